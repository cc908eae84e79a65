package com.microsoft.clarity.validation

import com.microsoft.clarity.eq.a

/** Form checks under readable names (the same checks as eq.a). */
object PincodeValidator {
    /** A valid email address. */
    @JvmStatic
    fun isValidEmail(email: String?): Boolean = a.a(email)

    /** A valid ten-digit phone number. */
    @JvmStatic
    fun isValidPhone(phone: String?): Boolean = a.b(phone)

    /** A valid six-digit pincode. */
    @JvmStatic
    fun isValidPincode(pincode: String?): Boolean = a.c(pincode)

    /** A valid Indian mobile number. */
    @JvmStatic
    fun isValidMobile(mobile: String?): Boolean = a.d(mobile)

    /** A valid ten-digit phone number (the call numbers). */
    @JvmStatic
    fun isValid(number: String?): Boolean = a.b(number)
}
