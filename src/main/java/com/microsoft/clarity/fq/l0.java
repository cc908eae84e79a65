package com.microsoft.clarity.fq;

/** Key of ViewCouponViewModel in the view-model map (the generated ViewCouponViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class l0 {
  private l0() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.ViewCouponViewModel";
  }
}
