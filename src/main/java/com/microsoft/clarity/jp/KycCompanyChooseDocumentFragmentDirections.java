/*
 * Builds the three navigation actions moveToUploadDocument, moveToGstinVerification and
 * moveToAadharVerification. Each factory stores its four arguments in a fresh map. Each action
 * class returns a fixed action id and turns its map into a Bundle in getArguments. The actions
 * share no state, and nothing changes their arguments after construction.
 */
package com.microsoft.clarity.jp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;
import java.util.HashMap;

/** Safe Args directions from its destination (generated-code form). */
public class KycCompanyChooseDocumentFragmentDirections {
    private KycCompanyChooseDocumentFragmentDirections() {
    }

    @NonNull
    public static MoveToUploadDocument moveToUploadDocument(@NonNull String kycType, @NonNull String companyType, boolean attempted, boolean selfieSuccess) {
        return new MoveToUploadDocument(kycType, companyType, attempted, selfieSuccess);
    }

    @NonNull
    public static MoveToGstinVerification moveToGstinVerification(@NonNull String kycType, @NonNull String companyName, boolean selfieRequired, boolean selfieSuccess) {
        return new MoveToGstinVerification(kycType, companyName, selfieRequired, selfieSuccess);
    }

    @NonNull
    public static MoveToAadharVerification moveToAadharVerification(@NonNull String kycType, @NonNull String companyType, boolean isFromKycFlow, boolean selfieSuccess) {
        return new MoveToAadharVerification(kycType, companyType, isFromKycFlow, selfieSuccess);
    }

    public static final class MoveToUploadDocument implements NavDirections {
        private final HashMap<String, Object> arguments = new HashMap<>();

        /**
         * These four keys are the ones KycCompanyChooseDocumentFragmentArgs.fromBundle reads, so
         * the bundle passes through that reader unchanged. The exception is a null string, which
         * is dropped here and read back as "".
         */
        private MoveToUploadDocument(String kycType, String companyType, boolean attempted, boolean selfieSuccess) {
            this.arguments.put("kycType", kycType);
            this.arguments.put("companyType", companyType);
            this.arguments.put("attempted", attempted);
            this.arguments.put("selfieSuccess", selfieSuccess);
        }

        @Override
        public int getActionId() {
            // The action id comes from the navigation resource and fixes which destination this
            // action opens.
            return R.id.moveToUploadDocument;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // HashMap iteration order is not fixed, which does not matter because the bundle is
            // keyed. The typed branches run before the Serializable fallback because String,
            // Boolean, Integer and Long would all match it too. A null value matches no branch and
            // is left out.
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

    public static final class MoveToGstinVerification implements NavDirections {
        private final HashMap<String, Object> arguments = new HashMap<>();

        private MoveToGstinVerification(String kycType, String companyName, boolean selfieRequired, boolean selfieSuccess) {
            this.arguments.put("kycType", kycType);
            this.arguments.put("companyName", companyName);
            this.arguments.put("selfieRequired", selfieRequired);
            this.arguments.put("selfieSuccess", selfieSuccess);
        }

        @Override
        public int getActionId() {
            return R.id.moveToGstinVerification;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Same packing as the upload action. Both booleans become boolean entries, and a null
            // kycType or companyName passed despite @NonNull is omitted from the bundle.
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

    public static final class MoveToAadharVerification implements NavDirections {
        private final HashMap<String, Object> arguments = new HashMap<>();

        private MoveToAadharVerification(String kycType, String companyType, boolean isFromKycFlow, boolean selfieSuccess) {
            this.arguments.put("kycType", kycType);
            this.arguments.put("companyType", companyType);
            this.arguments.put("isFromKycFlow", isFromKycFlow);
            this.arguments.put("selfieSuccess", selfieSuccess);
        }

        @Override
        public int getActionId() {
            return R.id.moveToAadharVerification;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Same packing again. For example, kycType "a", companyType "b", true and false give
            // two string entries and two boolean entries.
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
