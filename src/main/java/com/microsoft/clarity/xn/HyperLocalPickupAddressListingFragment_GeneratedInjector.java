package com.microsoft.clarity.xn;

import com.cylezo.cylezo.fragment.HyperLocalPickupAddressListingFragment;

/** Hilt entry point (generated injector) for HyperLocalPickupAddressListingFragment; the DI component implements it. */
public interface HyperLocalPickupAddressListingFragment_GeneratedInjector {
    void S0(HyperLocalPickupAddressListingFragment instance);
}
