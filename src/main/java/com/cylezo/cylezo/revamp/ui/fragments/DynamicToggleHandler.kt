/*
 * Acts as a view callback that flips the isChecked state of the binding's b_4 each time it is
 * invoked.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import com.microsoft.clarity.tn.DynamicToggleSwitchBinding

internal class DynamicToggleHandler(
    private val binding: DynamicToggleSwitchBinding,
) : (View) -> Unit {
    /**
     * The view argument is ignored and only b_4 changes, so repeated calls alternate between
     * checked and unchecked.
     */
    fun toggleChecked(view: View) {
        binding.b_4.isChecked = !binding.b_4.isChecked
    }

    override fun invoke(view: View) {
        toggleChecked(view)
    }
}
