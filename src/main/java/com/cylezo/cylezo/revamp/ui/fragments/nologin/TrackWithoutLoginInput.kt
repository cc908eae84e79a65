/*
 * Holds the tracking state: whether the send-OTP layout shows, the phone number and the OTP.
 */
package com.cylezo.cylezo.revamp.ui.fragments.nologin

import androidx.annotation.Keep

@Keep
data class TrackWithoutLoginInput(
    var sendOtpLayoutIsVisible: Boolean = true,
    var phoneNumber: String = "",
    var otp: String = "",
)
