package com.microsoft.clarity.adapters

import android.content.Context
import android.widget.ArrayAdapter
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/** Order tag suggestions of the tag input. */
class TagAdapter(
    context: Context,
    @LayoutRes layoutRes: Int,
    @IdRes textViewRes: Int,
    items: ArrayList<String>,
) : ArrayAdapter<String>(context, layoutRes, textViewRes, items)
