/*
 * Carries the result of an AWB request as Gson maps it from snake_case JSON keys, with one private
 * field per key and plain getters and setters. Weights and charges arrive as strings and
 * identifiers as boxed Integers, so any of them is null when its key is absent from the reply.
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AWBResponse {

    /**
     * appliedWeight, flatCharges and freightPercentage are strings, so callers must parse them
     * before doing arithmetic; a reply of "0.5" stays the text "0.5" here.
     */
    @SerializedName("applied_weight")
    @Expose
    private String appliedWeight;
    @SerializedName("awb_code")
    @Expose
    private String awbCode;
    /**
     * Boxed Integer rather than int, so a missing awb_code_status reads as null, not 0; compare
     * with equals, or unbox only after a null check.
     */
    @SerializedName("awb_code_status")
    @Expose
    private Integer awbCodeStatus;
    @SerializedName("company_address_id")
    @Expose
    private Integer companyAddressId;
    @SerializedName("company_id")
    @Expose
    private Integer companyId;
    @SerializedName("courier_company_id")
    @Expose
    private Integer courierCompanyId;
    @SerializedName("courier_name")
    @Expose
    private String courierName;
    @SerializedName("flat_charges")
    @Expose
    private String flatCharges;
    @SerializedName("freight_percentage")
    @Expose
    private String freightPercentage;
    @SerializedName("is_hyperlocal")
    @Expose
    private boolean hyperlocalCourier = false;
    @SerializedName("order_id")
    @Expose
    private Integer orderId;
    @SerializedName("routing_code")
    @Expose
    private String routingCode;
    @SerializedName("shipment_id")
    @Expose
    private Integer shipmentId;


    /**
     * Getters hand back the stored value as is and do no parsing or defaulting.
     */
    public String getAppliedWeight() {
        return appliedWeight;
    }

    public String getAwbCode() {
        return awbCode;
    }

    public Integer getAwbCodeStatus() {
        return awbCodeStatus;
    }

    public Integer getCompanyAddressId() {
        return companyAddressId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public Integer getCourierCompanyId() {
        return courierCompanyId;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getFlatCharges() {
        return flatCharges;
    }

    public String getFreightPercentage() {
        return freightPercentage;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getRoutingCode() {
        return routingCode;
    }

    public Integer getShipmentId() {
        return shipmentId;
    }

    /**
     * Setters only overwrite the field; nothing checks the value, so a caller can store null here.
     */
    public void setAppliedWeight(String appliedWeight) {
        this.appliedWeight = appliedWeight;
    }

    public void setAwbCode(String awbCode) {
        this.awbCode = awbCode;
    }

    public void setAwbCodeStatus(Integer awbCodeStatus) {
        this.awbCodeStatus = awbCodeStatus;
    }

    public void setCompanyAddressId(Integer companyAddressId) {
        this.companyAddressId = companyAddressId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setCourierCompanyId(Integer courierCompanyId) {
        this.courierCompanyId = courierCompanyId;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public void setFlatCharges(String flatCharges) {
        this.flatCharges = flatCharges;
    }

    public void setFreightPercentage(String freightPercentage) {
        this.freightPercentage = freightPercentage;
    }

    public void setHyperlocalCourier(boolean hyperlocalCourier) {
        this.hyperlocalCourier = hyperlocalCourier;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setRoutingCode(String routingCode) {
        this.routingCode = routingCode;
    }

    public void setShipmentId(Integer shipmentId) {
        this.shipmentId = shipmentId;
    }

}
