package com.cylezo.cylezo.constants;

import com.microsoft.clarity.dq.t;
import com.cylezo.cylezo.CyleZo;

public class Constants {

    /**
     * Recomputed on every call rather than cached.
     */
    public static int paddingDp() {
        return t.g.b(45);
    }

    /**
     * These are mutable public static fields, not final, so any code can change them at runtime.
     */
    public static int maxRetryCount = 100;
    /**
     * Five million bytes in decimal, which is not 5 MiB (5242880).
     */
    public static int maxUploadBytes = 5000000;
    public static int maxBulkItems = 100;
    public static int maxNameLength = 20;
    public static int maxTags = 5;

    public static int requestCodeOne = 4324;
    public static int requestCodeTwo = 4325;
    public static int requestCodeThree = 4848;

    public static String editAction = "edit";

    public static int requestCodeFour = 4242;

    public static String rupeeSymbol = "₹";

    public static String privacyPolicyUrl = "https://www.courier-app.example/privacy-policy/";
    public static String merchantAgreementUrl = "https://www.courier-app.example/merchant-agreement/";
    public static String troubleshootingUrl = "https://support.courier-app.example/support/solutions/articles/43000597929-troubleshooting-checklist-shopify-courier-app";
    public static String internationalDetailsUrl = "https://app.courier-app.example/international-details";
    public static String prohibitedProductsUrl = "https://support.courier-app.example/support/solutions/articles/43000460506-which-products-are-prohibited-dangerous-to-ship-via-courier-app-";
    public static String insuranceTermsUrl = "https://cdn.courier-app.example/docs/courier-app/Insurance-Terms-and-Conditions.pdf";
    public static String referAndEarnTermsUrl = "https://www.courier-app.example/refer-and-earn-terms/";
    public static String myAccountPrivacyUrl = "https://www.courier-app.example/privacy-policy/my-courier-app/";

    public static String sortDescending = "desc";
    public static String sortById = "id";

    public static int maxPageSize = 50;
    public static int defaultPageSize = 30;

    public static int maxRetries = 12;
    public static int maxAttempts = 8;

    public static int maxWeightGrams = 2500;
    /**
     * Plain int with no unit in its name; 2500000 still fits well within int range.
     */
    public static int maxValueAmount = 2500000;
    public static int minQuantity = 1;

    public static int maxLimitAmount = 50000;

    public static String openOrderDetailAction = "com.cylezo.cylezo.OPEN_ORDER_DETAIL";
    public static String openManifestListingAction = "com.cylezo.cylezo.OPEN_MANIFEST_LISTING";

    /**
     * Prepended text, not digits, so the result must be treated as a string.
     */
    public static String phoneCountryCode = "+91";

    public static String programmaticChangeReason = "PROGRAMMATICALLY_CHANGED";

    public enum OrderType {
        FORWARD,
        RETURN,
        HYPERLOCAL
    }

    public interface LocationKeys {
        /**
         * Runs on first access to this interface, so the app context must already exist by then.
         */
        String packageName = CyleZo.getAppContext().getPackageName();

        /**
         * No separator between the package name and the suffix, so "com.x" gives
         * "com.xAddressToLatLongReceiver.RECEIVER"; the latLongResultDataKey line below adds a
         * dot.
         */
        String addressToLatLongReceiverAction = packageName + "AddressToLatLongReceiver.RECEIVER";

        String latLongToAddressReceiverAction = packageName + "LatLongToAddressReceiver.RECEIVER";

        String latLongResultDataKey = packageName + ".LAT_LONG_RESULT_DATA_KEY";
    }

    public static String apiBaseUrl = "https://apiv2.courier-app.example";

    public static String courierPriorityUrl = "https://app.courier-app.example/courierPriority";

    public static int maxBatchSize = 500;
    public static int maxChunkSize = 500;

}
