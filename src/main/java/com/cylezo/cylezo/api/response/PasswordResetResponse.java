/*
 * Maps the "success" key of a password-reset reply; the primitive field stays false if that key is
 * absent.
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordResetResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
