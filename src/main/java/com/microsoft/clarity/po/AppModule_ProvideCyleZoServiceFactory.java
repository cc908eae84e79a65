package com.microsoft.clarity.po;

import com.cylezo.cylezo.service.CyleZoService;
import retrofit2.Retrofit;

/** Provides the CyleZoService Retrofit service (the generated module provider factory). */
public final class AppModule_ProvideCyleZoServiceFactory {
  private AppModule_ProvideCyleZoServiceFactory() {
  }

  public static CyleZoService a(Retrofit retrofit) {
    return retrofit.create(CyleZoService.class);
  }
}
