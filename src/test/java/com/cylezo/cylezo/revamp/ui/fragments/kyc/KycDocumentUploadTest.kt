/*
 * Walks the KYC activity from its start through the business structure and the selfie to step 3's
 * document upload. Each test then uploads document 1 and checks what the backend recorded, through
 * the seller rule's call. pick answers the pending image picker with a file from the PickedFiles
 * provider. openDocumentUpload does the setup and the taps in the order the screens appear, and
 * returns only once the document type spinner has entries. The tests differ by the structure
 * button: they check the default document type, the type key stored under that structure's entry
 * in the KYC details, and which controls are enabled afterwards.
 */
package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.KycActivity
import com.cylezo.cylezo.revamp.ui.fragments.PickedFiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** KYC step 3 (verify documents) for an individual: the seller picks an image of her document 1 and uploads it. */
@RunWith(RobolectricTestRunner::class)
class KycDocumentUploadTest {
    @get:Rule val seller = SignedInSeller()

    /** The image picker (the selfie's, then the document's) answers with [name]. */
    private fun pick(kyc: KycActivity, name: String) {
        // nextStartedActivityForResult takes and consumes the request that the preceding tap
        // started. pick must therefore follow exactly one tap that opens a picker; with no pending
        // request, picker is null and the next lines fail.
        val picker = shadowOf(kyc).nextStartedActivityForResult
        // The four bytes of text are what the activity reads when it opens this URI through its
        // content resolver.
        shadowOf(kyc.contentResolver).registerInputStream(PickedFiles.uri(name), "JPEG".byteInputStream())
        // The same intent is answered with RESULT_OK and the URI as data, as if the picker had
        // returned the file.
        shadowOf(kyc).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(PickedFiles.uri(name)))
    }

    /** From the KYC start, the business structure [structure], the selfie, then step 3's upload by documents. */
    private fun openDocumentUpload(structure: Int): KycActivity {
        // Registers PickedFiles under its authority, so the URIs built by PickedFiles.uri resolve
        // during the test.
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        // The camera permission is granted before the activity starts, so any permission check on
        // the selfie step passes.
        shadowOf(seller.app).grantPermissions(Manifest.permission.CAMERA)
        PreferenceManager.getDefaultSharedPreferences(seller.app).edit().putBoolean("is_kyc_mandate", true).commit()
        val kyc = seller.start(KycActivity::class.java).get()
        val step = kyc.findViewById<TextView>(R.id.text_g)
        // Waits for the step title to be filled before the first tap, so the taps land on a loaded
        // screen.
        seller.idle({ step.text.isNotEmpty() })
        seller.tap(kyc.findViewById<View>(structure))
        seller.tap(kyc.findViewById<View>(R.id.button_j))
        seller.tap(kyc.findViewById<View>(R.id.imageContainerCard))
        pick(kyc, "selfie.jpg")
        // The selfie upload moves the title to step 3; the wait watches the title text, not
        // fragment state.
        seller.idle({ step.text.startsWith("Step 3") })
        seller.tap(kyc.findViewById<View>(R.id.verifyKycUsingDoc))
        val types = kyc.findViewById<Spinner>(R.id.documentType)
        // The adapter may still be null; ?: 0 counts that as empty, and the assert fails if no
        // document type ever arrives.
        assertTrue(seller.idle({ (types.adapter?.count ?: 0) > 0 }))
        return kyc
    }

    @Test
    fun aSoleProprietorsDocument1IsRecordedUnderItsKycType() {
        // button_t is the structure here, and the details are read under key "3", whereas the
        // individual test (button_g) reads key "2". The key follows the chosen structure.
        val kyc = openDocumentUpload(R.id.button_t)
        assertEquals("GST Certificate", kyc.findViewById<Spinner>(R.id.documentType).selectedItem)
        seller.tap(kyc.findViewById<View>(R.id.doc1Gallery))
        pick(kyc, "gst.jpg")
        seller.tap(kyc.findViewById<View>(R.id.submitButton))
        assertTrue(seller.idle({ kyc.findViewById<View>(R.id.nextButton).visibility == View.VISIBLE }))
        // The type is stored as the key gst_certificate, while the spinner shows the label GST
        // Certificate.
        assertEquals("gst_certificate", seller.call("GET", "/v1/app/settings/kyc/details").getJSONObject("3").getString("document_1_type"))
    }

    @Test
    fun anUploadedDocument1IsRecordedAndOpensDocument2() {
        val kyc = openDocumentUpload(R.id.button_g) // individual
        val types = kyc.findViewById<Spinner>(R.id.documentType)

        // Aadhaar Card is the first type offered to an individual. After document 1 is uploaded,
        // the same spinner shows PAN Card, as asserted at the end.
        assertEquals("Aadhaar Card", types.selectedItem)
        seller.tap(kyc.findViewById<View>(R.id.doc1Gallery))
        pick(kyc, "aadhaar.jpg")
        seller.tap(kyc.findViewById<View>(R.id.submitButton))
        assertTrue(seller.idle({ kyc.findViewById<View>(R.id.nextButton).visibility == View.VISIBLE }))

        val individual = seller.call("GET", "/v1/app/settings/kyc/details").getJSONObject("2")
        assertEquals("aadhaar_card", individual.getString("document_1_type"))
        // Only the end of the path is checked: the picked file was aadhaar.jpg, yet the stored
        // front ends in kyc_document_1.jpg, so the name is not taken from the picked file.
        assertTrue(individual.getString("document_1_front").endsWith("/kyc_document_1.jpg"))
        // Once document 1 is uploaded the controls swap: document 2's upload turns on, and
        // document 1's gallery turns off.
        assertTrue(kyc.findViewById<View>(R.id.doc2Upload).isEnabled)
        assertFalse(kyc.findViewById<View>(R.id.doc1Gallery).isEnabled)
        assertFalse(kyc.findViewById<View>(R.id.submitButton).isEnabled) // document 2 is still needed
        assertEquals("PAN Card", types.selectedItem)
    }

    /** Document 1 of [structure] uploaded, the seller can pick document 2 from the gallery. */
    private fun document2GalleryAfterDocument1(structure: Int): View {
        val kyc = openDocumentUpload(structure)
        seller.tap(kyc.findViewById<View>(R.id.doc1Gallery))
        pick(kyc, "document1.jpg")
        seller.tap(kyc.findViewById<View>(R.id.submitButton))
        assertTrue(seller.idle({ kyc.findViewById<View>(R.id.nextButton).visibility == View.VISIBLE }))
        // Only the document 2 gallery view is returned; both callers assert just its enabled
        // state.
        return kyc.findViewById(R.id.doc2Gallery)
    }

    @Test
    fun anIndividualCanPickDocument2FromTheGalleryOnceDocument1IsUploaded() {
        // button_g and button_t below run the same shared path, so the two tests differ only in
        // the structure.
        assertTrue(document2GalleryAfterDocument1(R.id.button_g).isEnabled)
    }

    @Test
    fun aSoleProprietorCanPickDocument2FromTheGalleryOnceDocument1IsUploaded() {
        assertTrue(document2GalleryAfterDocument1(R.id.button_t).isEnabled)
    }
}
