package com.microsoft.clarity.ho;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The app's request interceptor, built over the application context and the session
 * preferences. A request without its own Authorization header gets the signed-in user's token.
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
    if (token == null || token.isEmpty() || chain.request().header("Authorization") != null) return chain.proceed(chain.request());
    return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
  }
}
