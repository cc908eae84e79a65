/*
 * Turns the unit price field into the sellingPrice of the product whose index is in the field's
 * tag, then calls updateProductPricing. Text that is empty, or whose NumberParseHelper.b result is
 * not above 0.0, is stored as "0". Only a result above zero keeps the typed text and hides the
 * field's error.
 */
package com.cylezo.cylezo.revamp.ui.customviews

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.microsoft.clarity.zo.NumberParseHelper
import com.microsoft.clarity.views.ProductView
import com.cylezo.cylezo.R

class UnitPriceTextWatcher(private val productView: ProductView, private val addProductView: AddProductView): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val strLength = s?.length ?: 0
        if (strLength >= 0) {
            // The negated comparison also holds for NaN. For example, if b returns 0.0, -5.0 or
            // NaN, sellingPrice is set to "0"; if it returns 12.5, the typed text is stored.
            if (s.isNullOrEmpty() || !(NumberParseHelper.b(s.toString()) > 0.0)) {
                val productUnitPrice = productView.a(R.id.unitPrice) as BorderedEditTextWithHeader

                val position = productUnitPrice.tag
                if (position is Int) {
                    if (addProductView.products.size > position) {
                        addProductView.products[position].sellingPrice = "0"
                    }
                    // This call is outside the size check, so pricing is refreshed for any Int
                    // tag, even when no product was written.
                    addProductView.updateProductPricing()
                }
            } else {
                val productUnitPrice = productView.a(R.id.unitPrice) as BorderedEditTextWithHeader

                val position = productUnitPrice.tag
                if (position is Int) {
                    if (addProductView.products.size > position) {
                        addProductView.products[position].sellingPrice = s.toString()
                    }
                    // The error is hidden only on this positive-price branch; an empty or zero
                    // price keeps any shown error.
                    val productError = productUnitPrice.findViewById<TextView>(R.id.tvBorderedError)
                    if (productError.visibility == View.VISIBLE) {
                        productUnitPrice.hideError()
                    }
                    // updateProductPricing runs after sellingPrice is assigned, so the pricing
                    // uses the new price.
                    addProductView.updateProductPricing()
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
