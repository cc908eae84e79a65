/*
 * Carries integer-keyed email and SMS on/off maps plus an is_web integer.
 */
package com.cylezo.cylezo.api.request

class EditEventSettingRequest(
    var email_settings: Map<Int, Boolean>,
    var sms_settings: Map<Int, Boolean>,
    var is_web: Int
)
