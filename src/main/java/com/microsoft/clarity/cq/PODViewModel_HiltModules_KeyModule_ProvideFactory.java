package com.microsoft.clarity.cq;

/** Key of PODViewModel in the view-model map (the generated PODViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class PODViewModel_HiltModules_KeyModule_ProvideFactory {
  private PODViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.PODViewModel";
  }
}
