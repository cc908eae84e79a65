package com.microsoft.clarity.fq;

/** Key of PickupAddressViewModel in the view-model map (the generated PickupAddressViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class b0 {
  private b0() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.PickupAddressViewModel";
  }
}
