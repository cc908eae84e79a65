package com.cylezo.cylezo.revamp.ui.dialog;

/**
 * Hilt generated injector for {@link WelcomeQuestionnaireDialog}; the Dagger component implements it.
 */
public interface WelcomeQuestionnaireDialog_GeneratedInjector {
  void injectWelcomeQuestionnaireDialog(WelcomeQuestionnaireDialog target);
}
