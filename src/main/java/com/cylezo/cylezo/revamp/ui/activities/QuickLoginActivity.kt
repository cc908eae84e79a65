/*
 * Runs a two-step sign-in screen: the text of binding.o is posted as a "mobile" property to
 * request a one-time code, and the text of binding.l is later checked through the view model to
 * finish the login. The otpSent flag decides which step a click on binding.h performs; only a
 * successful send sets it true, and any edit of binding.o resets it. Codes arriving through
 * SmsOtpObservable are written into binding.l and trigger the same click, so the observer is added
 * in onCreate and removed in onDestroy. A coroutine job calls ViewUtils.show on binding.s after a
 * fixed delay, and an edit or a later successful send cancels it.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.gson.JsonObject
import com.microsoft.clarity.tn.ActivityQuickLoginBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.HyperLocalModeHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.LoginWithOtpResponse
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.trackQuickResendOtp
import com.cylezo.cylezo.revamp.utility.trackQuickResendOtpError
import com.cylezo.cylezo.revamp.utility.trackQuickSendOtp
import com.cylezo.cylezo.revamp.utility.trackQuickSendOtpError
import com.cylezo.cylezo.revamp.utility.trackQuickSignin
import com.cylezo.cylezo.revamp.utility.trackQuickSignup
import com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Observable
import java.util.Observer

class QuickLoginActivity :QuickLoginActivityBase(),Observer {
  private lateinit var binding:ActivityQuickLoginBinding
  private var smsRetrieverClient: SmsRetrieverClient? = null
  private var resendOtpJob: Job? = null
  /**
   * The delay in milliseconds before binding.s is shown after each successful send, so 20000 means
   * 20 seconds.
   */
  private var otpTimeoutMillis: Long = 20000
  private val viewModel: LoginSignUpViewModel by viewModels<LoginSignUpViewModel>()
  /**
   * Selects the step in onLoginClick; it becomes true only in onSendOtpResult on success, and
   * becomes false on edits and while a first send is loading or has failed.
   */
  private var otpSent = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding= ActivityQuickLoginBinding.c(layoutInflater)
    setContentView(binding.root)
    setupViews()
    // The observer is added after setupViews, so binding is ready by the time update writes into
    // binding.l.
    com.microsoft.clarity.dq.SmsOtpObservable.a().addObserver(this)
    // When SessionStateUtils.e returns true for the stored preferences, this screen is replaced by
    // MaintenanceActivity in a new task.
    if (com.microsoft.clarity.xp.SessionStateUtils.e(sharedPreferencesHelper)) {
      startActivityNewTaskAndFinish(Intent(this, MaintenanceActivity::class.java))
    }
  }
  override fun onDestroy() {
    com.microsoft.clarity.dq.SmsOtpObservable.a().deleteObserver(this)
    super.onDestroy()
  }
  // Fills in a 6-digit OTP delivered through the observable and submits it
  override fun update(p0: Observable?, p1: Any?) {
    val message  = com.microsoft.clarity.dq.AppUtilities.l(p1.toString())
    // The payload is turned into a string and passed through AppUtilities.l; only a result of
    // exactly 6 characters is used, and performClick then runs onLoginClick, which verifies only
    // if otpSent is already true and otherwise sends a new code.
    if(message.length==6) {
      binding.l.setText(message)
      binding.h.performClick()
    }
  }
  private fun setupViews() {
    smsRetrieverClient = SmsRetriever.getClient(this)
    // The retriever is started here and again before each send; the success handler is empty and
    // failures are passed to ignoreException, so setup goes on either way.
    val smsRetrieverTask: Task<Void>? = smsRetrieverClient?.startSmsRetriever()
    smsRetrieverTask?.addOnSuccessListener { retrieverStarted(it) }
    smsRetrieverTask?.addOnFailureListener { retrieverFailed(it) }
    ViewUtils.hide(binding.m)
    ViewHelper.u(binding.h)
    ViewUtils.hide(binding.c)

    binding.o.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      // Every edit returns the screen to the send step: the countdown is cancelled, the label is
      // reset and otpSent is cleared. binding.h is passed to ViewHelper.w only at exactly 10
      // characters, so 9 or 11 characters send it to ViewHelper.u.
      override fun afterTextChanged(s: Editable?) {
        ViewUtils.hide(binding.m)
        ViewUtils.hide(binding.s)
        resendOtpJob?.cancel()
        ViewUtils.hide(binding.g)
        binding.h.text = getString(R.string.text_send_otp)
        otpSent = false
        if (s != null && s.length == 10) {
          ViewHelper.w(binding.h)
        } else {
          ViewHelper.u(binding.h)
        }
        ViewUtils.hide(binding.c)
      }
    })

    bindProgressButton(binding.h)
    binding.h.attachTextChangeAnimator()
    binding.h.setOnClickListener { onLoginClick(it) }
    // A resend goes through the same phone check as the first send; isResend = true makes a
    // failure show binding.s again and be tracked as a resend error.
    binding.s.setSafeOnClickListener {
      hideKeyboard()
      ViewUtils.hide(binding.g)
      sendOtpForPhone(isResend = true)
    }
    setupTermsText()
  }

  private fun retrieverStarted(it: Void?) {
  }

  private fun retrieverFailed(e: Exception) {
    e.ignoreException()

  }

  private fun onLoginClick(view: View) {
    this.hideKeyboard()
    ViewUtils.hide(binding.g)
    // In the verify step, both checks are needed: "123" fails the length check, while four spaces
    // pass it but are caught by isBlank.
    if (otpSent) {
      val otpQty = binding.l.text.toString()
      if (otpQty.isBlank()) {
        binding.g.text = "Please enter valid OTP"
        ViewUtils.show(binding.g)
        return
      }
      if (otpQty.length<4) {
        binding.g.text = "Please enter valid OTP"
        ViewUtils.show(binding.g)
        return
      }

      verifyOtp()
    } else {
      sendOtpForPhone(isResend = false)
    }
  }



  private fun handleLoginResponse(resource: Resource<LoginWithOtpResponse>) {
    // Nothing happens when the resource carries no data; otherwise the session is saved, the
    // activity class picked by HyperLocalModeHelper.c is started, and isNewUser chooses signup or
    // signin tracking.
    resource.data?.let { response ->
      viewModel.saveLoginWithOtpSession(response)
      startActivityNewTaskAndFinish(Intent(this,HyperLocalModeHelper.c(sharedPreferencesHelper)))

      if(response.isNewUser){
        trackQuickSignup(this)
      }else{
        trackQuickSignin(this)
      }
    }
  }
  private fun sendOtp(phoneNumber: String, isResend: Boolean) {
    val smsRetrieverTask: Task<Void>? = smsRetrieverClient?.startSmsRetriever()
    smsRetrieverTask?.addOnSuccessListener { retrieverStarted(it) }
    smsRetrieverTask?.addOnFailureListener { retrieverFailed(it) }
    // The body holds one "mobile" property with the text as typed; each status the returned
    // LiveData emits goes to onSendOtpResult.
    val requestBodyJObj = JsonObject()
    requestBodyJObj.addProperty("mobile", phoneNumber)

    viewModel.sendRegistrationData(requestBodyJObj)
      .observe(this) { result ->
        onSendOtpResult(isResend, result)
      }

  }
  private fun onSendOtpResult(isResend: Boolean, result: Resource<*>) {
      // A first send clears otpSent while loading or failing, whereas a resend leaves otpSent
      // alone and switches binding.s instead.
      if (result.status == Resource.Status.LOADING) {
        if(!isResend) otpSent = false
        if(isResend)  ViewUtils.hide(binding.s)
        binding.h.showProgress {
          buttonTextRes = R.string.sending_otp
          progressColor = ContextCompat.getColor(this@QuickLoginActivity,R.color.colorAccentRevamp)
          ViewHelper.u(binding.h)
        }
      } else if ((result.status == Resource.Status.FAILURE) || (result.status == Resource.Status.ERROR)) {
        if(!isResend) otpSent = false
        if(isResend) ViewUtils.show(binding.s)

        binding.h.hideProgress(R.string.text_send_otp)
        ViewHelper.w(binding.h)
        // The fallback text is used when there is no error object or it has no message.
        val error = result.error?.errorMessage ?: "Something went wrong"
        binding.g.text = error
        ViewUtils.show(binding.g)

        if(isResend) trackQuickResendOtpError(this, false, error)
        else trackQuickSendOtpError(this, false, error)

      } else if (result.status == Resource.Status.SUCCESS) {
        // On success binding.l is emptied and the countdown restarts, so a resend also discards
        // any partly typed code.
        otpSent = true
        binding.h.hideProgress(R.string.txt_verify_otp)
        ViewHelper.w(binding.h)
        ViewUtils.show(binding.m)
        binding.l.setText("")
        startResendCountdown()
        ViewUtils.show(binding.c)
        if(isResend) trackQuickResendOtp(this, true)
        else trackQuickSendOtp(this, true)

      }

  }

  private fun setupTermsText() {
    // Span bounds come from indexOf on the same literal: "Privacy Policy" starts at 32 and covers
    // 14 characters, and "T&C" starts at 49 and covers 3. The literals must stay in step, because
    // a missing target gives -1, which setSpan rejects.
    val firstTargetString = "Privacy Policy"
    val index0 =
      "By signing up, you agree to our Privacy Policy & T&C".indexOf(firstTargetString)
    val secondTargetString = "T&C"
    val index1 =
      "By signing up, you agree to our Privacy Policy & T&C".indexOf(secondTargetString)
    val ss =
      SpannableString("By signing up, you agree to our Privacy Policy & T&C")

    val clickableSpan0: ClickableSpan = object : ClickableSpan() {
      override fun onClick(p0: View) {
        openInCustomTab(Constants.PRIVACY_URL)
      }

      override fun updateDrawState(ds: TextPaint) {
        // Keeps the default link drawing but replaces the colour and turns off the underline.
        super.updateDrawState(ds)
        ds.color = applicationContext.resources.getColor(R.color.coupon_apply_text_color)
        ds.isUnderlineText = false
      }
    }

    val clickableSpan1: ClickableSpan = object : ClickableSpan() {
      override fun onClick(p0: View) {
        openInCustomTab(Constants.TERMS_URL)
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = applicationContext.resources.getColor(R.color.coupon_apply_text_color)
        ds.isUnderlineText = false
      }
    }
    ss.setSpan(clickableSpan0, index0, index0 + firstTargetString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    ss.setSpan(clickableSpan1, index1, index1 + secondTargetString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    binding.c.setTextColor(applicationContext.resources.getColor(R.color.light_black))
    binding.c.text = ss
    binding.c.movementMethod = LinkMovementMethod.getInstance()
  }

  private fun startResendCountdown() {
    // Cancelling first leaves at most one pending job; running in lifecycleScope, the job is also
    // cancelled when the activity is destroyed.
    resendOtpJob?.cancel()
    resendOtpJob = lifecycleScope.launch {
      delay(otpTimeoutMillis)
      ViewUtils.show(binding.s)
    }
  }
  private fun sendOtpForPhone(isResend: Boolean) {
    val phoneNumber = binding.o.text.toString()
    // A blank entry, or one that InputValidationUtils.d rejects, stops here with a message before
    // any request is made or tracked.
    if (phoneNumber.isBlank() || !com.microsoft.clarity.eq.InputValidationUtils.d(phoneNumber)) {
      binding.g.text = "Please enter a valid phone number"
      ViewUtils.show(binding.g)
      return
    }
    sendOtp(phoneNumber,isResend)
  }


  private fun verifyOtp() {
    val phoneNumber = binding.o.text.toString()
    val otp = binding.l.text.toString()
    // Sends the current text of binding.o with the text of binding.l; if the view model returns
    // null, nothing is observed.
    val resultLiveData = viewModel.verifyQuickLoginOtp(phoneNumber, otp)
    resultLiveData?.observe(this) { result ->
      onVerifyOtpResult(result)
    }
  }



  private fun onVerifyOtpResult(result: Resource<*>?) {
    // Error and failure bring back the verify label and show the message; on success the label is
    // restored before the response is cast and handed to handleLoginResponse.
    if(result==null) return
    if (result.status == Resource.Status.LOADING) {
      binding.h.showProgress {
        buttonTextRes = R.string.verifying_otp
        progressColor = ContextCompat.getColor(this@QuickLoginActivity,R.color.colorAccentRevamp)
        ViewHelper.u(binding.h)
      }
    }else if ((result.status == Resource.Status.ERROR) || (result.status == Resource.Status.FAILURE)) {
      binding.h.hideProgress(R.string.txt_verify_otp)
      ViewHelper.w(binding.h)
      val error = result.error?.errorMessage ?: "Something went wrong"
      binding.g.text = error
      ViewUtils.show(binding.g)
    }  else if (result.status == Resource.Status.SUCCESS) {
      binding.h.hideProgress(R.string.txt_verify_otp)
      ViewHelper.w(binding.h)
      handleLoginResponse(result as Resource<LoginWithOtpResponse>)
    }
  }


}
