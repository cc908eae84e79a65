/*
 * Gson model for the limits object nested under a plan's "restrictions" key: seven whole-number
 * limits and a vendors value that is kept as text.
 */
package com.cylezo.cylezo.api.response.plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Restrictions {

    /**
     * Every Integer field here is null when its key is absent or null, so a caller must check for
     * null before unboxing or comparing any limit.
     */
    @SerializedName("skus")
    @Expose
    private Integer skus;
    @SerializedName("vendors")
    @Expose
    private String vendors;
    @SerializedName("accounts")
    @Expose
    private Integer accounts;
    @SerializedName("channels")
    @Expose
    private Integer channels;
    @SerializedName("locations")
    @Expose
    private Integer locations;
    @SerializedName("bulk_shipping")
    @Expose
    private Integer bulkShipping;
    @SerializedName("automatic_sync")
    @Expose
    private Integer automaticSync;
    @SerializedName("weight_dispute")
    @Expose
    private Integer weightDispute;

    public Integer getAccounts() {
        return accounts;
    }

    public void setAccounts(Integer accounts) {
        this.accounts = accounts;
    }

    public Integer getAutomaticSync() {
        return automaticSync;
    }

    public void setAutomaticSync(Integer automaticSync) {
        this.automaticSync = automaticSync;
    }

    public Integer getBulkShipping() {
        return bulkShipping;
    }

    public void setBulkShipping(Integer bulkShipping) {
        this.bulkShipping = bulkShipping;
    }

    public Integer getChannels() {
        return channels;
    }

    public void setChannels(Integer channels) {
        this.channels = channels;
    }

    public Integer getLocations() {
        return locations;
    }

    public void setLocations(Integer locations) {
        this.locations = locations;
    }

    public Integer getSkus() {
        return skus;
    }

    public void setSkus(Integer skus) {
        this.skus = skus;
    }

    public String getVendors() {
        return vendors;
    }

    public void setVendors(String vendors) {
        this.vendors = vendors;
    }

    public Integer getWeightDispute() {
        return weightDispute;
    }

    public void setWeightDispute(Integer weightDispute) {
        this.weightDispute = weightDispute;
    }
}
