package com.microsoft.clarity.xn;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.fragment.ShowShipmentAirFragment} (ShowShipmentAirFragment_GeneratedInjector); the Dagger component implements it.
 */
public interface ShowShipmentAirFragment_GeneratedInjector {
  void s(com.cylezo.cylezo.fragment.ShowShipmentAirFragment target);
}
