package com.microsoft.clarity.xo

import android.content.Context
import android.widget.ArrayAdapter
import com.microsoft.clarity.ko.b4

/** Saved package dropdown of quick ship: one row per package, the name in [textViewId]. */
class i(
    context: Context,
    layoutRes: Int,
    textViewId: Int,
    packages: List<b4>
) : ArrayAdapter<b4>(context, layoutRes, textViewId, packages)
