/*
 * Carries the user profile, plan flags, tokens and feature switches returned after an OTP check,
 * filled by Gson from snake_case JSON keys named in @SerializedName. Every scalar field except id
 * starts with a non-null default (empty string, -1 or false), so a key missing from the JSON
 * leaves that default in place, while a key sent as JSON null still overwrites it with null. The
 * nested CreatedAt and Policies objects and id have no default and stay null when absent. The
 * getters and setters only read and write the fields, with no checks or conversion.
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTPResponse {

    /**
     * No default, so getId returns null when the key is missing, and unboxing it to int would then
     * throw NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("first_name")
    @Expose
    private String firstName="";
    @SerializedName("last_name")
    @Expose
    private String lastName="";
    @SerializedName("email")
    @Expose
    private String email="";
    @SerializedName("mobile")
    @Expose
    private String mobile="";
    @SerializedName("country_code")
    @Expose
    private String countryCode="";
    /**
     * A missing "company_id" leaves -1 here, which callers can test for; an explicit JSON null
     * replaces it with null instead, and the same holds for planId.
     */
    @SerializedName("company_id")
    @Expose
    private Integer companyId=-1;
    @SerializedName("company_name")
    @Expose
    private String companyName="";
    @SerializedName("plan_id")
    @Expose
    private Integer planId=-1;
    /**
     * The Boolean wrappers default to false, so if (r.getIsOnboardingComplete()) is only at risk
     * of NullPointerException when the JSON carried an explicit null.
     */
    @SerializedName("is_onboarding_complete")
    @Expose
    private Boolean isOnboardingComplete=false;
    @SerializedName("is_fixed_plan")
    @Expose
    private Boolean isFixedPlan=false;
    @SerializedName("is_free_plan")
    @Expose
    private Boolean isFreePlan=false;
    @SerializedName("is_basic_plan")
    @Expose
    private Boolean isBasicPlan=false;
    @SerializedName("inventory_sync_status")
    @Expose
    private Boolean inventorySyncStatus=false;
    @SerializedName("show_channel_page")
    @Expose
    private Boolean showChannelPage=false;
    /**
     * The session token and refresh token are kept as opaque strings; an empty string is what
     * remains when the key was absent from the reply.
     */
    @SerializedName("token")
    @Expose
    private String token="";
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken="";
    @SerializedName("tracking_url")
    @Expose
    private String trackingUrl="";
    @SerializedName("hashed_mobile")
    @Expose
    private String hashedMobile="";
    /**
     * No default, so this stays null unless the reply includes "created_at"; check it before
     * calling getDate.
     */
    @SerializedName("created_at")
    @Expose
    private CreatedAt createdAt;
    /**
     * Also null when "policies" is absent, so callers must check before reading any switch.
     */
    @SerializedName("policies")
    @Expose
    private Policies policies;

    public Integer getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public CreatedAt getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHashedMobile() {
        return hashedMobile;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getInventorySyncStatus() {
        return inventorySyncStatus;
    }

    public Boolean getIsBasicPlan() {
        return isBasicPlan;
    }

    public Boolean getIsFixedPlan() {
        return isFixedPlan;
    }

    public Boolean getIsFreePlan() {
        return isFreePlan;
    }

    public Boolean getIsOnboardingComplete() {
        return isOnboardingComplete;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getPlanId() {
        return planId;
    }

    public Policies getPolicies() {
        return policies;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Boolean getShowChannelPage() {
        return showChannelPage;
    }

    public String getToken() {
        return token;
    }

    public String getTracking_url() {
        return trackingUrl;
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

    public void setHashedMobile(String hashedMobile) {
        this.hashedMobile = hashedMobile;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInventorySyncStatus(Boolean inventorySyncStatus) {
        this.inventorySyncStatus = inventorySyncStatus;
    }

    public void setIsBasicPlan(Boolean isBasicPlan) {
        this.isBasicPlan = isBasicPlan;
    }

    public void setIsFixedPlan(Boolean isFixedPlan) {
        this.isFixedPlan = isFixedPlan;
    }

    public void setIsFreePlan(Boolean isFreePlan) {
        this.isFreePlan = isFreePlan;
    }

    public void setIsOnboardingComplete(Boolean isOnboardingComplete) {
        this.isOnboardingComplete = isOnboardingComplete;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }

    public void setPolicies(Policies policies) {
        this.policies = policies;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setShowChannelPage(Boolean showChannelPage) {
        this.showChannelPage = showChannelPage;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTracking_url(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    /**
     * Non-static inner class, so creating one by hand needs an enclosing instance (response.new
     * CreatedAt()). The date, timezone type and timezone are kept as received; nothing here parses
     * them into a date-time, and each stays null when its key is missing.
     */
    public class CreatedAt {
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
    /**
     * One Boolean per feature area with no defaults: a key left out of "policies" reads back as
     * null rather than false, so Boolean.TRUE.equals(getOrders()) avoids the NullPointerException
     * that unboxing would throw.
     */
    public class Policies {
        @SerializedName("orders")
        @Expose
        private Boolean orders;
        @SerializedName("channels")
        @Expose
        private Boolean channels;
        @SerializedName("catalogue")
        @Expose
        private Boolean catalogue;
        @SerializedName("user_management")
        @Expose
        private Boolean userManagement;
        @SerializedName("shipping_partner")
        @Expose
        private Boolean shippingPartner;
        @SerializedName("centralised_inventory")
        @Expose
        private Boolean centralisedInventory;

        public Boolean getCatalogue() {
            return catalogue;
        }

        public Boolean getCentralisedInventory() {
            return centralisedInventory;
        }

        public Boolean getChannels() {
            return channels;
        }

        public Boolean getOrders() {
            return orders;
        }

        public Boolean getShippingPartner() {
            return shippingPartner;
        }

        public Boolean getUserManagement() {
            return userManagement;
        }

        public void setCatalogue(Boolean catalogue) {
            this.catalogue = catalogue;
        }

        public void setCentralisedInventory(Boolean centralisedInventory) {
            this.centralisedInventory = centralisedInventory;
        }

        public void setChannels(Boolean channels) {
            this.channels = channels;
        }

        public void setOrders(Boolean orders) {
            this.orders = orders;
        }

        public void setShippingPartner(Boolean shippingPartner) {
            this.shippingPartner = shippingPartner;
        }

        public void setUserManagement(Boolean userManagement) {
            this.userManagement = userManagement;
        }
    }
}
