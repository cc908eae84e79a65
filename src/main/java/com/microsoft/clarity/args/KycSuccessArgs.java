/*
 * Holds the arguments of a KYC success destination: fromBundle reads them from a Bundle into a
 * string-keyed map, and the two getters cast them back out. Each key is filled on every read. A
 * missing "isFromNewKyc" becomes false and a missing "kycType" becomes an empty string, so the
 * getters never see an absent key.
 */
package com.microsoft.clarity.args;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/** Safe Args arguments of its destination (generated-code form). */
public final class KycSuccessArgs implements NavArgs {
    private final HashMap<String, Object> arguments = new HashMap<>();

    /**
     * The constructor is private, so fromBundle is the only way to get an instance, and every key
     * is always stored.
     */
    private KycSuccessArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static KycSuccessArgs fromBundle(@NonNull Bundle bundle) {
        KycSuccessArgs result = new KycSuccessArgs();
        bundle.setClassLoader(KycSuccessArgs.class.getClassLoader());
        if (bundle.containsKey("isFromNewKyc")) {
            result.arguments.put("isFromNewKyc", bundle.getBoolean("isFromNewKyc"));
        } else {
            result.arguments.put("isFromNewKyc", false);
        }
        if (bundle.containsKey("kycType")) {
            result.arguments.put("kycType", bundle.getString("kycType"));
        } else {
            result.arguments.put("kycType", "");
        }
        return result;
    }

    public boolean isFromNewKyc() {
        return (boolean) arguments.get("isFromNewKyc");
    }

    public String getKycType() {
        return (String) arguments.get("kycType");
    }

}
