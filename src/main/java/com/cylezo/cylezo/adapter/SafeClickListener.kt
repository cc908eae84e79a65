/*
 * Wraps a click lambda and calls it unchanged with the tapped view.
 */
package com.cylezo.cylezo.adapter

import android.view.View

class SafeClickListener(
    private val onClick: (View) -> Unit
) : (View) -> Unit {

    override fun invoke(p1: View) {
        onClick(p1)
    }
}
