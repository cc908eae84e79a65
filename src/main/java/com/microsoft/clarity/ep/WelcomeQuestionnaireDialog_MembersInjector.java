/*
 * Static holder that cannot be instantiated; it stores the given SharedPreferences in the dialog's
 * sharedPreferencesHelper field exactly as passed, null included.
 */
package com.microsoft.clarity.ep;

import com.cylezo.cylezo.revamp.ui.dialog.WelcomeQuestionnaireDialog;

/** Field injectors of WelcomeQuestionnaireDialog (the generated WelcomeQuestionnaireDialog_MembersInjector). */
public final class WelcomeQuestionnaireDialog_MembersInjector {
  private WelcomeQuestionnaireDialog_MembersInjector() {
  }

  public static void a(WelcomeQuestionnaireDialog instance, android.content.SharedPreferences value) {
    instance.sharedPreferencesHelper = value;
  }
}
