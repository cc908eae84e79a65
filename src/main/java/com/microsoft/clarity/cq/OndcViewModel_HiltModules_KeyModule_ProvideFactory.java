package com.microsoft.clarity.cq;

/** Key of OndcViewModel in the view-model map (the generated OndcViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class OndcViewModel_HiltModules_KeyModule_ProvideFactory {
  private OndcViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.OndcViewModel";
  }
}
