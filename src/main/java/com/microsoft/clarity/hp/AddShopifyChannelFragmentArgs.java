/*
 * Rebuilds the destination's one boolean argument from a Bundle into the arguments map, and a()
 * reads it back.
 */
package com.microsoft.clarity.hp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/** Safe Args arguments of its destination (generated-code form). */
public final class AddShopifyChannelFragmentArgs implements NavArgs {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private AddShopifyChannelFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AddShopifyChannelFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddShopifyChannelFragmentArgs result = new AddShopifyChannelFragmentArgs();
        // This lets any custom Parcelable or Serializable value in the bundle be unmarshalled with
        // this app's class loader.
        bundle.setClassLoader(AddShopifyChannelFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("refreshListOnBackPress")) {
            result.arguments.put("refreshListOnBackPress", bundle.getBoolean("refreshListOnBackPress"));
        } else {
            // A missing key means false, so a() always finds a value to unbox.
            result.arguments.put("refreshListOnBackPress", false);
        }
        return result;
    }

    public boolean a() {
        return (boolean) arguments.get("refreshListOnBackPress");
    }

}
