package com.microsoft.clarity.do_;

import com.cylezo.cylezo.hyperlocal.ui.fragments.GoogleMapsAddressHyperlocal;

/** Hilt entry point (generated injector) for GoogleMapsAddressHyperlocal; the DI component implements it. */
public interface GoogleMapsAddressHyperlocal_GeneratedInjector {
    void m0(GoogleMapsAddressHyperlocal instance);
}
