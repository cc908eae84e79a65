package com.microsoft.clarity.tp;

import com.cylezo.cylezo.revamp.ui.fragments.support.SupportBuyerCommBottomFragment;

/**
 * Hilt injector for SupportBuyerCommBottomFragment (the SupportBuyerCommBottomFragment_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface SupportBuyerCommBottomFragment_GeneratedInjector {
    void e(SupportBuyerCommBottomFragment supportBuyerCommBottomFragment);
}
