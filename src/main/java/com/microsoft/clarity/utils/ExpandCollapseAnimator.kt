/*
 * Animates a view's layoutParams.height over 250 ms. expand measures the height the view wants at
 * its parent's width and grows from zero to it. collapse shrinks from the current measured height
 * to zero and then hides the view. Both end by setting the height back to WRAP_CONTENT, so later
 * content changes resize the view normally.
 */
package com.microsoft.clarity.utils

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/** Grows a view from zero to its measured height, or shrinks it to zero and hides it. */
object ExpandCollapseAnimator {
    private const val DURATION = 250L

    fun expand(view: View) {
        val parentWidth = (view.parent as? View)?.width ?: 0
        // Measuring at the parent's exact width gives wrapped text its real height. Before the
        // parent is laid out its width is 0, so the width is left unconstrained instead.
        val widthSpec = if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val target = view.measuredHeight
        // The height is set to 0 before the view becomes VISIBLE, so it does not appear at full
        // size for a frame.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        ValueAnimator.ofInt(0, target).apply {
            duration = DURATION
            addUpdateListener {
                view.layoutParams.height = it.animatedValue as Int
                view.requestLayout()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    view.requestLayout()
                }
            })
            start()
        }
    }

    fun collapse(view: View) {
        // Starts from the last measured height; a view that was never measured starts at 0 and is
        // simply hidden.
        val start = view.measuredHeight
        ValueAnimator.ofInt(start, 0).apply {
            duration = DURATION
            addUpdateListener {
                view.layoutParams.height = it.animatedValue as Int
                view.requestLayout()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    view.visibility = View.GONE
                    // The height is restored after hiding, so a later expand or plain show is not
                    // stuck at 0.
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            })
            start()
        }
    }
}
