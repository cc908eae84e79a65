package com.microsoft.clarity.fq;

/** Key of ActionWithoutLoginViewModel in the view-model map (the generated ActionWithoutLoginViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class i {
  private i() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.ActionWithoutLoginViewModel";
  }
}
