package com.microsoft.clarity.po;

import android.content.SharedPreferences;
import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.ro.k;

/** Provides the filter repository (the generated module provider factory). */
public final class z {
  private z() {
  }

  public static k a(s module, CyleZoService service, SharedPreferences sharedPreferences) {
    return new k(service, sharedPreferences);
  }
}
