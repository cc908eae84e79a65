/*
 * Mutable holder for the state of one escalation action: what kind it is, who takes it, phone and
 * OTP confirmation, pickup address, attached audio or image and attempt counts. It has no logic,
 * and every field starts with a default value.
 */
package com.cylezo.cylezo.api.response.pickupEscalation

import com.cylezo.cylezo.api.response.order_detail.PickupAddress

class Action {
    var actionType = ""

    var ctaName = ""

    /**
     * Java callers set this flag through setConfirmPhone(boolean), which overloads the String
     * setter of confirmPhone by parameter type. The getter keeps its default name.
     */
    @set:JvmName("setConfirmPhone")
    var phoneConfirmed = false

    var actionBy = ""

    var confirmPhone = ""

    var actionSendOtp = false

    var verifyOtp = false

    var pickupAddress = PickupAddress()

    var formattedTime = ""

    var showOtpField = false

    var disableOK = false

    var disableEverything = false

    var smsSent = false

    var filename = ""

    var duration = ""

    var currentPosition = 0

    var status = 0

    var imageUri = ""

    var audioUri = ""

    var reattempt = false

    var  companyNumber = ""

    var pickupLocationNumber = ""

    var attemptsCount = 0

    var escalationCount = 0

    /**
     * This is the only field that is nullable and starts as null; the other strings default to "".
     */
    var escalationStatus : String? = null
}
