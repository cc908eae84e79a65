package com.microsoft.clarity.fq;

/** Key of MainActivityViewModel in the view-model map (the generated MainActivityViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class u {
  private u() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.MainActivityViewModel";
  }
}
