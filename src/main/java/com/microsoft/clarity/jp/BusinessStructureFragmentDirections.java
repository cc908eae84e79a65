/*
 * Builds the action to the photo identification destination and packs its arguments under the same
 * three keys that BusinessStructureFragmentArgs reads. a() fixes kycType and isEditable.
 * companyName starts as "" until e() replaces it.
 */
package com.microsoft.clarity.jp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;
import java.util.HashMap;

/** Safe Args directions from its destination (generated-code form). */
public class BusinessStructureFragmentDirections {
    private BusinessStructureFragmentDirections() {
    }

    @NonNull
    public static ToPhotoIdentification a(@NonNull String kycType, boolean isEditable) {
        return new ToPhotoIdentification(kycType, isEditable);
    }

    public static final class ToPhotoIdentification implements NavDirections {
        private final HashMap<String, Object> arguments = new HashMap<>();

        private ToPhotoIdentification(String kycType, boolean isEditable) {
            this.arguments.put("companyName", "");
            this.arguments.put("kycType", kycType);
            this.arguments.put("isEditable", isEditable);
        }

        @NonNull
        public ToPhotoIdentification e(String companyName) {
            // Returns this so the call can chain on a(). The last value set wins.
            this.arguments.put("companyName", companyName);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_chooseBusinessStructure_to_photoIdentificationFragment;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Each value is written by its runtime type. String, Boolean, Integer and Long are
            // tested before the Serializable fallback, which they would all match too. A null
            // value matches no branch and its key is left out. So e(null) gives a bundle without
            // companyName, and BusinessStructureFragmentArgs.fromBundle reads that back as "".
            for (java.util.Map.Entry<String, Object> BusinessStructureFragmentArgs : arguments.entrySet()) {
                Object v = BusinessStructureFragmentArgs.getValue();
                if (v instanceof String) bundle.putString(BusinessStructureFragmentArgs.getKey(), (String) v);
                else if (v instanceof Boolean) bundle.putBoolean(BusinessStructureFragmentArgs.getKey(), (Boolean) v);
                else if (v instanceof Integer) bundle.putInt(BusinessStructureFragmentArgs.getKey(), (Integer) v);
                else if (v instanceof Long) bundle.putLong(BusinessStructureFragmentArgs.getKey(), (Long) v);
                else if (v instanceof java.io.Serializable) bundle.putSerializable(BusinessStructureFragmentArgs.getKey(), (java.io.Serializable) v);
            }
            return bundle;
        }
    }

}
