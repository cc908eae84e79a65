/*
 * One event's id and name together with its email and SMS flags.
 */
package com.cylezo.cylezo.api.response.settings

class Event(var event_id: Int, var name: String, var email: Boolean, var sms: Boolean) {


}
