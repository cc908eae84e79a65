/*
 * Room entity for the product category history table, also mapped for Gson, that can turn a stored
 * row into a ProductCategorySuggestionResponse.
 */
package com.cylezo.cylezo.room.category

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.ProductCategorySuggestionResponse

@Entity(
    tableName = ProductCategoryHistory.TABLE_NAME
)
class ProductCategoryHistory {
    @PrimaryKey
    @SerializedName("id")
    var id: Long = 0

    /**
     * toProductCategoryResponse does not copy this, and the DAO's single-row insert does not set
     * it.
     */
    @ColumnInfo(name = "timestamp")
    var timestamp: String? = null

    @ColumnInfo(name = "category_code")
    @SerializedName("category_code")
    var categoryCode: String = ""

    @ColumnInfo(name = "category_name")
    @SerializedName("category_name")
    var categoryName: String = ""

    companion object {
        const val TABLE_NAME = "productCategoryHistory"
    }

    fun toProductCategoryResponse(): ProductCategorySuggestionResponse {
        val productCategoryHistory = ProductCategorySuggestionResponse()
        productCategoryHistory.id = id
        productCategoryHistory.categoryCode = categoryCode
        productCategoryHistory.categoryName = categoryName

        return productCategoryHistory
    }

}
