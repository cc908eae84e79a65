package com.microsoft.clarity.xn;

import com.cylezo.cylezo.fragment.PickupAddressListingFragment;

/**
 * Hilt generated injector for PickupAddressListingFragment (PickupAddressListingFragment_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface PickupAddressListingFragment_GeneratedInjector {
    void injectPickupAddressListingFragment(PickupAddressListingFragment pickupAddressListingFragment);
}
