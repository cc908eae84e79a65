package com.microsoft.clarity.ip;

import com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardWeightFragment;

/**
 * Hilt injector for DashboardWeightFragment (the DashboardWeightFragment_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface l1 {
    void injectDashboardWeightFragment(DashboardWeightFragment dashboardWeightFragment);
}
