/*
 * Click handler, usable as a (View) -> Unit, that checks the host's current selection before
 * manifest generation starts. With one selected order of status 4, it requests the manifest
 * directly when storage permission is held; otherwise it launches the permission request. With one
 * order of any other status, it shows a snackbar and finishes the given action mode. With several
 * selected, every order must have status 4 or 12, and the first that does not gets the same
 * snackbar and finish. Otherwise a GenerateManifestDialog lists them and routes the chosen ones
 * through ManifestOrdersListener. An empty selection does nothing.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import androidx.appcompat.view.ActionMode
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.GenerateManifestDialog
import com.cylezo.cylezo.revamp.utility.hasStoragePermission
import com.cylezo.cylezo.revamp.utility.storagePermissions

class ManifestActionClick(private val instructions: UpdateNDRInstructions,
                          private val loadingIndicator: ActionMode) : (View) -> Unit {

    fun onManifestClick(view: View) {
        // To check if only one order is selected
        if (instructions.getSelectedOrders().size == 1) {
            instructions.getSelectedOrders().entries.forEach {
                if (it.value.statusCode == 4) {
                    val context = instructions.context
                    // A null context is treated like a missing permission, so the launcher is
                    // started.
                    if (context != null && context.hasStoragePermission()) {
                        instructions.requestSelectedManifestFor()
                    } else {
                        instructions.getPermissionLauncher().launch(storagePermissions())
                    }
                } else {
                    // shows warning to schedule orders first
                    instructions.postSnackbarFor(instructions.getBindingOf().baseLayout,
                        "Please schedule your orders for pickup before generating manifest"
                    )
                    // Closing the action mode here ends the selection after the warning.
                    loadingIndicator.finish()
                }
            }
            //to check if multiple orders are selected
        }else if (instructions.getSelectedOrders().size > 1) {
            // This stays true only if the loop ends without a break, meaning every selected order
            // passed.
            var shouldProgress = false
            //list of items selected
            val orderedSelected: ArrayList<OrderItem> = ArrayList()
            //every selected order must have status 4 or 12
            for (entry in instructions.getSelectedOrders().entries) {
                // Unlike the single-order path, status 12 is also accepted here.
                if(entry.value.statusCode == 4 || entry.value.statusCode == 12) {
                    shouldProgress = true
                    orderedSelected.add(entry.value)
                } else {
                    //stop at the first order that is not ready and warn
                    instructions.postSnackbarFor(instructions.getBindingOf().baseLayout,
                        "Please schedule your orders for pickup before generating manifest"
                    )
                    loadingIndicator.finish()
                    shouldProgress = false
                    // Breaking leaves shouldProgress false, so no dialog opens even if earlier
                    // orders passed. For example, statuses 4, 12 and 7 collect two orders and then
                    // stop.
                    break
                }
            }
            if (shouldProgress) {
                val generateManifestDialog = GenerateManifestDialog()
                // The dialog hands the orders the user picks to ManifestOrdersListener, which asks
                // the host for their manifests.
                generateManifestDialog.setManifestData(orderedSelected, ManifestOrdersListener(instructions))
                generateManifestDialog.show(
                    instructions.childFragmentManager, "TAG"
                )
            }
        }
    }

    /**
     * This lets the object be passed wherever a click lambda is expected; the view argument is
     * passed through but not used.
     */
    override fun invoke(view: View) {
        onManifestClick(view)
    }
}
