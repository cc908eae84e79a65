package com.microsoft.clarity.fq;

/** Key of PickupAddressViewModel in the view-model map (the generated PickupAddressViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class PickupAddressViewModel_HiltModules_KeyModule_ProvideFactory {
  private PickupAddressViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.PickupAddressViewModel";
  }
}
