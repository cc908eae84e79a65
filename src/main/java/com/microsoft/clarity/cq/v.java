package com.microsoft.clarity.cq;

/** Key of EwayViewModel in the view-model map (the generated EwayViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class v {
  private v() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.EwayViewModel";
  }
}
