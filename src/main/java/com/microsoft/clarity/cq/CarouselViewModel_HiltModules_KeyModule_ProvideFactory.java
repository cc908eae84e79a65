package com.microsoft.clarity.cq;

/** Key of CarouselViewModel in the view-model map (the generated CarouselViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class CarouselViewModel_HiltModules_KeyModule_ProvideFactory {
  private CarouselViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.CarouselViewModel";
  }
}
