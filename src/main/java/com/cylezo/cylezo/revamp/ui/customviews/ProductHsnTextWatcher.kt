/*
 * Mirrors the product HSN field into the hsn of the product whose index sits in the field's tag.
 * It writes the same hsn property as InternationalHsnTextWatcher, and it does not call
 * updateProductPricing.
 */
package com.cylezo.cylezo.revamp.ui.customviews

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.microsoft.clarity.views.ProductView
import com.cylezo.cylezo.R

class ProductHsnTextWatcher(private val productView: ProductView, private val addProductView: AddProductView): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val strLength = s?.length ?: 0
        if (strLength > 0) {
            val productHsn = productView.a(R.id.productHsn) as BorderedEditTextWithHeader
            val position = productHsn.tag
            // Nothing is written unless the tag is an Int and is smaller than products.size.
            if (position is Int) {
                if (addProductView.products.size > position) {
                    addProductView.products[position].hsn = s.toString()
                }

                val productError = productHsn.findViewById<TextView>(R.id.tvBorderedError)
                // The error is hidden only on the non-empty branch, so emptying the field keeps an
                // existing error visible.
                if (productError.visibility == View.VISIBLE) {
                    productHsn.hideError()
                }
            }
        } else {
            val productHsn = productView.a(R.id.productHsn) as BorderedEditTextWithHeader
            val position = productHsn.tag
            if (position is Int) {
                if (addProductView.products.size > position) {
                    // Emptying the field stores the empty text as hsn rather than skipping the
                    // write.
                    addProductView.products[position].hsn = s.toString()
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
