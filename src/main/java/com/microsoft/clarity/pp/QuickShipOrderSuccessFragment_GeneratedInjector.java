package com.microsoft.clarity.pp;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.revamp.ui.fragments.quickship.QuickShipOrderSuccessFragment} (QuickShipOrderSuccessFragment_GeneratedInjector); the Dagger component implements it.
 */
public interface QuickShipOrderSuccessFragment_GeneratedInjector {
  void d0(com.cylezo.cylezo.revamp.ui.fragments.quickship.QuickShipOrderSuccessFragment target);
}
