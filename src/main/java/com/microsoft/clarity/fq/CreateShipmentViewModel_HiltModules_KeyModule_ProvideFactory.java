package com.microsoft.clarity.fq;

/** Key of CreateShipmentViewModel in the view-model map (the generated CreateShipmentViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class CreateShipmentViewModel_HiltModules_KeyModule_ProvideFactory {
  private CreateShipmentViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.CreateShipmentViewModel";
  }
}
