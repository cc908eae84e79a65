package com.microsoft.clarity.cq;

/** Key of WalletViewModel in the view-model map (the generated WalletViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class p1 {
  private p1() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.WalletViewModel";
  }
}
