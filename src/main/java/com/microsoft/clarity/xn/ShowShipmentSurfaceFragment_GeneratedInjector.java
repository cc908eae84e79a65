package com.microsoft.clarity.xn;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.fragment.ShowShipmentSurfaceFragment} (ShowShipmentSurfaceFragment_GeneratedInjector); the Dagger component implements it.
 */
public interface ShowShipmentSurfaceFragment_GeneratedInjector {
  void k0(com.cylezo.cylezo.fragment.ShowShipmentSurfaceFragment target);
}
