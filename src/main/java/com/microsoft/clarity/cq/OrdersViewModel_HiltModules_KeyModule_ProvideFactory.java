package com.microsoft.clarity.cq;

/** Key of OrdersViewModel in the view-model map (the generated OrdersViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class OrdersViewModel_HiltModules_KeyModule_ProvideFactory {
  private OrdersViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel";
  }
}
