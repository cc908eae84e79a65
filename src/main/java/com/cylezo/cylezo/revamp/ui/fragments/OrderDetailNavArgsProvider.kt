/*
 * Returns the fragment's argument bundle, and throws IllegalStateException instead of returning
 * null when none were set.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class OrderDetailNavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
