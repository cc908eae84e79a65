package com.microsoft.clarity.fq;

/** Key of DomesticRateCalculatorViewModel in the view-model map (the generated DomesticRateCalculatorViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class DomesticRateCalculatorViewModel_HiltModules_KeyModule_ProvideFactory {
  private DomesticRateCalculatorViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.DomesticRateCalculatorViewModel";
  }
}
