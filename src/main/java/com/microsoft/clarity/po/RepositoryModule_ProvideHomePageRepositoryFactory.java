/*
 * Creates a HomePageRepository from four dependencies: both Retrofit services, the walkthrough DAO
 * taken from the Room database, and the SharedPreferences the preferences store exposes through
 * its c method, passed in the constructor's declared order.
 */
package com.microsoft.clarity.po;

import android.content.SharedPreferences;
import com.cylezo.cylezo.revamp.datasource.SuspendService;
import com.cylezo.cylezo.revamp.repository.HomePageRepository;
import com.cylezo.cylezo.room.walkthrough.OrderShipmentWalkthroughDao;
import com.cylezo.cylezo.service.CyleZoService;

/** Provides HomePageRepository (the generated module provider factory). */
public final class RepositoryModule_ProvideHomePageRepositoryFactory {
  private RepositoryModule_ProvideHomePageRepositoryFactory() {
  }

  public static HomePageRepository a(RepositoryModule module, CyleZoService service, SuspendService suspendService, OrderShipmentWalkthroughDao walkthroughDao, SharedPreferences sharedPreferences) {
    return new HomePageRepository(service, suspendService, walkthroughDao, sharedPreferences);
  }
}
