package com.microsoft.clarity.cq;

/** Key of LoginSignUpViewModel in the view-model map (the generated LoginSignUpViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class u0 {
  private u0() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel";
  }
}
