package com.microsoft.clarity.cq;

/** Key of SupportViewModel in the view-model map (the generated SupportViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class n1 {
  private n1() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.SupportViewModel";
  }
}
