package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.CODReconciliationActivity;

/**
 * Hilt injector for CODReconciliationActivity (the CODReconciliationActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface CODReconciliationActivity_GeneratedInjector {
    void b(CODReconciliationActivity cODReconciliationActivity);
}
