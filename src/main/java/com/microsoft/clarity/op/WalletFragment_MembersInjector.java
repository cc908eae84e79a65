/*
 * Writes a SharedPreferences into WalletFragment's prefs field through one static method, and the
 * private constructor keeps the class from being instantiated.
 */
package com.microsoft.clarity.op;

import com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet.WalletFragment;

/** Field injectors of WalletFragment (the generated WalletFragment_MembersInjector). */
public final class WalletFragment_MembersInjector {
  private WalletFragment_MembersInjector() {
  }

  public static void a(WalletFragment instance, android.content.SharedPreferences value) {
    instance.prefs = value;
  }
}
