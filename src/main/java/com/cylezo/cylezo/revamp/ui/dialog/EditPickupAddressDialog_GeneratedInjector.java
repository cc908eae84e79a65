package com.cylezo.cylezo.revamp.ui.dialog;

/** Hilt entry point (generated injector) for EditPickupAddressDialog; the fragment component implements it. */
public interface EditPickupAddressDialog_GeneratedInjector {
  void injectEditPickupAddressDialog(EditPickupAddressDialog instance);
}
