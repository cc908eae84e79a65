/*
 * Three static setters each write one dependency into its own CyleZo field: the context, the
 * preferences store or the worker factory. They touch separate fields, so they can be called in
 * any order.
 */
package com.microsoft.clarity.on;

import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;

import com.cylezo.cylezo.CyleZo;
import com.microsoft.clarity.xp.PreferencesStore;

/** Field injectors of CyleZo (the generated CyleZo_MembersInjector). */
public final class CyleZo_MembersInjector {
  /**
   * Private, so only the static setters are used.
   */
  private CyleZo_MembersInjector() {
  }

  public static void a(CyleZo instance, Context context) {
    instance.context = context;
  }

  public static void b(CyleZo instance, PreferencesStore preferences) {
    instance.preferences = preferences;
  }

  public static void c(CyleZo instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
