package com.microsoft.clarity.hp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/** Safe Args arguments of its destination (generated-code form). */
public final class v implements NavArgs {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private v() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static v fromBundle(@NonNull Bundle bundle) {
        v result = new v();
        bundle.setClassLoader(v.class.getClassLoader());
        if (bundle.containsKey("shouldLoadChannels")) {
            result.arguments.put("shouldLoadChannels", bundle.getBoolean("shouldLoadChannels"));
        } else {
            result.arguments.put("shouldLoadChannels", true);
        }
        return result;
    }

    public boolean c() {
        return (boolean) arguments.get("shouldLoadChannels");
    }

}
