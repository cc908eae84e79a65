package com.microsoft.clarity.fq;

/** Key of RateUsViewModel in the view-model map (the generated RateUsViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class f0 {
  private f0() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.RateUsViewModel";
  }
}
