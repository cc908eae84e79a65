package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Extracts the nav arguments bundle from a fragment.
 */
class PickupNavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws rather than returning an empty bundle, so callers never see missing arguments
     * silently.
     */
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
