/*
 * Builds the customer repository from the Room database and the SuspendService, so it receives
 * both local storage and the network service; that database is built with main-thread queries
 * allowed.
 */
package com.microsoft.clarity.po;

import com.cylezo.cylezo.revamp.datasource.SuspendService;
import com.cylezo.cylezo.room.CylezoRoomDb;
import com.cylezo.cylezo.revamp.repository.CustomerRepositoryImpl;

/** Provides the customer search repository (the generated module provider factory). */
public final class RepositoryModule_ProvideCustomerRepositoryFactory {
  private RepositoryModule_ProvideCustomerRepositoryFactory() {
  }

  public static CustomerRepositoryImpl a(RepositoryModule module, CylezoRoomDb db, SuspendService suspendService) {
    return new CustomerRepositoryImpl(db, suspendService);
  }
}
