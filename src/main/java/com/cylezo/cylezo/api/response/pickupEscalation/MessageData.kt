/*
 * Flat, mutable holder for the text of one message. It combines order, pickup, escalation,
 * customer and NDR details. Every field is a String defaulting to "" except showIcon, which
 * defaults to true.
 */
package com.cylezo.cylezo.api.response.pickupEscalation

class MessageData {
    var simpleMessage = ""

    /**
     * This is a plain String; nothing here converts it to or from the MessageType enum.
     */
    var messageType = ""

    var orderId = ""

    var awbNumber = ""

    var pickupRefNo = ""

    var manifestId = ""

    var pickupId = ""

    var courierPartner = ""

    var pickupAddress = ""

    var pickupExceptionReason = ""

    var remark = ""

    var escalationDate = ""

    var escalationReason = ""

    var lopReason = ""

    var actionBy = ""

    var sellerRemark = ""

    var cylezoRemark = ""

    var escalationStatus = ""

    var formattedTime = ""

    var showIcon = true

    var source = ""

    var customerName = ""

    var customerPHone = ""

    var customerEmail = ""

    var ndrReason = ""

    var courierNDR = ""

    var deliveryInstructionBy = ""
}
