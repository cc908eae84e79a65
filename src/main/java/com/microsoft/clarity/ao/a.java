package com.microsoft.clarity.ao;

import com.google.gson.annotations.SerializedName;

/** Body of the add-delivery-address call (hyperlocal address form). */
public class a {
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

    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("country")
    private String country;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    /** Sets tag. */
    public void m(String value) {
        this.tag = value;
    }

    public String getTag() {
        return tag;
    }

    /** Sets tag_value. */
    public void n(String value) {
        this.tagValue = value;
    }

    public String getTagValue() {
        return tagValue;
    }

    /** Sets fname. */
    public void f(String value) {
        this.firstName = value;
    }

    public String getFirstName() {
        return firstName;
    }

    /** Sets lname. */
    public void h(String value) {
        this.lastName = value;
    }

    public String getLastName() {
        return lastName;
    }

    /** Sets mobile. */
    public void j(String value) {
        this.mobile = value;
    }

    public String getMobile() {
        return mobile;
    }

    /** Sets address1. */
    public void b(String value) {
        this.address1 = value;
    }

    public String getAddress1() {
        return address1;
    }

    /** Sets address2. */
    public void c(String value) {
        this.address2 = value;
    }

    public String getAddress2() {
        return address2;
    }

    /** Sets city. */
    public void d(String value) {
        this.city = value;
    }

    public String getCity() {
        return city;
    }

    /** Sets state. */
    public void l(String value) {
        this.state = value;
    }

    public String getState() {
        return state;
    }

    /** Sets pincode. */
    public void k(String value) {
        this.pincode = value;
    }

    public String getPincode() {
        return pincode;
    }

    /** Sets country. */
    public void e(String value) {
        this.country = value;
    }

    public String getCountry() {
        return country;
    }

    /** Sets latitude. */
    public void g(Double value) {
        this.latitude = value;
    }

    public Double getLatitude() {
        return latitude;
    }

    /** Sets longitude. */
    public void i(Double value) {
        this.longitude = value;
    }

    public Double getLongitude() {
        return longitude;
    }

}
