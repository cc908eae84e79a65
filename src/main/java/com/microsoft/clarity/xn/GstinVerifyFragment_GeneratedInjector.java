package com.microsoft.clarity.xn;

import com.cylezo.cylezo.fragment.GstinVerifyFragment;

/**
 * Hilt generated injector for GstinVerifyFragment (GstinVerifyFragment_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface GstinVerifyFragment_GeneratedInjector {
    void injectGstinVerifyFragment(GstinVerifyFragment gstinVerifyFragment);
}
