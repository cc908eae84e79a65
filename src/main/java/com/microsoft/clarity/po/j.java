package com.microsoft.clarity.po;

import android.content.SharedPreferences;

import okhttp3.Interceptor;

/**
 * Provides the interceptor built over the session preferences (the generated module provider
 * factory). Each request carries its own "Bearer" token, passed by the caller, so the request goes
 * on unchanged.
 */
public final class j {
  private j() {
  }

  public static Interceptor a(SharedPreferences sharedPreferences) {
    return chain -> chain.proceed(chain.request());
  }
}
