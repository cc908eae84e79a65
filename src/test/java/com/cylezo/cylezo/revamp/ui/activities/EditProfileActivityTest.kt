package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.preference.PreferenceManager
import android.view.View
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.cropimage.CropImageActivity
import com.cylezo.cylezo.revamp.ui.fragments.PickedFiles
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Edit company info (from Profile): the company name is saved to the backend and kept, and a new logo is uploaded. */
@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aNewCompanyNameIsSavedAndABlankOneRefused() {
        val edit = seller.start(EditProfileActivity::class.java).get()
        val name = edit.findViewById<BorderedEditTextWithHeader>(R.id.field_l)
        name.setText("   ")
        seller.tap(edit.findViewById<View>(R.id.button_w))
        assertEquals("Invalid Company Name", name.error)
        assertFalse(edit.isFinishing)

        name.setText("Asha Cycles and Spares")
        seller.tap(edit.findViewById<View>(R.id.button_w))
        seller.idle({ edit.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("Asha Cycles and Spares", PreferenceManager.getDefaultSharedPreferences(seller.app).getString("user_company_name", ""))
        assertEquals("Asha Cycles and Spares", seller.call("GET", "/v1/app/settings/company").getJSONObject("data").getString("name"))
    }

    @Test
    fun aPickedLogoIsCroppedAndUploaded() {
        val edit = seller.start(EditProfileActivity::class.java).get()
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(edit.contentResolver).registerInputStream(PickedFiles.uri("shop.png"), png.toByteArray().inputStream())
        seller.tap(edit.findViewById<View>(R.id.button_E)) // add a logo
        val picker = shadowOf(edit).nextStartedActivityForResult
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(PickedFiles.uri("shop.png")))
        val crop = shadowOf(edit).nextStartedActivityForResult.intent
        val cropped = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get())
        shadowOf(edit).receiveResult(crop, cropped.resultCode, cropped.resultIntent)
        seller.idle({ ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Logo uploaded successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(seller.call("GET", "/v1/app/settings/company").getJSONObject("data").getString("logo"),
            PreferenceManager.getDefaultSharedPreferences(seller.app).getString("user_store_logo", ""))
    }
}
