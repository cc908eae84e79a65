package com.microsoft.clarity.requests

/** Proof-of-delivery request or dispute; the body the delivery-proof screen builds. */
typealias PodRequest = com.microsoft.clarity.jo.DeliveryProofRequest
