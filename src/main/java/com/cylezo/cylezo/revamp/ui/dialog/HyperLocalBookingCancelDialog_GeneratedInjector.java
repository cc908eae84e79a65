package com.cylezo.cylezo.revamp.ui.dialog;

/** Hilt entry point (generated injector) for HyperLocalBookingCancelDialog; the fragment component implements it. */
public interface HyperLocalBookingCancelDialog_GeneratedInjector {
  void injectHyperLocalBookingCancelDialog(HyperLocalBookingCancelDialog instance);
}
