/*
 * Holds the fields of a KYC record read from JSON, every one a string, the timestamps and the
 * status included. There are getters only, so values come in solely through deserialization.
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KYCDetailsResponse {

    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("document_type")
    @Expose
    private String documentType;
    @SerializedName("document_url")
    @Expose
    private String documentUrl;
    @SerializedName("modified_by")
    @Expose
    private String modifiedBy;
    @SerializedName("pan")
    @Expose
    private String pan;
    @SerializedName("pan_document_url")
    @Expose
    private String panDocumentUrl;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    /**
     * Status is text here, unlike the integer status in other replies, so callers must compare
     * strings, not numbers.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("verified_at")
    @Expose
    private String verifiedAt;

    public String getCreated_at() {
        return createdAt;
    }

    public String getDocument_type() {
        return documentType;
    }

    public String getDocument_url() {
        return documentUrl;
    }

    public String getModified_by() {
        return modifiedBy;
    }

    public String getPan() {
        return pan;
    }

    public String getPan_document_url() {
        return panDocumentUrl;
    }

    public String getReason() {
        return reason;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updatedAt;
    }

    public String getVerified_at() {
        return verifiedAt;
    }


}
