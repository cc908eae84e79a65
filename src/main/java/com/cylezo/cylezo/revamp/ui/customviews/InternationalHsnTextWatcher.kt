/*
 * Copies the international HSN field's text into the hsn of the product whose index is held in the
 * field's tag. It writes the same hsn property as ProductHsnTextWatcher and never calls
 * updateProductPricing, so a change here does not refresh the pricing.
 */
package com.cylezo.cylezo.revamp.ui.customviews

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.microsoft.clarity.views.ProductView
import com.cylezo.cylezo.R

class InternationalHsnTextWatcher(private val productView: ProductView, private val addProductView: AddProductView): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val strLength = s?.length ?: 0
        if (strLength > 0) {
            val productHsn = productView.a(R.id.internationalProductHsn) as BorderedEditTextWithHeader
            val position = productHsn.tag
            // The write happens only when the tag is an Int below products.size; any other tag
            // leaves the list unchanged.
            if (position is Int) {
                if (addProductView.products.size > position) {
                    addProductView.products[position].hsn = s.toString()
                }

                val productError = productHsn.findViewById<TextView>(R.id.tvBorderedError)
                // A visible error is hidden as soon as the field holds at least one character.
                if (productError.visibility == View.VISIBLE) {
                    productHsn.hideError()
                }
            }
        } else {
            val productHsn = productView.a(R.id.internationalProductHsn) as BorderedEditTextWithHeader
            val position = productHsn.tag
            if (position is Int) {
                if (addProductView.products.size > position) {
                    // On an emptied field hsn takes the empty text, and any visible error stays
                    // shown.
                    addProductView.products[position].hsn = s.toString()
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
