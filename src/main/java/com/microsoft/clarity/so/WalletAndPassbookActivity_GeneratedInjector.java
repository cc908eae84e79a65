package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.WalletAndPassbookActivity;

/**
 * Hilt generated injector for WalletAndPassbookActivity (WalletAndPassbookActivity_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface WalletAndPassbookActivity_GeneratedInjector {
    void injectWalletAndPassbookActivity(WalletAndPassbookActivity walletAndPassbookActivity);
}
