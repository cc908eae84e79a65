package com.microsoft.clarity.eq

import android.util.Patterns

/** Input checks of the forms: email, phone numbers, pincode, website. */
object InputValidationUtils {
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    private val MOBILE = Regex("^[6-9][0-9]{9}$")
    private val PHONE = Regex("^[0-9]{10}$")
    private val PINCODE = Regex("^[1-9][0-9]{5}$")

    /** A valid email address ("name@shop.in"). */
    @JvmStatic
    fun a(email: String?): Boolean = email != null && EMAIL.matches(email.trim())

    /** A valid phone number: ten digits (landline or mobile). */
    @JvmStatic
    fun b(phone: String?): Boolean = phone != null && PHONE.matches(phone.trim())

    /** A valid Indian pincode: six digits, not starting with 0. */
    @JvmStatic
    fun c(pincode: String?): Boolean = pincode != null && PINCODE.matches(pincode.trim())

    /** A valid Indian mobile number: ten digits starting with 6, 7, 8 or 9. */
    @JvmStatic
    fun d(mobile: String?): Boolean = mobile != null && MOBILE.matches(mobile.trim())

    /** A valid website address ("www.shop.in", "https://shop.in/store"). */
    @JvmStatic
    fun e(url: String?): Boolean = url != null && Patterns.WEB_URL.matcher(url.trim()).matches()
}
