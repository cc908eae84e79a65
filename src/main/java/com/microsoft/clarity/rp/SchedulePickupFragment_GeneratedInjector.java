package com.microsoft.clarity.rp;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.SchedulePickupFragment} (SchedulePickupFragment_GeneratedInjector); the Dagger component implements it.
 */
public interface SchedulePickupFragment_GeneratedInjector {
  void L0(com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.SchedulePickupFragment target);
}
