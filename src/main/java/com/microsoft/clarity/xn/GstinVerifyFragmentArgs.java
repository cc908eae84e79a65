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
public final class GstinVerifyFragmentArgs implements NavArgs {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private GstinVerifyFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static GstinVerifyFragmentArgs fromBundle(@NonNull Bundle bundle) {
        GstinVerifyFragmentArgs result = new GstinVerifyFragmentArgs();
        // The class loader is set before reading so the bundle is unparcelled with the app's
        // classes.
        bundle.setClassLoader(GstinVerifyFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("companyName")) {
            // A present key mapped to null stores null, and a then returns null instead of the
            // empty default.
            result.arguments.put("companyName", bundle.getString("companyName"));
        } else {
            result.arguments.put("companyName", "");
        }
        if (bundle.containsKey("kycType")) {
            result.arguments.put("kycType", bundle.getString("kycType"));
        } else {
            result.arguments.put("kycType", "");
        }
        if (bundle.containsKey("selfieRequired")) {
            result.arguments.put("selfieRequired", bundle.getBoolean("selfieRequired"));
        } else {
            // A missing flag defaults to false, so b can unbox without a null check.
            result.arguments.put("selfieRequired", false);
        }
        if (bundle.containsKey("selfieSuccess")) {
            result.arguments.put("selfieSuccess", bundle.getBoolean("selfieSuccess"));
        } else {
            result.arguments.put("selfieSuccess", false);
        }
        return result;
    }

    public String a() {
        return (String) arguments.get("companyName");
    }

    /**
     * The letters do not follow key order: a is companyName, d is kycType, b is selfieRequired and
     * c is selfieSuccess.
     */
    public String d() {
        return (String) arguments.get("kycType");
    }

    public boolean b() {
        // Casting the stored Object to boolean unboxes a Boolean; fromBundle always stores one.
        return (boolean) arguments.get("selfieRequired");
    }

    public boolean c() {
        return (boolean) arguments.get("selfieSuccess");
    }

}
