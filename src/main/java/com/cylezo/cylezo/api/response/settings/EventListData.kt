/*
 * Settings payload with integer email, SMS and edit values, an availability flag and a lateinit
 * event list.
 */
package com.cylezo.cylezo.api.response.settings

class EventListData {

    var email_settings: Int = 0

    var sms_settings: Int = 0

    var disable_edit: Int = 0

    var setting_available: Boolean = false

    lateinit var events: ArrayList<Event>


}
