package com.microsoft.clarity.eo;

/** Key of DeliveryAddressListingViewModel in the view-model map (the generated DeliveryAddressListingViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class DeliveryAddressListingViewModel_HiltModules_KeyModule_ProvideFactory {
  private DeliveryAddressListingViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.hyperlocal.viewmodels.DeliveryAddressListingViewModel";
  }
}
