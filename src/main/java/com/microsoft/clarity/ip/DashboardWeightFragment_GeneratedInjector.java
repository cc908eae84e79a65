package com.microsoft.clarity.ip;

import com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardWeightFragment;

/**
 * Hilt injector for DashboardWeightFragment (the DashboardWeightFragment_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface DashboardWeightFragment_GeneratedInjector {
    void injectDashboardWeightFragment(DashboardWeightFragment dashboardWeightFragment);
}
