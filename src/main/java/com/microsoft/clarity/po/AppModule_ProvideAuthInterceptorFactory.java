package com.microsoft.clarity.po;

import android.content.Context;
import android.content.SharedPreferences;
import com.microsoft.clarity.ho.AuthTokenInterceptor;

/** Provides the app request interceptor (the generated module provider factory). */
public final class AppModule_ProvideAuthInterceptorFactory {
  private AppModule_ProvideAuthInterceptorFactory() {
  }

  public static AuthTokenInterceptor a(Context context, SharedPreferences sharedPreferences) {
    return new AuthTokenInterceptor(context, sharedPreferences);
  }
}
