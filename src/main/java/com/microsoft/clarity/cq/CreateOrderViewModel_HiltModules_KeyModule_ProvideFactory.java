package com.microsoft.clarity.cq;

/** Key of CreateOrderViewModel in the view-model map (the generated CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory {
  private CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel";
  }
}
