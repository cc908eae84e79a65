/*
 * Gson model for one entry of PlanResponse's prices list, pairing a billing cycle and a slug with
 * three whole-number amounts.
 */
package com.cylezo.cylezo.api.response.plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Price {

    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("billing_cycle")
    @Expose
    private String billingCycle;
    @SerializedName("slug")
    @Expose
    private String slug;
    /**
     * Null when the key is absent, so a caller computing with it must check before unboxing.
     */
    @SerializedName("discount")
    @Expose
    private Integer discount;
    @SerializedName("original_price")
    @Expose
    private Integer originalPrice;

    public String getBillingCycle() {
        return billingCycle;
    }

    public void setBillingCycle(String billingCycle) {
        this.billingCycle = billingCycle;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public Integer getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Integer originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

}
