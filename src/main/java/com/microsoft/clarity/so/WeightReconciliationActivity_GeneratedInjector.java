package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.WeightReconciliationActivity;

/**
 * Hilt injector for WeightReconciliationActivity (the WeightReconciliationActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface WeightReconciliationActivity_GeneratedInjector {
    void D(WeightReconciliationActivity weightReconciliationActivity);
}
