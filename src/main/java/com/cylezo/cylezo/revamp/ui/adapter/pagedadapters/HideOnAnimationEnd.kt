/*
 * Hides the given view by setting it to GONE once an animation ends, and ignores start and repeat
 * events.
 */
package com.cylezo.cylezo.revamp.ui.adapter.pagedadapters

import android.view.View
import android.view.animation.Animation

class HideOnAnimationEnd(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
