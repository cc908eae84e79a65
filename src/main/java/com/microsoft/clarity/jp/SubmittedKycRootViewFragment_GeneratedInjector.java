package com.microsoft.clarity.jp;

import com.cylezo.cylezo.revamp.ui.fragments.kyc.SubmittedKycRootViewFragment;

/**
 * Hilt generated injector for SubmittedKycRootViewFragment (SubmittedKycRootViewFragment_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface SubmittedKycRootViewFragment_GeneratedInjector {
    void injectSubmittedKycRootViewFragment(SubmittedKycRootViewFragment submittedKycRootViewFragment);
}
