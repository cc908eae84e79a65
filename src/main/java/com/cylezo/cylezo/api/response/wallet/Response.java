/*
 * Gson model for the wallet figures, reached through
 * WalletBalanceResponse.getData().getResponse(). Either step returns null if its key is missing,
 * so callers must check each layer. Four amounts arrive as text and three as Double, so any
 * arithmetic that mixes them needs parsing first.
 */
package com.cylezo.cylezo.api.response.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * These four amounts are stored exactly as received, as Strings. A caller comparing one with a
     * number must parse it and handle null or unparsable text itself.
     */
    @SerializedName("available_limit")
    @Expose
    private String availableLimit;
    @SerializedName("usable_amount")
    @Expose
    private String usableAmount;
    @SerializedName("onhold_amount")
    @Expose
    private String onholdAmount;
    @SerializedName("balance_amount")
    @Expose
    private String balanceAmount;
    /**
     * Double, so a value such as 0.1 is a binary approximation, and sums of these three fields can
     * show tiny rounding errors: 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("whmcs_credits")
    @Expose
    private Double whmcsCredits;
    @SerializedName("v1_unbilled_amount")
    @Expose
    private Double v1UnbilledAmount;
    @SerializedName("v2_unbilled_amount")
    @Expose
    private Double v2UnbilledAmount;
    /**
     * Boxed Integer, null when absent; unboxing it without a check throws a NullPointerException.
     */
    @SerializedName("plan_id")
    @Expose
    private Integer planId;
    @SerializedName("client_id")
    @Expose
    private String clientId;

    public String getAvailableLimit() {
        return availableLimit;
    }

    public void setAvailableLimit(String availableLimit) {
        this.availableLimit = availableLimit;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getOnholdAmount() {
        return onholdAmount;
    }

    public void setOnholdAmount(String onholdAmount) {
        this.onholdAmount = onholdAmount;
    }

    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }

    public String getUsableAmount() {
        return usableAmount;
    }

    public void setUsableAmount(String usableAmount) {
        this.usableAmount = usableAmount;
    }

    public Double getV1UnbilledAmount() {
        return v1UnbilledAmount;
    }

    public void setV1UnbilledAmount(Double v1UnbilledAmount) {
        this.v1UnbilledAmount = v1UnbilledAmount;
    }

    public Double getV2UnbilledAmount() {
        return v2UnbilledAmount;
    }

    public void setV2UnbilledAmount(Double v2UnbilledAmount) {
        this.v2UnbilledAmount = v2UnbilledAmount;
    }

    public Double getWhmcsCredits() {
        return whmcsCredits;
    }

    public void setWhmcsCredits(Double whmcsCredits) {
        this.whmcsCredits = whmcsCredits;
    }

}
