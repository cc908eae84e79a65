package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.VerifyNumberActivity;

/** Hilt entry point (generated injector) for VerifyNumberActivity; the DI component implements it. */
public interface VerifyNumberActivity_GeneratedInjector {
    void Y(VerifyNumberActivity instance);
}
