package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.SignInActivity;

/** Hilt entry point (generated injector) for SignInActivity; the DI component implements it. */
public interface SignInActivity_GeneratedInjector {
    void a0(SignInActivity instance);
}
