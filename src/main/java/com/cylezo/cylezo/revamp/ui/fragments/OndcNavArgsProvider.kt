/*
 * Returns the fragment's argument bundle on each call. When no arguments were set, it throws
 * IllegalStateException naming the fragment.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class OndcNavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
