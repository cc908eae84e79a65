package com.microsoft.clarity.up;

import com.cylezo.cylezo.revamp.ui.fragments.transaction.RechargeHistoryFragment;

/**
 * Hilt generated injector for RechargeHistoryFragment (RechargeHistoryFragment_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface RechargeHistoryFragment_GeneratedInjector {
    void injectRechargeHistoryFragment(RechargeHistoryFragment rechargeHistoryFragment);
}
