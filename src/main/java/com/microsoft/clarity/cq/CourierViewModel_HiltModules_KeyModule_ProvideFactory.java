package com.microsoft.clarity.cq;

/** Key of CourierViewModel in the view-model map (the generated CourierViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class CourierViewModel_HiltModules_KeyModule_ProvideFactory {
  private CourierViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.CourierViewModel";
  }
}
