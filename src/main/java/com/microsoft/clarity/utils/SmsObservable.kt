package com.microsoft.clarity.utils

import java.util.Observable

/**
 * App-wide relay for OTP messages read from SMS: the SMS receiver publishes a message and every
 * registered screen is told.
 */
class SmsObservable private constructor() : Observable() {

    fun publish(message: String) {
        setChanged()
        notifyObservers(message)
    }

    companion object {
        private val instance = SmsObservable()

        @JvmStatic
        fun getInstance(): SmsObservable = instance
    }
}
