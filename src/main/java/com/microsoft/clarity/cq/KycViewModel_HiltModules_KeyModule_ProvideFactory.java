package com.microsoft.clarity.cq;

/** Key of KycViewModel in the view-model map (the generated KycViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class KycViewModel_HiltModules_KeyModule_ProvideFactory {
  private KycViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.KycViewModel";
  }
}
