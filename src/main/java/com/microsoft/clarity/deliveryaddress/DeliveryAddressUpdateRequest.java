/*
 * Carries the edited fields of a delivery address as a Gson-mapped bean. Its JSON keys come from
 * the @SerializedName values, so renaming a field leaves the wire format alone, while editing an
 * annotation changes it. Each field can be set through a named setter or through a one-letter
 * setter that writes the same field, so whichever call runs last decides the value. Every field is
 * an object type and starts null, including the coordinates, which are boxed Doubles.
 */
package com.microsoft.clarity.deliveryaddress;

import com.google.gson.annotations.SerializedName;

/** The edited fields of a hyperlocal delivery address. */
public class DeliveryAddressUpdateRequest {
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

    @SerializedName("country")
    private String country;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("fname")
    private String fname;

    @SerializedName("lname")
    private String lname;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("tag")
    private String tag;

    /**
     * The Java name tagValue maps to the snake_case key tag_value; the other keys match their
     * field names.
     */
    @SerializedName("tag_value")
    private String tagValue;

    /**
     * No one-letter setter writes this field; only setInstruction does.
     */
    @SerializedName("instruction")
    private String instruction;

    public String getMobile() { return mobile; }

    public void setMobile(String mobile) { this.mobile = mobile; }

    public String getAddress1() { return address1; }

    public void setAddress1(String address1) { this.address1 = address1; }

    public String getAddress2() { return address2; }

    public void setAddress2(String address2) { this.address2 = address2; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public String getState() { return state; }

    public void setState(String state) { this.state = state; }

    public String getCountry() { return country; }

    public void setCountry(String country) { this.country = country; }

    public String getPincode() { return pincode; }

    public void setPincode(String pincode) { this.pincode = pincode; }

    public String getFname() { return fname; }

    public void setFname(String fname) { this.fname = fname; }

    public String getLname() { return lname; }

    public void setLname(String lname) { this.lname = lname; }

    public Double getLatitude() { return latitude; }

    public void setLatitude(Double latitude) { this.latitude = latitude; }

    public Double getLongitude() { return longitude; }

    public void setLongitude(Double longitude) { this.longitude = longitude; }

    public String getTag() { return tag; }

    public void setTag(String tag) { this.tag = tag; }

    public String getTagValue() { return tagValue; }

    public void setTagValue(String tagValue) { this.tagValue = tagValue; }

    public String getInstruction() { return instruction; }

    public void setInstruction(String instruction) { this.instruction = instruction; }

    // Short setters used by the hyperlocal address form.

    public void y(String value) { this.tag = value; }

    /**
     * The letters do not follow field order, and they differ from NewDeliveryAddressRequest. Here
     * n sets address1, while there n sets tagValue, so code moving between the two classes must
     * map each letter again.
     */
    public void z(String value) { this.tagValue = value; }

    public void r(String value) { this.fname = value; }

    public void t(String value) { this.lname = value; }

    public void v(String value) { this.mobile = value; }

    /**
     * s and u take boxed Doubles, so passing null leaves a coordinate unset, the same as never
     * calling them.
     */
    public void s(Double value) { this.latitude = value; }

    public void u(Double value) { this.longitude = value; }

    public void w(String value) { this.pincode = value; }

    public void n(String value) { this.address1 = value; }

    public void o(String value) { this.address2 = value; }

    public void p(String value) { this.city = value; }

    public void x(String value) { this.state = value; }

    public void q(String value) { this.country = value; }

    /** The pincode. */
    public String a() { return pincode; }
}
