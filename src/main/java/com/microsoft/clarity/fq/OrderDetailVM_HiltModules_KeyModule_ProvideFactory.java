package com.microsoft.clarity.fq;

/** Key of OrderDetailVM in the view-model map (the generated OrderDetailVM_HiltModules_KeyModule_ProvideFactory). */
public final class OrderDetailVM_HiltModules_KeyModule_ProvideFactory {
  private OrderDetailVM_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.OrderDetailVM";
  }
}
