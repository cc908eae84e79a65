package com.microsoft.clarity.dp

import com.microsoft.clarity.io.SupportPodDisputeRequest

/** Receives the filled proof-of-delivery dispute request. */
interface PodDisputeSubmitListener {
    fun a(supportPodDisputeRequest: SupportPodDisputeRequest)
}
