package com.cylezo.cylezo.revamp.ui.customviews

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Horizontal bar showing how far through a multi-step flow the user is.
 */
class StepProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    fun setProgressMax(max: Int) {
        this.max = max
    }

    /** Moves the bar from its current value to [target] with a short animation. */
    fun animateProgress(target: Int) {
        ObjectAnimator.ofInt(this, "progress", progress, target).apply {
            duration = 300L
            start()
        }
    }
}
