package com.microsoft.clarity.po;

import android.content.SharedPreferences;

import com.cylezo.cylezo.activity.EndpointSelectorActivity;

import okhttp3.Interceptor;

/**
 * Provides the interceptor built over the session preferences (the generated module provider
 * factory): the app's endpoint setting routes each request (EndpointSelectorActivity.route).
 */
public final class AppModule_ProvideEndpointInterceptorFactory {
  private AppModule_ProvideEndpointInterceptorFactory() {
  }

  public static Interceptor a(SharedPreferences sharedPreferences) {
    return chain -> chain.proceed(EndpointSelectorActivity.route(chain.request()));
  }
}
