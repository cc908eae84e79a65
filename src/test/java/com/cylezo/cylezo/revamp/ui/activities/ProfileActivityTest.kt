package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.dialog.DeleteAccountDialog
import com.cylezo.cylezo.revamp.utility.Helper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Profile (More menu → view profile): the seller's details, and deleting the account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ProfileActivityTest {
    @get:Rule val seller = SignedInSeller()

    private fun profile() = seller.start(ProfileActivity::class.java, Intent(seller.app, ProfileActivity::class.java).putExtra("from", "more")).get()

    @Test
    fun showsTheCompanyIdAndOpensCompanyInfo() {
        val companyId = PreferenceManager.getDefaultSharedPreferences(seller.app).getString("user_company_id", "")!!
        val profile = profile()
        assertNotNull(seller.texts(profile).toString(), seller.shown(profile, "Company ID"))
        assertNotNull(seller.shown(profile, companyId))
        seller.tap(profile.findViewById<View>(R.id.editCompanyInfo))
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
        val dialog = profile.supportFragmentManager.findFragmentByTag(DeleteAccountDialog::class.simpleName) as DialogFragment
        val view = dialog.requireView()
        seller.tap(seller.shown(view, "Yes, delete my account")!!)
        seller.tap(seller.shown(view, "Delete account")!!)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.deletionCommentErrorTv).visibility)
        assertTrue(seller.shown(view, "Please tell us why you are deleting your account") != null)

        view.findViewById<EditText>(R.id.deletionCommentEt).setText("Closing the shop")
        seller.tap(view.findViewById(R.id.proceedBtn))
        seller.idle({ profile.isFinishing })
        assertEquals(Helper.getSignInActivityClass().name, seller.started(profile))
        assertTrue(PreferenceManager.getDefaultSharedPreferences(seller.app).getString("user_token", "").isNullOrEmpty())
        assertEquals(401, seller.status("GET", "/v1/app/users"))
    }
}
