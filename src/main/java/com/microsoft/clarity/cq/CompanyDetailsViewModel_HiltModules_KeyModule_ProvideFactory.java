package com.microsoft.clarity.cq;

/** Key of CompanyDetailsViewModel in the view-model map (the generated CompanyDetailsViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class CompanyDetailsViewModel_HiltModules_KeyModule_ProvideFactory {
  private CompanyDetailsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.CompanyDetailsViewModel";
  }
}
