/*
 * Parses one suggested product category and turns it into a ProductCategoryHistory record.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.room.category.ProductCategoryHistory

class ProductCategorySuggestionResponse {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("category_code")
    var categoryCode: String = ""

    @SerializedName("category_name")
    var categoryName: String = ""

    /**
     * Copies id, code and name into a new ProductCategoryHistory. Keys missing from the JSON leave
     * 0 and empty strings.
     */
    fun toHistory(): ProductCategoryHistory {
        val result = ProductCategoryHistory()
        result.id = id
        result.categoryCode = categoryCode
        result.categoryName = categoryName
        return result
    }
}
