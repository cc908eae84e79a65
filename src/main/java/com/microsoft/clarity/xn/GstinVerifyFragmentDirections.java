/*
 * Builds the two navigation actions that leave the GSTIN verification screen: one to the company
 * document upload screen and one to the KYC submitted screen. Each action is a NavDirections
 * object carrying its action id and an argument Bundle. Because the constructors are private, the
 * static factories a and b are the only way to create them. Each constructor fills a HashMap keyed
 * by argument name, and every call to getArguments copies that map into a new Bundle. A
 * NavController then navigates using getActionId and getArguments.
 */
package com.microsoft.clarity.xn;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;
import java.util.HashMap;

/** Safe Args directions from its destination (generated-code form). */
public class GstinVerifyFragmentDirections {
    private GstinVerifyFragmentDirections() {
    }

    @NonNull
    public static ToUploadDocument a(@NonNull String kycType, @NonNull String companyType, boolean attempted, boolean selfieSuccess) {
        // All four arguments are required; the two booleans are boxed into the map and come back
        // out through putBoolean.
        return new ToUploadDocument(kycType, companyType, attempted, selfieSuccess);
    }

    @NonNull
    public static ToKycSubmitted b(boolean isFromNewKyc, @NonNull String kycType) {
        return new ToKycSubmitted(isFromNewKyc, kycType);
    }

    public static final class ToUploadDocument implements NavDirections {
        /**
         * Maps each argument name to its value; only the constructor writes to it, so the keys
         * stay fixed at these four.
         */
        private final HashMap<String, Object> arguments = new HashMap<>();

        private ToUploadDocument(String kycType, String companyType, boolean attempted, boolean selfieSuccess) {
            this.arguments.put("kycType", kycType);
            this.arguments.put("companyType", companyType);
            this.arguments.put("attempted", attempted);
            this.arguments.put("selfieSuccess", selfieSuccess);
        }

        @Override
        public int getActionId() {
            // The resource id of the action from this screen to the document screen, which the
            // NavController follows.
            return R.id.action_gstinVerifyFragment_to_companyDocument;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Entry order does not matter because the Bundle is keyed by name. A null value fails
            // every instanceof test and is left out, so a null companyType gives a Bundle with no
            // "companyType" key.
            for (java.util.Map.Entry<String, Object> e : arguments.entrySet()) {
                Object v = e.getValue();
                // String, Boolean, Integer and Long are all Serializable, so they are tested
                // before the Serializable branch; this stores each under its typed setter rather
                // than putSerializable.
                if (v instanceof String) bundle.putString(e.getKey(), (String) v);
                else if (v instanceof Boolean) bundle.putBoolean(e.getKey(), (Boolean) v);
                else if (v instanceof Integer) bundle.putInt(e.getKey(), (Integer) v);
                else if (v instanceof Long) bundle.putLong(e.getKey(), (Long) v);
                else if (v instanceof java.io.Serializable) bundle.putSerializable(e.getKey(), (java.io.Serializable) v);
            }
            return bundle;
        }
    }

    public static final class ToKycSubmitted implements NavDirections {
        private final HashMap<String, Object> arguments = new HashMap<>();

        private ToKycSubmitted(boolean isFromNewKyc, String kycType) {
            this.arguments.put("isFromNewKyc", isFromNewKyc);
            this.arguments.put("kycType", kycType);
        }

        @Override
        public int getActionId() {
            // The resource id of the action from this screen to the KYC submitted screen.
            return R.id.action_gstinVerifyFragment_to_kycSuccessfullySubmitted;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            for (java.util.Map.Entry<String, Object> e : arguments.entrySet()) {
                Object v = e.getValue();
                // Here isFromNewKyc becomes a boolean entry and kycType a string entry; a null
                // kycType is skipped.
                if (v instanceof String) bundle.putString(e.getKey(), (String) v);
                else if (v instanceof Boolean) bundle.putBoolean(e.getKey(), (Boolean) v);
                else if (v instanceof Integer) bundle.putInt(e.getKey(), (Integer) v);
                else if (v instanceof Long) bundle.putLong(e.getKey(), (Long) v);
                else if (v instanceof java.io.Serializable) bundle.putSerializable(e.getKey(), (java.io.Serializable) v);
            }
            return bundle;
        }
    }

}
