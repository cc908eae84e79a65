package com.microsoft.clarity.cq;

/** Key of LoginSignUpViewModel in the view-model map (the generated LoginSignUpViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class LoginSignUpViewModel_HiltModules_KeyModule_ProvideFactory {
  private LoginSignUpViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel";
  }
}
