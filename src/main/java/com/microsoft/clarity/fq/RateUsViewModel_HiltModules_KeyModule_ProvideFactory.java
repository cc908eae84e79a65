package com.microsoft.clarity.fq;

/** Key of RateUsViewModel in the view-model map (the generated RateUsViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class RateUsViewModel_HiltModules_KeyModule_ProvideFactory {
  private RateUsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.RateUsViewModel";
  }
}
