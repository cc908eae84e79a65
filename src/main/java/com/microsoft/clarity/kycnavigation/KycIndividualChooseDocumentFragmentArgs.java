package com.microsoft.clarity.kycnavigation;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/** Safe Args arguments of its destination (generated-code form). */
public final class KycIndividualChooseDocumentFragmentArgs implements NavArgs {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private KycIndividualChooseDocumentFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static KycIndividualChooseDocumentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        KycIndividualChooseDocumentFragmentArgs result = new KycIndividualChooseDocumentFragmentArgs();
        bundle.setClassLoader(KycIndividualChooseDocumentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("kycType")) {
            result.arguments.put("kycType", bundle.getString("kycType"));
        } else {
            result.arguments.put("kycType", "");
        }
        if (bundle.containsKey("isAttempt")) {
            result.arguments.put("isAttempt", bundle.getBoolean("isAttempt"));
        } else {
            result.arguments.put("isAttempt", false);
        }
        if (bundle.containsKey("isSelfieSuccess")) {
            result.arguments.put("isSelfieSuccess", bundle.getBoolean("isSelfieSuccess"));
        } else {
            result.arguments.put("isSelfieSuccess", false);
        }
        return result;
    }

    public String getKycType() {
        return (String) arguments.get("kycType");
    }

    public boolean isAttempt() {
        return (boolean) arguments.get("isAttempt");
    }

    public boolean isSelfieSuccess() {
        return (boolean) arguments.get("isSelfieSuccess");
    }

}
