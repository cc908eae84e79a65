/*
 * Represents one transaction line of a statement as Gson reads it, with order and AWB references,
 * several weights, debit, credit and balance amounts and a timestamp. Almost everything is kept as
 * text exactly as sent, with no parsing or arithmetic in this class; only balanceWeight is numeric
 * and canShip is a Boolean. Getters and setters only copy the fields, and every field is null when
 * its key is absent.
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statement {
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("channel_order_id")
    @Expose
    private String channelOrderId;
    @SerializedName("awb_code")
    @Expose
    private String awbCode;
    /**
     * Typed Object, so Gson stores whatever JSON shape arrives: null, a String, a Double for a
     * number, or a map for an object; check the runtime type before casting.
     */
    @SerializedName("return_awb_code")
    @Expose
    private Object returnAwbCode;
    /**
     * The weight fields are strings; Gson's string reading also accepts an unquoted JSON number,
     * so 0.5 arrives as "0.5". Comparing or adding them needs explicit parsing first.
     */
    @SerializedName("applied_weight")
    @Expose
    private String appliedWeight;
    @SerializedName("charged_weight")
    @Expose
    private String chargedWeight;
    @SerializedName("billed_weight")
    @Expose
    private String billedWeight;
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("charge")
    @Expose
    private String charge;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Debit, credit and balance are all kept as text, and no relation among them is computed or
     * enforced here.
     */
    @SerializedName("debit_amount")
    @Expose
    private String debitAmount;
    @SerializedName("credit_amount")
    @Expose
    private String creditAmount;
    @SerializedName("balance_amount")
    @Expose
    private String balanceAmount;
    /**
     * Unlike the other weights this is an Integer read with nextInt, so a fractional value such as
     * 1.5 fails the whole parse with a JsonSyntaxException, while a quoted "2" is accepted.
     */
    @SerializedName("balance_weight")
    @Expose
    private Integer balanceWeight;
    @SerializedName("volumetric_weight")
    @Expose
    private String volumetricWeight;
    @SerializedName("entered_weight")
    @Expose
    private String enteredWeight;
    /**
     * Timestamp text as sent; no date parsing happens during deserialization, so a malformed value
     * only surfaces where a caller parses it.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Boxed Boolean with no default, so it is null when the key is absent.
     */
    @SerializedName("can_ship")
    @Expose
    private Boolean canShip;

    public String getAction() {
        return action;
    }

    public String getAppliedWeight() {
        return appliedWeight;
    }

    public String getAwbCode() {
        return awbCode;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public Integer getBalanceWeight() {
        return balanceWeight;
    }

    public String getBilledWeight() {
        return billedWeight;
    }

    public Boolean getCanShip() {
        return canShip;
    }

    public String getChannelOrderId() {
        return channelOrderId;
    }

    public String getCharge() {
        return charge;
    }

    public String getChargedWeight() {
        return chargedWeight;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    public String getDebitAmount() {
        return debitAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getEnteredWeight() {
        return enteredWeight;
    }

    public String getOrderId() {
        return orderId;
    }

    public Object getReturnAwbCode() {
        return returnAwbCode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getVolumetricWeight() {
        return volumetricWeight;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAppliedWeight(String appliedWeight) {
        this.appliedWeight = appliedWeight;
    }

    public void setAwbCode(String awbCode) {
        this.awbCode = awbCode;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBalanceWeight(Integer balanceWeight) {
        this.balanceWeight = balanceWeight;
    }

    public void setBilledWeight(String billedWeight) {
        this.billedWeight = billedWeight;
    }

    public void setCanShip(Boolean canShip) {
        this.canShip = canShip;
    }

    public void setChannelOrderId(String channelOrderId) {
        this.channelOrderId = channelOrderId;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setChargedWeight(String chargedWeight) {
        this.chargedWeight = chargedWeight;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setDebitAmount(String debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnteredWeight(String enteredWeight) {
        this.enteredWeight = enteredWeight;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReturnAwbCode(Object returnAwbCode) {
        this.returnAwbCode = returnAwbCode;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setVolumetricWeight(String volumetricWeight) {
        this.volumetricWeight = volumetricWeight;
    }
}
