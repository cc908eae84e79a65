/*
 * Carries the account and session state returned at sign-in: identity, contact details, tokens,
 * plan flags and onboarding flags, each mapped from a snake_case key. The class and its nested
 * CreatedAt implement Serializable, so the whole object can pass through Java serialization, and
 * any new field of a type that is not serializable would make that fail. The otp_confirmed key
 * goes through the inner BooleanTypeAdapter, which accepts booleans, strings and the numbers 0 and
 * 1. Primitive boolean fields read false when their key is missing, while boxed Boolean and
 * Integer fields read null.
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;

public class LoginResponse implements Serializable {

    /**
     * blackboxSeller, newUser and verificationPending are primitives, so an absent key gives
     * false; the other flags are boxed and can be null.
     */
    @SerializedName("is_blackbox_seller")
    @Expose
    private boolean blackboxSeller;

    @SerializedName("is_new_user")
    @Expose
    private boolean newUser;

    @SerializedName("is_verification_pending")
    @Expose
    private boolean verificationPending;

    @SerializedName("tier")
    @Expose
    private String tier;

    /**
     * hashedEmail and hashedMobile are stored exactly as received, and nothing here hashes or
     * checks them.
     */
    @SerializedName("hashed_email")
    @Expose
    private String hashedEmail;

    @SerializedName("hashed_mobile")
    @Expose
    private String hashedMobile;

    /**
     * id is an Integer while user_id is kept as a String; they come from separate keys and neither
     * is derived from the other.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Kept as an Integer and returned unchanged by getIsMfaEnabled, so callers decide which number
     * means enabled and must allow for null.
     */
    @SerializedName("is_mfa_enabled")
    @Expose
    private Integer mfaEnabled;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("otp_confirmed")
    @Expose
    @JsonAdapter(BooleanTypeAdapter.class)
    private Boolean otpConfirmed;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("country_code")
    @Expose
    private String countryCode;

    @SerializedName("company_id")
    @Expose
    private Integer companyId;

    /**
     * Named like a flag but typed as String, so a value such as "1" or "true" must be compared as
     * text.
     */
    @SerializedName("is_profile_complete")
    @Expose
    private String profileComplete;

    /**
     * planExpired, fixedPlan, freePlan and basicPlan are independent Booleans; nothing here keeps
     * them consistent, so several or none of them can be true at once.
     */
    @SerializedName("is_plan_expired")
    @Expose
    private Boolean planExpired;

    @SerializedName("plan_id")
    @Expose
    private Integer planId;

    /**
     * A nested object with date, timezone_type and timezone keys, read into CreatedAt rather than
     * into a plain string.
     */
    @SerializedName("created_at")
    @Expose
    private CreatedAt createdAt;

    /**
     * An Integer flag, unlike the Boolean flags beside it, and null when absent.
     */
    @SerializedName("is_auto_accept_notification_seen")
    @Expose
    private Integer autoAcceptNotificationSeen;

    @SerializedName("is_onboarding_complete")
    @Expose
    private Boolean onboardingComplete;

    /**
     * token and refreshToken are plain strings held on this object; they are not transient, so
     * Java serialization includes them.
     */
    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    @SerializedName("company_name")
    @Expose
    private String companyName;

    @SerializedName("tnc_accepted")
    @Expose
    private Boolean tncAccepted;

    @SerializedName("is_fixed_plan")
    @Expose
    private Boolean fixedPlan;

    @SerializedName("is_free_plan")
    @Expose
    private Boolean freePlan;

    @SerializedName("is_basic_plan")
    @Expose
    private Boolean basicPlan;

    @SerializedName("is_weight_dispute")
    @Expose
    private Boolean weightDispute;

    @SerializedName("tracking_url")
    @Expose
    private String trackingUrl;

    @SerializedName("inventory_sync_status")
    @Expose
    private Boolean inventorySyncStatus;

    @SerializedName("international_documents_uploaded")
    @Expose
    private Boolean internationalDocumentsUploaded;

    @SerializedName("gstn")
    @Expose
    private Boolean gstn;

    @SerializedName("is_shopify_app_user")
    @Expose
    private Boolean isShopifyAppUser;

    /**
     * showChannelPage and isShopifyAppUser are boxed, so an absent key gives null, and unboxing
     * them directly in a condition would throw NullPointerException.
     */
    @SerializedName("show_channel_page")
    @Expose
    private Boolean showChannelPage;

    /**
     * Accessor names mix styles: is... for the primitive flags, getIs... for the boxed ones, and
     * underscore names such as getOtp_confirmed, getTracking_url and getUser_id. Callers must use
     * these exact names.
     */
    public boolean isBlackboxSeller() {
        return blackboxSeller;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public boolean isVerificationPending() {
        return verificationPending;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Returns the nested object, which is null when created_at is missing, so check it before
     * reading its date.
     */
    public CreatedAt getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public Boolean getGstn() {
        return gstn;
    }

    public String getHashedEmail() {
        return hashedEmail;
    }

    public String getHashedMobile() {
        return hashedMobile;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getInternationalDocumentsUploaded() {
        return internationalDocumentsUploaded;
    }

    public Boolean getInventorySyncStatus() {
        return inventorySyncStatus;
    }

    public Integer getIsAutoAcceptNotificationSeen() {
        return autoAcceptNotificationSeen;
    }

    public Boolean getIsBasicPlan() {
        return basicPlan;
    }

    public Boolean getIsFixedPlan() {
        return fixedPlan;
    }

    public Boolean getIsFreePlan() {
        return freePlan;
    }

    public Integer getIsMfaEnabled() {
        return mfaEnabled;
    }

    public Boolean getIsOnboardingComplete() {
        return onboardingComplete;
    }

    public Boolean getIsPlanExpired() {
        return planExpired;
    }

    public String getIsProfileComplete() {
        return profileComplete;
    }

    public Boolean getIsShopifyAppUser() {
        return isShopifyAppUser;
    }

    public Boolean getIsWeightDispute() {
        return weightDispute;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public Boolean getOtp_confirmed() {
        return otpConfirmed;
    }

    public Integer getPlanId() {
        return planId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Boolean getShowChannelPage() {
        return showChannelPage;
    }

    public String getTier() {
        return tier;
    }

    public Boolean getTncAccepted() {
        return tncAccepted;
    }

    public String getToken() {
        return token;
    }

    public String getTracking_url() {
        return trackingUrl;
    }

    public String getUser_id() {
        return userId;
    }

    /**
     * setBlackBoxSeller is capitalised differently from isBlackboxSeller, but both work on the
     * same field.
     */
    public void setBlackBoxSeller(boolean blackBoxSeller) {
        this.blackboxSeller = blackBoxSeller;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreatedAt(CreatedAt createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGstn(Boolean gstn) {
        this.gstn = gstn;
    }

    public void setHashedEmail(String hashedEmail) {
        this.hashedEmail = hashedEmail;
    }

    public void setHashedMobile(String hashedMobile) {
        this.hashedMobile = hashedMobile;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInternationalDocumentsUploaded(Boolean internationalDocumentsUploaded) {
        this.internationalDocumentsUploaded = internationalDocumentsUploaded;
    }

    public void setInventorySyncStatus(Boolean inventorySyncStatus) {
        this.inventorySyncStatus = inventorySyncStatus;
    }

    public void setIsAutoAcceptNotificationSeen(Integer autoAcceptNotificationSeen) {
        this.autoAcceptNotificationSeen = autoAcceptNotificationSeen;
    }

    public void setIsBasicPlan(Boolean basicPlan) {
        this.basicPlan = basicPlan;
    }

    public void setIsFixedPlan(Boolean fixedPlan) {
        this.fixedPlan = fixedPlan;
    }

    public void setIsFreePlan(Boolean freePlan) {
        this.freePlan = freePlan;
    }

    public void setIsMfaEnabled(Integer mfaEnabled) {
        this.mfaEnabled = mfaEnabled;
    }

    public void setIsOnboardingComplete(Boolean onboardingComplete) {
        this.onboardingComplete = onboardingComplete;
    }

    public void setIsPlanExpired(Boolean planExpired) {
        this.planExpired = planExpired;
    }

    public void setIsProfileComplete(String profileComplete) {
        this.profileComplete = profileComplete;
    }

    public void setIsShopifyAppUser(Boolean isShopifyAppUser) {
        this.isShopifyAppUser = isShopifyAppUser;
    }

    public void setIsWeightDispute(Boolean weightDispute) {
        this.weightDispute = weightDispute;
    }

    /**
     * setIs_new_user writes the field that isNewUser reads.
     */
    public void setIs_new_user(boolean newUser) {
        this.newUser = newUser;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOtp_confirmed(Boolean otpConfirmed) {
        this.otpConfirmed = otpConfirmed;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setShowChannelPage(Boolean showChannelPage) {
        this.showChannelPage = showChannelPage;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public void setTncAccepted(Boolean tncAccepted) {
        this.tncAccepted = tncAccepted;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTracking_url(String tracking_url) {
        this.trackingUrl = tracking_url;
    }

    public void setUser_id(String user_id) {
        this.userId = user_id;
    }

    /**
     * Static nested, so it can be built without a LoginResponse. It must stay Serializable,
     * because it is a non-transient field of LoginResponse.
     */
    public static class CreatedAt implements Serializable {

        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("timezone_type")
        @Expose
        private Integer timezoneType;
        @SerializedName("timezone")
        @Expose
        private String timezone;

        public String getDate() {
            return date;
        }

        public String getTimezone() {
            return timezone;
        }

        public Integer getTimezoneType() {
            return timezoneType;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        public void setTimezoneType(Integer timezoneType) {
            this.timezoneType = timezoneType;
        }

    }

    class BooleanTypeAdapter implements JsonDeserializer<Boolean> {
        @Override
        public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // The cast expects a primitive; a JSON object or array under otp_confirmed would throw
            // ClassCastException here.
            JsonPrimitive jsonPrimitive = (JsonPrimitive) json;
            if (jsonPrimitive.isBoolean()) {
                return json.getAsBoolean();
            } else if(jsonPrimitive.isString()) {
                String value = json.getAsString();
                // Case is ignored, so "True" and "FALSE" are both accepted. Any other text, such
                // as "yes", maps to null rather than failing.
                if(value.equalsIgnoreCase("true")) {
                    return true;
                } else if(value.equalsIgnoreCase("false")) {
                    return false;
                } else {
                    return null;
                }
            } else {
                // Any other primitive is treated as a number: 0 gives FALSE, 1 gives TRUE, and any
                // other value, such as 2 or -1, gives null. getAsInt drops a fraction, so 1.5
                // counts as 1.
                int code = json.getAsInt();
                return code == 0 ? Boolean.FALSE : (code == 1 ? Boolean.TRUE : null);
            }
        }
    }
}
