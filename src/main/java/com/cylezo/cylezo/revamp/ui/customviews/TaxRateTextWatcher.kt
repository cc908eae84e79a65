/*
 * Copies the tax rate field's text into the tax of the product whose index is the field's tag.
 * Unlike the discount, quantity and unit price watchers, it does not call updateProductPricing, so
 * the pricing is not refreshed on this change.
 */
package com.cylezo.cylezo.revamp.ui.customviews

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.microsoft.clarity.views.ProductView
import com.cylezo.cylezo.R

class TaxRateTextWatcher(private val productView: ProductView, private val addProductView: AddProductView): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val strLength = s?.length ?: 0
        if (strLength > 0) {
            val productTax = productView.a(R.id.taxRate) as BorderedEditTextWithHeader

            val position = productTax.tag
            // Only an Int tag that is smaller than products.size leads to a write.
            if (position is Int) {
                if (addProductView.products.size > position) {
                    addProductView.products[position].tax = s.toString()
                }

                val productError = productTax.findViewById<TextView>(R.id.tvBorderedError)
                // A visible error is hidden on any non-empty text.
                if (productError.visibility == View.VISIBLE) {
                    productTax.hideError()
                }
            }
        } else {
            val productTax = productView.a(R.id.taxRate) as BorderedEditTextWithHeader

            val position = productTax.tag
            if (position is Int) {
                if (addProductView.products.size > position) {
                    // When the field is emptied, tax becomes the empty text and any visible error
                    // stays shown.
                    addProductView.products[position].tax = s.toString()
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
