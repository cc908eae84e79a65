package com.microsoft.clarity.kp;

import com.cylezo.cylezo.revamp.ui.fragments.nologin.ShippingRatesWithoutLoginFragment;

/** Hilt entry point (generated injector) for ShippingRatesWithoutLoginFragment; the DI component implements it. */
public interface ShippingRatesWithoutLoginFragment_GeneratedInjector {
    void c0(ShippingRatesWithoutLoginFragment instance);
}
