package com.microsoft.clarity.cq;

/** Key of ReferViewModel in the view-model map (the generated ReferViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class ReferViewModel_HiltModules_KeyModule_ProvideFactory {
  private ReferViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.ReferViewModel";
  }
}
