package com.microsoft.clarity.rp;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.ShipmentSuccessFragment} (ShipmentSuccessFragment_GeneratedInjector); the Dagger component implements it.
 */
public interface ShipmentSuccessFragment_GeneratedInjector {
  void f0(com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.ShipmentSuccessFragment target);
}
