/*
 * Assembles an OkHttpClient from three application interceptors passed in by the injector, keeping
 * OkHttp's default timeouts and other settings.
 */
package com.microsoft.clarity.po;

import com.microsoft.clarity.ho.AuthTokenInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/** Provides the OkHttpClient with the app's interceptors (the generated module provider factory). */
public final class AppModule_ProvideOkHttpClientFactory {
  private AppModule_ProvideOkHttpClientFactory() {
  }

  public static OkHttpClient a(Interceptor interceptor, HttpLoggingInterceptor loggingInterceptor, AuthTokenInterceptor appInterceptor) {
    // Order matters: the plain Interceptor argument runs first, then appInterceptor, then logging,
    // so the logger records each request as the first two left it.
    return new OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(appInterceptor)
        .addInterceptor(loggingInterceptor)
        .build();
  }
}
