package com.microsoft.clarity.cq;

/** Key of SupportViewModel in the view-model map (the generated SupportViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class SupportViewModel_HiltModules_KeyModule_ProvideFactory {
  private SupportViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.SupportViewModel";
  }
}
