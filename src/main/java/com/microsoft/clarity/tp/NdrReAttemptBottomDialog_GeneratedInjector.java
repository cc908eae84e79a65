package com.microsoft.clarity.tp;

import com.cylezo.cylezo.revamp.ui.fragments.support.NdrReAttemptBottomDialog;

/**
 * Hilt injector for NdrReAttemptBottomDialog (the NdrReAttemptBottomDialog_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface NdrReAttemptBottomDialog_GeneratedInjector {
    void C(NdrReAttemptBottomDialog ndrReAttemptBottomDialog);
}
