package com.microsoft.clarity.cq;

/** Key of CouponViewModel in the view-model map (the generated CouponViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class CouponViewModel_HiltModules_KeyModule_ProvideFactory {
  private CouponViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.CouponViewModel";
  }
}
