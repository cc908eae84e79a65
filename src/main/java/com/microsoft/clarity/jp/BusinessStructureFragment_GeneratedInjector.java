package com.microsoft.clarity.jp;

import com.cylezo.cylezo.revamp.ui.fragments.kyc.BusinessStructureFragment;

/**
 * Hilt generated injector for BusinessStructureFragment (BusinessStructureFragment_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface BusinessStructureFragment_GeneratedInjector {
    void injectBusinessStructureFragment(BusinessStructureFragment businessStructureFragment);
}
