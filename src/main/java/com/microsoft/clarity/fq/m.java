package com.microsoft.clarity.fq;

/** Key of CreateShipmentViewModel in the view-model map (the generated CreateShipmentViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class m {
  private m() {
  }

  public static String a() {
    return "com.cylezo.cylezo.viewmodels.CreateShipmentViewModel";
  }
}
