package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.NewSignUpActivity;

/** Hilt entry point (generated injector) for NewSignUpActivity; the DI component implements it. */
public interface NewSignUpActivity_GeneratedInjector {
    void r(NewSignUpActivity instance);
}
