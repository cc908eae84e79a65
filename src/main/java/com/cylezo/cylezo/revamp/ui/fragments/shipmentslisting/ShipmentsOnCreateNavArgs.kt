/*
 * Reads the fragment's arguments Bundle on each call and throws IllegalStateException naming the
 * fragment when none were set, so callers never receive null.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ShipmentsOnCreateNavArgs(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        var fragment = this.fragment
        val arguments = fragment.getArguments()
        return arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
