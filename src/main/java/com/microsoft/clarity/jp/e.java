package com.microsoft.clarity.jp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/** Safe Args arguments of its destination (generated-code form). */
public final class e implements NavArgs {
    private final HashMap<String, Object> arguments = new HashMap<>();

    private e() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static e fromBundle(@NonNull Bundle bundle) {
        e result = new e();
        bundle.setClassLoader(e.class.getClassLoader());
        if (bundle.containsKey("kycType")) {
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
        return (boolean) arguments.get("isEditable");
    }

}
