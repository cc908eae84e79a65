/*
 * Wraps a status, a message and EventListData; both lateinit fields throw if read before they are
 * set.
 */
package com.cylezo.cylezo.api.response.settings

class EventListResponse {

    var status: Boolean = false

    lateinit var message: String

    lateinit var data: EventListData
}
