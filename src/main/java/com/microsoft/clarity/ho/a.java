package com.microsoft.clarity.ho;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The app's request interceptor, built over the application context and the session
 * preferences. Requests carry their own token and headers, so it hands each request on as it is.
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
    return chain.proceed(chain.request());
  }
}
