package com.microsoft.clarity.cq;

/** Key of EwayViewModel in the view-model map (the generated EwayViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class EwayViewModel_HiltModules_KeyModule_ProvideFactory {
  private EwayViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.EwayViewModel";
  }
}
