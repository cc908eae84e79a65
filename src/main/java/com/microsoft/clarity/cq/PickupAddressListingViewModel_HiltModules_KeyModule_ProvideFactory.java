package com.microsoft.clarity.cq;

/** Key of PickupAddressListingViewModel in the view-model map (the generated PickupAddressListingViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class PickupAddressListingViewModel_HiltModules_KeyModule_ProvideFactory {
  private PickupAddressListingViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.PickupAddressListingViewModel";
  }
}
