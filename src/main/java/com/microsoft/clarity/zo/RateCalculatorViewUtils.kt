@file:JvmName("RateCalculatorViewUtils")

package com.microsoft.clarity.zo

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cylezo.cylezo.revamp.utility.FragmentViewBindingDelegate
import kotlin.properties.ReadOnlyProperty

/** View-binding property for a fragment: `val binding by a(SomeBinding::bind)`. */
fun <T : ViewBinding> Fragment.a(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(this, bind)

/** Numeric value typed into [input]; an empty or unparsable field counts as 0. */
fun a(input: TextView): Double = input.text?.toString()?.trim()?.toDoubleOrNull() ?: 0.0

/** Numeric value typed into this field; an empty or unparsable field counts as 0. */
@JvmName("valueOf")
fun TextView.a(): Double = a(this)
