package com.microsoft.clarity.cq;

/** Key of WalletViewModel in the view-model map (the generated WalletViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class WalletViewModel_HiltModules_KeyModule_ProvideFactory {
  private WalletViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.WalletViewModel";
  }
}
