package com.microsoft.clarity.jp;

import com.cylezo.cylezo.revamp.ui.fragments.kyc.KycCompanyUploadDocument;

/**
 * Hilt generated injector for KycCompanyUploadDocument (KycCompanyUploadDocument_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface KycCompanyUploadDocument_GeneratedInjector {
    void injectKycCompanyUploadDocument(KycCompanyUploadDocument kycCompanyUploadDocument);
}
