package com.microsoft.clarity.gp;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.revamp.ui.fragments.DomesticRateCalculatorInputFragment} (DomesticRateCalculatorInputFragment_GeneratedInjector); the Dagger component implements it.
 */
public interface DomesticRateCalculatorInputFragment_GeneratedInjector {
  void u0(com.cylezo.cylezo.revamp.ui.fragments.DomesticRateCalculatorInputFragment target);
}
