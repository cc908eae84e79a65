package com.microsoft.clarity.dq

import java.util.Observable

/**
 * The app-wide observable of incoming SMS codes: the SMS receiver posts the message text and the
 * OTP screens observe it.
 */
class SmsOtpObservable private constructor() : Observable() {

    /** Hands an SMS text to every observer (the SMS receiver calls this, as SmsMessageHolder). */
    fun setMessage(message: String?) {
        setChanged()
        notifyObservers(message)
    }

    companion object {
        private val instance = SmsOtpObservable()

        /** The single observable. */
        @JvmStatic
        fun a(): SmsOtpObservable = instance
    }
}
