package com.microsoft.clarity.jp;

import com.cylezo.cylezo.revamp.ui.fragments.kyc.KycIndividualUploadDocument;

/**
 * Hilt generated injector for KycIndividualUploadDocument (KycIndividualUploadDocument_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface KycIndividualUploadDocument_GeneratedInjector {
    void injectKycIndividualUploadDocument(KycIndividualUploadDocument kycIndividualUploadDocument);
}
