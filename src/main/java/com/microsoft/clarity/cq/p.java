package com.microsoft.clarity.cq;

/** Key of DashboardViewModel in the view-model map (the generated DashboardViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class p {
  private p() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.DashboardViewModel";
  }
}
