package com.microsoft.clarity.xo

import android.content.Context
import android.widget.ArrayAdapter
import com.microsoft.clarity.ko.SavedPackageItem

/** Saved package dropdown of quick ship: one row per package, the name in [textViewId]. */
class SavedPackageDropdownAdapter(
    context: Context,
    layoutRes: Int,
    textViewId: Int,
    packages: List<SavedPackageItem>
) : ArrayAdapter<SavedPackageItem>(context, layoutRes, textViewId, packages)
