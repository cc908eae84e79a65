package com.microsoft.clarity.do_;

import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalAddressFormFragment;

/** Hilt entry point (generated injector) for HyperLocalAddressFormFragment; the DI component implements it. */
public interface HyperLocalAddressFormFragment_GeneratedInjector {
    void o0(HyperLocalAddressFormFragment instance);
}
