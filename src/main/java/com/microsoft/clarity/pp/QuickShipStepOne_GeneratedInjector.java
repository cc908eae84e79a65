package com.microsoft.clarity.pp;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.revamp.ui.fragments.quickship.QuickShipStepOne} (QuickShipStepOne_GeneratedInjector); the Dagger component implements it.
 */
public interface QuickShipStepOne_GeneratedInjector {
  void H0(com.cylezo.cylezo.revamp.ui.fragments.quickship.QuickShipStepOne target);
}
