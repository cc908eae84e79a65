package com.microsoft.clarity.rp;

import com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.HyperLocalSelectCourierFragment;

/** Hilt entry point (generated injector) for HyperLocalSelectCourierFragment; the DI component implements it. */
public interface HyperLocalSelectCourierFragment_GeneratedInjector {
    void c(HyperLocalSelectCourierFragment instance);
}
