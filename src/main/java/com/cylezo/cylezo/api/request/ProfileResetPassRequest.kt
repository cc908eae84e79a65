/*
 * Holds the fields for a password change; read none of the three lateinit strings before it is
 * set.
 */
package com.cylezo.cylezo.api.request

class ProfileResetPassRequest {
    lateinit var password: String
    lateinit var password_confirm: String
    lateinit var current_password: String
    var _web: Int = 0
}
