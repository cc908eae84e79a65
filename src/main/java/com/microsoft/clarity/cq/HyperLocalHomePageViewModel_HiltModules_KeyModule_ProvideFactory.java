package com.microsoft.clarity.cq;

/** Key of HyperLocalHomePageViewModel in the view-model map (the generated HyperLocalHomePageViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class HyperLocalHomePageViewModel_HiltModules_KeyModule_ProvideFactory {
  private HyperLocalHomePageViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel";
  }
}
