/*
 * Reads the channel list's shouldLoadChannels flag out of a Bundle, and c() returns it.
 */
package com.microsoft.clarity.hp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/** Safe Args arguments of its destination (generated-code form). */
public final class ChannelListingFragmentArgs implements NavArgs {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private ChannelListingFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ChannelListingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ChannelListingFragmentArgs result = new ChannelListingFragmentArgs();
        bundle.setClassLoader(ChannelListingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("shouldLoadChannels")) {
            result.arguments.put("shouldLoadChannels", bundle.getBoolean("shouldLoadChannels"));
        } else {
            // An absent flag means true, so an action that arrives with an empty bundle still
            // loads channels. The key is always set, so the unboxing in c() never meets null.
            result.arguments.put("shouldLoadChannels", true);
        }
        return result;
    }

    public boolean c() {
        return (boolean) arguments.get("shouldLoadChannels");
    }

}
