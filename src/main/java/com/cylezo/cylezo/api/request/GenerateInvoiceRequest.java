package com.cylezo.cylezo.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** Body of the generate-invoice call: the orders to invoice. */
public class GenerateInvoiceRequest {

    @SerializedName("ids")
    private ArrayList<Long> orderIds = new ArrayList<>();

    public ArrayList<Long> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(ArrayList<Long> orderIds) {
        this.orderIds = orderIds;
    }
}
