package com.microsoft.clarity.io

/** Proof a seller gives that a delivery attempt was fake: a call recording and/or a chat screenshot, and a remark. */
data class FakeAttemptProofData(
    val audioUrl: String,
    val chatScreenShotUrl: String,
    val remark: String,
)
