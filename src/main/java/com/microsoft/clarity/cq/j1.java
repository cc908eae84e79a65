package com.microsoft.clarity.cq;

/** Key of SettingsViewModel in the view-model map (the generated SettingsViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class j1 {
  private j1() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel";
  }
}
