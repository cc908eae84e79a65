/*
 * Shows the account details stored in sharedPreferencesHelper as a list. A click on binding.f
 * switches to an edit mode, and the entries made there are saved through
 * SettingsViewModel.fetchAccountDetails. Saved values are written back to preferences and reread
 * by populateDetails, which also refreshes originalFormData so updateSaveButtonState enables
 * saving only after an entry changes. A changed mobile number goes through changePhoneNumber and,
 * when the response calls for it, an AccountPhoneOTPDialog that the SMS retriever and the
 * SmsOtpObservable subscription fill through update. initSmsClient must run before
 * startSmsListener, and the observer it registers is removed in onDestroy.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.microsoft.clarity.xp.w
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.PhoneEditRequest
import com.cylezo.cylezo.dialog.AccountPhoneOTPDialog
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.Observable
import java.util.Observer

/**
 * Implements OtpVerificationListener so the OTP dialog can report back through onResult, and
 * java.util.Observer so SmsOtpObservable can push SMS content into update.
 */
class AccountDetailsActivity : AccountDetailsActivityBase(), AccountPhoneOTPDialog.OtpVerificationListener,
    Observer {

    private lateinit var binding: com.microsoft.clarity.tn.ActivityAccountDetailsBinding
    private var otpDialog: AccountPhoneOTPDialog? = null
    /**
     * Stays null until initSmsClient runs, and while it is null startSmsListener starts nothing.
     */
    private var smsClient: com.google.android.gms.auth.api.phone.SmsRetrieverClient? = null

    private val viewModel: SettingsViewModel by viewModels()
    /**
     * Refers to the same instance as viewModel, obtained once through viewModels().
     */
    private val settingsViewModel: SettingsViewModel get() = this.viewModel
    private var progressDialog2: com.microsoft.clarity.lr.AppProgressDialog? = null
    /**
     * Set by the first binding.f click and cleared by a successful save or by onBackPressed;
     * updateSaveButtonState and onBackPressed both read it.
     */
    private var isEditing = false
    /**
     * Reset to false on every edit of the phone text and set to true only by onResult or when the
     * text matches originalMobile; validateInputs uses it when the number differs from the stored
     * one.
     */
    private var isPhoneVerified = false
    /**
     * Starts empty and is assigned only in onResult, so the watcher shows the Verified label only
     * for a number verified during this activity's life.
     */
    private var originalMobile = ""

    /**
     * Declared as a data class so that == compares all four fields, which is what the change
     * detection relies on.
     */
    private data class FormData(
        var firstName: String = "",
        var lastName: String = "",
        var email: String = "",
        var mobile: String = ""
    )

    /**
     * Updated in place by populateDetails and used as the baseline for detecting changes.
     */
    private val originalFormData = FormData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = com.microsoft.clarity.tn.ActivityAccountDetailsBinding.c(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.k)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        progressDialog2 = com.microsoft.clarity.lr.AppProgressDialog(this)

        /**
         * Runs before any watcher is attached, so its setText calls do not trigger
         * updateSaveButtonState or the phone watcher.
         */
        populateDetails()

        // Text change watchers for dynamic button state
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        /**
         * One watcher is shared by all four inputs, so any change recomputes the button state.
         */
        binding.h.addTextChangedListener(textWatcher)
        binding.i.addTextChangedListener(textWatcher)
        binding.g.addTextChangedListener(textWatcher)
        binding.j.addTextChangedListener(textWatcher)

        binding.f.setOnClickListener {
            // The first click only switches to edit mode, and the next click goes to the
            // validate-and-save branch.
            if (!isEditing) {
                isEditing = true
                binding.c.visibility = View.GONE
                binding.e.visibility = View.VISIBLE
                binding.f.text = "Save Details"
                // Called right away so the button stays disabled until an entry differs from
                // originalFormData.
                updateSaveButtonState()

                // Track edit mode activation
                val properties = HashMap<String, Any>()
                // When the "from" extra is missing, toString on the null value gives the text
                // "null".
                properties["screen_name"] = (intent.getStringExtra("from") as String?).toString()
                properties["edit"] = "account"
                (application as CyleZo).trackEventWithProperties("clicked_on_profile", properties)

                val b = Bundle()
                b.putString("screen_name", (intent.getStringExtra("from") as String?).toString())
                b.putString("edit", "account")
                (application as CyleZo).logFirebaseEvent("clicked_on_profile", b)
            } else {
                if (validateInputs()) {
                    val firstName = binding.h.text.toString().trim()
                    val lastName = binding.i.text.toString().trim()
                    val mobile = binding.j.text.toString().trim()

                    // Only the first name, last name and mobile are sent, and the email from
                    // binding.g is not part of the request.
                    val details = com.microsoft.clarity.requests.UserProfileRequest(
                        firstName,
                        lastName,
                        mobile
                    )

                    // Save to backend through ViewModel
                    settingsViewModel.fetchAccountDetails(details).observe(this) { resource ->
                        when (resource.status) {
                            // Every save click calls fetchAccountDetails again and observes the
                            // returned data with this activity as lifecycle owner.
                            Resource.Status.LOADING -> {
                                progressDialog2?.c("Saving Details")
                            }

                            Resource.Status.SUCCESS -> {
                                progressDialog2?.a()
                                // A SUCCESS status can still carry success not equal to true, and
                                // that case falls through to the error toast.
                                if (resource.data?.success == true) {
                                    // Update shared preferences with new data
                                    resource.data?.user?.let { user ->
                                        com.microsoft.clarity.xp.PreferencesStore.b.run {
                                            // Preferences are written before populateDetails runs
                                            // at the end of this branch, because populateDetails
                                            // rebuilds the list and originalFormData from these
                                            // keys.
                                            a(sharedPreferencesHelper, "user_first_name", user.first_name)
                                            a(sharedPreferencesHelper, "user_last_name", user.last_name)
                                            a(sharedPreferencesHelper, "user_mobile", user.mobile)
                                        }
                                    }

                                    Toast.makeText(this, "Details saved successfully", Toast.LENGTH_SHORT).show()
                                    // Leaves edit mode by the same steps as onBackPressed.
                                    isEditing = false
                                    binding.f.text = "Edit Account Details"
                                    binding.f.w()
                                    binding.c.visibility = View.VISIBLE
                                    binding.e.visibility = View.GONE
                                    populateDetails() // Refresh the display
                                } else {
                                    Toast.makeText(
                                        this,
                                        resource.error?.errorMessage ?: "Something went wrong",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            // Both failing statuses are handled the same way, with a generic
                            // message when the error carries none.
                            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                                progressDialog2?.a()
                                Toast.makeText(
                                    this,
                                    resource.error?.errorMessage ?: "Something went wrong",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

        /**
         * A separate watcher on etBordered that drives only the verify label and isPhoneVerified,
         * apart from the shared button-state watcher.
         */
        binding.j.etBordered?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.e("before", s.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit drops an earlier verification first, and only the length-10 match below
                // restores it.
                isPhoneVerified = false
                // For example, nine digits show "Verify Your Number"; ten digits equal to
                // originalMobile show "Verified" with no server call; ten different digits show
                // "Verify Your Number".
                if (s?.length == 10) {
                    Log.e("on", s.toString())
                    if (originalMobile != s.toString()) {
                        val drawable = ContextCompat.getDrawable(
                            this@AccountDetailsActivity,
                            R.drawable.purple_right_arrow
                        )
                        binding.j.setCtaTextColor(R.color.colorAccentRevamp)
                        binding.j.setCtaText("Verify Your Number", null, drawable)
                    } else {
                        isPhoneVerified = true
                        binding.j.setCtaTextColor(R.color.accent_green)
                        binding.j.setCtaText(
                            "Verified",
                            null,
                            ContextCompat.getDrawable(
                                this@AccountDetailsActivity,
                                R.drawable.phone_verified
                            )
                        )
                    }
                } else {
                    val drawable =
                        ContextCompat.getDrawable(this@AccountDetailsActivity, R.drawable.purple_right_arrow)
                    binding.j.setCtaTextColor(R.color.colorAccentRevamp)
                    binding.j.setCtaText("Verify Your Number", null, drawable)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Log.e("after", s.toString())
            }
        })

        /* Phone Verification */
        (binding.j.findViewById<View>(R.id.rightCtaTv) as TextView)
            .setOnClickListener {
                // The request carries the full current text, untrimmed.
                val request = PhoneEditRequest()
                request.mobile = binding.j.text.toString()
                settingsViewModel.changePhoneNumber(request).observe(this) {
                    if (it.status == Resource.Status.SUCCESS) {
                        progressDialog2?.a()
                        // A SUCCESS response whose success flag is not true shows the error. One
                        // whose verified flag is true goes straight to the verified state without
                        // showing the OTP dialog. Only success==true with verified not true opens the dialog.
                        if (it.data?.success != true) {
                            ViewUtils.showToast(
                                binding.j,
                                it.data?.message ?: "Something went wrong"
                            )
                        } else if (it.data?.verified == true) {
                            onResult(true, true)
                        } else {
                            // The retriever is restarted before the dialog opens so that a code
                            // for this request can reach update and then fillOtp.
                            startSmsListener()
                            // Kept in a field so that update can fill this dialog later.
                            otpDialog = AccountPhoneOTPDialog().apply {
                                configure(true, false, binding.j.text.toString(), this@AccountDetailsActivity)
                                show(supportFragmentManager, "Verify Number")
                            }
                        }
                    } else if (it.status == Resource.Status.LOADING) {
                        progressDialog2?.c("Please wait")
                    } else if (it.status == Resource.Status.ERROR || it.status == Resource.Status.FAILURE) {
                        progressDialog2?.a()
                        ViewUtils.showToast(
                            binding.j,
                            it.error?.errorMessage ?: ""
                        )
                    }
                }
            }

        /*-Initialise Sms client-*/
        initSmsClient()
        startSmsListener()
    }

    /**
     * Outside edit mode the button is always enabled. In edit mode, with a stored first name
     * "Ann", an entry of "Ann " trims to equal, so the button is disabled, while "Anna" enables
     * it.
     */
    private fun updateSaveButtonState() {
        val currentFormData = FormData(
            firstName = binding.h.text.toString().trim(),
            lastName = binding.i.text.toString().trim(),
            email = binding.g.text.toString().trim(),
            mobile = binding.j.text.toString().trim()
        )

        val hasChanged = currentFormData != originalFormData
        binding.f.isEnabled = hasChanged || !isEditing
    }

    private fun initSmsClient() {
        // Registers this activity with SmsOtpObservable, and onDestroy makes the matching
        // deleteObserver call.
        com.microsoft.clarity.dq.SmsOtpObservable.a().addObserver(this)
        smsClient = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(this)
    }

    /*
    * Starts the Sms listener task
    * */
    fun startSmsListener() {
        // The safe calls mean a null client starts no task; a successful start does nothing
        // further, and a failure is passed to ignoreException.
        val task = smsClient?.startSmsRetriever()
        task?.addOnSuccessListener {
        }
        task?.addOnFailureListener { e -> ignoreException(e) }
    }

    /**
     * Both parameters are ignored, so any call marks the number verified and stores the current
     * text as originalMobile, which lets later watcher checks match it.
     */
    override fun onResult(isSuccess: Boolean, proceed: Boolean) {
        isPhoneVerified = true
        this.originalMobile = binding.j.text.toString()
        binding.j.setCtaTextColor(R.color.accent_green)
        binding.j.setCtaText(
            "Verified",
            null,
            ContextCompat.getDrawable(this, R.drawable.phone_verified)
        )
    }

    /**
     * An empty first name marks the form invalid but checking goes on. An empty last name returns
     * at once, which skips the phone check.
     */
    fun validateInputs(): Boolean {
        var isValid = true
        if (binding.h.text.toString().trim().isEmpty()) {
            binding.h.error = "First name can not be empty"
            isValid = false
        }

        if (binding.i.text.toString().trim().isEmpty()) {
            binding.i.error = "Last name can not be empty"
            return false
        }

        // Because && binds tighter than ||, this fails on empty text, or when the text differs
        // from the stored user_mobile and isPhoneVerified is false; for example, the stored number
        // passes even when unverified.
        if (binding.j.etBordered?.text.isNullOrEmpty() ||
            binding.j.etBordered?.text.toString().trim() != sharedPreferencesHelper.getString("user_mobile", "")!! &&
            !isPhoneVerified
        ) {
            binding.j.error = "Please enter contact number and verify it"
            // Asks the parent to bring binding.j into focus so the error is shown.
            binding.j.parent.requestChildFocus(binding.j, binding.j)
            return false
        }

        return isValid
    }

    /**
     * The list is rebuilt on every call and holds only non-blank values. A blank preference leaves
     * whatever text its input already had.
     */
    private fun populateDetails() {
        val items = ArrayList<com.microsoft.clarity.to.InfoRowItem>()

        // Store original form data
        originalFormData.firstName = sharedPreferencesHelper.getString("user_first_name", "") ?: ""
        originalFormData.lastName = sharedPreferencesHelper.getString("user_last_name", "") ?: ""
        originalFormData.mobile = sharedPreferencesHelper.getString("user_mobile", "") ?: ""
        originalFormData.email = sharedPreferencesHelper.getString("user_email", "") ?: ""

        // Add details items with original data
        if (originalFormData.firstName.isNotBlank()) {
            items.add(com.microsoft.clarity.to.InfoRowItem("First Name", originalFormData.firstName))
            binding.h.setText(originalFormData.firstName)
        }
        if (originalFormData.lastName.isNotBlank()) {
            items.add(com.microsoft.clarity.to.InfoRowItem("Last Name", originalFormData.lastName))
            binding.i.setText(originalFormData.lastName)
        }
        if (originalFormData.mobile.isNotBlank()) {
            items.add(com.microsoft.clarity.to.InfoRowItem("Mobile", originalFormData.mobile))
            binding.j.setText(originalFormData.mobile)
        }
        if (originalFormData.email.isNotBlank()) {
            items.add(com.microsoft.clarity.to.InfoRowItem("Email", originalFormData.email))
            binding.g.setText(originalFormData.email)
        }

        val planName = sharedPreferencesHelper.getString("user-plan-name", "")
        if (!planName.isNullOrBlank()) {
            items.add(com.microsoft.clarity.to.InfoRowItem("Plan", sharedPreferencesHelper.getString("user-plan-name", "")!!))
        }

        // A new adapter is created on every refresh.
        binding.d.adapter = com.microsoft.clarity.to.AccountDetailsAdapter(items, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result for request code 1005 triggers a refresh.
        if (resultCode == Activity.RESULT_OK && requestCode == 1005) {
            populateDetails() // Refresh the displayed details
        }
    }

    /**
     * Leaves edit mode without calling populateDetails, so edited text stays in the inputs and
     * originalFormData does not change.
     */
    override fun onBackPressed() {
        if (isEditing) {
            // If in edit mode, cancel edit and return to view mode
            isEditing = false
            binding.f.text = "Edit Account Details"
            binding.f.w()
            binding.c.visibility = View.VISIBLE
            binding.e.visibility = View.GONE
        } else {
            // If not in edit mode, go back to previous screen
            super.onBackPressed()
        }
    }

    /**
     * Sends the home arrow through onBackPressed, so it also cancels edit mode.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Removes the observer added in initSmsClient so SmsOtpObservable no longer calls update
        // on this activity.
        com.microsoft.clarity.dq.SmsOtpObservable.a().deleteObserver(this)
        super.onDestroy()
    }

    companion object {}

    /**
     * Called when SmsOtpObservable notifies its observers. The argument is turned into text,
     * passed through AppUtilities.g.l, and the result goes to otpDialog; if no dialog has been
     * created, it is dropped.
     */
    override fun update(o: Observable?, arg: Any?) {
        val otp = com.microsoft.clarity.dq.AppUtilities.g.l(arg.toString())
        otpDialog?.fillOtp(otp)
    }
}
