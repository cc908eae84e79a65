/*
 * Shows the buyer feedback dialog over the no-login tracking screen, with a listener that records
 * each submission in sent. Tests fill its fields and tap submit through fill. The first test
 * checks that a valid form reaches the listener and closes the dialog. The second steps through
 * the validation errors one rule at a time and checks nothing was sent.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.TrackWithoutLoginActivity
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The buyer's "write to us" feedback, shown over the no-login tracking screen as its TrackWithoutLoginFragment shows it. */
@RunWith(RobolectricTestRunner::class)
class BuyerFeedbackDialogTest {
    /**
     * Each submission is recorded as AWB, category and description, in call order. The list is
     * fresh for each test, since JUnit builds a new instance of the class per test method.
     */
    private val sent = mutableListOf<List<String>>()

    @get:Rule val seller = SignedInSeller(signedIn = false)

    private fun show(): BuyerFeedbackDialog {
        val host = Robolectric.buildActivity(TrackWithoutLoginActivity::class.java).setup().get()
        val dialog = BuyerFeedbackDialog.create(object : BuyerFeedbackDialog.FeedbackListener {
            override fun onFeedbackSubmitted(awb: String, category: String, description: String) {
                sent.add(listOf(awb, category, description))
            }
        })
        dialog.show(host.supportFragmentManager, BuyerFeedbackDialog::class.java.name)
        seller.idle(10_000) { dialog.view != null }
        return dialog
    }

    private fun BuyerFeedbackDialog.fill(category: Boolean, description: String) {
        // The AWB goes into the custom view's inner EditText, etBordered, which the !! requires to
        // be present.
        requireView().findViewById<BorderedEditTextWithHeader>(R.id.buyer_feedback_c).etBordered!!.setText("10000001008")
        if (category) requireView().findViewById<CompoundButton>(R.id.buyer_feedback_e).isChecked = true
        requireView().findViewById<EditText>(R.id.buyer_feedback_l).setText(description)
        seller.tap(requireView().findViewById<View>(R.id.buyer_feedback_q))
    }

    /**
     * Reads an error text only while it is shown, so a hidden leftover message reads as empty.
     */
    private fun BuyerFeedbackDialog.error(id: Int) = requireView().findViewById<TextView>(id).let {
        if (it.visibility == View.VISIBLE) it.text.toString() else ""
    }

    @Test
    fun feedbackWithCategoryAndDescriptionIsSubmitted() {
        val dialog = show()
        // The expected category is the option's own label, so the check follows whatever the
        // layout calls it.
        val category = dialog.requireView().findViewById<CompoundButton>(R.id.buyer_feedback_e).text.toString()
        dialog.fill(true, "Parcel never arrived")
        assertEquals(listOf(listOf("10000001008", category, "Parcel never arrived")), sent)
        // After a valid submit, the dialog is no longer both added and showing.
        assertFalse(dialog.isAdded && dialog.dialog?.isShowing == true)
    }

    @Test
    fun categoryAndADescriptionOfFiveToThirtyCharactersAreRequired() {
        val dialog = show()
        val app = dialog.requireContext()
        // With no category and an empty description, both the category error and the
        // empty-description error show.
        dialog.fill(false, "")
        assertEquals(app.getString(R.string.select_issue_category), dialog.error(R.id.buyer_feedback_f))
        assertEquals(app.getString(R.string.feedback_empty_check), dialog.error(R.id.buyer_feedback_k))
        // "late" has 4 characters, one below the minimum, so the short-description error shows.
        dialog.fill(true, "late")
        assertEquals(app.getString(R.string.feedback_min_check), dialog.error(R.id.buyer_feedback_k))
        // This description has 37 characters, which is more than the 30 the test name allows, so
        // the long-description error shows.
        dialog.fill(true, "The parcel was left at the wrong door")
        assertEquals(app.getString(R.string.feedback_max_check), dialog.error(R.id.buyer_feedback_k))
        // None of the three tries passed validation, so the listener was never called.
        assertTrue(sent.isEmpty())
    }
}
