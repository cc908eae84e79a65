/*
 * Writes an injected PreferencesStore straight into the fragment's mSharedPreferencesHelper field
 * through the static a(), so that field must be reachable from this package.
 */
package com.microsoft.clarity.do_;

import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalAddressFormFragment;

/** Field injectors of HyperLocalAddressFormFragment (the generated HyperLocalAddressFormFragment_MembersInjector). */
public final class HyperLocalAddressFormFragment_MembersInjector {
  private HyperLocalAddressFormFragment_MembersInjector() {
  }

  public static void a(HyperLocalAddressFormFragment instance, com.microsoft.clarity.xp.PreferencesStore value) {
    instance.mSharedPreferencesHelper = value;
  }
}
