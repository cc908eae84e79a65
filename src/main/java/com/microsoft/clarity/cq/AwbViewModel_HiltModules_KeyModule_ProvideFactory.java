package com.microsoft.clarity.cq;

/** Key of AwbViewModel in the view-model map (the generated AwbViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class AwbViewModel_HiltModules_KeyModule_ProvideFactory {
  private AwbViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.AwbViewModel";
  }
}
