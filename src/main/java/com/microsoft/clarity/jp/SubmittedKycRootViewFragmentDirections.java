/*
 * Builds navigation requests from the submitted KYC screen to the company or individual
 * document-choice screens. Call a or b for a request, optionally chain e or f to overwrite
 * arguments, and the navigation component then reads getActionId and getArguments. Each request
 * keeps its arguments in a map that is seeded in the constructor and turned into a Bundle only
 * when getArguments runs.
 */
package com.microsoft.clarity.jp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;
import java.util.HashMap;

/** Safe Args directions from its destination (generated-code form). */
public class SubmittedKycRootViewFragmentDirections {
    /**
     * The private constructor means requests come only from the static factories a and b.
     */
    private SubmittedKycRootViewFragmentDirections() {
    }

    @NonNull
    public static ToChooseDocumentCompany a(boolean attempted) {
        return new ToChooseDocumentCompany(attempted);
    }

    @NonNull
    public static ToChooseDocumentIndividual b(@NonNull String kycType, boolean isAttempt) {
        return new ToChooseDocumentIndividual(kycType, isAttempt);
    }

    /**
     * All four keys are seeded at construction: both strings start empty and selfieSuccess starts
     * false, so the destination receives every key even if e and f are never called.
     */
    public static final class ToChooseDocumentCompany implements NavDirections {
        private final HashMap<String, Object> arguments = new HashMap<>();

        private ToChooseDocumentCompany(boolean attempted) {
            this.arguments.put("companyType", "");
            this.arguments.put("kycType", "");
            this.arguments.put("selfieSuccess", false);
            this.arguments.put("attempted", attempted);
        }

        /**
         * Setters return this so they can be chained; a(true).e("x").f("y") yields companyType
         * "x", kycType "y", selfieSuccess false and attempted true.
         */
        @NonNull
        public ToChooseDocumentCompany e(String companyType) {
            this.arguments.put("companyType", companyType);
            return this;
        }

        @NonNull
        public ToChooseDocumentCompany f(String kycType) {
            this.arguments.put("kycType", kycType);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_submittedKycRootView_to_chooseDocumentFragmentCompany;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // The checks run in order, so a String is stored with putString before the
            // Serializable branch can catch it. A null value matches no branch and its key is left
            // out, so e(null) removes companyType from the bundle.
            Bundle bundle = new Bundle();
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

    public static final class ToChooseDocumentIndividual implements NavDirections {
        private final HashMap<String, Object> arguments = new HashMap<>();

        /**
         * Unlike the company request, companyType is not seeded here, so the bundle carries it
         * only after e has been called.
         */
        private ToChooseDocumentIndividual(String kycType, boolean isAttempt) {
            this.arguments.put("isSelfieSuccess", false);
            this.arguments.put("kycType", kycType);
            this.arguments.put("isAttempt", isAttempt);
        }

        @NonNull
        public ToChooseDocumentIndividual e(String companyType) {
            this.arguments.put("companyType", companyType);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_submittedKycRootView_to_chooseDocumentFragmentIndividual;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Uses the same type-by-type conversion as the company request, so a null kycType or
            // companyType is left out of the bundle.
            Bundle bundle = new Bundle();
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
