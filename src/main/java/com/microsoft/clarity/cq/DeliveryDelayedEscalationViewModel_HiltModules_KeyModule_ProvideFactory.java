package com.microsoft.clarity.cq;

/** Key of DeliveryDelayedEscalationViewModel in the view-model map (the generated DeliveryDelayedEscalationViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class DeliveryDelayedEscalationViewModel_HiltModules_KeyModule_ProvideFactory {
  private DeliveryDelayedEscalationViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.DeliveryDelayedEscalationViewModel";
  }
}
