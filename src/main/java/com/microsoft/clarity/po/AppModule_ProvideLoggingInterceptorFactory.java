package com.microsoft.clarity.po;

import okhttp3.logging.HttpLoggingInterceptor;

/** Provides the HTTP logging interceptor (the generated module provider factory). */
public final class AppModule_ProvideLoggingInterceptorFactory {
  private AppModule_ProvideLoggingInterceptorFactory() {
  }

  public static HttpLoggingInterceptor a() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    return interceptor;
  }
}
