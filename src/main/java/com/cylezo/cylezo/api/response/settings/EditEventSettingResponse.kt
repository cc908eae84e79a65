/*
 * Reply to an event-setting edit; message is lateinit, so reading it before it is set throws.
 */
package com.cylezo.cylezo.api.response.settings

class EditEventSettingResponse {

    var status: Boolean = false

    lateinit var message: String
}
