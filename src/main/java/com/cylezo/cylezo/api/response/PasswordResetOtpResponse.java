/*
 * Maps the "success" key of a password-reset OTP reply; the primitive field stays false when
 * absent.
 */
package com.cylezo.cylezo.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordResetOtpResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
