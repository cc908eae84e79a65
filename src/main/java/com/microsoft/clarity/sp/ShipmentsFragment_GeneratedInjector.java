package com.microsoft.clarity.sp;

/**
 * Hilt generated injector for {@link com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting.ShipmentsFragment} (ShipmentsFragment_GeneratedInjector); the Dagger component implements it.
 */
public interface ShipmentsFragment_GeneratedInjector {
  void e0(com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting.ShipmentsFragment target);
}
