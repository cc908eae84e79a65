/*
 * Shows a bottom sheet with two signed-out actions. Tapping either one starts
 * TrackWithoutLoginActivity with the chosen NoLoginAction under the "STARTING_FRAGMENT" extra and
 * then closes the sheet. The view is inflated from its layout, and the two taps are wired once the
 * view exists.
 */
package com.microsoft.clarity.bottomsheets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.ui.activities.TrackWithoutLoginActivity
import com.cylezo.cylezo.revamp.ui.activities.TrackWithoutLoginActivity.Companion.NoLoginAction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The signed-out tools offered from sign-in and sign-up ("need help?"): track a shipment or
 * calculate a rate without an account, both in TrackWithoutLoginActivity.
 */
class ActionsWithoutLoginBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_actions_without_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.actionTrackWithoutLogin).setOnClickListener {
            open(NoLoginAction.NoLoginTrack)
        }
        view.findViewById<View>(R.id.actionCalculateRateWithoutLogin).setOnClickListener {
            open(NoLoginAction.NoLoginCalculateRate)
        }
    }

    /**
     * Shared by both taps, so the two paths differ only in the action passed. dismiss runs after
     * the start, so the sheet is gone when the user comes back.
     */
    private fun open(action: NoLoginAction) {
        startActivity(Intent(requireContext(), TrackWithoutLoginActivity::class.java).apply {
            putExtra("STARTING_FRAGMENT", action)
        })
        dismiss()
    }
}
