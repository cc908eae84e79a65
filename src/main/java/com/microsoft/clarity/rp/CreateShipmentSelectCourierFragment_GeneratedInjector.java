package com.microsoft.clarity.rp;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.CreateShipmentSelectCourierFragment} (CreateShipmentSelectCourierFragment_GeneratedInjector); the Dagger component implements it.
 */
public interface CreateShipmentSelectCourierFragment_GeneratedInjector {
  void T(com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.CreateShipmentSelectCourierFragment target);
}
