package com.microsoft.clarity.po;

import com.cylezo.cylezo.revamp.datasource.SuspendService;
import retrofit2.Retrofit;

/** Provides the SuspendService Retrofit service (the generated module provider factory). */
public final class AppModule_ProvideSuspendServiceFactory {
  private AppModule_ProvideSuspendServiceFactory() {
  }

  public static SuspendService a(Retrofit retrofit) {
    return retrofit.create(SuspendService.class);
  }
}
