/*
 * Runs as a no-argument callback that inverts the checked state of the activity's binding.h,
 * bracketed by ViewUtils' setProgrammatic and clearProgrammatic calls.
 */
package com.cylezo.cylezo.revamp.ui.activities

import com.cylezo.cylezo.revamp.utility.ViewUtils

import kotlin.jvm.functions.Function0

class DeactivateInsuranceAction(private val activity: FeatureSettingActivity) : Function0<Unit> {

    override fun invoke() {
        with(activity) {
            with(ViewUtils) {
                binding.h.setProgrammatic()
                val enabled = binding.h.isChecked.not()
                binding.h.isChecked = enabled
                binding.h.clearProgrammatic()
            }
        }
    }

}
