package com.microsoft.clarity.fq;

/** Key of PickupEscalationViewModel in the view-model map (the generated PickupEscalationViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class PickupEscalationViewModel_HiltModules_KeyModule_ProvideFactory {
  private PickupEscalationViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.PickupEscalationViewModel";
  }
}
