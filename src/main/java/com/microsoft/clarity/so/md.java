package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.WeightReconciliationActivity;

/**
 * Hilt injector for WeightReconciliationActivity (the WeightReconciliationActivity_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface md {
    void injectWeightReconciliationActivity(WeightReconciliationActivity weightReconciliationActivity);
}
