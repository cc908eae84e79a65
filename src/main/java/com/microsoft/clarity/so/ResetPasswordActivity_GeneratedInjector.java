package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.ResetPasswordActivity;

/** Hilt entry point (generated injector) for ResetPasswordActivity; the DI component implements it. */
public interface ResetPasswordActivity_GeneratedInjector {
    void C(ResetPasswordActivity instance);
}
