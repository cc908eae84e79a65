package com.microsoft.clarity.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cylezo.cylezo.R

/** One editable product row of an order (name, category, price, quantity, SKU, HSN, tax, discount). */
class ProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
        inflate(context, R.layout.item_product_row, this)
    }
}
