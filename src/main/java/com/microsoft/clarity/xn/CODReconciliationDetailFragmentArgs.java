/*
 * Reads the twelve arguments of the COD reconciliation detail screen from a Bundle; all are
 * required strings. fromBundle checks the keys in alphabetical order and throws
 * IllegalArgumentException at the first missing one. A bundle lacking both remarks and utr
 * therefore reports remarks. The getters a to l return the keys in the same alphabetical order,
 * and toBundle writes all twelve back.
 */
package com.microsoft.clarity.xn;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/** Navigation arguments of CODReconciliationDetailFragment (Safe Args form, written by hand). */
public class CODReconciliationDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CODReconciliationDetailFragmentArgs() {
  }

  @NonNull
  public static CODReconciliationDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CODReconciliationDetailFragmentArgs __result = new CODReconciliationDetailFragmentArgs();
    // The class loader is set before reading so the bundle is unparcelled with the app's classes.
    bundle.setClassLoader(CODReconciliationDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("accountType")) {
      // Only the key's presence is checked. A key mapped to null is accepted, and its getter then
      // returns null.
      __result.arguments.put("accountType", bundle.getString("accountType"));
    } else {
      // There is no default, so a missing key stops the screen from reading its arguments, and the
      // exception names that key.
      throw new IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("codPayble")) {
      __result.arguments.put("codPayble", bundle.getString("codPayble"));
    } else {
      throw new IllegalArgumentException("Required argument \"codPayble\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("createdAt")) {
      __result.arguments.put("createdAt", bundle.getString("createdAt"));
    } else {
      throw new IllegalArgumentException("Required argument \"createdAt\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("crfId")) {
      __result.arguments.put("crfId", bundle.getString("crfId"));
    } else {
      throw new IllegalArgumentException("Required argument \"crfId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("deductionValue")) {
      __result.arguments.put("deductionValue", bundle.getString("deductionValue"));
    } else {
      throw new IllegalArgumentException("Required argument \"deductionValue\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("maintainedBalanceLimit")) {
      __result.arguments.put("maintainedBalanceLimit", bundle.getString("maintainedBalanceLimit"));
    } else {
      throw new IllegalArgumentException("Required argument \"maintainedBalanceLimit\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("rechargeValue")) {
      __result.arguments.put("rechargeValue", bundle.getString("rechargeValue"));
    } else {
      throw new IllegalArgumentException("Required argument \"rechargeValue\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("remarks")) {
      __result.arguments.put("remarks", bundle.getString("remarks"));
    } else {
      throw new IllegalArgumentException("Required argument \"remarks\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("remittedValue")) {
      __result.arguments.put("remittedValue", bundle.getString("remittedValue"));
    } else {
      throw new IllegalArgumentException("Required argument \"remittedValue\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("reversalValue")) {
      __result.arguments.put("reversalValue", bundle.getString("reversalValue"));
    } else {
      throw new IllegalArgumentException("Required argument \"reversalValue\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("status")) {
      __result.arguments.put("status", bundle.getString("status"));
    } else {
      throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("utr")) {
      __result.arguments.put("utr", bundle.getString("utr"));
    } else {
      throw new IllegalArgumentException("Required argument \"utr\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns accountType; a is the first getter in alphabetical key order.
   */
  public String a() {
    return (String) arguments.get("accountType");
  }

  /**
   * Returns codPayble, kept as the raw string from the bundle with no parsing.
   */
  public String b() {
    return (String) arguments.get("codPayble");
  }

  /**
   * Returns createdAt as passed; no date parsing happens here.
   */
  public String c() {
    return (String) arguments.get("createdAt");
  }

  /**
   * Returns crfId.
   */
  public String d() {
    return (String) arguments.get("crfId");
  }

  /**
   * Returns deductionValue as text; any numeric parsing is left to the caller.
   */
  public String e() {
    return (String) arguments.get("deductionValue");
  }

  /**
   * Returns maintainedBalanceLimit as text, unparsed.
   */
  public String f() {
    return (String) arguments.get("maintainedBalanceLimit");
  }

  /**
   * Returns rechargeValue as text, unparsed.
   */
  public String g() {
    return (String) arguments.get("rechargeValue");
  }

  /**
   * Returns remarks, which may be empty or, if mapped to null in the bundle, null.
   */
  public String h() {
    return (String) arguments.get("remarks");
  }

  /**
   * Returns remittedValue as text, unparsed.
   */
  public String i() {
    return (String) arguments.get("remittedValue");
  }

  /**
   * Returns reversalValue as text, unparsed.
   */
  public String j() {
    return (String) arguments.get("reversalValue");
  }

  /**
   * Returns status as the raw string.
   */
  public String k() {
    return (String) arguments.get("status");
  }

  /**
   * Returns utr; l is the last getter in alphabetical key order.
   */
  public String l() {
    return (String) arguments.get("utr");
  }

  @NonNull
  public Bundle toBundle() {
    // fromBundle either fills every key or throws, so each containsKey test passes and the result
    // always holds all twelve keys.
    Bundle __result = new Bundle();
    if (arguments.containsKey("accountType")) {
      __result.putString("accountType", (String) arguments.get("accountType"));
    }
    if (arguments.containsKey("codPayble")) {
      __result.putString("codPayble", (String) arguments.get("codPayble"));
    }
    if (arguments.containsKey("createdAt")) {
      __result.putString("createdAt", (String) arguments.get("createdAt"));
    }
    if (arguments.containsKey("crfId")) {
      __result.putString("crfId", (String) arguments.get("crfId"));
    }
    if (arguments.containsKey("deductionValue")) {
      __result.putString("deductionValue", (String) arguments.get("deductionValue"));
    }
    if (arguments.containsKey("maintainedBalanceLimit")) {
      __result.putString("maintainedBalanceLimit", (String) arguments.get("maintainedBalanceLimit"));
    }
    if (arguments.containsKey("rechargeValue")) {
      __result.putString("rechargeValue", (String) arguments.get("rechargeValue"));
    }
    if (arguments.containsKey("remarks")) {
      __result.putString("remarks", (String) arguments.get("remarks"));
    }
    if (arguments.containsKey("remittedValue")) {
      __result.putString("remittedValue", (String) arguments.get("remittedValue"));
    }
    if (arguments.containsKey("reversalValue")) {
      __result.putString("reversalValue", (String) arguments.get("reversalValue"));
    }
    if (arguments.containsKey("status")) {
      __result.putString("status", (String) arguments.get("status"));
    }
    if (arguments.containsKey("utr")) {
      __result.putString("utr", (String) arguments.get("utr"));
    }
    return __result;
  }
}
