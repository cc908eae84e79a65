package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.BillingAddressActivity;

/**
 * Hilt generated injector for BillingAddressActivity (BillingAddressActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface BillingAddressActivity_GeneratedInjector {
    void injectBillingAddressActivity(BillingAddressActivity billingAddressActivity);
}
