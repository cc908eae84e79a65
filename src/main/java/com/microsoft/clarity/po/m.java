package com.microsoft.clarity.po;

import android.content.SharedPreferences;
import com.microsoft.clarity.xp.q0;

/** Provides the session SharedPreferences of the preferences store (the generated module provider factory). */
public final class m {
  private m() {
  }

  public static SharedPreferences a(q0 store) {
    return store.c();
  }
}
