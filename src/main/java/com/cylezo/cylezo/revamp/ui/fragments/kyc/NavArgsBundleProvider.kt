package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments for navArgs, failing if they are missing.
 */
class NavArgsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {

    /**
     * Read lazily, so a fragment created without arguments fails at first access, not at
     * construction.
     */
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
