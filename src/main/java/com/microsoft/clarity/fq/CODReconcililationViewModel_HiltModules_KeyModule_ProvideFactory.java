package com.microsoft.clarity.fq;

/** Key of CODReconcililationViewModel in the view-model map (the generated CODReconcililationViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class CODReconcililationViewModel_HiltModules_KeyModule_ProvideFactory {
  private CODReconcililationViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.CODReconcililationViewModel";
  }
}
