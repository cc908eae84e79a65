package com.microsoft.clarity.po;

import android.content.Context;
import android.content.SharedPreferences;
import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.dq.t;

/** Provides the injectable utilities (the generated module provider factory). */
public final class r {
  private r() {
  }

  public static t a(Context context, SharedPreferences sharedPreferences, CyleZoService service) {
    return new t(context, sharedPreferences, service);
  }
}
