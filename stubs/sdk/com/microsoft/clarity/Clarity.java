// Stand-in for the Microsoft Clarity SDK (com.microsoft.clarity:clarity, not served by the
// registry). Only the call the app makes; it records nothing and sends nothing.
package com.microsoft.clarity;

public final class Clarity {
  private static String customUserId;

  private Clarity() {
  }

  public static boolean setCustomUserId(String id) {
    customUserId = id;
    return true;
  }
}
