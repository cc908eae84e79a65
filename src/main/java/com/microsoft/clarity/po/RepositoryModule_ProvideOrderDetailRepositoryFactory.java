package com.microsoft.clarity.po;

import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.go.PackageImageRepository;

/** Provides the order detail repository (the generated module provider factory). */
public final class RepositoryModule_ProvideOrderDetailRepositoryFactory {
  private RepositoryModule_ProvideOrderDetailRepositoryFactory() {
  }

  public static PackageImageRepository a(RepositoryModule module, CyleZoService service) {
    return new PackageImageRepository(service);
  }
}
