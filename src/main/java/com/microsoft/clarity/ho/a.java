package com.microsoft.clarity.ho;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The app's request interceptor, built over the application context and the session
 * preferences. A request that carries no token of its own gets the signed-in user's ("user_token").
 */
public class a implements Interceptor {
  private final Context context;

  private final SharedPreferences sharedPreferences;

  public a(Context context, SharedPreferences sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    String token = sharedPreferences.getString("user_token", "");
    if (chain.request().header("Authorization") != null || token == null || token.isEmpty()) {
      return chain.proceed(chain.request());
    }
    return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
  }
}
