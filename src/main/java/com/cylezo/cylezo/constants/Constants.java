/*
 * Holds app-wide values: limits, request codes, intent action strings, page sizes, a currency
 * symbol, an ISD prefix and web page addresses, plus a padding value computed on demand. Nearly
 * all fields are public static and not final, so any code can reassign them at run time. A second
 * block copies earlier fields under other names. Java runs these initializers top to bottom, so
 * each copy takes its source's value at class load and does not follow later changes.
 */
package com.cylezo.cylezo.constants;

import com.microsoft.clarity.dq.AppUtilities;
import com.cylezo.cylezo.CyleZo;

public class Constants {

    /**
     * Calls AppUtilities.g.b with 45 each time and caches nothing, so every call repeats that
     * work.
     */
    public static int paddingDp() {
        return AppUtilities.g.b(45);
    }

    public static int maxRetryCount = 100;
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
    public static int maxValueAmount = 2500000;
    public static int minQuantity = 1;

    public static int maxLimitAmount = 50000;

    public static String openOrderDetailAction = "com.cylezo.cylezo.OPEN_ORDER_DETAIL";
    public static String openManifestListingAction = "com.cylezo.cylezo.OPEN_MANIFEST_LISTING";

    public static String phoneCountryCode = "+91";
    /** Intent extra of the address map screen: move the camera to the address on opening. */
    public static final String UPDATE_CAMERA_EXTRA = "update_camera";
    /** Digits of an HSN code that international shipments need. */
    public static final int HSN_CODE_LENGTH = 8;
    /** Usable balance (in rupees) under which shipping an order first offers a wallet recharge. */
    public static final double MIN_WALLET_BALANCE = 100;

    public static String programmaticChangeReason = "PROGRAMMATICALLY_CHANGED";

    /**
     * Reordering these constants changes their ordinal() values and the order that values()
     * returns, which breaks anything that stores or compares ordinals.
     */
    public enum OrderType {
        FORWARD,
        RETURN,
        HYPERLOCAL
    }

    public interface LocationKeys {
        /**
         * Interface fields are implicitly static and final, so this runs once, when LocationKeys
         * is first initialized, and the application context must already be available at that
         * moment.
         */
        String packageName = CyleZo.getAppContext().getPackageName();

        /**
         * Built by plain concatenation with no separating dot: for a package name p this gives p
         * followed directly by AddressToLatLongReceiver.RECEIVER, while latLongResultDataKey below
         * inserts a dot.
         */
        String addressToLatLongReceiverAction = packageName + "AddressToLatLongReceiver.RECEIVER";

        String latLongToAddressReceiverAction = packageName + "LatLongToAddressReceiver.RECEIVER";

        /**
         * Differs from BundleKeys.LatLongResultDataKey, so data stored under one key is not found
         * under the other.
         */
        String latLongResultDataKey = packageName + ".LAT_LONG_RESULT_DATA_KEY";
    }

    public static String apiBaseUrl = "https://apiv2.courier-app.example";

    public static String courierPriorityUrl = "https://app.courier-app.example/courierPriority";

    public static int maxBatchSize = 500;
    public static int maxChunkSize = 500;

    // The same values under the names the screens use for them.
    public static String DEFAULT_SORTING = sortDescending;
    /**
     * These copies must stay below their sources, because the sources are not compile-time
     * constants. A copy placed above its source would read null or 0 during class initialization.
     */
    public static String DEFAULT_SORT_BY = sortById;
    public static String CURRENCY_SYMBOL = rupeeSymbol;
    public static String COUNTRY_ISD_CODE = phoneCountryCode;
    public static String ISD_CODE = phoneCountryCode;
    public static String PRIVACY_URL = privacyPolicyUrl;
    public static String PRIVACY_POLICY_URL = privacyPolicyUrl;
    public static String TERMS_URL = merchantAgreementUrl;
    public static String TERMS_OF_SERVICE_URL = merchantAgreementUrl;
    public static String INSURANCE_TERMS_URL = insuranceTermsUrl;
    public static String SHOPIFY_INTEGRATION_TROUBLESHOOT_URL = troubleshootingUrl;
    public static String DANGEROUS_GOODS_LIST_URL = prohibitedProductsUrl;
    public static int DEFAULT_SECURE_UPTO = maxWeightGrams;
    public static int MAX_WEIGHT_GRAMS = maxWeightGrams;
    public static int MAX_VALUE_AMOUNT = maxValueAmount;
    public static int MAX_INSURANCE_LIABILITY = maxValueAmount;
    /**
     * The declared value bounds come from minQuantity and maxLimitAmount, which gives the range 1
     * to 50000.
     */
    public static int MIN_DECLARED_VALUE = minQuantity;
    public static int MAX_DECLARED_VALUE = maxLimitAmount;
    public static int REQUEST_CODE_FOUR = requestCodeFour;
    public static int SCAN_REQUEST_CODE = requestCodeOne;
    public static String ACTION_OPEN_ORDER_DETAIL = openOrderDetailAction;
    public static String ACTION_ORDER_DETAIL = openOrderDetailAction;
    /**
     * Three names share openOrderDetailAction's string, so intents sent under any of them carry
     * the same action and a receiver cannot tell which name was used; the three manifest names
     * below share one string in the same way.
     */
    public static String ACTION_ORDER_SCAN = openOrderDetailAction;
    public static String ACTION_OPEN_MANIFEST = openManifestListingAction;
    public static String ACTION_MANIFEST = openManifestListingAction;
    public static String ACTION_MANIFEST_SCAN = openManifestListingAction;

    /**
     * Delegates to paddingDp, so it also recomputes the value on every call.
     */
    public static int getPaddingDp() {
        return paddingDp();
    }

    /** Keys of the bundles passed between screens. */
    public static final class BundleKeys {
        /** The pincode of the place picked on the map. */
        public static final String LatLongResultDataKey = "lat_long_result_data";
    }
}
