/*
 * Room DAO over two tables: products stored as y4 rows and category suggestions. Each table has a
 * REPLACE insert, a delete, a read of every row and a LIKE search.
 */
package com.cylezo.cylezo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.microsoft.clarity.ko.y4
import com.cylezo.cylezo.api.response.ProductCategorySuggestionResponse

@Dao
interface ProductDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProduct(products: List<y4>)

    @Query("DELETE FROM product_table")
    fun deleteProductTable()

    /**
     * This clears product_category_table, not product_table.
     */
    @Query("DELETE FROM product_category_table")
    fun deleteTable()

    @Query("SELECT * FROM product_table")
    fun getAllProduct(): MutableList<y4>

    /**
     * Only the name is matched as a substring. Category and code use the term itself as the LIKE
     * pattern, so they match whole values unless the caller adds wildcards. SQLite's LIKE ignores
     * ASCII case, so "rice" matches a name of "Brown Rice" or a category of "RICE".
     */
    @Query("SELECT * FROM product_table WHERE product_name LIKE '%' || :searchTerm || '%' OR product_category LIKE :searchTerm OR product_code LIKE :searchTerm")
    fun searchProduct(searchTerm: String): List<y4>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProductCategories(products: List<ProductCategorySuggestionResponse>)

    @Query("SELECT * FROM product_category_table")
    fun getAllProductCategories(): List<ProductCategorySuggestionResponse>

    /**
     * Substring match on category_name. id matches only the whole term unless the term contains
     * wildcards.
     */
    @Query("SELECT * FROM product_category_table WHERE category_name LIKE '%' || :searchTerm || '%' OR id LIKE :searchTerm")
    fun searchProductCategories(searchTerm: String): List<ProductCategorySuggestionResponse>
}
