package com.microsoft.clarity.so;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.revamp.ui.activities.RateCalculatorActivity} (RateCalculatorActivity_GeneratedInjector); the Dagger component implements it.
 */
public interface RateCalculatorActivity_GeneratedInjector {
  void e0(com.cylezo.cylezo.revamp.ui.activities.RateCalculatorActivity target);
}
