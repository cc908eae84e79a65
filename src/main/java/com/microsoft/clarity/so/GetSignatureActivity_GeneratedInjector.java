package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.GetSignatureActivity;

/**
 * Hilt generated injector for GetSignatureActivity (GetSignatureActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface GetSignatureActivity_GeneratedInjector {
    void injectGetSignatureActivity(GetSignatureActivity getSignatureActivity);
}
