/*
 * Holds one category read by Gson and flattens it into an OndcCategoryTable row.
 */
package com.cylezo.cylezo.revamp.models

import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.room.ondc.OndcCategoryTable

data class OndcCategoryData(
    @SerializedName("_id") var id: String = "",
    @SerializedName("category_name") var categoryName: String = "",
    @SerializedName("category_icon") var iconUrl: String? = null,
    @SerializedName("subcategories") var subCategoryList: ArrayList<String> = ArrayList()
){
    /**
     * A null icon becomes an empty string, and subcategories are joined with commas, so ["a","b"]
     * becomes "a,b" and an empty list becomes "".
     */
    fun convertToOndcCategoryTable(): OndcCategoryTable {
            return OndcCategoryTable(
                id = id,
                categoryName = categoryName,
                categoryIcon = iconUrl ?: "",
                subcategories = subCategoryList.joinToString(","))
    }
}
