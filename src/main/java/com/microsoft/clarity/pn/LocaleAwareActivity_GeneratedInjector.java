/*
 * Declares one method taking a LocaleAwareActivity, which any implementing class must provide.
 */
package com.microsoft.clarity.pn;

import com.cylezo.cylezo.activity.LocaleAwareActivity;

/** Injector of LocaleAwareActivity (LocaleAwareActivity_GeneratedInjector). */
public interface LocaleAwareActivity_GeneratedInjector {
  void h0(LocaleAwareActivity activity);
}
