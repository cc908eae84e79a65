package com.microsoft.clarity.fq;

/** Key of ViewCouponViewModel in the view-model map (the generated ViewCouponViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class ViewCouponViewModel_HiltModules_KeyModule_ProvideFactory {
  private ViewCouponViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.ViewCouponViewModel";
  }
}
