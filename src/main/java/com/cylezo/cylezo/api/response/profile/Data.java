/*
 * Gson model for the profile object found under ProfileResponse's "data" key. It holds the name,
 * picture, email, company, plan and billing details, plus two flags. Gson matches JSON keys to
 * fields through SerializedName, so the underscore-style accessor names such as getBilling_cycle
 * play no part in parsing. Renaming a field leaves parsing unchanged only while its annotation
 * stays the same.
 */
package com.cylezo.cylezo.api.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("picture")
    @Expose
    private String picture;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("plan")
    @Expose
    private String plan;
    /**
     * Boxed Boolean, so it is null when the key is absent; callers that unbox it, for example in
     * an if, must check for null first.
     */
    @SerializedName("is_suspended")
    @Expose
    private Boolean suspended;
    @SerializedName("billing_cycle")
    @Expose
    private String billingCycle;
    /**
     * Kept as plain text, so a caller that needs a date must parse it.
     */
    @SerializedName("renewal_date")
    @Expose
    private String renewalDate;
    /**
     * Text only; nothing here checks that it is a well-formed URL.
     */
    @SerializedName("tracking_url")
    @Expose
    private String trackingUrl;

    /**
     * A primitive with a false initializer. When the key is absent, Gson leaves the initial false
     * in place, so unlike suspended this flag never reads as null. kycMandate below behaves the
     * same way.
     */
    @SerializedName("is_blackbox_seller")
    @Expose
    private boolean blackBoxSeller = false;

    @SerializedName("is_kyc_mandate")
    @Expose
    private boolean kycMandate = false;

    public boolean isBlackBoxSeller() {
        return blackBoxSeller;
    }

    public boolean isKycMandate() {
        return kycMandate;
    }

    public String getBilling_cycle() {
        return billingCycle;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPicture() {
        return picture;
    }

    public String getPlan() {
        return plan;
    }

    public String getRenewal_date() {
        return renewalDate;
    }

    public Boolean getSuspended() {
        return suspended;
    }

    public String getTracking_url() {
        return trackingUrl;
    }

    public void setBilling_cycle(String billingCycle) {
        this.billingCycle = billingCycle;
    }

    public void setBlackBoxSeller(boolean blackBoxSeller) {
        this.blackBoxSeller = blackBoxSeller;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setKycMandate(boolean kycMandate) {
        this.kycMandate = kycMandate;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setRenewal_date(String renewalDate) {
        this.renewalDate = renewalDate;
    }

    public void setSuspended(Boolean suspended) {
        this.suspended = suspended;
    }

    public void setTracking_url(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }
}
