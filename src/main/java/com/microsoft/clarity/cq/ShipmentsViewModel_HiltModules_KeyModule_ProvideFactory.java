package com.microsoft.clarity.cq;

/** Key of ShipmentsViewModel in the view-model map (the generated ShipmentsViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class ShipmentsViewModel_HiltModules_KeyModule_ProvideFactory {
  private ShipmentsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.ShipmentsViewModel";
  }
}
