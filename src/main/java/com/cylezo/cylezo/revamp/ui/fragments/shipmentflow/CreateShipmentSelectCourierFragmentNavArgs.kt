/*
 * Supplies the fragment's arguments Bundle on demand and throws IllegalStateException when they
 * are null, so a missing argument fails when it is read.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import android.os.Bundle
import androidx.fragment.app.Fragment

class CreateShipmentSelectCourierFragmentNavArgs(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment ${fragment} has null arguments"
        )
    }
}
