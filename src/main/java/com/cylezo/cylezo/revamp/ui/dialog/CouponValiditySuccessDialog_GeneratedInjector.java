package com.cylezo.cylezo.revamp.ui.dialog;

/** Hilt entry point (generated injector) for CouponValiditySuccessDialog; the fragment component implements it. */
public interface CouponValiditySuccessDialog_GeneratedInjector {
  void I(CouponValiditySuccessDialog instance);
}
