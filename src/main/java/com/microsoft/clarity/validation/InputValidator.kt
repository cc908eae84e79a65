package com.microsoft.clarity.validation

import android.util.Patterns

/** Checks the contact fields of the address forms. */
object InputValidator {
    /** Ten-digit Indian mobile number starting with 6-9. */
    fun isValidPhone(phone: String): Boolean = Regex("^[6-9][0-9]{9}$").matches(phone.trim())

    fun isValidEmail(email: String): Boolean =
        email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /** Six-digit PIN code not starting with 0. */
    fun isValidPincode(pincode: String): Boolean = Regex("^[1-9][0-9]{5}$").matches(pincode.trim())
}
