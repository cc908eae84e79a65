package com.microsoft.clarity.fq;

/** Key of ShippingChargesViewModel in the view-model map (the generated ShippingChargesViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class ShippingChargesViewModel_HiltModules_KeyModule_ProvideFactory {
  private ShippingChargesViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.ShippingChargesViewModel";
  }
}
