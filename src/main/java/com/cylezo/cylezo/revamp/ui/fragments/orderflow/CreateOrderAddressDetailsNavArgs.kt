/*
 * Supplies the fragment's arguments Bundle on demand, so it must run only after arguments are set;
 * otherwise it throws IllegalStateException naming the fragment.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CreateOrderAddressDetailsNavArgs(private val fragment: Fragment) :
    Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
