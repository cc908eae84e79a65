package com.microsoft.clarity.tp;

import com.cylezo.cylezo.revamp.ui.fragments.support.NdrFakeAttemptBottomDialog;

/**
 * Hilt injector for NdrFakeAttemptBottomDialog (the NdrFakeAttemptBottomDialog_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface NdrFakeAttemptBottomDialog_GeneratedInjector {
    void c1(NdrFakeAttemptBottomDialog ndrFakeAttemptBottomDialog);
}
