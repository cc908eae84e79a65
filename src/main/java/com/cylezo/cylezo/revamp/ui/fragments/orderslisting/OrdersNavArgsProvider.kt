/*
 * Supplies the fragment's arguments Bundle, read fresh on each call.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderslisting

import android.os.Bundle
import androidx.fragment.app.Fragment

class OrdersNavArgsProvider(private val fragment: Fragment) : Function0<Bundle> {
    /**
     * Fails fast with IllegalStateException when no arguments were set, and names the fragment in
     * the message.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
