/*
 * Reads companyType, kycType, attempted and selfieSuccess from a Bundle into a map and returns
 * them through the getters. The private constructor leaves fromBundle as the only way to build an
 * instance. Every key is filled: a missing string becomes "" and a missing flag becomes false, so
 * b() and c() never unbox a missing value.
 */
package com.microsoft.clarity.jp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/** Safe Args arguments of its destination (generated-code form). */
public final class KycCompanyChooseDocumentFragmentArgs implements NavArgs {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private KycCompanyChooseDocumentFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static KycCompanyChooseDocumentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        KycCompanyChooseDocumentFragmentArgs result = new KycCompanyChooseDocumentFragmentArgs();
        // The class loader is set before any read, so the bundle unmarshals its values with this
        // app's classes.
        bundle.setClassLoader(KycCompanyChooseDocumentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("companyType")) {
            result.arguments.put("companyType", bundle.getString("companyType"));
        } else {
            result.arguments.put("companyType", "");
        }
        if (bundle.containsKey("kycType")) {
            result.arguments.put("kycType", bundle.getString("kycType"));
        } else {
            result.arguments.put("kycType", "");
        }
        // Example: a bundle holding only kycType "x" yields companyType "", kycType "x", and false
        // for both attempted and selfieSuccess.
        if (bundle.containsKey("attempted")) {
            result.arguments.put("attempted", bundle.getBoolean("attempted"));
        } else {
            result.arguments.put("attempted", false);
        }
        if (bundle.containsKey("selfieSuccess")) {
            result.arguments.put("selfieSuccess", bundle.getBoolean("selfieSuccess"));
        } else {
            result.arguments.put("selfieSuccess", false);
        }
        return result;
    }

    public String getCompanyType() {
        return (String) arguments.get("companyType");
    }

    public String getKycType() {
        return (String) arguments.get("kycType");
    }

    public boolean b() {
        return (boolean) arguments.get("attempted");
    }

    public boolean c() {
        return (boolean) arguments.get("selfieSuccess");
    }

}
