package com.microsoft.clarity.pn;

import com.cylezo.cylezo.activity.ReferActivity;

/**
 * Hilt generated injector for ReferActivity (ReferActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface ReferActivity_GeneratedInjector {
    void injectReferActivity(ReferActivity referActivity);
}
