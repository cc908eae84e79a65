package com.microsoft.clarity.fq;

/** Key of PickupEscalationViewModel in the view-model map (the generated PickupEscalationViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class d0 {
  private d0() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.PickupEscalationViewModel";
  }
}
