/*
 * Handles the manifest action for the orders selected in the fragment, and is invoked as a (View)
 * -> Unit click function. A single selected order with statusCode 4 goes straight to
 * invokeGenerateManifest. When more than one order is selected, each is checked in turn; if every
 * one has statusCode 4 or 12, they are offered in a GenerateManifestDialog, whose choice returns
 * to the fragment through PickupActionModeManifestListener. Any other status shows a snackbar and
 * finishes the loadingIndicator action mode, and an empty selection does nothing.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import androidx.appcompat.view.ActionMode
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.GenerateManifestDialog

class PickupManifestClickHandler(
    private val fragment: PickupDelayedEscalationFragment,
    private val loadingIndicator: ActionMode
) : (View) -> Unit {

    override fun invoke(view: View) {
        onManifestClicked(view)
    }

    private fun onManifestClicked(view: View) {
        if (fragment.getSelectedOrders().size == 1) {
            for ((_, value) in fragment.getSelectedOrders()) {
                if (value.statusCode == 4) {
                    fragment.invokeGenerateManifest()
                } else {
                    // requireActivity throws when the fragment is not attached, so in that case
                    // the snackbar is skipped but the action mode is still finished.
                    if (fragment.isAdded) {
                        val rootView = fragment.requireActivity()
                            .findViewById<View>(android.R.id.content)
                        fragment.showSnackbarFor(
                            rootView,
                            "Please schedule your orders for pickup before generating manifest"
                        )
                    }
                    loadingIndicator.finish()
                }
            }
        } else if (fragment.getSelectedOrders().size > 1) {
            // The first ineligible order stops the loop: with statuses 4, 12 and one other status,
            // one snackbar appears and no dialog opens, whatever order the map returns them in.
            var isSnackbarShown = false
            val eligibleOrders = ArrayList<OrderItem>()
            for ((_, value) in fragment.getSelectedOrders()) {
                if (value.statusCode == 4 || value.statusCode == 12) {
                    eligibleOrders.add(value)
                } else {
                    if (fragment.isAdded) {
                        val rootView = fragment.requireActivity()
                            .findViewById<View>(android.R.id.content)
                        fragment.showSnackbarFor(
                            rootView,
                            "Please schedule your orders for pickup before generating manifest"
                        )
                    }
                    loadingIndicator.finish()
                    isSnackbarShown = true
                    break
                }
            }
            if (!isSnackbarShown) {
                val dialog = GenerateManifestDialog()
                dialog.setManifestData(
                    eligibleOrders,
                    PickupActionModeManifestListener(fragment)
                )
                dialog.show(fragment.childFragmentManager, "TAG")
            }
        }
    }
}
