package com.microsoft.clarity.xn;

import com.cylezo.cylezo.fragment.AadharVerifyFragment;

/**
 * Hilt generated injector for AadharVerifyFragment (AadharVerifyFragment_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface AadharVerifyFragment_GeneratedInjector {
    void injectAadharVerifyFragment(AadharVerifyFragment aadharVerifyFragment);
}
