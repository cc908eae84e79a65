/*
 * Keeps a product's discount in step with its discount field. On each change it reads the field's
 * tag as an index into addProductView.products, stores the text as that product's discount, then
 * calls updateProductPricing so the pricing is worked out again from the new value.
 */
package com.cylezo.cylezo.revamp.ui.customviews

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.microsoft.clarity.views.ProductView
import com.cylezo.cylezo.R

class DiscountTextWatcher(private val productView: ProductView, private val addProductView: AddProductView): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val strLength = s?.length ?: 0
        if (strLength > 0) {
            val productDiscount = productView.a(R.id.productDiscount) as BorderedEditTextWithHeader

            val position = productDiscount.tag
            // A tag that is not an Int changes nothing. The size check skips an index at or past
            // the end of products.
            if (position is Int) {
                if (addProductView.products.size > position) {
                    addProductView.products[position].discount = s.toString()
                    addProductView.updateProductPricing()
                }

                val productError = productDiscount.findViewById<TextView>(R.id.tvBorderedError)
                // The error line is hidden only while the field has text, so clearing the field
                // leaves any shown error in place.
                if (productError.visibility == View.VISIBLE) {
                    productDiscount.hideError()
                }
            }
        } else {
            val productDiscount = productView.a(R.id.productDiscount) as BorderedEditTextWithHeader

            val position = productDiscount.tag
            if (position is Int) {
                if (addProductView.products.size > position) {
                    // An emptied field stores an empty string rather than the typed text, and
                    // pricing is still refreshed.
                    addProductView.products[position].discount = ""
                    addProductView.updateProductPricing()

                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
