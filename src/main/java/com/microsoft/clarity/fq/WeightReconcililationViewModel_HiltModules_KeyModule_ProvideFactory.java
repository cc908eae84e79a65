package com.microsoft.clarity.fq;

/** Key of WeightReconcililationViewModel in the view-model map (the generated WeightReconcililationViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class WeightReconcililationViewModel_HiltModules_KeyModule_ProvideFactory {
  private WeightReconcililationViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel";
  }
}
