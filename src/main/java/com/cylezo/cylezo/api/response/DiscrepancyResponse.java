/*
 * Holds a list of discrepancy rows under data, plus a numeric status and two display texts keyed
 * upper_fold_text and lower_fild_text. Gson fills one Datum per entry of the data array, and each
 * Datum carries the weights, AWB code, courier and order ids of a row. The getters sit just above
 * their fields but are plain accessors with no logic.
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscrepancyResponse {

    public List<Datum> getData() {
        return data;
    }

    /**
     * Null when data is missing from the JSON, while an empty array gives an empty list, so
     * callers should check for both cases.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getLowerFildText() {
        return lowerFildText;
    }

    @SerializedName("lower_fild_text")
    @Expose
    private String lowerFildText;

    public Integer getStatus() {
        return status;
    }

    /**
     * Boxed Integer, so a reply without status leaves it null rather than 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getUpperFoldText() {
        return upperFoldText;
    }

    @SerializedName("upper_fold_text")
    @Expose
    private String upperFoldText;

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setLowerFildText(String lowerFildText) {
        this.lowerFildText = lowerFildText;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpperFoldText(String upperFoldText) {
        this.upperFoldText = upperFoldText;
    }

    /**
     * Datum is an inner, non-static class, so code outside this class needs an enclosing
     * DiscrepancyResponse instance to create one with new.
     */
    public class Datum {

        /**
         * appliedWeight and chargedWeight are both strings, so comparing them needs numeric
         * parsing first; compared as text, "10" sorts before "9".
         */
        @SerializedName("applied_weight")
        @Expose
        private String appliedWeight;
        /**
         * Unlike the AssignedDateTime type, this date arrives here as one plain string.
         */
        @SerializedName("assigned_date_time")
        @Expose
        private String assignedDateTime;
        @SerializedName("awb_code")
        @Expose
        private String awbCode;
        @SerializedName("channel_order_id")
        @Expose
        private String channelOrderId;
        @SerializedName("charged_weight")
        @Expose
        private String chargedWeight;
        @SerializedName("courier_name")
        @Expose
        private String courierName;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("order_id")
        @Expose
        private Integer orderId;

        public String getAppliedWeight() {
            return appliedWeight;
        }

        public String getAssignedDateTime() {
            return assignedDateTime;
        }

        public String getAwbCode() {
            return awbCode;
        }

        public String getChannelOrderId() {
            return channelOrderId;
        }

        public String getChargedWeight() {
            return chargedWeight;
        }

        public String getCourierName() {
            return courierName;
        }

        public Integer getId() {
            return id;
        }

        public Integer getOrderId() {
            return orderId;
        }

        public void setAppliedWeight(String appliedWeight) {
            this.appliedWeight = appliedWeight;
        }

        public void setAssignedDateTime(String assignedDateTime) {
            this.assignedDateTime = assignedDateTime;
        }

        public void setAwbCode(String awbCode) {
            this.awbCode = awbCode;
        }

        public void setChannelOrderId(String channelOrderId) {
            this.channelOrderId = channelOrderId;
        }

        public void setChargedWeight(String chargedWeight) {
            this.chargedWeight = chargedWeight;
        }

        public void setCourierName(String courierName) {
            this.courierName = courierName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setOrderId(Integer orderId) {
            this.orderId = orderId;
        }

    }

}
