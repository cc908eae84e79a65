// Hilt entry point for DashboardOverviewFragment (hand-written in the form of a *_GeneratedInjector; the DI
// component implements it).
package com.microsoft.clarity.ip;

import com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardOverviewFragment;

public interface DashboardOverviewFragment_GeneratedInjector {
  void g0(DashboardOverviewFragment dashboardOverviewFragment);
}
