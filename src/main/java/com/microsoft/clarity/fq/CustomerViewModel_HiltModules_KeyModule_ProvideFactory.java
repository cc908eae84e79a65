package com.microsoft.clarity.fq;

/** Key of CustomerViewModel in the view-model map (the generated CustomerViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class CustomerViewModel_HiltModules_KeyModule_ProvideFactory {
  private CustomerViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.CustomerViewModel";
  }
}
