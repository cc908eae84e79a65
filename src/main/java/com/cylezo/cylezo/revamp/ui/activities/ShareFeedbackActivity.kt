/*
 * Collects an email and free-text feedback, checks them, and sends them through SettingsViewModel.
 * Input flows from the two text fields into submitFeedback. It checks the email first, then
 * requires non-blank feedback, logs tracking events and builds a SellerFeedbackRequest. The stream
 * returned by updateAccountSettings is observed with this activity as owner, so each status change
 * drives the progress dialog, the toasts and, on SUCCESS, closing the screen. Both background
 * drawables are loaded in onCreate and shared with the feedback field's watcher, which clears the
 * error look as soon as the text changes.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.microsoft.clarity.jo.SellerFeedbackRequest
import com.microsoft.clarity.ko.FeedbackFailureResponse
import com.microsoft.clarity.ko.FeedbackSaveResponse
import com.microsoft.clarity.tn.ActivityShareFeedbackBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel

class ShareFeedbackActivity : Hilt_ShareFeedbackActivity() {
    /**
     * Assigned in onCreate before any listener is attached, and every other method reads views
     * through it, so none of them may run earlier.
     */
    private lateinit var binding: ActivityShareFeedbackBinding
    private val settingsViewModel: SettingsViewModel by viewModels()

    /**
     * Normal and error backgrounds for the feedback field, loaded once in onCreate; if
     * ContextCompat.getDrawable yields null, setBackground(null) simply removes the background.
     */
    private var containerBg: Drawable? = null
    private var containerErrBg: Drawable? = null

    /**
     * Sends one event name through three tracking calls on the application object, each with an
     * empty property set; the cast requires the app's Application class to be CyleZo.
     */
    private fun logSubmitEvent() {
        val branchProperty = object : HashMap<String, String>() {}
        (applicationContext as CyleZo).trackCustomEvent(
            "clicked_on_submit_feedback", branchProperty
        )
        (applicationContext as CyleZo).trackEventWithProperties(
            "clicked_on_submit_feedback", hashMapOf<String, Any?>()
        )
        (applicationContext as CyleZo).logFirebaseEvent(
            "clicked_on_submit_feedback", Bundle()
        )

    }

    /**
     * setText fires the watchers added in onCreate, so clearing the feedback field also hides its
     * error text and restores the normal background.
     */
    private fun clearFields() {
        binding.emailEt.setText("")
        binding.feedbackEt.setText("")
        resetFormState()
    }

    private fun resetFormState() {
    }

    /**
     * The email check comes first, so an email error is shown before the feedback is looked at; a
     * request is sent only when both checks pass.
     */
    private fun submitFeedback() {
        hideKeyboard()

        // When this returns false, the else branch marks the email field and returns without
        // logging or sending.
        if (com.microsoft.clarity.eq.InputValidationUtils.a(binding.emailEt.text.toString())) {
            // Trimming makes whitespace-only feedback count as empty, e.g. "  " trims to length 0
            // and shows the error, yet the untrimmed text is what gets sent.
            val feedbackText = binding.feedbackEt.text.trim()
            if (feedbackText.isEmpty()) {
                binding.feedbackErrorText.setText("Please add feedback")
                binding.feedbackErrorText.visibility = View.VISIBLE
                binding.feedbackEt.setBackground(containerErrBg)
                binding.feedbackEt.requestFocus()
                return
            } else {
                binding.feedbackErrorText.visibility = View.GONE
                binding.feedbackEt.setBackground(containerBg)
            }
            // Logged only after both checks pass, so rejected submits produce no tracking events.
            logSubmitEvent()
            // A missing key gives the empty default, and a null result is also turned into "", so
            // userId is never null.
            val userId = sharedPreferencesHelper.getString("user_company_id", "") ?: ""
            val email = binding.emailEt.text.toString()
            val feedback = binding.feedbackEt.text.toString()

            // Built from the untrimmed email and feedback text; the last argument is a fixed
            // string.
            val feedbackModel = SellerFeedbackRequest(userId, email, feedback, "947")
            // Each submit calls this again and attaches its own observer, bound to this activity's
            // lifecycle.
            settingsViewModel.updateAccountSettings(feedbackModel)
                .observe(this@ShareFeedbackActivity) { res ->
                    when (res.status) {
                        Resource.Status.LOADING -> showProgressMessageWithFlag(
                            "Saving Feedback...",
                            false
                        )

                        // FAILURE and ERROR are handled alike. The activity is not finished, so
                        // the typed text stays and the user can submit again.
                        Resource.Status.FAILURE, Resource.Status.ERROR -> {
                            dismissProgress()
                            Toast.makeText(
                                this@ShareFeedbackActivity,
                                res.error?.errorMessage,
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        Resource.Status.SUCCESS -> {
                            dismissProgress()
                            // The type of extra decides which branch below runs.
                            val body = res.extra
                            // Fields are cleared only when the body is FeedbackSaveResponse with a true status; any
                            // other body leaves the typed text in place.
                            if (body is FeedbackSaveResponse && body.status) {
                                Toast.makeText(
                                    this@ShareFeedbackActivity,
                                    "Feedback Submitted",
                                    Toast.LENGTH_LONG
                                ).show()
                                clearFields()
                            } else {
                                val message =
                                    if (body is FeedbackFailureResponse) body.message else ""
                                if (message?.length == 0) {
                                } else {
                                }
                                Toast.makeText(
                                    this@ShareFeedbackActivity,
                                    "Feedback Submitted",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            // Reached for every SUCCESS status whatever the body, so the activity
                            // closes after either toast.
                            finish()
                        }

                        else -> {
                        }
                    }
                }
        } else {
            // Sets the field's inline error and moves focus there so the user sees what to
            // correct.
            binding.emailEt.error = "Enter valid email"
            binding.emailEt.requestFocus()
            return
        }
    }

    /**
     * Makes the layout toolbar the action bar and turns on its up arrow, whose click reaches
     * onOptionsItemSelected as android.R.id.home.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.notificationSettingsToolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        if (supportActionBar != null) {
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Order matters here: the binding must exist before the toolbar and listeners are set up, and
     * the drawables must be loaded before the final clearFields fires the feedback watcher.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareFeedbackBinding.c(layoutInflater)
        setContentView(binding.root)
        Helper.setToolbarStyle(
            binding.notificationSettingsToolbar,
            com.microsoft.clarity.xp.HyperLocalModeHelper.a.h(sharedPreferencesHelper)
        )
        setupToolbar()
        containerBg =
            ContextCompat.getDrawable(this, R.drawable.share_feedback_container_bg)
        containerErrBg =
            ContextCompat.getDrawable(this, R.drawable.share_feedback_container_err_bg)

        binding.emailEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                resetFormState()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Any edit, including the clear done by clearFields, hides the feedback error text and
        // restores the normal background.
        binding.feedbackEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.feedbackErrorText.visibility = View.GONE
                binding.feedbackEt.setBackground(containerBg)
                resetFormState()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Button click listener
        binding.submitBtn.setOnClickListener {
            submitFeedback()
        }
        // Runs last, so the watchers above are already in place and the form starts empty.
        clearFields()
    }

    /**
     * The toolbar's up arrow is handled as a back press; any other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
