package com.cylezo.cylezo.revamp.utility

import android.content.Context
import android.os.Bundle

/** Logs a resent quick-login OTP to Branch, CleverTap and Firebase, like trackQuickSendOtp. */
fun trackQuickResendOtp(context: Context?, isSuccess: Boolean, error: String = "") {
    logBranchEvent(context, hashMapOf<String, Any>("success" to isSuccess.toString(), "error" to error), "quick_resend_otp")
    logClevertapEvent(context, hashMapOf<String, Any>("success" to isSuccess, "error" to error), "quick_resend_otp")
    logBundleEvent(context, Bundle().apply {
        putString("success", isSuccess.toString())
        putString("error", error)
    }, "quick_resend_otp")
}

/** The failed resend: the same event with the error text. */
fun trackQuickResendOtpError(context: Context?, isSuccess: Boolean, error: String = "") =
    trackQuickResendOtp(context, isSuccess, error)
