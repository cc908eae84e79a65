package com.microsoft.clarity.jp;

import com.cylezo.cylezo.revamp.ui.fragments.kyc.KycCompanyChooseDocumentFragment;

/**
 * Hilt generated injector for KycCompanyChooseDocumentFragment (KycCompanyChooseDocumentFragment_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface KycCompanyChooseDocumentFragment_GeneratedInjector {
    void injectKycCompanyChooseDocumentFragment(KycCompanyChooseDocumentFragment kycCompanyChooseDocumentFragment);
}
