package com.microsoft.clarity.po;

import android.content.Context;
import com.microsoft.clarity.xp.PreferencesStore;

/** Provides the preferences store (the generated module provider factory). */
public final class AppModule_ProvidePreferencesStoreFactory {
  private AppModule_ProvidePreferencesStoreFactory() {
  }

  public static PreferencesStore a(Context context) {
    return new PreferencesStore(context);
  }
}
