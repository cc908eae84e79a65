/*
 * Unpacks the Shopify detail screen's id and refreshListOnBackPress from a Bundle; a() returns the
 * id and b() returns the flag.
 */
package com.microsoft.clarity.hp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/** Safe Args arguments of its destination (generated-code form). */
public final class ShopifyDetailFragmentArgs implements NavArgs {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private ShopifyDetailFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ShopifyDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ShopifyDetailFragmentArgs result = new ShopifyDetailFragmentArgs();
        bundle.setClassLoader(ShopifyDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("id")) {
            result.arguments.put("id", bundle.getLong("id"));
        } else {
            // Without an id the screen gets 0L rather than failing. Both keys are always put, so
            // the casts in a() and b() never unbox null.
            result.arguments.put("id", 0L);
        }
        if (bundle.containsKey("refreshListOnBackPress")) {
            result.arguments.put("refreshListOnBackPress", bundle.getBoolean("refreshListOnBackPress"));
        } else {
            result.arguments.put("refreshListOnBackPress", false);
        }
        return result;
    }

    public long a() {
        // The map holds a Long here because fromBundle stores either getLong's result or 0L, so
        // this cast unboxes cleanly.
        return (long) arguments.get("id");
    }

    public boolean b() {
        return (boolean) arguments.get("refreshListOnBackPress");
    }

}
