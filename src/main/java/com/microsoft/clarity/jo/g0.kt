package com.microsoft.clarity.jo

/** The tracking OTP request, under the name the tracking repository uses. */
typealias g0 = com.microsoft.clarity.requests.TrackingOtpRequest
