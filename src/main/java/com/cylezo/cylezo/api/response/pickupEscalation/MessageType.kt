/*
 * Lists the kinds of message entries: welcome, order and NDR status, questions, buyer SMS notices
 * and NDR reasons.
 */
package com.cylezo.cylezo.api.response.pickupEscalation

enum class MessageType {
    INITIAL_WELCOME, ORDER_STATUS, QUESTION,
    NDR_STATUS, SMS_SENT_TO_BUYER, NDR_REASON
}
