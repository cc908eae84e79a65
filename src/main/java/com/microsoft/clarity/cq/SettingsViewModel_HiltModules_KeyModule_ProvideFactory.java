package com.microsoft.clarity.cq;

/** Key of SettingsViewModel in the view-model map (the generated SettingsViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory {
  private SettingsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel";
  }
}
