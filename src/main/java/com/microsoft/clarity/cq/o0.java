package com.microsoft.clarity.cq;

/** Key of InvoiceViewModel in the view-model map (the generated InvoiceViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class o0 {
  private o0() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.InvoiceViewModel";
  }
}
