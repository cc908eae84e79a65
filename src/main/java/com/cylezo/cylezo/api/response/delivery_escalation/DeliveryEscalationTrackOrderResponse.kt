/*
 * Gson wrapper for the list of escalation track entries found under the data key.
 */
package com.cylezo.cylezo.api.response.delivery_escalation

import com.google.gson.annotations.SerializedName

data class DeliveryEscalationTrackOrderResponse(
	@SerializedName("data") var data: List<DeliveryEscalationTrackOrderResponseData>,
)
