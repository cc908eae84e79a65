package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.AddPickupAddressActivity;

/**
 * Hilt generated injector for AddPickupAddressActivity (AddPickupAddressActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface AddPickupAddressActivity_GeneratedInjector {
    void injectAddPickupAddressActivity(AddPickupAddressActivity addPickupAddressActivity);
}
