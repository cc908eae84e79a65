/*
 * No-op AnimationCallback for callers that must pass a listener but need nothing done on
 * completion.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.microsoft.clarity.views.AnimatedView.AnimationCallback

class EmptyAnimationListener : AnimationCallback {
    override fun onDone() = Unit
}
