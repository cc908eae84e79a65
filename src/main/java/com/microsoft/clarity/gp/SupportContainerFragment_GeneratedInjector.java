package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.SupportContainerFragment;

/**
 * Hilt injector for SupportContainerFragment (the SupportContainerFragment_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface SupportContainerFragment_GeneratedInjector {
    void d(SupportContainerFragment supportContainerFragment);
}
