/*
 * Sends quick-ship analytics events to three sinks under one event name. logBranchEvent and
 * logClevertapEvent receive property maps, and logBundleEvent receives a Bundle of strings. The
 * two functions differ only in the properties they gather.
 */
package com.cylezo.cylezo.revamp.utility

import android.content.Context
import android.os.Bundle
import com.cylezo.cylezo.revamp.apiModels.response.Courier

/** Logs the quick-ship proceed tap to Branch, CleverTap and Firebase, like trackFilledOrderDetails. */
fun logQuickShipProceed(context: Context, pincodeFilled: String, type: String) {
    val properties = hashMapOf<String, Any>("pincode_filled" to pincodeFilled, "type" to type)
    logBranchEvent(context, properties, "quick_ship_proceed")
    // CleverTap receives a separate HashMap with the same entries, not the map passed to Branch.
    logClevertapEvent(context, HashMap(properties), "quick_ship_proceed")
    logBundleEvent(context, Bundle().apply {
        putString("pincode_filled", pincodeFilled)
        putString("type", type)
    }, "quick_ship_proceed")
}

/** Logs the quick-ship customer-details step under [analyticsName] to Branch, CleverTap and Firebase. */
fun trackQuickShipCustomerDetails(
    context: Context,
    value: Boolean,
    analyticsName: String,
    errorMessage: String,
    insuranceApplicable: Boolean,
    secureFeatureCheckBox: Boolean,
    autoSecureBoxTab: Boolean,
    canSaveAsDraft: Boolean,
    interfaceVariant: String,
    courierName: Courier?,
    countryIsInternational: Boolean,
    appver: String,
    validationMode: String,
    tier: String,
    lastShipmentId: String,
    whatsappCommunicationEnabled: String,
    whatsappCommunicationEnabledStatusCount: String,
) {
    // Every value is a String: booleans go through toString, so true becomes "true", and a null
    // courier gives an empty courier_name. The keys are as written here and are not derived from
    // the parameter names.
    val properties = hashMapOf<String, Any>(
        "success" to value.toString(),
        "order_reference" to errorMessage,
        "insurance_applicable" to insuranceApplicable.toString(),
        "secure_checkbox" to secureFeatureCheckBox.toString(),
        "auto_secure" to autoSecureBoxTab.toString(),
        "save_as_draft" to canSaveAsDraft.toString(),
        "interface" to interfaceVariant,
        "courier_name" to courierName?.courierName.orEmpty(),
        "international" to countryIsInternational.toString(),
        "rto_score" to appver,
        "payment_method" to validationMode,
        "tier" to tier,
        "channel" to lastShipmentId,
        "whatsapp_communication" to whatsappCommunicationEnabled,
        "whatsapp_communication_status_count" to whatsappCommunicationEnabledStatusCount,
    )
    logBranchEvent(context, properties, analyticsName)
    logClevertapEvent(context, HashMap(properties), analyticsName)
    logBundleEvent(context, Bundle().apply {
        // Each value is put as text; since all values are already strings, the Bundle matches the
        // map entry for entry.
        properties.forEach { (key, item) -> putString(key, item.toString()) }
    }, analyticsName)
}
