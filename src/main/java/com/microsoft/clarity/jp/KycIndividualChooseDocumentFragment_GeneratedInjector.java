package com.microsoft.clarity.jp;

import com.cylezo.cylezo.revamp.ui.fragments.kyc.KycIndividualChooseDocumentFragment;

/**
 * Hilt generated injector for KycIndividualChooseDocumentFragment (KycIndividualChooseDocumentFragment_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface KycIndividualChooseDocumentFragment_GeneratedInjector {
    void injectKycIndividualChooseDocumentFragment(KycIndividualChooseDocumentFragment kycIndividualChooseDocumentFragment);
}
