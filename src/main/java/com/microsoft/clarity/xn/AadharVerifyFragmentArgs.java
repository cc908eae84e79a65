/*
 * Reads four optional arguments, two strings and two flags, from a Bundle into a map that the
 * letter-named getters read. fromBundle is the only way to build an instance, and it fills every
 * key, using an empty string or false when a key is absent. Because of that, the boolean getters
 * can always unbox. There is no method that writes the arguments back to a Bundle.
 */
package com.microsoft.clarity.xn;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/** Safe Args arguments of its destination (generated-code form). */
public final class AadharVerifyFragmentArgs implements NavArgs {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private AadharVerifyFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AadharVerifyFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AadharVerifyFragmentArgs result = new AadharVerifyFragmentArgs();
        // The class loader is set before reading so the bundle is unparcelled with the app's
        // classes.
        bundle.setClassLoader(AadharVerifyFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("kycType")) {
            // A present key mapped to null stores null, and d then returns null instead of the
            // empty default.
            result.arguments.put("kycType", bundle.getString("kycType"));
        } else {
            result.arguments.put("kycType", "");
        }
        if (bundle.containsKey("companyType")) {
            result.arguments.put("companyType", bundle.getString("companyType"));
        } else {
            result.arguments.put("companyType", "");
        }
        if (bundle.containsKey("isFromKycFlow")) {
            result.arguments.put("isFromKycFlow", bundle.getBoolean("isFromKycFlow"));
        } else {
            result.arguments.put("isFromKycFlow", false);
        }
        if (bundle.containsKey("selfieSuccess")) {
            result.arguments.put("selfieSuccess", bundle.getBoolean("selfieSuccess"));
        } else {
            result.arguments.put("selfieSuccess", false);
        }
        return result;
    }

    /**
     * The letters do not follow key order: d is kycType, a is companyType, b is isFromKycFlow and
     * c is selfieSuccess.
     */
    public String d() {
        return (String) arguments.get("kycType");
    }

    public String a() {
        return (String) arguments.get("companyType");
    }

    public boolean b() {
        // Casting the stored Object to boolean unboxes a Boolean; fromBundle always stores one.
        return (boolean) arguments.get("isFromKycFlow");
    }

    public boolean c() {
        return (boolean) arguments.get("selfieSuccess");
    }

}
