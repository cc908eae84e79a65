package com.microsoft.clarity.cq;

/** Key of ReferViewModel in the view-model map (the generated ReferViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class f1 {
  private f1() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.ReferViewModel";
  }
}
