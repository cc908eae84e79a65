/*
 * Builds a new OrderActionsRepository from CyleZoService and the SharedPreferences that AppModule
 * takes from the preferences store's c method; no other state is passed in.
 */
package com.microsoft.clarity.po;

import android.content.SharedPreferences;
import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.ro.OrderActionsRepository;

/** Provides the filter repository (the generated module provider factory). */
public final class RepositoryModule_ProvideOrderActionsRepositoryFactory {
  private RepositoryModule_ProvideOrderActionsRepositoryFactory() {
  }

  public static OrderActionsRepository a(RepositoryModule module, CyleZoService service, SharedPreferences sharedPreferences) {
    return new OrderActionsRepository(service, sharedPreferences);
  }
}
