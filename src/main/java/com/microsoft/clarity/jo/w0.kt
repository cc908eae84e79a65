package com.microsoft.clarity.jo

/** The tracking OTP check, under the name the tracking repository uses. */
typealias w0 = com.microsoft.clarity.requests.TrackingOtpVerifyRequest
