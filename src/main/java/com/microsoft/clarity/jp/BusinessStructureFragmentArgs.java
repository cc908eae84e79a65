/*
 * Reads kycType, companyName and isEditable from a Bundle into a map and returns them through the
 * one-letter getters. The private constructor leaves fromBundle as the only builder. It fills
 * every key, using "" or false when the bundle lacks one.
 */
package com.microsoft.clarity.jp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/** Safe Args arguments of its destination (generated-code form). */
public final class BusinessStructureFragmentArgs implements NavArgs {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private BusinessStructureFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static BusinessStructureFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BusinessStructureFragmentArgs result = new BusinessStructureFragmentArgs();
        // Setting the class loader lets the bundle unmarshal its values with this app's classes.
        bundle.setClassLoader(BusinessStructureFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("kycType")) {
            // If the key is present but holds null, null is stored here, and c() then returns null
            // rather than the "" default.
            result.arguments.put("kycType", bundle.getString("kycType"));
        } else {
            result.arguments.put("kycType", "");
        }
        if (bundle.containsKey("companyName")) {
            result.arguments.put("companyName", bundle.getString("companyName"));
        } else {
            result.arguments.put("companyName", "");
        }
        if (bundle.containsKey("isEditable")) {
            result.arguments.put("isEditable", bundle.getBoolean("isEditable"));
        } else {
            result.arguments.put("isEditable", false);
        }
        return result;
    }

    public String c() {
        return (String) arguments.get("kycType");
    }

    public String a() {
        return (String) arguments.get("companyName");
    }

    public boolean b() {
        // Unboxing cannot meet a missing key, because fromBundle always stores isEditable, falling
        // back to false.
        return (boolean) arguments.get("isEditable");
    }

}
