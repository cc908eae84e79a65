package com.microsoft.clarity.cq;

/** Key of HomePageViewModel in the view-model map (the generated HomePageViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class HomePageViewModel_HiltModules_KeyModule_ProvideFactory {
  private HomePageViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.HomePageViewModel";
  }
}
