package com.microsoft.clarity.po;

import android.content.SharedPreferences;

import okhttp3.Interceptor;

/**
 * Provides the interceptor built over the session preferences (the generated module provider
 * factory). A request that carries no "Authorization" header of its own gets the signed-in user's
 * "Bearer" token from the preferences; without a stored token it goes on unchanged.
 */
public final class j {
  private j() {
  }

  public static Interceptor a(SharedPreferences sharedPreferences) {
    return chain -> {
      okhttp3.Request request = chain.request();
      String token = sharedPreferences.getString("user_token", "");
      if (request.header("Authorization") != null || token == null || token.isEmpty()) return chain.proceed(request);
      return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    };
  }
}
