/*
 * Holds enums for document kinds and KYC states. Each KYC state carries a string code from "0" to
 * "6", and a lookup maps a code back to its state.
 */
package com.cylezo.cylezo.utilities;

import androidx.annotation.Keep;

@Keep
public class ConstantsUtil {

    @Keep
    public enum DOCUMENTS_TYPE {
        INDIVIDUAL_ID,
        INDIVIDUAL_ADDRESS,
        COMPANY_PAN,
        COMPANY_DOCUMENTS
    }

    @Keep
    public enum KYC_STATUS_TYPE {
        DEFAULT("0"),
        PENDING("1"),
        VERIFIED("2"),
        REJECTED("3"),
        REAPPLY("4"),
        AADHAR_VERIFIED("5"),
        GSTIN_VERIFIED("6");
        
        private final String value;

        KYC_STATUS_TYPE(String value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order. For example, "2" returns VERIFIED, while an
         * unknown code such as "9" or a null argument returns null, so callers must check for
         * null.
         */
        public static KYC_STATUS_TYPE getKYCByValue(String value) {
            for (KYC_STATUS_TYPE s : values()) {
                if (s.getValue().equals(value)) {
                    return s;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return getValue();
        }
    }
}
