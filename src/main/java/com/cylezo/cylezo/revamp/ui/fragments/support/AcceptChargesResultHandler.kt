/*
 * Handles the result of accepting a weight dispute: it clears the fragment's progress dialog, then
 * on success runs the acceptance callback and shows a confirmation toast, otherwise it shows a
 * failure toast.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.widget.Toast
import com.cylezo.cylezo.R

internal class AcceptChargesResultHandler(
        private val fragment: NextSupportFragment,
        private val onAccepted: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        // Runs before the branch so the dialog closes on both outcomes.
        fragment.dismissProgressDialog()

        if (isSuccess) {
            onAccepted()
            Toast.makeText(
                    fragment.context,
                    fragment.getString(R.string.weight_dispute_accepted),
                    Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                    fragment.context,
                    fragment.getString(R.string.failed_to_accept_weight_dispute),
                    Toast.LENGTH_SHORT
            ).show()
        }
    }
}
