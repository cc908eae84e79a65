package com.microsoft.clarity.tp;

import com.cylezo.cylezo.revamp.ui.fragments.support.NdrRtoBottomDialog;

/**
 * Hilt injector for NdrRtoBottomDialog (the NdrRtoBottomDialog_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface NdrRtoBottomDialog_GeneratedInjector {
    void j1(NdrRtoBottomDialog ndrRtoBottomDialog);
}
