package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.pickupEscalation.MessageData
import com.cylezo.cylezo.api.response.pickupEscalation.MessageType
import com.microsoft.clarity.response.EscalationHistoryResponse

/** History of a pickup escalation, as chat entries for the pickup escalation screen. */
data class PickupEscalationChatResponse(
    @SerializedName("data") val data: ArrayList<Any>? = null,
) {
    companion object {
        /** One chat message for each remark of each escalation of a pickup, in the order sent. */
        fun from(response: EscalationHistoryResponse?) = PickupEscalationChatResponse(
            response?.data.orEmpty().flatMap { entry ->
                entry.history.orEmpty().map { remark ->
                    MessageData().apply {
                        messageType = MessageType.QUESTION.name
                        actionBy = remark.actionBy.orEmpty()
                        awbNumber = entry.awb.orEmpty()
                        remark.remark?.let { this.remark = it }
                        escalationStatus = remark.status ?: entry.status.orEmpty()
                        formattedTime = remark.createdAt.orEmpty()
                    }
                }
            }.toCollection(ArrayList())
        )
    }
}
