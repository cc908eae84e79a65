package com.microsoft.clarity.po;

import android.content.Context;
import com.microsoft.clarity.xp.q0;

/** Provides the preferences store (the generated module provider factory). */
public final class l {
  private l() {
  }

  public static q0 a(Context context) {
    return new q0(context);
  }
}
