package com.microsoft.clarity.vp;

import com.cylezo.cylezo.revamp.ui.fragments.weightReconciliation.WeightDetailFragment;

/**
 * Hilt injector for WeightDetailFragment (the WeightDetailFragment_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface WeightDetailFragment_GeneratedInjector {
    void P0(WeightDetailFragment weightDetailFragment);
}
