/*
 * Runs a no-login tracking flow: the user enters a mobile number, asks for an OTP through the
 * activity-scoped ActionWithoutLoginViewModel, and then submits the code. The view model sends its
 * answers back as Resource values on trackResult (sending) and rateResult (verifying), and these
 * drive the progress dialog, the visible step and the error labels. A verified code opens a web
 * page carrying the access token, and any return from it restarts the app at
 * SellerBuyerSelectionActivity. OTP autofill uses an SmsRetriever task started in setListeners and
 * the SmsOtpObservable subscription, which is added in setupViews and removed in onDestroyView,
 * with update writing a six-character code into the field.
 */
package com.cylezo.cylezo.revamp.ui.fragments.nologin

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.dq.SmsOtpObservable
import com.microsoft.clarity.kp.TrackWithoutLoginFragmentArgs
import com.microsoft.clarity.responses.OtpVerifyResponse
import com.microsoft.clarity.responses.TrackingOtpResponse
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.tasks.Task
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.microsoft.clarity.xp.B
import com.microsoft.clarity.xp.ViewBindingPropertyDelegate
import com.microsoft.clarity.xp.PreferencesStore
import com.microsoft.clarity.xp.u
import com.microsoft.clarity.xp.CommonMessages
import com.microsoft.clarity.xp.w
import com.cylezo.cylezo.R
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.databinding.FragmentTrackWithoutLoginBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.activities.NewSignUpActivity
import com.cylezo.cylezo.revamp.ui.activities.SellerBuyerSelectionActivity
import com.cylezo.cylezo.revamp.ui.dialog.BuyerFeedbackDialog
import com.cylezo.cylezo.revamp.ui.dialog.BuyerFeedbackSuccessDialog
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.attachFiltersToViews as attachDefaultFilters
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.viewmodels.ActionWithoutLoginViewModel
import java.util.Observable
import kotlinx.coroutines.launch
import java.util.Observer

/**
 * Implements java.util.Observer so SmsOtpObservable can push incoming SMS text into update.
 */
class TrackWithoutLoginFragment : TrackWithoutLoginFragmentBase(R.layout.fragment_track_without_login), Observer {
    private val binding by ViewBindingPropertyDelegate(FragmentTrackWithoutLoginBinding::bind)
    /**
     * Shared with the host activity, so trackInput outlives this fragment's view, and
     * updateOtpLayout restores the current step from it.
     */
    private val viewModel: ActionWithoutLoginViewModel by activityViewModels()
    private val navArgs: TrackWithoutLoginFragmentArgs by navArgs()
    /**
     * Registered while the fragment is being constructed, as the Activity Result API needs. The
     * callback ignores the result, so every return from the launched page leads to
     * openSellerBuyerSelection.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        openSellerBuyerSelection(it)
    }

    /**
     * Created in setListeners each time the view is set up.
     */
    private var authHelper: SmsRetrieverClient? = null
    /**
     * The task from startSmsRetriever. Listeners are attached to it later, when send or verify is
     * tapped.
     */
    private var pendingTask: Task<Void>? = null

    /**
     * Clears the whole task stack, starts SellerBuyerSelectionActivity with the origin extra, and
     * finishes the host activity. The ActivityResult is not read.
     */
    private fun openSellerBuyerSelection(result: ActivityResult) {
        val intent = Intent(context, SellerBuyerSelectionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("FROM_TRACK_WITHOUT_LOGIN", true)
        startActivity(intent)
        activity?.finish()
    }

    private fun onTaskSuccess(result: Void?) {
        // No action needed on success.
    }

    /**
     * A failed retriever start is passed to ignoreException, so the code just isn't autofilled and
     * can still be typed by hand.
     */
    private fun onTaskFailure(e: Exception) {
        ignoreException(e)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        // Deregisters before the view goes away, so the shared observable stops pushing into this
        // binding. setupViews registers again on the next view creation, which keeps adds and
        // removes paired.
        SmsOtpObservable.a().deleteObserver(this)
        super.onDestroyView()
    }

    private fun setupViews() {
        (activity as AppCompatActivity).supportActionBar?.hide()
        // A true navArgs.a() shows the buyer group with the seller-account prompt. Otherwise the
        // seller group shows with the general account prompt.
        if (navArgs.a()) {
            ViewUtils.show(binding.buyerGroup)
            binding.sellerGroup.B()
            binding.questionText.text = getString(R.string.already_have_a_seller_account)
        } else {
            binding.buyerGroup.B()
            ViewUtils.show(binding.sellerGroup)
            binding.questionText.text = getString(R.string.already_have_an_account)
        }
        binding.mobileEt.attachDefaultFilters()
        setupTermsText()
        SmsOtpObservable.a().addObserver(this)
        setListeners()
        observeViewModel()
        // Runs last, so the step saved in the view model decides what is visible when the view is
        // recreated.
        updateOtpLayout()
    }


    private fun observeViewModel() {
        // Each status in the list is applied in order, so a later OtpValid clears labels set by an
        // earlier entry. For example, [OtpInvalidPhone, OtpValid] ends with no error shown. A null
        // list also clears both labels.
        viewModel.otpValidationErrors.observe(viewLifecycleOwner) {
            if (it != null) {
                for (error in it) {
                    when (error) {
                        ActionWithoutLoginViewModel.OtpStatus.OtpValid -> {
                            clearOtpErrors()
                        }
                        ActionWithoutLoginViewModel.OtpStatus.OtpInvalidPhone -> {
                            binding.sendOtpError.text = "Please enter valid mobile"
                            ViewUtils.show(binding.sendOtpError)
                        }
                        ActionWithoutLoginViewModel.OtpStatus.OtpInvalidCode -> {
                            binding.verifyOtpError.text = "Please enter valid otp"
                            ViewUtils.show(binding.verifyOtpError)
                        }
                        else -> {}
                    }
                }
            } else {
                clearOtpErrors()
            }
        }
        viewModel.trackResult.observe(viewLifecycleOwner) { result ->
            handleSendOtpResult(result)
        }
        viewModel.rateResult.observe(viewLifecycleOwner) { result ->
            handleVerifyOtpResult(result)
        }
    }

    /**
     * Handles trackResult, which covers both the first send and a resend.
     */
    private fun handleSendOtpResult(result: Resource<*>?) {
        // Hides both labels before any branch, so a message from an earlier attempt doesn't stay
        // on screen. Their text is left in place. A null result only closes the dialog.
        hideOtpErrors()
        if(result==null){
            dismissProgressDialog()
            return
        }
        when (result.status) {
            Resource.Status.LOADING -> {
                showCancelableProgressDialog(getString(R.string.sending_otp), false)
            }
            Resource.Status.SUCCESS -> {
                dismissProgressDialog()
                // Only an explicit true counts as success. Null data or false goes to the error
                // branch.
                if ((result.data as TrackingOtpResponse?)?.success == true) {
                    ViewUtils.hideView(binding.sendOtpGroup)
                    ViewUtils.show(binding.verifyOtpGroup)
                    binding.otp.setText("")
                    binding.otp.requestFocus()
                    // Moves to the verify step with an empty, focused code field and starts the
                    // resend countdown.
                    startResendOtpTimer()
                } else {
                    // The payload message is tried first, then the resource error, then CommonMessages.a().
                    // Blank strings are skipped at each step.
                    val error = (result.data as TrackingOtpResponse?)?.data?.message?.takeIf { it.isNotBlank() }
                        ?: result.error?.errorMessage?.takeIf { it.isNotBlank() }
                        ?:CommonMessages.a()
                // The message goes under whichever step is showing, so a failed resend shows below
                // the code field, not the phone field.
                if(binding.verifyOtpGroup.isVisible) {
                    binding.verifyOtpError.text = error
                    ViewUtils.show(binding.verifyOtpError)
                } else {
                    binding.sendOtpError.text = error
                    ViewUtils.show(binding.sendOtpError)
                }
                }
            }
            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                dismissProgressDialog()
                // ERROR and FAILURE only look at the resource error, then fall back to
                // CommonMessages.a().
                val error = result.error?.errorMessage?.takeIf { it.isNotBlank() }?: CommonMessages.a()
                if(binding.verifyOtpGroup.isVisible) {
                    binding.verifyOtpError.text = error
                    ViewUtils.show(binding.verifyOtpError)
                } else {
                    binding.sendOtpError.text = error
                    ViewUtils.show(binding.sendOtpError)
                }
            }
            else -> {
                // Any other status only closes the progress dialog.
                dismissProgressDialog()
            }
        }
    }

    /**
     * Handles rateResult, the outcome of submitOtp.
     */
    private fun handleVerifyOtpResult(result: Resource<*>?) {
        hideOtpErrors()
        if(result==null){
            dismissProgressDialog()
            return
        }
        when (result.status) {
            Resource.Status.LOADING -> {
                showCancelableProgressDialog(getString(R.string.verifying_otp), false)
            }
            Resource.Status.SUCCESS -> {
                dismissProgressDialog()
                if ((result.data as OtpVerifyResponse?)?.success == true) {
                    try {
                        val token = (result.data as OtpVerifyResponse).data?.accessToken
                        val url = "https://my.portal.example/?token=$token&utm_source=SR_Signup&utm_platform=android"
                        val customTabsIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                        // Launched through resultLauncher so that returning from the page triggers
                        // openSellerBuyerSelection. A launch failure, such as no app handling the
                        // view intent, is swallowed, and the preference reset and logging below
                        // still run.
                        resultLauncher.launch(
                            customTabsIntent
                        )
                    } catch (ex: Exception) {
                        ignoreException(ex)
                    }
                    // Clears "buyer_or_seller", as openSignUp and openHelperActivity also do.
                    PreferencesStore.a(sharedPreferencesHelper, "buyer_or_seller", "")
                    // newUser is reported as true only when the response says so explicitly.
                    viewModel.logOtpVerification((result.data as OtpVerifyResponse).data?.newUser==true, true)
                } else {
                    // The message comes from the response's error first, then the resource error,
                    // then the fallback, skipping blank ones. The same text is shown and logged as
                    // a failed verification.
                    val error = (result.data as OtpVerifyResponse?)?.error?.message?.takeIf { it.isNotBlank() }
                        ?: result.error?.errorMessage?.takeIf { it.isNotBlank() }
                        ?: CommonMessages.a()
                    binding.verifyOtpError.text = error
                    ViewUtils.show(binding.verifyOtpError)
                    viewModel.logOtpVerification(null,false,error)
                }
            }
            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                dismissProgressDialog()
                val error = result.error?.errorMessage?.takeIf { it.isNotBlank() }?: CommonMessages.a()
                binding.verifyOtpError.text=error
                ViewUtils.show(binding.verifyOtpError)
                viewModel.logOtpVerification(null,false,error)
            }
            else -> {
                dismissProgressDialog()
            }
        }
    }


    private fun updateOtpLayout() {
        // Shows the send step with the saved phone number, or the verify step with the saved code.
        if (viewModel.trackInput.sendOtpLayoutIsVisible) {
            ViewUtils.show(binding.sendOtpGroup)
            ViewUtils.hideView(binding.verifyOtpGroup)
            binding.mobileEt.setText(viewModel.trackInput.phoneNumber)
        } else {
            ViewUtils.hideView(binding.sendOtpGroup)
            ViewUtils.show(binding.verifyOtpGroup)
            binding.otp.setText(viewModel.trackInput.otp)
        }
    }

    /**
     * Unlike hideOtpErrors, this also empties the label text.
     */
    private fun clearOtpErrors() {
        binding.sendOtpError.text = ""
        ViewUtils.hideView(binding.sendOtpError)
        binding.verifyOtpError.text = ""
        ViewUtils.hideView(binding.verifyOtpError)
    }

    private fun setListeners() {
        authHelper = SmsRetriever.getClient(requireActivity())
        // The retriever starts once per view creation, not on each send.
        pendingTask = authHelper?.startSmsRetriever()
        binding.verifyOtpBtn.setSafeOnClickListener {
            attachTaskListeners(pendingTask)
            viewModel.submitOtp(binding.otp.text.toString())
        }
        binding.sendOtpBtn.setOnClickListener {
            onSendOtpClicked(it)
        }
        binding.backBtn.setOnClickListener {
            openCalculateRate(it)
        }
        binding.resentOtp.setSafeOnClickListener {
            // Resends the number currently in the field, passing true where the first send passes
            // false.
            viewModel.sendOtp(binding.mobileEt.text.toString(), true)
        }
        binding.signUpBtn.setOnClickListener {
            openSignUp(it)
        }
        binding.helperBtn.setOnClickListener {
            openHelperActivity(it)
        }
        binding.writeToUsBtn.setSafeOnClickListener {

            // On submit, a confirmation dialog opens and the issue layout is swapped for the
            // success layout. Both dialogs live on childFragmentManager, tagged with their class
            // name.
            val dialog: BuyerFeedbackDialog = BuyerFeedbackDialog.create(object : BuyerFeedbackDialog.FeedbackListener {
                override fun onFeedbackSubmitted(awbOrOrderId: String, category: String, text: String) {
                    val successDialog: BuyerFeedbackSuccessDialog = BuyerFeedbackSuccessDialog.create()
                    successDialog.show(childFragmentManager, BuyerFeedbackSuccessDialog::class.java.getName())
                    ViewUtils.hideView(binding.facingIssueLayout)
                    ViewUtils.show(binding.facingIssueSuccessLayout)
                }
            })
            dialog.show(childFragmentManager, BuyerFeedbackDialog::class.java.getName())
        }
    }

    private fun onSendOtpClicked(view: View) {
        attachTaskListeners(pendingTask)
        // The title is filled from the typed number before the request is made, so it shows that
        // number even if sending fails.
        binding.sendOtpTitle.text = getString(R.string.enter_otp_title, binding.mobileEt.text.toString())
        viewModel.sendOtp(binding.mobileEt.text.toString(), false)
    }

    private fun openCalculateRate(view: View?) {
        ViewUtils.safeNavigate(findNavController(), com.microsoft.clarity.kp.TrackWithoutLoginFragmentDirections.a())
    }

    /**
     * Clears the preference, restarts the task at sign-up with the origin extra and finishes the
     * activity. openHelperActivity does the same but adds no extra.
     */
    private fun openSignUp(view: View?) {
        PreferencesStore.a(sharedPreferencesHelper, "buyer_or_seller", "")
        val i = Intent(context, NewSignUpActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        i.putExtra("FROM_TRACK_WITHOUT_LOGIN", true)
        startActivity(i)
        activity?.finish()
    }

    private fun openHelperActivity(view: View?) {
        PreferencesStore.a(sharedPreferencesHelper, "buyer_or_seller", "")
        val i = Intent(context, Helper.getSignInActivityClass())
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
        activity?.finish()
    }



    /**
     * One spannable is set on both termsText and privacyText. LinkMovementMethod is needed for the
     * ClickableSpan to get taps.
     */
    private fun setupTermsText() {

        val fullText = getString(R.string.signup_with_myCylezo_text)

        val spannable = SpannableString(fullText)

        // 1. Handle "Terms & Conditions."
        val termsText = "Terms & Conditions."
        // The resource must contain this exact phrase. Otherwise indexOf returns -1 and setSpan
        // gets an invalid range.
        val termsStart = fullText.indexOf(termsText)
        // The phrase is 19 characters long, so a match at index 40 gives the range 40 to 59.
        val termsEnd = termsStart + termsText.length

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                openCustomTab(Constants.TERMS_URL)
            }
        }, termsStart, termsEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // 2. Handle "myCylezo" (bold)
        val brandText = "myCylezo"
        // The same rule applies here: the resource must contain "myCylezo", or the bold span
        // gets an invalid range.
        val brandStart = fullText.indexOf(brandText)
        // The brand text is 8 characters, so a match at index 10 bolds 10 to 18.
        val brandEnd = brandStart + brandText.length

        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            brandStart,
            brandEnd,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.termsText.text = spannable
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()

        binding.privacyText.text = spannable
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Resets the label and shows it, then counts down 30 seconds with one tick per second.
     */
    private fun startResendOtpTimer() {
        binding.resentOtp.setText(R.string.resend_otp)
        ViewUtils.show(binding.resentOtp)
        binding.resentOtp.u()

        // Runs the resend countdown from a lifecycle-bound coroutine
        lifecycleScope.launch {
            val millisInFuture: Long = 30000

                object : CountDownTimer(millisInFuture, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division: 29,999 ms shows as 29. Values of 1 or less take the
                        // singular "second".
                        val secondsRemaining = millisUntilFinished / 1000
                        // The timer runs apart from the view's lifecycle, so each callback checks
                        // that the fragment still has its activity and view before touching
                        // binding.
                        if(activity!=null && isAdded && view!=null) {
                            binding.resentOtp.text = getString(R.string.resend_otp) + " in " + secondsRemaining + " " + if (secondsRemaining > 1) "seconds" else "second"
                        }
                    }

                    override fun onFinish() {
                        if(activity!=null && isAdded && view!=null) {
                            binding.resentOtp.setText(R.string.resend_otp)
                            binding.resentOtp.w()
                        }
                    }
                }.start()

        }
    }

    /**
     * Every call adds one more success and failure pair to the same task, and a null task does
     * nothing. Both callbacks only go to onTaskSuccess and onTaskFailure.
     */
    private fun attachTaskListeners(task: Task<Void>?) {
        if (task != null) {
            task.addOnSuccessListener { result ->
                onTaskSuccess(
                    result
                )
            }
        }
        if (task != null) {
            task.addOnFailureListener { e ->
                onTaskFailure(
                    e
                )
            }
        }
    }

    /**
     * Hides the labels but keeps their text, unlike clearOtpErrors.
     */
    private fun hideOtpErrors() {
        ViewUtils.hideView(binding.sendOtpError)
        ViewUtils.hideView(binding.verifyOtpError)
    }

    override fun update(o: Observable?, arg: Any?) {
        // The pushed value is turned into a string and passed to AppUtilities.l. Only a result of
        // exactly 6 characters is written, and only while the fragment is attached and has a view.
        val otp = com.microsoft.clarity.dq.AppUtilities.l(arg.toString())
        if (otp.length == 6 && activity!=null && view!=null && isAdded) {
            binding.otp.setText(otp)
        }
    }
}
