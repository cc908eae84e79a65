/*
 * Wraps a lambda as a View-to-Unit function and passes each call to it unchanged.
 */
package com.cylezo.cylezo.revamp.ui.adapter.pagedadapters

import android.view.View

class SafeClickListener(
    private val onClick: (View) -> Unit
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        onClick(it)
    }
}
