package com.microsoft.clarity.cq;

/** Key of SearchCustomerViewModel in the view-model map (the generated SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class h1 {
  private h1() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.SearchCustomerViewModel";
  }
}
