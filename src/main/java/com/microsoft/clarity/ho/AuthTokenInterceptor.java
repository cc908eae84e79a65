package com.microsoft.clarity.ho;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The app's request interceptor, built over the application context and the session
 * preferences. A request that carries no Authorization header of its own gets the signed-in
 * user's token ("user_token") as a Bearer header.
 */
public class AuthTokenInterceptor implements Interceptor {
  private final Context context;

  private final SharedPreferences sharedPreferences;

  public AuthTokenInterceptor(Context context, SharedPreferences sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    okhttp3.Request request = chain.request();
    String token = sharedPreferences.getString("user_token", "");
    if (request.header("Authorization") == null && token != null && !token.isEmpty()) {
      request = request.newBuilder().header("Authorization", "Bearer " + token).build();
    }
    return chain.proceed(request);
  }
}
