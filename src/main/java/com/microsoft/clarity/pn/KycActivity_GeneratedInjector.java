package com.microsoft.clarity.pn;

import com.cylezo.cylezo.activity.KycActivity;

/**
 * Hilt generated injector for KycActivity (KycActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface KycActivity_GeneratedInjector {
    void injectKycActivity(KycActivity kycActivity);
}
