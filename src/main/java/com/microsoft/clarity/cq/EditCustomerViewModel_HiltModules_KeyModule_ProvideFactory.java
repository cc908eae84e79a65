package com.microsoft.clarity.cq;

/** Key of EditCustomerViewModel in the view-model map (the generated EditCustomerViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class EditCustomerViewModel_HiltModules_KeyModule_ProvideFactory {
  private EditCustomerViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.EditCustomerViewModel";
  }
}
