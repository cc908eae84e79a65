/*
 * Supplies the fragment's arguments Bundle on demand, throwing instead of returning null.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        // Read fresh on every invoke, so arguments set after construction are seen.
        val arguments = this.fragment.arguments
        if (arguments != null) {
            return arguments
        } else {
            // Missing arguments surface as IllegalStateException naming the fragment.
            throw IllegalStateException("Fragment " + this.fragment + " has null arguments")
        }
    }
}
