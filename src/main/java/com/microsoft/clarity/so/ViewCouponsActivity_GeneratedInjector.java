package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.ViewCouponsActivity;

/**
 * Hilt generated injector for ViewCouponsActivity (ViewCouponsActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface ViewCouponsActivity_GeneratedInjector {
    void injectViewCouponsActivity(ViewCouponsActivity viewCouponsActivity);
}
