/*
 * Starts the signature screen for manifest id 4242 through the seller rule. Tapping submit on an
 * empty pad must show the signature_required toast and keep the screen open. After one stroke is
 * drawn with raw touch events, a second submit must finish the screen with RESULT_OK.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The pickup agent's signature on a manifest (from the manifest detail): refused unsigned, uploaded once signed. */
@RunWith(RobolectricTestRunner::class)
class GetSignatureActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aDrawnSignatureIsUploadedForTheManifest() {
        val intent = Intent(seller.app, GetSignatureActivity::class.java).putExtra("manifestId", 4242)
        val screen = seller.start(GetSignatureActivity::class.java, intent).get()
        val submit = screen.findViewById<View>(R.id.submitSignatureButton)
        seller.tap(submit)
        assertEquals(screen.getString(R.string.signature_required), ShadowToast.getTextOfLatestToast())
        // An unsigned submit does not close the screen.
        assertFalse(screen.isFinishing)

        val pad = screen.findViewById<View>(R.id.signaturePad)
        val t = SystemClock.uptimeMillis()
        // Down, move and up events from (10,10) to (80,60) over 90 ms make one stroke. All three
        // share downTime t, so the pad treats them as one gesture.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 80f, 60f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, 80f, 60f, 0))
        seller.tap(submit)
        // Waits for the screen to finish before reading its result code.
        seller.idle({ screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
