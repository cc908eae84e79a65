/*
 * Returns the fragment's arguments Bundle, read fresh on each call, and throws
 * IllegalStateException naming the fragment when no arguments were set, rather than returning
 * null.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class HyperLocalSelectCourierNavArgs(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        var fragment = this.fragment
        val arguments = fragment.getArguments()
        return arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
