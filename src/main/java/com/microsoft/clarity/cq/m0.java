package com.microsoft.clarity.cq;

/** Key of InternationalRateCalculatorViewModel in the view-model map (the generated InternationalRateCalculatorViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class m0 {
  private m0() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.InternationalRateCalculatorViewModel";
  }
}
