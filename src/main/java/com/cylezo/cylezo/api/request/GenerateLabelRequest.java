package com.cylezo.cylezo.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** Body of the generate-label call: the shipments to print labels for. */
public class GenerateLabelRequest {

    @SerializedName("shipment_id")
    private ArrayList<Long> shipmentIds = new ArrayList<>();

    public ArrayList<Long> getShipmentIds() {
        return shipmentIds;
    }

    public void setShipmentIds(ArrayList<Long> shipmentIds) {
        this.shipmentIds = shipmentIds;
    }
}
