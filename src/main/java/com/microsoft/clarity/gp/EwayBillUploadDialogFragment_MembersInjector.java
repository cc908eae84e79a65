/*
 * Static helper that stores the given SharedPreferences into an EwayBillUploadDialogFragment's
 * sharedPreferencesHelper field; the private constructor means it is never instantiated.
 */
package com.microsoft.clarity.gp;

import com.cylezo.cylezo.revamp.ui.fragments.EwayBillUploadDialogFragment;

/** Field injectors of EwayBillUploadDialogFragment (the generated EwayBillUploadDialogFragment_MembersInjector). */
public final class EwayBillUploadDialogFragment_MembersInjector {
  private EwayBillUploadDialogFragment_MembersInjector() {
  }

  public static void a(EwayBillUploadDialogFragment instance, android.content.SharedPreferences value) {
    instance.sharedPreferencesHelper = value;
  }
}
