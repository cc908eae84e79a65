package com.microsoft.clarity.ko;

import com.cylezo.cylezo.revamp.apiModels.response.LoginWithOtpResponse;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user of a Truecaller login: the "data" object of the answer, the same user
 * fields as an OTP login (SignInActivity turns it into a LoginWithOtpResponse).
 */
public class TruecallerLoginUserData {
    @SerializedName("id")
    private Object id;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("company_id")
    private Object companyId;

    @SerializedName("status")
    private Object status;

    @SerializedName("company_user_role_id")
    private Object companyUserRoleId;

    @SerializedName("plan_id")
    private Object planId;

    @SerializedName("created_at")
    private LoginWithOtpResponse.CreatedAt createdAt;

    @SerializedName("authorization")
    private String authorization;

    @SerializedName("pan_verified")
    private Object panVerified;

    @SerializedName("token")
    private String token;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("company_name")
    private String companyName;

    @SerializedName("tnc_accepted")
    private Object tncAccepted;

    @SerializedName("gst_required")
    private Object gstRequired;

    @SerializedName("is_bulk_edit")
    private Object isBulkEdit;

    @SerializedName("is_pickup_updated")
    private Object isPickupUpdated;

    @SerializedName("legal_entity_id")
    private Object legalEntityId;

    @SerializedName("inventory_sync_status")
    private Object inventorySyncStatus;

    @SerializedName("show_channel_page")
    private Object showChannelPage;

    @SerializedName("international_documents_uploaded")
    private Object internationalDocumentsUploaded;

    @SerializedName("gstn")
    private String gstn;

    @SerializedName("account")
    private Object account;

    @SerializedName("tracking_url")
    private String trackingUrl;

    @SerializedName("is_eos_active")
    private Boolean isEosActive;

    @SerializedName("tier")
    private String tier;

    @SerializedName("hashed_email")
    private String hashedEmail;

    @SerializedName("hashed_mobile")
    private String hashedMobile;

    public Object getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public Object h() {
        return status;
    }

    public Object g() {
        return companyUserRoleId;
    }

    public Object getPlanId() {
        return planId;
    }

    public LoginWithOtpResponse.CreatedAt getCreatedAt() {
        return createdAt;
    }

    public String a() {
        return authorization;
    }

    public Object f() {
        return panVerified;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Object getTncAccepted() {
        return tncAccepted;
    }

    public Object d() {
        return gstRequired;
    }

    public Object e() {
        return isBulkEdit;
    }

    public Object b() {
        return isPickupUpdated;
    }

    public Object j() {
        return legalEntityId;
    }

    public Object getInventorySyncStatus() {
        return inventorySyncStatus;
    }

    public Object getShowChannelPage() {
        return showChannelPage;
    }

    public Object getInternationalDocumentsUploaded() {
        return internationalDocumentsUploaded;
    }

    public String getGstn() {
        return gstn;
    }

    public Object i() {
        return account;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public Boolean c() {
        return isEosActive;
    }

    public String getTier() {
        return tier;
    }

    public String getHashedEmail() {
        return hashedEmail;
    }

    public String getHashedMobile() {
        return hashedMobile;
    }
}
