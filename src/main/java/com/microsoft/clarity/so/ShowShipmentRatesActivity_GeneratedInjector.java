package com.microsoft.clarity.so;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.revamp.ui.activities.ShowShipmentRatesActivity} (ShowShipmentRatesActivity_GeneratedInjector); the Dagger component implements it.
 */
public interface ShowShipmentRatesActivity_GeneratedInjector {
  void z(com.cylezo.cylezo.revamp.ui.activities.ShowShipmentRatesActivity target);
}
