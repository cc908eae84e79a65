package com.microsoft.clarity.gp;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.revamp.ui.fragments.InternationalRateCalculatorInputFragment} (InternationalRateCalculatorInputFragment_GeneratedInjector); the Dagger component implements it.
 */
public interface InternationalRateCalculatorInputFragment_GeneratedInjector {
  void p(com.cylezo.cylezo.revamp.ui.fragments.InternationalRateCalculatorInputFragment target);
}
