package com.microsoft.clarity.fq;

/** Key of ActionWithoutLoginViewModel in the view-model map (the generated ActionWithoutLoginViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class ActionWithoutLoginViewModel_HiltModules_KeyModule_ProvideFactory {
  private ActionWithoutLoginViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.ActionWithoutLoginViewModel";
  }
}
