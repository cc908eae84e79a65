package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.SearchPickupAddressFragment;

/**
 * Hilt generated injector for SearchPickupAddressFragment (SearchPickupAddressFragment_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface SearchPickupAddressFragment_GeneratedInjector {
    void injectSearchPickupAddressFragment(SearchPickupAddressFragment searchPickupAddressFragment);
}
