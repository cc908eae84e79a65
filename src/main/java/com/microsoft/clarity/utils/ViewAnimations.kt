package com.microsoft.clarity.utils

import android.view.View
import android.view.ViewGroup

/** Small view animations of the create-order charges section. */
object ViewAnimations {
    /** Turns an arrow up (expanded) or back down. */
    fun rotate(view: View, expanded: Boolean) {
        view.animate().rotation(if (expanded) 180f else 0f).setDuration(200).start()
    }

    fun expand(view: View) = ExpandCollapseAnimator.expand(view)

    fun collapse(view: View) = ExpandCollapseAnimator.collapse(view)
}
