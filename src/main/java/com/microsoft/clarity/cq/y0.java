package com.microsoft.clarity.cq;

/** Key of OrdersViewModel in the view-model map (the generated OrdersViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class y0 {
  private y0() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel";
  }
}
