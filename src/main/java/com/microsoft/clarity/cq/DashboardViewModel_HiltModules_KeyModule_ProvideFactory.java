package com.microsoft.clarity.cq;

/** Key of DashboardViewModel in the view-model map (the generated DashboardViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class DashboardViewModel_HiltModules_KeyModule_ProvideFactory {
  private DashboardViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.DashboardViewModel";
  }
}
