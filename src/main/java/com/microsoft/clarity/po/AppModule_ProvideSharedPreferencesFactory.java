package com.microsoft.clarity.po;

import android.content.SharedPreferences;
import com.microsoft.clarity.xp.PreferencesStore;

/** Provides the session SharedPreferences of the preferences store (the generated module provider factory). */
public final class AppModule_ProvideSharedPreferencesFactory {
  private AppModule_ProvideSharedPreferencesFactory() {
  }

  public static SharedPreferences a(PreferencesStore store) {
    return store.c();
  }
}
