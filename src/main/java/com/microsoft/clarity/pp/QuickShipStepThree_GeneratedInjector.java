package com.microsoft.clarity.pp;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.revamp.ui.fragments.quickship.QuickShipStepThree} (QuickShipStepThree_GeneratedInjector); the Dagger component implements it.
 */
public interface QuickShipStepThree_GeneratedInjector {
  void M0(com.cylezo.cylezo.revamp.ui.fragments.quickship.QuickShipStepThree target);
}
