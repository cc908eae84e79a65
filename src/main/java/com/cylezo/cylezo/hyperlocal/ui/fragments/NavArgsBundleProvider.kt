/*
 * Supplies the fragment's arguments bundle as a function value, throwing IllegalStateException
 * when none were set.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
