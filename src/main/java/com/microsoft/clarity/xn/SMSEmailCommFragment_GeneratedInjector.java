package com.microsoft.clarity.xn;

import com.cylezo.cylezo.fragment.SMSEmailCommFragment;

/**
 * Hilt generated injector for SMSEmailCommFragment (SMSEmailCommFragment_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface SMSEmailCommFragment_GeneratedInjector {
    void injectSMSEmailCommFragment(SMSEmailCommFragment sMSEmailCommFragment);
}
