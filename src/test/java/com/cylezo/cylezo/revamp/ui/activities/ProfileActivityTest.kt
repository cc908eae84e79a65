/*
 * Checks the profile screen as the More menu opens it, through profile(), which starts a fresh
 * activity with the "from" extra set to "more". One test reads the company id from default
 * preferences and follows the edit link. Another walks the delete-account dialog from its
 * missing-reason error to sign-out, then checks the cleared token and a 401 from the backend. Two
 * tests cover the logo control. The top-level uploadsAPickedLogo extension is internal, so any
 * test in the module can run the same pick, crop and upload flow against another screen's button.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.cropimage.CropImageActivity
import com.cylezo.cylezo.dialog.DeleteAccountDialog
import com.cylezo.cylezo.revamp.ui.fragments.PickedFiles
import com.cylezo.cylezo.revamp.utility.Helper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Profile (More menu → view profile): the seller's details, a new company logo, and deleting the account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ProfileActivityTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * Each call builds a new activity, so tests share no screen state.
     */
    private fun profile() = seller.start(ProfileActivity::class.java, Intent(seller.app, ProfileActivity::class.java).putExtra("from", "more")).get()

    @Test
    fun showsTheCompanyIdAndOpensCompanyInfo() {
        // The expected id comes from default preferences, so the check holds for whatever value is
        // stored there.
        val companyId = PreferenceManager.getDefaultSharedPreferences(seller.app).getString("user_company_id", "")!!
        val profile = profile()
        assertNotNull(seller.texts(profile).toString(), seller.shown(profile, "Company ID"))
        assertNotNull(seller.shown(profile, companyId))
        seller.tap(profile.findViewById<View>(R.id.editCompanyInfo))
        // started() gives the class name of the activity the profile launched, compared here with
        // EditProfileActivity.
        assertEquals(EditProfileActivity::class.java.name, seller.started(profile))
    }

    @Test
    fun deletingTheAccountNeedsAReasonThenSignsOut() {
        // the Facebook SDK's own init provider (in its library manifest, not merged in this build)
        // initialises it at start on a device; the sign-out below reads its session
        com.facebook.FacebookSdk.sdkInitialize(seller.app)
        val profile = profile()
        assertNotNull(seller.texts(profile).toString(), seller.shown(profile, "Company details"))
        seller.tap(profile, "Delete account")
        // The dialog is looked up by a tag equal to its class's simple name; the cast fails the
        // test if no such fragment was added.
        val dialog = profile.supportFragmentManager.findFragmentByTag(DeleteAccountDialog::class.simpleName) as DialogFragment
        val view = dialog.requireView()
        // Ticking the confirmation is not enough: tapping Delete account with no comment must show
        // the reason error.
        seller.tap(seller.shown(view, "Yes, delete my account")!!)
        seller.tap(seller.shown(view, "Delete account")!!)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.deletionCommentErrorTv).visibility)
        assertTrue(seller.shown(view, "Please tell us why you are deleting your account") != null)

        view.findViewById<EditText>(R.id.deletionCommentEt).setText("Closing the shop")
        // With a reason typed, proceed goes through and the profile finishes, which the idle below
        // waits for.
        seller.tap(view.findViewById(R.id.proceedBtn))
        seller.idle({ profile.isFinishing })
        assertEquals(Helper.getSignInActivityClass().name, seller.started(profile))
        // Sign-out clears the stored token, and afterwards the backend's user endpoint answers
        // 401.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(seller.app).getString("user_token", "").isNullOrEmpty())
        assertEquals(401, seller.status("GET", "/v1/app/users"))
    }

    /**
     * The profile's logo control is button_p; the shared flow below does the picking, cropping and
     * checking.
     */
    @Test
    fun aPickedLogoIsCroppedAndUploaded() = seller.uploadsAPickedLogo(profile(), R.id.button_p)

    @Test
    fun theCameraIsGivenAContentUriToWriteItsPhotoTo() {
        // A camera activity is registered so a capture intent can resolve; without one the chooser
        // may offer none.
        shadowOf(seller.app.packageManager).addResolveInfoForIntent(Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.camera"; name = "com.camera.Capture" } })
        val profile = profile()
        seller.tap(profile.findViewById<View>(R.id.button_p))
        val chooser = shadowOf(profile).nextStartedActivityForResult.intent
        // The capture intent may be the chooser's main intent or one of its initial intents, so
        // both are searched.
        val camera = (chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.toList() + chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))
            .map { it as Intent }.first { it.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE }
        // a file:// Uri may not leave the app; the provider's content Uri is granted to the camera
        assertEquals("content", camera.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!.scheme)
    }
}

/** Taps [button] of [screen] (its add-a-logo control), picks a PNG, crops it, and checks that the logo is uploaded and kept. */
internal fun SignedInSeller.uploadsAPickedLogo(screen: Activity, button: Int) {
    // The file provider is registered so the picked Uri resolves, and the PNG bytes are served for
    // that Uri through the shadow content resolver.
    Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
    // A 40 by 40 bitmap compressed to PNG gives real image bytes for the crop step.
    val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    shadowOf(screen.contentResolver).registerInputStream(PickedFiles.uri("shop.png"), png.toByteArray().inputStream())
    tap(screen.findViewById<View>(button))
    val picker = shadowOf(screen).nextStartedActivityForResult
    // Answering the picker with the PNG's Uri makes the screen start the crop activity next.
    shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(PickedFiles.uri("shop.png")))
    val crop = shadowOf(screen).nextStartedActivityForResult.intent
    // The crop activity is run through setup, and its result code and intent are handed back to
    // the screen as if it had returned.
    val cropped = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get())
    shadowOf(screen).receiveResult(crop, cropped.resultCode, cropped.resultIntent)
    // The upload is asynchronous; the first toast marks its end.
    idle({ ShadowToast.getTextOfLatestToast() != null })
    assertEquals("Logo uploaded successfully", ShadowToast.getTextOfLatestToast())
    // The logo the backend stored for the company must equal the one saved in preferences.
    assertEquals(call("GET", "/v1/app/settings/company").getJSONObject("data").getString("logo"),
        PreferenceManager.getDefaultSharedPreferences(app).getString("user_store_logo", ""))
}
