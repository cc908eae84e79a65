package com.microsoft.clarity.ip;

import com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardCodFragment;

/**
 * Hilt injector for DashboardCodFragment (the DashboardCodFragment_GeneratedInjector entry point); the Hilt component implements it.
 */
public interface DashboardCodFragment_GeneratedInjector {
    void injectDashboardCodFragment(DashboardCodFragment dashboardCodFragment);
}
