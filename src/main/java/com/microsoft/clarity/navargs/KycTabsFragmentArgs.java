/*
 * Rebuilds the single optional integer argument initialTab from a navigation Bundle, using 0 when
 * the key is absent, and exposes it through getInitialTab.
 */
package com.microsoft.clarity.navargs;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/** Safe Args arguments of its destination (generated-code form). */
public final class KycTabsFragmentArgs implements NavArgs {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private KycTabsFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static KycTabsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        KycTabsFragmentArgs result = new KycTabsFragmentArgs();
        // Setting the class loader first lets later reads unparcel values of the app's classes.
        bundle.setClassLoader(KycTabsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("initialTab")) {
            result.arguments.put("initialTab", bundle.getInt("initialTab"));
        } else {
            result.arguments.put("initialTab", 0);
        }
        return result;
    }

    public int getInitialTab() {
        // fromBundle always puts initialTab, so this unboxing cast never meets a missing entry.
        return (int) arguments.get("initialTab");
    }

}
