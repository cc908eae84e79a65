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
    // Calls declared without an Authorization parameter (change password, profile, ...) carry the
    // signed-in session's token.
    return chain -> {
      String token = sharedPreferences.getString("user_token", "");
      if (chain.request().header("Authorization") != null || token == null || token.isEmpty()) {
        return chain.proceed(chain.request());
      }
      return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
    };
  }
}
