/*
 * Gson model for one plan entry in the list that AllPlansResponse holds. Gson fills each field
 * from the JSON key named in its SerializedName, and reads the nested "restrictions" object into
 * Restrictions.
 */
package com.cylezo.cylezo.api.response.plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("score")
    @Expose
    private Integer score;
    @SerializedName("whmcs_product_id")
    @Expose
    private String whmcsProductId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("restrictions")
    @Expose
    private Restrictions restrictions;
    /**
     * Held as a String, unlike the Integer amounts in Price, so callers must parse it before doing
     * any arithmetic with it.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * Boxed, so it is null when the key is absent or null; unboxing it in a condition then throws
     * a NullPointerException.
     */
    @SerializedName("is_active")
    @Expose
    private Boolean isActive;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Restrictions getRestrictions() {
        return restrictions;
    }

    public void setRestrictions(Restrictions restrictions) {
        this.restrictions = restrictions;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getWhmcsProductId() {
        return whmcsProductId;
    }

    public void setWhmcsProductId(String whmcsProductId) {
        this.whmcsProductId = whmcsProductId;
    }
}
