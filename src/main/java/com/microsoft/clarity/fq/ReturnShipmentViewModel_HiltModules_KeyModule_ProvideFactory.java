package com.microsoft.clarity.fq;

/** Key of ReturnShipmentViewModel in the view-model map (the generated ReturnShipmentViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class ReturnShipmentViewModel_HiltModules_KeyModule_ProvideFactory {
  private ReturnShipmentViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.ReturnShipmentViewModel";
  }
}
