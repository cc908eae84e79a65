/*
 * Exposes the generated binding's bind method as a plain function from a root view to its binding
 * object.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import com.cylezo.cylezo.databinding.ActivityHomeRedirectionsBinding

val ActivityBindingFunction: (View) -> ActivityHomeRedirectionsBinding = ActivityHomeRedirectionsBinding::bind
