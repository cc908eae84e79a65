package com.microsoft.clarity.up;

import com.cylezo.cylezo.revamp.ui.fragments.transaction.WalletHistoryFragment;

/**
 * Hilt generated injector for WalletHistoryFragment (WalletHistoryFragment_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface WalletHistoryFragment_GeneratedInjector {
    void injectWalletHistoryFragment(WalletHistoryFragment walletHistoryFragment);
}
