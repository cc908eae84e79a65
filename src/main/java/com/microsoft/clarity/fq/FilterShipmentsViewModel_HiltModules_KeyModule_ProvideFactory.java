package com.microsoft.clarity.fq;

/** Key of FilterShipmentsViewModel in the view-model map (the generated FilterShipmentsViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class FilterShipmentsViewModel_HiltModules_KeyModule_ProvideFactory {
  private FilterShipmentsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.FilterShipmentsViewModel";
  }
}
