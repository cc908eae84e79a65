/*
 * Tests the refer screen in one pass. The code is loaded from the referral endpoint, shown, and
 * stored in default preferences. Copying it puts it on the clipboard. The e-mail dialog is found
 * by its "email" fragment tag, and its only EditText is located by findEdit. An incomplete address
 * sets an error on the field. A complete one ends with the sent toast.
 */
package com.cylezo.cylezo.activity

import androidx.appcompat.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Refer and earn (More menu): the seller's referral code, copied or sent by e-mail. */
@RunWith(RobolectricTestRunner::class)
class ReferActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun showsTheCodeAndSendsItToAValidAddress() {
        val refer = seller.start(ReferActivity::class.java).get()
        val code = refer.findViewById<TextView>(R.id.text_l)
        // The code is fetched after start, so the test waits for it before comparing.
        seller.idle({ code.text.isNotEmpty() })
        val expected = seller.call("GET", "/v1/app/referral/referral-code").getString("referral_code")
        assertEquals(expected, code.text.toString())
        // The screen also keeps the code in preferences under REFERRAL_CODE.
        assertEquals(expected, PreferenceManager.getDefaultSharedPreferences(seller.app).getString("REFERRAL_CODE", ""))

        seller.tap(refer.findViewById<View>(R.id.button_c))
        val clip = (refer.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        // The copied text is only required to contain the code, so surrounding wording is allowed.
        assertTrue(clip.contains(expected))

        seller.tap(refer.findViewById<View>(R.id.button_n))
        val dialog = (refer.supportFragmentManager.findFragmentByTag("email") as DialogFragment).dialog as AlertDialog
        val field = findEdit(dialog.window!!.decorView)!!
        field.setText("friend@")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // "friend@" has no domain. Positive is pressed, and the field reports the error instead of
        // sending.
        assertEquals("Enter a valid e-mail address", field.error)
        field.setText("friend@example.com")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Sending is asynchronous, so the test waits for the toast.
        seller.idle({ ShadowToast.getTextOfLatestToast() == refer.getString(R.string.referral_code_sent) })
        assertEquals(refer.getString(R.string.referral_code_sent), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Depth-first search of the dialog's views. It returns the first EditText, or null if the tree
     * has none.
     */
    private fun findEdit(v: View): EditText? = when (v) {
        is EditText -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findEdit(v.getChildAt(it)) }
        else -> null
    }
}
