package com.microsoft.clarity.validation

import com.microsoft.clarity.eq.InputValidationUtils

/** Form checks under readable names (the same checks as eq.a). */
object PincodeValidator {
    /** A valid email address. */
    @JvmStatic
    fun isValidEmail(email: String?): Boolean = InputValidationUtils.a(email)

    /** A valid ten-digit phone number. */
    @JvmStatic
    fun isValidPhone(phone: String?): Boolean = InputValidationUtils.b(phone)

    /** A valid six-digit pincode. */
    @JvmStatic
    fun isValidPincode(pincode: String?): Boolean = InputValidationUtils.c(pincode)

    /** A valid Indian mobile number. */
    @JvmStatic
    fun isValidMobile(mobile: String?): Boolean = InputValidationUtils.d(mobile)

    /** A valid ten-digit phone number (the call numbers). */
    @JvmStatic
    fun isValid(number: String?): Boolean = InputValidationUtils.b(number)
}
