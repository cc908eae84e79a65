package com.microsoft.clarity.so;

import com.cylezo.cylezo.revamp.ui.activities.DashboardActivity2;

/**
 * Hilt generated injector for DashboardActivity2 (DashboardActivity2_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface DashboardActivity2_GeneratedInjector {
    void injectDashboardActivity2(DashboardActivity2 dashboardActivity2);
}
