/*
 * Binds an already inflated view to ActivityHomeRedirectionsBinding, and the shared instance lets
 * callers reuse one function object that holds no state.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import com.cylezo.cylezo.databinding.ActivityHomeRedirectionsBinding

class BindingViewFunction : (View) -> ActivityHomeRedirectionsBinding {
    override fun invoke(view: View): ActivityHomeRedirectionsBinding {
        return ActivityHomeRedirectionsBinding.bind(view)
    }
    companion object {
        val instance = BindingViewFunction()
    }
}
