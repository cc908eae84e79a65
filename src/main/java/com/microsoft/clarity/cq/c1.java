package com.microsoft.clarity.cq;

/** Key of PickupAddressListingViewModel in the view-model map (the generated PickupAddressListingViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class c1 {
  private c1() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.PickupAddressListingViewModel";
  }
}
