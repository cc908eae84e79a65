package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Feedback a seller sends from the share-feedback screen (source "947" marks that screen). */
data class SellerFeedbackRequest(
    @SerializedName("user_id") val userId: String,
    @SerializedName("email") val email: String,
    @SerializedName("feedback") val feedback: String,
    @SerializedName("source") val source: String,
)
