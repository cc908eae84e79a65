package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.EarlyCodActivity;

/**
 * Hilt injector for EarlyCodActivity (the EarlyCodActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface EarlyCodActivity_GeneratedInjector {
    void t(EarlyCodActivity earlyCodActivity);
}
