/*
 * Builds the navigation actions from the KYC tabs screen to the document upload screen and to the
 * selfie screen. The factories a and b take the required arguments. The returned objects have
 * chainable setters that add optional arguments to the same map and return the object itself, so
 * they can be called in any order before navigating. getArguments builds a new Bundle from the map
 * on every call, so a setter called after that call appears only in later Bundles.
 */
package com.microsoft.clarity.xn;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;
import java.util.HashMap;

/** Safe Args directions from its destination (generated-code form). */
public class KycTabsFragmentDirections {
    private KycTabsFragmentDirections() {
    }

    @NonNull
    public static ToUploadDocument a(boolean editable, com.cylezo.cylezo.utilities.ConstantsUtil.DOCUMENTS_TYPE documentType, @NonNull String companyType, int documentCount, @NonNull String title) {
        return new ToUploadDocument(editable, documentType, companyType, documentCount, title);
    }

    @NonNull
    public static ToKycSelfie b(@NonNull String title) {
        return new ToKycSelfie(title);
    }

    public static final class ToUploadDocument implements NavDirections {
        private final HashMap<String, Object> arguments = new HashMap<>();

        private ToUploadDocument(boolean editable, com.cylezo.cylezo.utilities.ConstantsUtil.DOCUMENTS_TYPE documentType, String companyType, int documentCount, String title) {
            this.arguments.put("editable", editable);
            // documentType is an enum, and Java enums are Serializable, so getArguments stores it
            // with putSerializable; a null documentType is left out.
            this.arguments.put("documentType", documentType);
            this.arguments.put("companyType", companyType);
            // documentCount is boxed as an Integer and written back with putInt, so 3 becomes the
            // int 3 under "documentCount".
            this.arguments.put("documentCount", documentCount);
            this.arguments.put("title", title);
        }

        @NonNull
        public ToUploadDocument j(boolean editMode) {
            // "editMode" is absent from the Bundle until this is called; a second call replaces
            // the earlier value, since put overwrites the key.
            this.arguments.put("editMode", editMode);
            return this;
        }

        @NonNull
        public ToUploadDocument k(String step) {
            // Passing null stores null, which getArguments skips, so the Bundle then has no "step"
            // key.
            this.arguments.put("step", step);
            return this;
        }

        @Override
        public int getActionId() {
            // The resource id of the action from the tabs screen to the document screen.
            return R.id.action_kycTabs_to_companyDocument;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            for (java.util.Map.Entry<String, Object> e : arguments.entrySet()) {
                Object v = e.getValue();
                // The typed branches come before Serializable because String and the boxed numbers
                // are Serializable as well.
                if (v instanceof String) bundle.putString(e.getKey(), (String) v);
                else if (v instanceof Boolean) bundle.putBoolean(e.getKey(), (Boolean) v);
                else if (v instanceof Integer) bundle.putInt(e.getKey(), (Integer) v);
                else if (v instanceof Long) bundle.putLong(e.getKey(), (Long) v);
                else if (v instanceof java.io.Serializable) bundle.putSerializable(e.getKey(), (java.io.Serializable) v);
            }
            return bundle;
        }
    }

    public static final class ToKycSelfie implements NavDirections {
        private final HashMap<String, Object> arguments = new HashMap<>();

        private ToKycSelfie(String title) {
            // title is the only required argument; editMode, source and companyType reach the
            // Bundle only if g, h or f is called.
            this.arguments.put("title", title);
        }

        @NonNull
        public ToKycSelfie g(boolean editMode) {
            this.arguments.put("editMode", editMode);
            return this;
        }

        @NonNull
        public ToKycSelfie h(int source) {
            // source is boxed as an Integer and comes out through putInt, for example 2 gives the
            // int 2 under "source".
            this.arguments.put("source", source);
            return this;
        }

        @NonNull
        public ToKycSelfie f(String companyType) {
            this.arguments.put("companyType", companyType);
            return this;
        }

        @Override
        public int getActionId() {
            // The resource id of the action from the tabs screen to the selfie screen.
            return R.id.action_kycTabs_to_kycSelfie;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            for (java.util.Map.Entry<String, Object> e : arguments.entrySet()) {
                Object v = e.getValue();
                // Every value this class stores is a String, Boolean or Integer, so the Long and
                // Serializable branches are not reached here.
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
