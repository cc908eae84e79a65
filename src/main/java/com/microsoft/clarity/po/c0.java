package com.microsoft.clarity.po;

import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.repository.LoginRepository;

/** Provides the login repository (the generated module provider factory). */
public final class c0 {
  private c0() {
  }

  public static LoginRepository a(s module, CyleZoService service) {
    return new LoginRepository(service);
  }
}
