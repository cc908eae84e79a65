package com.microsoft.clarity.do_;

import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalChatSupportFragment;

/**
 * Hilt injector for HyperLocalChatSupportFragment (the HyperLocalChatSupportFragment_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface HyperLocalChatSupportFragment_GeneratedInjector {
    void K0(HyperLocalChatSupportFragment hyperLocalChatSupportFragment);
}
