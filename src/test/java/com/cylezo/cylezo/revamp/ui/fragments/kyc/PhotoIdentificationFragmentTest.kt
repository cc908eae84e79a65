/*
 * Checks KYC step 2 for an individual. photoStep sets the mandate flag, starts the KYC activity,
 * picks the individual structure and asserts the step 2 title, then returns the activity together
 * with its title view. The upload test answers the picker with a selfie from the PickedFiles
 * provider and reads the stored selfie back from the backend. The other test submits without a
 * selfie and expects a toast while the title stays unchanged.
 */
package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.KycActivity
import com.cylezo.cylezo.revamp.ui.fragments.PickedFiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** KYC step 2 (photo identification): the seller's selfie is uploaded, then step 3 opens for her KYC type. */
@RunWith(RobolectricTestRunner::class)
class PhotoIdentificationFragmentTest {
    @get:Rule val seller = SignedInSeller()

    /** Mandatory KYC opened, an individual chosen: step 2 shown. */
    private fun photoStep(): Pair<KycActivity, TextView> {
        // commit writes the flag synchronously, before the activity below is started.
        PreferenceManager.getDefaultSharedPreferences(seller.app).edit().putBoolean("is_kyc_mandate", true).commit()
        val kyc = seller.start(KycActivity::class.java).get()
        val step = kyc.findViewById<TextView>(R.id.text_g)
        seller.idle({ step.text.isNotEmpty() })
        seller.tap(kyc.findViewById<View>(R.id.button_g)) // individual
        seller.tap(kyc.findViewById<View>(R.id.button_j))
        // The assertion makes every caller fail right here if the taps do not reach step 2.
        assertEquals("Step 2/3 - Photo Identification", step.text.toString())
        return kyc to step
    }

    @Test
    fun anUploadedSelfieLeadsToTheDocuments() {
        // The provider and the camera permission are set up only in this test, since it is the
        // only one that picks an image; they are in place before photoStep starts the activity.
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        shadowOf(seller.app).grantPermissions(Manifest.permission.CAMERA)
        val (kyc, step) = photoStep()
        seller.tap(kyc.findViewById<View>(R.id.imageContainerCard))
        // The tap on the image card must have started an activity for result; that request is
        // answered below with receiveResult.
        val picker = shadowOf(kyc).nextStartedActivityForResult
        shadowOf(kyc.contentResolver).registerInputStream(PickedFiles.uri("selfie.jpg"), "JPEG".byteInputStream())
        shadowOf(kyc).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(PickedFiles.uri("selfie.jpg")))
        seller.idle({ step.text.startsWith("Step 3") })

        assertEquals("Step 3/3 - Verify Documents", step.text.toString())
        // KYC - Individual confirms that step 3 opened for the structure chosen in photoStep.
        assertEquals("KYC - Individual", kyc.findViewById<TextView>(R.id.text_j).text.toString())
        // The selfie is read from step_1_verification, kyc_2 of this endpoint's JSON; only the end
        // of the image path is compared.
        val selfie = seller.call("GET", "/v1/app/settings/kyc/is-selfie-enable")
            .getJSONObject("step_1_verification").getJSONObject("kyc_2")
        assertTrue(selfie.getString("image").endsWith("/selfie.jpg"))
    }

    @Test
    fun submittingWithoutASelfieStaysOnThePhotoStep() {
        val (kyc, step) = photoStep()
        seller.tap(kyc.findViewById<View>(R.id.submitButton))
        // ShadowToast returns the text of the latest toast; the title assert that follows shows
        // the step did not change.
        assertEquals("You haven't uploaded selfie please upload", ShadowToast.getTextOfLatestToast())
        assertEquals("Step 2/3 - Photo Identification", step.text.toString())
    }
}
