/*
 * Stores the SKU field's text as the sku of the product whose index is held in the field's tag. It
 * never calls updateProductPricing, so editing the SKU does not refresh the pricing.
 */
package com.cylezo.cylezo.revamp.ui.customviews

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.microsoft.clarity.views.ProductView
import com.cylezo.cylezo.R

class SkuTextWatcher(private val productView: ProductView, private val addProductView: AddProductView): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val strLength = s?.length ?: 0
        if (strLength > 0) {
            val productSku = productView.a(R.id.productSku) as BorderedEditTextWithHeader

            val position = productSku.tag
            // The write requires an Int tag below products.size; any other tag leaves the list
            // alone.
            if (position is Int) {
                if (addProductView.products.size > position) {
                    addProductView.products[position].sku = s.toString()
                }

                val productError = productSku.findViewById<TextView>(R.id.tvBorderedError)
                // The error is hidden only once the field has text; clearing the field does not
                // hide it.
                if (productError.visibility == View.VISIBLE) {
                    productSku.hideError()
                }
            }
        } else {
            val productSku = productView.a(R.id.productSku) as BorderedEditTextWithHeader

            val position = productSku.tag
            if (position is Int) {
                if (addProductView.products.size > position) {
                    // An emptied field still writes, setting sku to the empty text.
                    addProductView.products[position].sku = s.toString()
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
