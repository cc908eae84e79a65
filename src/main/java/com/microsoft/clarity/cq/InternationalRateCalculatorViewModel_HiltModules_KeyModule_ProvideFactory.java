package com.microsoft.clarity.cq;

/** Key of InternationalRateCalculatorViewModel in the view-model map (the generated InternationalRateCalculatorViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class InternationalRateCalculatorViewModel_HiltModules_KeyModule_ProvideFactory {
  private InternationalRateCalculatorViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.InternationalRateCalculatorViewModel";
  }
}
