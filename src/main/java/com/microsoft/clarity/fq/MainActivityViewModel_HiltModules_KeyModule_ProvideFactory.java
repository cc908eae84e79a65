package com.microsoft.clarity.fq;

/** Key of MainActivityViewModel in the view-model map (the generated MainActivityViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class MainActivityViewModel_HiltModules_KeyModule_ProvideFactory {
  private MainActivityViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.MainActivityViewModel";
  }
}
