/*
 * Static helpers that each assign one injected dependency to a BaseFragment field, without checks:
 * a mContext, b mFirebaseRemoteConfig, c sharePrefHelper, d sharedPreferencesHelper, e utilities.
 * The two preference fields have close names but different declared types: c takes a
 * PreferencesStore and d takes SharedPreferences.
 */
package com.microsoft.clarity.no;

import com.cylezo.cylezo.revamp.base.BaseFragment;

/** Field injectors of BaseFragment (the generated BaseFragment_MembersInjector). */
public final class BaseFragment_MembersInjector {
  private BaseFragment_MembersInjector() {
  }

  public static void a(BaseFragment instance, android.content.Context value) {
    instance.mContext = value;
  }

  public static void b(BaseFragment instance, com.google.firebase.remoteconfig.FirebaseRemoteConfig value) {
    instance.mFirebaseRemoteConfig = value;
  }

  public static void c(BaseFragment instance, com.microsoft.clarity.xp.PreferencesStore value) {
    instance.sharePrefHelper = value;
  }

  public static void d(BaseFragment instance, android.content.SharedPreferences value) {
    instance.sharedPreferencesHelper = value;
  }

  public static void e(BaseFragment instance, com.microsoft.clarity.dq.AppUtilities value) {
    instance.utilities = value;
  }
}
