/*
 * Static helpers that each assign one injected dependency to a BaseDialogFragment field, without
 * checks. The letters differ from the activity injector: here a sets mContext and b sets
 * mFirebaseRemoteConfig, so the remote config is b, not a.
 */
package com.microsoft.clarity.no;

import com.cylezo.cylezo.revamp.base.BaseDialogFragment;

/** Field injectors of BaseDialogFragment (the generated BaseDialogFragment_MembersInjector). */
public final class BaseDialogFragment_MembersInjector {
  private BaseDialogFragment_MembersInjector() {
  }

  public static void a(BaseDialogFragment instance, android.content.Context value) {
    instance.mContext = value;
  }

  public static void b(BaseDialogFragment instance, com.google.firebase.remoteconfig.FirebaseRemoteConfig value) {
    instance.mFirebaseRemoteConfig = value;
  }

  public static void c(BaseDialogFragment instance, android.content.SharedPreferences value) {
    instance.sharedPreferencesHelper = value;
  }

  public static void d(BaseDialogFragment instance, com.microsoft.clarity.dq.AppUtilities value) {
    instance.utilities = value;
  }
}
