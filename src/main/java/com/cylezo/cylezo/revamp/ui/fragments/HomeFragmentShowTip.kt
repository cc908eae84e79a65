/*
 * Shows a showcase tip on the home fragment from a coroutine, switching to the main dispatcher
 * first because the steps touch views. If the tip view is not fully visible, the dashboard scroll
 * view is scrolled to the anchor view, and the showcase is shown in the completion lambda once
 * scrolling finishes. Otherwise it is shown at once, with the same five arguments.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import com.microsoft.clarity.showcase.ShowCaseTip
import com.cylezo.cylezo.revamp.ui.customviews.ShowCaseView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun HomeFragment.showTip(
    tipView: View,
    anchorView: View,
    showCaseTips: ShowCaseTip,
    tipEvent: ShowCaseView.ShowCaseEvents,
    title: String,
    tipDescription: String
) {
    withContext(Dispatchers.Main) {
        if (!checkViewFullyVisible(tipView)) {
            // The scroll targets anchorView, not tipView, so the anchor decides where the tip ends
            // up on screen.
            scrollToViewStatic(binding.svDashboard, anchorView) {
                showShowcase(
                    tipView,
                    showCaseTips,
                    tipEvent,
                    title,
                    tipDescription
                )
            }
        } else {
            showShowcase(tipView, showCaseTips, tipEvent, title, tipDescription)
        }
    }
}
