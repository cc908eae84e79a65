package com.microsoft.clarity.views

/** Animated views report the end of their animation through [AnimationCallback]. */
object AnimatedView {
    interface AnimationCallback {
        fun onDone()
    }
}
