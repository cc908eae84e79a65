package com.microsoft.clarity.fq;

/** Key of AccountSettingsViewmodel in the view-model map (the generated AccountSettingsViewmodel_HiltModules_KeyModule_ProvideFactory). */
public final class AccountSettingsViewmodel_HiltModules_KeyModule_ProvideFactory {
  private AccountSettingsViewmodel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.AccountSettingsViewmodel";
  }
}
