/*
 * Adapts one lambda to Animator.AnimatorListener, running it only from onAnimationEnd and ignoring
 * start, repeat and cancel.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.animation.Animator

class AnimatorEndListener(
    private val onEnd: () -> Unit
) : Animator.AnimatorListener {
    /**
     * A cancelled animator still receives onAnimationEnd afterwards, so onEnd runs on cancel too.
     */
    override fun onAnimationCancel(animator: Animator) = Unit
    override fun onAnimationEnd(animator: Animator) = onEnd()
    override fun onAnimationRepeat(animator: Animator) = Unit
    override fun onAnimationStart(animator: Animator) = Unit

}
