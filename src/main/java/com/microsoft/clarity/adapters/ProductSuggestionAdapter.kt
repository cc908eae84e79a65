package com.microsoft.clarity.adapters

import android.content.Context
import android.widget.ArrayAdapter
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.microsoft.clarity.ko.ProductSuggestion

/** Product name suggestions of the add-product rows (the row text is the suggestion's toString). */
class ProductSuggestionAdapter(
    context: Context,
    @LayoutRes layoutRes: Int,
    @IdRes textViewRes: Int,
    items: ArrayList<ProductSuggestion>,
) : ArrayAdapter<ProductSuggestion>(context, layoutRes, textViewRes, items)
