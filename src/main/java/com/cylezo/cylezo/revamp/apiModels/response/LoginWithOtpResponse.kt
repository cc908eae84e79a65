/*
 * Gson model of the OTP or two-factor sign-in answer. Every constructor parameter has a default,
 * so Kotlin also generates a no-argument constructor, and keys missing from the JSON keep these
 * defaults (null or false). Fields typed Any? take whatever JSON type arrives; Gson turns numbers
 * there into Double, so an id of 42 is read as 42.0 and readers must convert it. The two computed
 * properties have no backing field, so Gson neither reads nor writes them. profileCompleteFlag
 * prefers the profile_complete string, so "false" there wins even when is_profile_complete is
 * true.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as answered by the OTP / two-factor sign-in: identity, company, plan flags
 * and the session tokens. Ids and numeric flags are kept as the server sends them.
 */
data class LoginWithOtpResponse(
    @SerializedName("id") val id: Any? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("is_password_changed") val isPasswordChanged: Boolean = false,
    @SerializedName("password_changed_at") val passwordChangedAt: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("company_id") val companyId: Any? = null,
    @SerializedName("status") val status: Any? = null,
    @SerializedName("company_user_role_id") val companyUserRoleId: Any? = null,
    @SerializedName("plan_id") val planId: Any? = null,
    @SerializedName("created_at") val createdAt: CreatedAt? = null,
    @SerializedName("authorization") val authorization: String? = null,
    @SerializedName("pan_verified") val panVerified: Any? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("company_name") val companyName: String? = null,
    @SerializedName("tnc_accepted") val tncAccepted: Any? = null,
    @SerializedName("gst_required") val gstRequired: Any? = null,
    @SerializedName("is_bulk_edit") val isBulkEdit: Any? = null,
    @SerializedName("is_pickup_updated") val isPickupUpdated: Any? = null,
    @SerializedName("legal_entity_id") val legalEntityId: Any? = null,
    @SerializedName("inventory_sync_status") val inventorySyncStatus: Any? = null,
    @SerializedName("show_channel_page") val showChannelPage: Any? = null,
    @SerializedName("international_documents_uploaded") val internationalDocumentsUploaded: Any? = null,
    @SerializedName("gstn") val gstn: String? = null,
    @SerializedName("account") val account: Any? = null,
    @SerializedName("tracking_url") val trackingUrl: String? = null,
    @SerializedName("is_eos_active") val isEosActive: Boolean = false,
    @SerializedName("is_profile_complete") val isProfileComplete: Boolean = false,
    @SerializedName("tier") val tier: String? = null,
    @SerializedName("hashed_email") val hashedEmail: String? = null,
    @SerializedName("hashed_mobile") val hashedMobile: String? = null,
    @SerializedName("failed_login_attempt") val failedLoginAttempt: String? = null,
    @SerializedName("is_basic_plan") val isBasicPlan: Boolean = false,
    @SerializedName("is_free_plan") val isFreePlan: Boolean = false,
    @SerializedName("is_fixed_plan") val isFixedPlan: Boolean = false,
    @SerializedName("is_weight_dispute") val isWeightDispute: Boolean = false,
    @SerializedName("is_blackbox_seller") val blackBoxSeller: Boolean = false,
    @SerializedName("profile_complete") val profileComplete: String? = null,
    @SerializedName("is_new_user") val isNewUser: Boolean = false
) {
    /** The user's tracking page address, under the name the session store reads. */
    val tracking_url: String? get() = trackingUrl

    /** "true" when the profile is complete; routing after sign-in reads it. */
    val profileCompleteFlag: String?
        get() = profileComplete ?: if (isProfileComplete) "true" else null

    // Gson expects created_at to be a JSON object and reads only its date key; any other keys
    // inside it are ignored.
    class CreatedAt(
        @SerializedName("date") val date: String? = null
    )
}
