/*
 * Extends BaseResponse with a list of categories, each carrying its own subcategory names.
 */
package com.cylezo.cylezo.api.response.weightreconcilation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.BaseResponse

class ProductCategoriesResponse : BaseResponse() {
    class   Products{
        @SerializedName("category")
        @Expose
        var category: String? = null

        @SerializedName("subcategories")
        @Expose
        var subcategories: ArrayList<String>? = null
    }

    /**
     * lateinit, so reading it before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productType: ArrayList<Products>
}
