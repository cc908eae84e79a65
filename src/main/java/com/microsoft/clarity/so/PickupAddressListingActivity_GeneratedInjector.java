package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.PickupAddressListingActivity;

/**
 * Hilt generated injector for PickupAddressListingActivity (PickupAddressListingActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface PickupAddressListingActivity_GeneratedInjector {
    void injectPickupAddressListingActivity(PickupAddressListingActivity pickupAddressListingActivity);
}
