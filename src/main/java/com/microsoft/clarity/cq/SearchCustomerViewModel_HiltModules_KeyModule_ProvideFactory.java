package com.microsoft.clarity.cq;

/** Key of SearchCustomerViewModel in the view-model map (the generated SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory {
  private SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.SearchCustomerViewModel";
  }
}
