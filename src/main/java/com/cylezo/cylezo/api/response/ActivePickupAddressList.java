/*
 * Wraps the array under the JSON key data so Gson can unpack it into a list of
 * ActivePickupAddressResponse; the list is null when the key is absent, and only a getter exists.
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ActivePickupAddressList {

    @SerializedName("data")
    @Expose
    private ArrayList<ActivePickupAddressResponse> pickupAddressResponsesList;

    public ArrayList<ActivePickupAddressResponse> getPickupAddressResponsesList() {
        return pickupAddressResponsesList;
    }
}
