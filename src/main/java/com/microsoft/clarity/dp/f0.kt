package com.microsoft.clarity.dp

import com.microsoft.clarity.io.b

/** Receives the filled proof-of-delivery dispute request. */
interface f0 {
    fun a(supportPodDisputeRequest: b)
}
