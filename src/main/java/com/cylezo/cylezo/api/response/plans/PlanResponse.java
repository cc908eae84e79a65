/*
 * Gson model for a single plan's response: a product id string and a list of Price entries, one
 * for each element of the JSON "prices" array.
 */
package com.cylezo.cylezo.api.response.plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanResponse {

    @SerializedName("prices")
    @Expose
    private List<Price> prices = null;
    @SerializedName("whmcs_product_id")
    @Expose
    private String whmcsProductId;

    public List<Price> getPrices() {
        return prices;
    }

    public void setPrices(List<Price> prices) {
        this.prices = prices;
    }

    public String getWhmcsProductId() {
        return whmcsProductId;
    }

    public void setWhmcsProductId(String whmcsProductId) {
        this.whmcsProductId = whmcsProductId;
    }
}
