package com.microsoft.clarity.po;

import android.content.Context;
import android.content.SharedPreferences;
import com.microsoft.clarity.ho.a;

/** Provides the app request interceptor (the generated module provider factory). */
public final class i {
  private i() {
  }

  public static a a(Context context, SharedPreferences sharedPreferences) {
    return new a(context, sharedPreferences);
  }
}
