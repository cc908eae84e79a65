package com.microsoft.clarity.kp;

import com.cylezo.cylezo.revamp.ui.fragments.nologin.CalculateRateWithoutLoginFragment;

/** Hilt entry point (generated injector) for CalculateRateWithoutLoginFragment; the DI component implements it. */
public interface CalculateRateWithoutLoginFragment_GeneratedInjector {
    void W(CalculateRateWithoutLoginFragment instance);
}
