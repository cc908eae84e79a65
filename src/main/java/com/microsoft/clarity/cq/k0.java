package com.microsoft.clarity.cq;

/** Key of HyperLocalHomePageViewModel in the view-model map (the generated HyperLocalHomePageViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class k0 {
  private k0() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel";
  }
}
