/*
 * Declares one method taking a MainActivity, which an implementing class must provide.
 */
package com.microsoft.clarity.pn;

import com.cylezo.cylezo.activity.MainActivity;

/** Injector of MainActivity (MainActivity_GeneratedInjector). */
public interface MainActivity_GeneratedInjector {
  void p(MainActivity activity);
}
