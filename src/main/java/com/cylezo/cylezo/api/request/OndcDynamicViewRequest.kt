/*
 * Category and subcategory names; without @SerializedName, JSON keys equal the property names.
 */
package com.cylezo.cylezo.api.request

data class OndcDynamicViewRequest(
    val categoryName: String,
    val subCategoryName: String
)
