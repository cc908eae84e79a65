/*
 * Implements BarcodeScanHelper.a as one shared object whose a() does nothing.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderslisting

import com.microsoft.clarity.xp.BarcodeScanHelper

object NoOpListener : BarcodeScanHelper.a {
    override fun a() = Unit
}
