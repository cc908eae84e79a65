package com.microsoft.clarity.helpers

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.microsoft.clarity.xp.ViewHelper

/** View and toast helpers under their readable names (the same helpers as xp.g1). */
object TagAutoCompleteHelper {

    /** Hides view (GONE). */
    @JvmStatic
    fun makeGone(view: View?) = ViewHelper.B(view)

    /** Shows view (VISIBLE). */
    @JvmStatic
    fun makeVisible(view: View?) = ViewHelper.T(view)

    @JvmStatic
    fun B(view: View?) = ViewHelper.B(view)

    @JvmStatic
    fun T(view: View?) = ViewHelper.T(view)

    @JvmStatic
    fun w(view: View?) = ViewHelper.w(view)

    @JvmStatic
    fun D(view: View?) = ViewHelper.D(view)

    /** Shows a short toast at gravity (for example Gravity.CENTER). */
    @JvmStatic
    fun showToast(context: Context?, message: String?, gravity: Int) {
        if (context == null || message.isNullOrEmpty()) return
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        toast.setGravity(gravity, 0, 0)
        toast.show()
    }

    /** Makes the part linkText of the view's text clickable; underline as given. */
    @JvmStatic
    fun makeLinkClickable(textView: TextView?, underline: Boolean, linkText: String, onClick: () -> Unit) =
        ViewHelper.m(textView, underline, linkText, onClick)
}
