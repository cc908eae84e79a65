package com.microsoft.clarity.cq;

/** Key of InvoiceViewModel in the view-model map (the generated InvoiceViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class InvoiceViewModel_HiltModules_KeyModule_ProvideFactory {
  private InvoiceViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.InvoiceViewModel";
  }
}
