package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.QuickLoginActivity;

/** Hilt entry point (generated injector) for QuickLoginActivity; the DI component implements it. */
public interface QuickLoginActivity_GeneratedInjector {
    void c0(QuickLoginActivity instance);
}
