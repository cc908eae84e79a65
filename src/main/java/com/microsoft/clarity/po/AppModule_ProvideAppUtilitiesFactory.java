/*
 * Passes the context, the preferences and CyleZoService straight to the AppUtilities constructor;
 * each call to a builds a new instance, so any sharing depends on the caller's scope.
 */
package com.microsoft.clarity.po;

import android.content.Context;
import android.content.SharedPreferences;
import com.cylezo.cylezo.service.CyleZoService;
import com.microsoft.clarity.dq.AppUtilities;

/** Provides the injectable utilities (the generated module provider factory). */
public final class AppModule_ProvideAppUtilitiesFactory {
  private AppModule_ProvideAppUtilitiesFactory() {
  }

  public static AppUtilities a(Context context, SharedPreferences sharedPreferences, CyleZoService service) {
    return new AppUtilities(context, sharedPreferences, service);
  }
}
