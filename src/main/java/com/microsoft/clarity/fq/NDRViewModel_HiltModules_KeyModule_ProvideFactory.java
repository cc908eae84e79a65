package com.microsoft.clarity.fq;

/** Key of NDRViewModel in the view-model map (the generated NDRViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class NDRViewModel_HiltModules_KeyModule_ProvideFactory {
  private NDRViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.NDRViewModel";
  }
}
