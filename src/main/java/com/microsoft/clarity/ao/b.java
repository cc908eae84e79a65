package com.microsoft.clarity.ao;

import com.google.gson.annotations.SerializedName;

/** Body of the edit-delivery-address call (hyperlocal address form). */
public class b {
    @SerializedName("tag")
    private String tag;

    @SerializedName("tag_value")
    private String tagValue;

    @SerializedName("fname")
    private String firstName;

    @SerializedName("lname")
    private String lastName;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("country")
    private String country;

    /** Sets tag. */
    public void y(String value) {
        this.tag = value;
    }

    public String getTag() {
        return tag;
    }

    /** Sets tag_value. */
    public void z(String value) {
        this.tagValue = value;
    }

    public String getTagValue() {
        return tagValue;
    }

    /** Sets fname. */
    public void r(String value) {
        this.firstName = value;
    }

    public String getFirstName() {
        return firstName;
    }

    /** Sets lname. */
    public void t(String value) {
        this.lastName = value;
    }

    public String getLastName() {
        return lastName;
    }

    /** Sets mobile. */
    public void v(String value) {
        this.mobile = value;
    }

    public String getMobile() {
        return mobile;
    }

    /** Sets latitude. */
    public void s(Double value) {
        this.latitude = value;
    }

    public Double getLatitude() {
        return latitude;
    }

    /** Sets longitude. */
    public void u(Double value) {
        this.longitude = value;
    }

    public Double getLongitude() {
        return longitude;
    }

    /** Sets pincode. */
    public void w(String value) {
        this.pincode = value;
    }

    public String getPincode() {
        return pincode;
    }

    /** Sets address1. */
    public void n(String value) {
        this.address1 = value;
    }

    public String getAddress1() {
        return address1;
    }

    /** Sets address2. */
    public void o(String value) {
        this.address2 = value;
    }

    public String getAddress2() {
        return address2;
    }

    /** Sets city. */
    public void p(String value) {
        this.city = value;
    }

    public String getCity() {
        return city;
    }

    /** Sets state. */
    public void x(String value) {
        this.state = value;
    }

    public String getState() {
        return state;
    }

    /** Sets country. */
    public void q(String value) {
        this.country = value;
    }

    public String getCountry() {
        return country;
    }

}
