package com.microsoft.clarity.tp;

import com.cylezo.cylezo.revamp.ui.fragments.support.NdrRtoBottomDialog;

/**
 * Hilt injector for NdrRtoBottomDialog (the NdrRtoBottomDialog_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface l0 {
    void injectNdrRtoBottomDialog(NdrRtoBottomDialog ndrRtoBottomDialog);
}
