/*
 * Turns the quantity field into the units of the product whose index is in the field's tag, then
 * calls updateProductPricing. Text that is empty, or whose NumberParseHelper.b result is not above
 * 0.0, is stored as "0" instead of the typed text. Only a result above zero keeps the text as
 * typed and hides the field's error.
 */
package com.cylezo.cylezo.revamp.ui.customviews

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.microsoft.clarity.zo.NumberParseHelper
import com.microsoft.clarity.views.ProductView
import com.cylezo.cylezo.R

class QuantityTextWatcher(private val productView: ProductView, private val addProductView: AddProductView): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val strLength = s?.length ?: 0
        if (strLength >= 0) {
            // The negated comparison also holds for NaN. For example, if b returns 0.0, -3.0 or
            // NaN for the text, the first branch runs and units becomes "0".
            if (s.isNullOrEmpty() || !(NumberParseHelper.b(s.toString()) > 0.0)) {
                val productQuantity = productView.a(R.id.productQuantity) as BorderedEditTextWithHeader
                val position = productQuantity.tag
                if (position is Int) {
                    if (addProductView.products.size > position) {
                        addProductView.products[position].units = "0"
                    }
                    // This call sits outside the size check, so pricing is refreshed for any Int
                    // tag, even when no product was written.
                    addProductView.updateProductPricing()
                }
            } else {
                val productQuantity = productView.a(R.id.productQuantity) as BorderedEditTextWithHeader
                val position = productQuantity.tag
                if (position is Int) {
                    if (addProductView.products.size > position) {
                        addProductView.products[position].units = s.toString()
                    }
                    // The error is cleared only here; a zero or empty quantity leaves any shown
                    // error in place.
                    val productError = productQuantity.findViewById<TextView>(R.id.tvBorderedError)
                    if (productError.visibility == View.VISIBLE) {
                        productQuantity.hideError()
                    }

                    addProductView.updateProductPricing()
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
