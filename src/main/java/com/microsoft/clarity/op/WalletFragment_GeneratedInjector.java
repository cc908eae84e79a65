package com.microsoft.clarity.op;

import com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet.WalletFragment;

/**
 * Hilt generated injector for WalletFragment (WalletFragment_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface WalletFragment_GeneratedInjector {
    void injectWalletFragment(WalletFragment walletFragment);
}
