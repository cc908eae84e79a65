/*
 * Static helpers that each assign one injected dependency straight to a
 * BaseBottomSheetDialogFragment field: a sets the remote config, b the SharedPreferences, c the
 * AppUtilities. They run no checks, so a null value is stored as is; the private constructor keeps
 * the class uninstantiated.
 */
package com.microsoft.clarity.no;

import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment;

/** Field injectors of BaseBottomSheetDialogFragment (the generated BaseBottomSheetDialogFragment_MembersInjector). */
public final class BaseBottomSheetDialogFragment_MembersInjector {
  private BaseBottomSheetDialogFragment_MembersInjector() {
  }

  public static void a(BaseBottomSheetDialogFragment instance, com.google.firebase.remoteconfig.FirebaseRemoteConfig value) {
    instance.firebaseRemoteConfig = value;
  }

  public static void b(BaseBottomSheetDialogFragment instance, android.content.SharedPreferences value) {
    instance.sharedPreferencesHelper = value;
  }

  public static void c(BaseBottomSheetDialogFragment instance, com.microsoft.clarity.dq.AppUtilities value) {
    instance.utilities = value;
  }
}
