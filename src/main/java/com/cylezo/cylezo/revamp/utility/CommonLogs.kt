/*
 * Sends app analytics events to several sinks. Most track functions build one event's properties
 * three times: a map for logBranchEvent, a HashMap for logClevertapEvent (which hands it to
 * CyleZo.trackEventWithProperties) and a Bundle for logBundleEvent (which hands it to
 * CyleZo.logFirebaseEvent). Each copy uses the same event name and keys, but the value types
 * differ by sink: Branch maps mostly hold strings, the HashMap sometimes holds Booleans, and
 * Bundles hold strings. The three sinks share an isDMC flag that stores the result of
 * AppUtilities.g.i under "device_id". A few events are also sent to Intercom through
 * logIntercomEvent after a success.
 */
package com.cylezo.cylezo.revamp.utility

import android.content.Context
import android.os.Bundle
import com.microsoft.clarity.dq.AppUtilities
import io.branch.referral.util.BranchEvent
import androidx.preference.PreferenceManager
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.revamp.apiModels.response.Courier
import io.intercom.android.sdk.Intercom

/**
 * Sends "clicked_on_features" to all three sinks with the same twelve keys. The last four
 * parameters default to "", so callers that omit them still send those keys, each holding an empty
 * value.
 */
fun trackFeatureClicked(
    context: Context,
    splitShipment: String,
    codVerification: String,
    postPaidRemittance: String,
    autoSecure: String,
    quickShip: String,
    rtoScore: String,
    tier: String,
    whatsappComm: String,
    whatsappReason: String = "",
    navigatedFrom: String = "",
    rtoReason: String = "",
    secureShipment: String = ""
) {
    // Every value is a String, so logBranchEvent forwards all twelve as custom data, then adds its
    // own device_type and company_id keys because this map lacks them.
    val branchHashmap = HashMap<String, Any>()
    branchHashmap["split_shipments"] = splitShipment
    branchHashmap["cod_verification"] = codVerification
    branchHashmap["postpaid_remittance"] = postPaidRemittance
    branchHashmap["auto_secure"] = autoSecure
    branchHashmap["quick_ship"] = quickShip
    branchHashmap["rto_score"] = rtoScore
    branchHashmap["whatsapp_comm"] = whatsappComm
    branchHashmap["whatsapp_reason"] = whatsappReason
    branchHashmap["tier"] = tier
    branchHashmap["navigated_from"] = navigatedFrom
    branchHashmap["rto_reason"] = rtoReason
    branchHashmap["secure_shipment"] = secureShipment
    logBranchEvent(context, branchHashmap, "clicked_on_features")

    // This is a separate HashMap rather than a reuse of the Branch map, because logClevertapEvent
    // may add "device_id" to whatever map it receives.
    val clevertapHashmap = HashMap<String, Any>()
    clevertapHashmap["split_shipments"] = splitShipment
    clevertapHashmap["cod_verification"] = codVerification
    clevertapHashmap["postpaid_remittance"] = postPaidRemittance
    clevertapHashmap["auto_secure"] = autoSecure
    clevertapHashmap["quick_ship"] = quickShip
    clevertapHashmap["rto_score"] = rtoScore
    clevertapHashmap["whatsapp_comm"] = whatsappComm
    clevertapHashmap["whatsapp_reason"] = whatsappReason
    clevertapHashmap["tier"] = tier
    clevertapHashmap["navigated_from"] = navigatedFrom
    clevertapHashmap["rto_reason"] = rtoReason
    clevertapHashmap["secure_shipment"] = secureShipment
    logClevertapEvent(context, clevertapHashmap, "clicked_on_features")

    // Bundle keys mirror the map keys one to one, so the event reads the same in every sink.
    val bundle = Bundle()
    bundle.putString("split_shipments", splitShipment)
    bundle.putString("cod_verification", codVerification)
    bundle.putString("postpaid_remittance", postPaidRemittance)
    bundle.putString("auto_secure", autoSecure)
    bundle.putString("quick_ship", quickShip)
    bundle.putString("rto_score", rtoScore)
    bundle.putString("whatsapp_comm", whatsappComm)
    bundle.putString("whatsapp_reason", whatsappReason)
    bundle.putString("tier", tier)
    bundle.putString("navigated_from", navigatedFrom)
    bundle.putString("rto_reason", rtoReason)
    bundle.putString("secure_shipment", secureShipment)
    logBundleEvent(context, bundle, "clicked_on_features")
}

/**
 * Sends "filled_order_details" with the same two string keys to each sink; pincodeFilled is
 * forwarded as given, with no check of its value.
 */
fun trackFilledOrderDetails(context: Context, pincodeFilled: String, type: String) {
    val branchHashMap = HashMap<String, Any>()
    branchHashMap["type"] = type
    branchHashMap["pincode_filled"] = pincodeFilled
    logBranchEvent(context, branchHashMap, "filled_order_details")

    val clevertapHashMap = HashMap<String, Any>()
    clevertapHashMap["type"] = type
    clevertapHashMap["pincode_filled"] = pincodeFilled
    logClevertapEvent(context, clevertapHashMap, "filled_order_details")

    val bundle = Bundle()
    bundle.putString("type", type)
    bundle.putString("pincode_filled", pincodeFilled)
    logBundleEvent(context, bundle, "filled_order_details")
}

/**
 * Sends "filled_other_details" only when fieldNames has at least one character; an empty string
 * logs nothing to any sink.
 */
fun trackFilledOtherDetails(context: Context, fieldNames: String) {
    if (fieldNames.isNotEmpty()) {
        val branchHashMap = HashMap<String, Any>().apply { put("field_name", fieldNames) }
        logBranchEvent(context, branchHashMap, "filled_other_details")

        val clevertapHashMap = HashMap<String, Any>()
        clevertapHashMap["field_name"] = fieldNames
        logClevertapEvent(context, clevertapHashMap, "filled_other_details")

        val bundle = Bundle()
        bundle.putString("field_name", fieldNames)
        logBundleEvent(context, bundle, "filled_other_details")
    }
}

/**
 * Forwards the bundle to the CyleZo application's logFirebaseEvent. The hard cast means the
 * application context must be a CyleZo; any other application class makes the cast throw
 * ClassCastException instead of skipping the event.
 */
fun logBundleEvent(context: Context?, bundle: Bundle, eventName: String, isDMC: Boolean = false) {
    // A null context skips the whole block, so nothing is logged and the bundle is left unchanged.
    context?.apply {
        if (isDMC) {
            // Writes into the caller's bundle, so the "device_id" entry is still there if the
            // caller reuses that bundle afterwards.
            bundle.putString("device_id", AppUtilities.g.i(applicationContext))
        }
        (applicationContext as CyleZo).logFirebaseEvent(eventName, bundle)
    }
}

/**
 * Sends only the event name through Intercom.client().logEvent; every caller in this file passes
 * just the name.
 */
fun logIntercomEvent(event: String, eventMetaData: Map<String, *>? = null) {
    val meaData = mapOf(
        "order_date" to "1392036272",
        "stripe_invoice" to "38572984"
    )
    Intercom.client().logEvent(event, null)
}

/** Logs the free-signup event (eventName) to the in-app messaging events. */
fun logSignupForFree(eventName: String) {
    logIntercomEvent(eventName)
}

/**
 * Only the HashMap and Bundle sinks get this event, both with isDMC set, so both carry
 * "device_id"; no Branch event is built.
 */
fun trackFilterOrderTag(context: Context, screen: String) {
    val clevertapHashMap = HashMap<String, Any>()
    clevertapHashMap["screen"] = screen
    logClevertapEvent(context, clevertapHashMap, "filter_order_tag", true)

    val bundle = Bundle()
    bundle.putString("screen", screen)
    logBundleEvent(context, bundle, "filter_order_tag", true)
}

fun trackPincodeUnserviceable(
    context: Context?,
    pickupPincode: String,
    deliveryPincode: String,
    screen: String,
    pickupLatLong: String,
    deliveryLatLong: String
) {
    // Calls trackEventWithProperties directly instead of going through logClevertapEvent, so no
    // Branch or Bundle event is sent. The cast to CyleZo? turns a null context into a skipped
    // call, but a non-null context whose application is not a CyleZo throws.
    val clevertapHashMap = HashMap<String, Any>()
    clevertapHashMap["pickup_pincode"] = pickupPincode
    clevertapHashMap["delivery_pincode"] = deliveryPincode
    clevertapHashMap["pickup_lat_long"] = pickupLatLong
    clevertapHashMap["delivery_lat_long"] = deliveryLatLong
    clevertapHashMap["screen"] = screen
    (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
        "pincode_unserviceable",
        clevertapHashMap
    )
}

/**
 * Sends "prefilled_pickup_address" to trackEventWithProperties and logBundleEvent only. The safe
 * cast (as?) makes a null context or a non-CyleZo application skip the first sink silently, and
 * logBundleEvent also skips a null context.
 */
fun trackPrefilledPickupAddress(
    context: Context?,
    pincode: String,
    pickupLatLong: String
) {
    val clevertapHashMap = HashMap<String, Any>()
    clevertapHashMap["pincode"] = pincode
    clevertapHashMap["pickup_lat_long"] = pickupLatLong
    (context?.applicationContext as? CyleZo)?.trackEventWithProperties(
        "prefilled_pickup_address",
        clevertapHashMap
    )
    val bundle = Bundle().apply {
        putString("pincode", pincode)
        putString("pickup_lat_long", pickupLatLong)
    }
    logBundleEvent(context, bundle, "prefilled_pickup_address")
}

/**
 * The Branch map and the Bundle get success as the text "true" or "false", while the HashMap gets
 * the Boolean itself. Example: isSuccess=false, error="timeout" gives Branch {success:"false",
 * error:"timeout"} and HashMap {success:false, error:"timeout"}.
 */
fun trackQuickSendOtp(context: Context?, isSuccess: Boolean, error: String = "") {
    val branchHashMap = hashMapOf<String, Any>(
        "success" to isSuccess.toString(),
        "error" to error
    )

    logBranchEvent(context, branchHashMap, "quick_send_otp")

    val clevertapHashMap = HashMap<String, Any>()
    clevertapHashMap["success"] = isSuccess
    clevertapHashMap["error"] = error
    logClevertapEvent(context, clevertapHashMap, "quick_send_otp")

    val bundle = Bundle().apply {
        putString("success", isSuccess.toString())
        putString("error", error)
    }
    logBundleEvent(context, bundle, "quick_send_otp")
}

/**
 * Builds the same "quick_send_otp" event with the same keys and value types as trackQuickSendOtp,
 * so in the sinks the two calls cannot be told apart.
 */
fun trackQuickSendOtpError(context: Context?, isSuccess: Boolean, error: String = "") {
    val branchHashMap = hashMapOf<String, Any>(
        "success" to isSuccess.toString(),
        "error" to error
    )

    logBranchEvent(context, branchHashMap, "quick_send_otp")

    val clevertapHashMap = HashMap<String, Any>()
    clevertapHashMap["success"] = isSuccess
    clevertapHashMap["error"] = error
    logClevertapEvent(context, clevertapHashMap, "quick_send_otp")

    val bundle = Bundle().apply {
        putString("success", isSuccess.toString())
        putString("error", error)
    }
    logBundleEvent(context, bundle, "quick_send_otp")
}


/**
 * Logs "quick_signin" with no properties of its own. The Branch event still gains device_type, and
 * company_id when context is non-null, because logBranchEvent adds them.
 */
fun trackQuickSignin(context: Context?) {
    // A read-only map is enough here because logBranchEvent takes Map; logClevertapEvent needs a
    // HashMap it can write "device_id" into, hence the separate HashMap below.
    val branchHashMap = emptyMap<String, Any>()

    logBranchEvent(context, branchHashMap, "quick_signin")

    val clevertapHashMap = HashMap<String, Any>()
    logClevertapEvent(context, clevertapHashMap, "quick_signin")

    val bundle = Bundle().apply {}

    logBundleEvent(context, bundle, "quick_signin")
}

/**
 * Same shape as trackQuickSignin but under the event name "quick_signup": no own properties, only
 * what logBranchEvent adds to the Branch copy.
 */
fun trackQuickSignup(context: Context?) {
    val branchHashMap = emptyMap<String, Any>()

    logBranchEvent(context, branchHashMap, "quick_signup")

    val clevertapHashMap = HashMap<String, Any>()
    logClevertapEvent(context, clevertapHashMap, "quick_signup")

    val bundle = Bundle().apply {

    }
    logBundleEvent(context, bundle, "quick_signup")
}

/**
 * Sends "recharge_triggered" with the screen key. Each sink call is guarded by a null check on
 * context, although all three sinks also accept a null context themselves.
 */
fun trackRechargeTriggered(context: Context?, screen: String) {
    val branchHashMap = hashMapOf<String, Any>(
        "screen" to screen,
    )
    if (context != null) {
        logBranchEvent(context, branchHashMap, "recharge_triggered")
    }
    val clevertapHashMap = HashMap<String, Any>()
    clevertapHashMap["screen"] = screen

    if (context != null) {
        logClevertapEvent(context, clevertapHashMap, "recharge_triggered")
    }

    val bundle = Bundle().apply {
        putString("screen", screen)
    }

    if (context != null) {
        logBundleEvent(context, bundle, "recharge_triggered")
    }
}

/**
 * Sends "rto_score_banner_clicked" with one "screen" key to all three sinks, none with isDMC.
 */
fun trackRtoScoreBannerClicked(context: Context, screen: String) {
    val branchHashMap = hashMapOf<String, Any>(
        "screen" to screen,
    )

    logBranchEvent(context, branchHashMap, "rto_score_banner_clicked")

    val clevertapHashMap = HashMap<String, Any>()
    clevertapHashMap["screen"] = screen

    logClevertapEvent(context, clevertapHashMap, "rto_score_banner_clicked")

    val bundle = Bundle().apply {
        putString("screen", screen)
    }
    logBundleEvent(context, bundle, "rto_score_banner_clicked")
}

/**
 * Sends "schedule_pickup" with success, trigger_screen, order_type and a derived flow. type and
 * navigatedFrom are added only when they are non-empty, so the key set varies between calls.
 */
fun trackSchedulePickup(
    context: Context,
    success: String,
    type: String,
    triggerScreen: String = "",
    navigatedFrom: String? = "",
    orderType: String = "",
    isQuickShip: Boolean = false,
    isInternationalClicked: Boolean
) {
    // International wins over quick ship. Example: isInternationalClicked=true and
    // isQuickShip=true give "international"; false and true give "quick_ship"; both false give
    // "normal".
    val flow = when {
        isInternationalClicked -> "international"
        isQuickShip -> "quick_ship"
        else -> "normal"
    }

    val branchHashMap = HashMap<String, Any>().apply {
        if (type.isNotEmpty()) {
            put("type", type)
        }
        put("success", success)
        put("trigger_screen", triggerScreen)
        put("order_type", orderType)
        put("flow", flow)
        // Null and "" are both skipped here. The elvis fallback only satisfies the non-null value
        // type, since the check already rules out null.
        if (navigatedFrom.isNullOrEmpty().not()) {
            put("navigated_from", navigatedFrom ?: "")
        }
    }
    logBranchEvent(context, branchHashMap, "schedule_pickup")

    val clevertapHashMap = HashMap<String, Any>().apply {
        if (type.isNotEmpty()) {
            put("type", type)
        }
        put("success", success)
        put("trigger_screen", triggerScreen)
        if (navigatedFrom.isNullOrEmpty().not()) {
            put("navigated_from", navigatedFrom ?: "")
        }
        put("order_type", orderType)
        put("flow", flow)
    }
    logClevertapEvent(context, clevertapHashMap, "schedule_pickup")

    val bundle = Bundle().apply {
        if (type.isNotEmpty()) {
            putString("type", type)
        }
        putString("success", success)
        putString("trigger_screen", triggerScreen)
        if (navigatedFrom.isNullOrEmpty().not()) {
            // putString accepts a nullable value, and the check above means a non-empty string is
            // stored here.
            putString("navigated_from", navigatedFrom)
        }
        putString("order_type", orderType)
        putString("flow", flow)
    }
    logBundleEvent(context, bundle, "schedule_pickup")
}

/**
 * Sends "ship_now" to all three sinks, plus the Intercom event "awb_assigned_success" on success.
 * orderType drives both flow and order_type, isInternationalClicked overrides order_type, and the
 * three secure flags collapse into one "secured" value.
 */
fun trackShipNow(
    context: Context,
    isSuccess: Boolean,
    triggerScreen: String = "",
    navigatedFrom: String? = "",
    isSecureEnabled: Boolean,
    isOptInSelected: Boolean?,
    isAutoSecureAllowed: Boolean?,
    isReassign: Boolean = false,
    orderType: String = "",
    errorMessage: String? = "",
    courier: Courier?,
    isInternationalClicked: Boolean,
    rtoScore: String,
    shipmentType: String,
    tier: String,
    channel: String,
    whatsappComm: String,
    whatsappCommStatus: String
) {
    // Matches exact strings. "quickShip" gives "quick_ship"; "return" and "hyperlocal" give an
    // empty flow; any other value, including "", gives "normal".
    val flow = when (orderType) {
        "return", "hyperlocal" -> ""
        "quickShip" -> "quick_ship"
        else -> "normal"
    }

    // "hyperlocal" is reported as "local", and every value other than "return" or "hyperlocal"
    // becomes "forward".
    val trackingOrderType = when (orderType) {
        "return" -> "return"
        "hyperlocal" -> "local"
        else -> "forward"
    }
    // Example: orderType="return" with isInternationalClicked=true sends
    // order_type="international", while flow stays "" because it depends on orderType alone.
    val internationalTracking = if (isInternationalClicked) {
        "international"
    } else {
        trackingOrderType
    }

    // Auto secure takes priority over opt-in, and a null flag counts as not set. Example:
    // isSecureEnabled=true, isAutoSecureAllowed=null and isOptInSelected=true give "opt_in";
    // isSecureEnabled=false gives "NA" whatever the others are.
    val secured = if (isSecureEnabled) {
        when {
            isAutoSecureAllowed == true -> "auto_secure"
            isOptInSelected == true -> "opt_in"
            else -> "opt_out"
        }
    } else {
        "NA"
    }

    // Booleans are stored as "true"/"false" text, and null navigatedFrom or errorMessage become
    // "", so each value is a String that logBranchEvent forwards.
    val hashMap = HashMap<String, Any>().apply {
        put("shipped_successfully", isSuccess.toString())
        put("success", isSuccess.toString())
        put("trigger_screen", triggerScreen)
        put("navigated_from", navigatedFrom ?: "")
        put("error", errorMessage ?: "")
        put("secured", secured)
        put("order_type", internationalTracking)
        put("flow", flow)
        put("reassign", isReassign.toString())
        put("rto_score", rtoScore)
        put("shipment_type", shipmentType)
        put("tier", tier)
        put("channel", channel)
        put("whatsapp_comm", whatsappComm)
        put("whatsapp_comm_status", whatsappCommStatus)
        if (isSuccess) {
            // The courier keys appear only on success. A null courier gives "non-recommended", and
            // toString() on the null name and rank yields the text "null" for both.
            put("courier_type", if (courier?.isRecommended() == true) "recommended" else "non-recommended")
            put("courier_name", courier?.courierName.toString())
            put("courier_rank", courier?.courierRank.toString())
        }
    }

    logBranchEvent(context, hashMap, "ship_now")

    // Unlike the Branch map, shipped_successfully and success are stored as Booleans, while
    // reassign stays a string.
    val clevertapHashMap = HashMap<String, Any>().apply {
        put("shipped_successfully", isSuccess)
        put("success", isSuccess)
        put("trigger_screen", triggerScreen)
        put("navigated_from", navigatedFrom ?: "")
        put("error", errorMessage ?: "")
        put("secured", secured)
        put("order_type", internationalTracking)
        put("flow", flow)
        put("reassign", isReassign.toString())
        put("rto_score", rtoScore)
        put("shipment_type", shipmentType)
        put("tier", tier)
        put("channel", channel)
        put("whatsapp_comm", whatsappComm)
        put("whatsapp_comm_status", whatsappCommStatus)
        if (isSuccess) {
            put("courier_type", if (courier?.isRecommended() == true) "recommended" else "non-recommended")
            put("courier_name", courier?.courierName.toString())
            put("courier_rank", courier?.courierRank.toString())
        }
    }
    logClevertapEvent(context, clevertapHashMap, "ship_now")

    // The Bundle receives navigatedFrom and errorMessage as given, so a null value is stored as
    // null here, not as "".
    val bundle = Bundle().apply {
        putString("shipped_successfully", isSuccess.toString())
        putString("success", isSuccess.toString())
        putString("trigger_screen", triggerScreen)
        putString("navigated_from", navigatedFrom)
        putString("error", errorMessage)
        putString("secured", secured)
        putString("order_type", internationalTracking)
        putString("flow", flow)
        putString("reassign", isReassign.toString())
        putString("rto_score", rtoScore)
        putString("shipment_type", shipmentType)
        putString("tier", tier)
        putString("channel", channel)
        putString("whatsapp_comm", whatsappComm)
        putString("whatsapp_comm_status", whatsappCommStatus)
        if (isSuccess){
            putString("courier_type", if (courier?.isRecommended() == true) "recommended" else "non-recommended")
            putString("courier_name", courier?.courierName.toString())
            putString("courier_rank", courier?.courierRank.toString())
        }
    }
    logBundleEvent(context, bundle, "ship_now")

    // Runs after all three analytics sinks, so a failed ship sends no Intercom event.
    if (isSuccess) {
        logIntercomEvent("awb_assigned_success")
    }
}

/**
 * Maps orderType the same way as trackShipNow, with international overriding it, and sends the
 * result under "type" with success and error.
 */
fun trackCourierShipClicked(
    context: Context,
    success: Boolean,
    orderType: String,
    error: String?,
    isInternationalClicked: Boolean
) {
    val trackingOrderType = when (orderType) {
        "return" -> "return"
        "hyperlocal" -> "local"
        else -> "forward"
    }
    val internationalTracking = if (isInternationalClicked) {
        "international"
    } else {
        trackingOrderType
    }

    val map = HashMap<String, Any>().apply {
        put("success", success.toString())
        put("error", error ?: "")
        put("type", internationalTracking)
    }
    // This event name contains spaces and differs from the snake_case
    // "clicked_on_ship_with_selected_courier_partner" used by trackCourierSelectionClicked, so the
    // two appear as separate events.
    logBranchEvent(context, map, "Clicked on ship with selected courier partner")

    val clevertapMap = HashMap<String, Any>().apply {
        put("success", success)
        put("error", error ?: "")
        put("type", internationalTracking)
    }
    logClevertapEvent(context, clevertapMap, "Clicked on ship with selected courier partner")

    val bundle = Bundle().apply {
        putString("success", success.toString())
        putString("error", error)
        putString("type", internationalTracking)
    }
    logBundleEvent(context, bundle, "Clicked on ship with selected courier partner")
}

/**
 * Sends "show_more_product_details" with no own properties; only the keys the sinks add themselves
 * appear.
 */
fun trackShowMoreProductDetails(context: Context) {
    val branchHashMap = hashMapOf<String, Any>()
    logBranchEvent(context, branchHashMap, "show_more_product_details")
    val clevertapHashMap = hashMapOf<String, Any>()
    logClevertapEvent(context, clevertapHashMap, "show_more_product_details")
    val bundle = Bundle().apply { }
    logBundleEvent(context, bundle, "show_more_product_details")
}

/**
 * Passes isDMC=true to all three sinks, so every copy of "skip_courier" carries "device_id".
 */
fun trackSkipCourier(context: Context, triggerScreen: String, type: String) {
    val branchHashMap = hashMapOf<String, Any>().apply {
        put("type", type)
        put("trigger_screen", triggerScreen)
    }
    logBranchEvent(context, branchHashMap, "skip_courier", true)

    val clevertapHashMap = hashMapOf<String, Any>().apply {
        put("type", type)
        put("trigger_screen", triggerScreen)
    }
    logClevertapEvent(context, clevertapHashMap, "skip_courier", true)

    val bundle = Bundle().apply {
        putString("type", type)
        putString("trigger_screen", triggerScreen)
    }
    logBundleEvent(context, bundle, "skip_courier", true)
}

fun trackAccountDeletionRequested(context: Context, success: String, reason: String){
    // hashMapOf infers HashMap<String, String>, which is accepted as Map<String, Any> because Map
    // is covariant in its value type.
    logBranchEvent(context, hashMapOf("success" to success, "reason" to reason), "account_deletion_requested")

    val clevertapHashMap = hashMapOf<String, Any>().apply {
        put("success", success)
        put("reason", reason)
    }
    logClevertapEvent(context, clevertapHashMap, "account_deletion_requested")

    val bundle = Bundle().apply {
        putString("success", success)
        putString("reason", reason)
    }
    logBundleEvent(context, bundle, "account_deletion_requested")
}

/**
 * Sends "clicked_on_buyer_or_seller" with the single "action" key to every sink.
 */
fun trackBuyerOrSellerClick(context: Context, action: String) {
    logBranchEvent(context, hashMapOf("action" to action), "clicked_on_buyer_or_seller")

    val clevertapHashMap = hashMapOf<String, Any>().apply {
        put("action", action)
    }
    logClevertapEvent(context, clevertapHashMap, "clicked_on_buyer_or_seller")

    val bundle = Bundle().apply {
        putString("action", action)
    }
    logBundleEvent(context, bundle, "clicked_on_buyer_or_seller")
}

fun trackAddOrderProcessStart(context: Context, orderType: String) {
    // Both "create" and "quickShip" count as "forward", and any value not listed gives an empty
    // type. Example: "quickShip" gives type "forward" and flow "quick_ship"; "international" gives
    // type "international" and flow "".
    val type = when (orderType) {
        "create",
        "quickShip",
        -> "forward"
        "return" -> "return"
        "hyperlocal" -> "local"
        "international" -> "international"
        else -> ""
    }
    // Only "create" and "quickShip" get a flow; return, hyperlocal and international orders send
    // "".
    val flow = when (orderType) {
        "create" -> "normal"
        "quickShip" -> "quick_ship"
        else -> ""
    }
    logBranchEvent(context, hashMapOf("type" to type, "flow" to flow), "add_order_process_start")

    val clevertapHashMap = hashMapOf<String, Any>().apply {
        put("type", type)
        put("flow", flow)
    }
    logClevertapEvent(context, clevertapHashMap, "add_order_process_start")

    val bundle = Bundle().apply {
        putString("type", type)
        putString("flow", flow)
    }
    logBundleEvent(context, bundle, "add_order_process_start")
}

/**
 * Sends "app_update_popup" only to the HashMap and Bundle sinks, both with isDMC, so both carry
 * "device_id".
 */
fun trackAppUpdatePopup(
    context: Context,
    fromGoogleApp: Boolean,
    forceUpdate: String,
    error: String
) {
    val clevertapHashMap = HashMap<String, Any>()
    clevertapHashMap["from_google_apple_store"] = fromGoogleApp
    clevertapHashMap["force_update"] = forceUpdate
    clevertapHashMap["error"] = error
    logClevertapEvent(context, clevertapHashMap, "app_update_popup", isDMC = true)

    val bundle = Bundle().apply {
        // This is the one Bundle value in this file stored with putBoolean, so
        // from_google_apple_store arrives as a Boolean rather than text.
        putBoolean("from_google_apple_store", fromGoogleApp)
        putString("force_update", forceUpdate)
        putString("error", error)
    }
    logBundleEvent(context, bundle, "app_update_popup", isDMC = true)
}

fun trackSecureShipment(
    context: Context,
    orderTypeText: String,
    screenName: String,
    autoSecure: Boolean,
    optInSelected: Boolean,
    isReassign: Boolean = false
) {
    // Auto secure takes priority over opt-in. Example: autoSecure=false and optInSelected=true
    // give "opt_in"; both false give "opt_out".
    val type = when {
        autoSecure -> "auto_secure"
        optInSelected -> "opt_in"
        else -> "opt_out"
    }

    // Branch
    val branchHashMap = HashMap<String, Any>().apply {
        put("type", type)
        put("screen_name", screenName)
        put("order_type", orderTypeText)
        put("reassign", isReassign.toString())
    }
    logBranchEvent(context, branchHashMap, "secure_shipment")

    // Clevertap
    val clevertapHashMap = HashMap<String, Any>().apply {
        put("type", type)
        put("screen_name", screenName)
        put("order_type", orderTypeText)
        put("reassign", isReassign.toString())
    }
    logClevertapEvent(context, clevertapHashMap, "secure_shipment")

    val bundle = Bundle().apply {
        putString("type", type)
        putString("screen_name", screenName)
        putString("order_type", orderTypeText)
        putString("reassign", isReassign.toString())
    }
    logBundleEvent(context, bundle, "secure_shipment")
}

/**
 * Builds a BranchEvent named eventName, copies the supported property values into it as custom
 * data, adds the default keys below, and logs it against the application context.
 */
fun logBranchEvent(context: Context?, branchProperty: Map<String, Any>, eventName: String, isDMC: Boolean = false) {
    val event = BranchEvent(eventName)
    for ((key, value) in branchProperty) {
        // Only String, Int, Double and Boolean values are kept, all as text. Any other type, such
        // as Long or Float, is dropped without notice.
        when (value) {
            is String -> event.addCustomDataProperty(key, value)
            is Int, is Double, is Boolean -> event.addCustomDataProperty(key, value.toString())
        }
    }
    // A device_type or company_id supplied by the caller is kept; the defaults are added only when
    // the key is missing.
    if (branchProperty.containsKey("device_type").not()) event.addCustomDataProperty("device_type", "android")
    if (branchProperty.containsKey("company_id").not() && context != null)
        // Reads "user_company_id" from the default SharedPreferences, falling back to "" when it
        // is unset. This step is skipped when context is null.
        event.addCustomDataProperty("company_id", PreferenceManager.getDefaultSharedPreferences(context).getString("user_company_id", ""))
    if (isDMC) {
        // Unlike company_id, this step is not guarded against a null context; the value returned
        // by AppUtilities.g.i is stored under "device_id".
        event.addCustomDataProperty("device_id", AppUtilities.g.i(context?.applicationContext))
    }
    // The event is built even when context is null but is logged only when one is present.
    context?.let { event.logEvent(it.applicationContext) }
}

/**
 * Sends "clicked_on_submit_buyer_feedback". The parameter desc is sent under the key "text" in
 * every sink.
 */
fun trackBuyerFeedbackSubmitted(
    context: Context, awb: String, category: String, desc: String
) {
    val map = hashMapOf<String, Any>(
        "awb" to awb, "category" to category, "text" to desc
    )
    logBranchEvent(context, map, "clicked_on_submit_buyer_feedback")

    val clevertapHashMap = hashMapOf<String, Any>()
    clevertapHashMap["awb"] = awb
    clevertapHashMap["category"] = category
    clevertapHashMap["text"] = desc
    logClevertapEvent(context, clevertapHashMap, "clicked_on_submit_buyer_feedback")

    val bundle = Bundle().apply {
        putString("awb", awb)
        putString("category", category)
        putString("text", desc)
    }
    logBundleEvent(context, bundle, "clicked_on_submit_buyer_feedback")
}


/**
 * Sends "change_apptype" straight to trackEventWithProperties and through logBundleEvent; no
 * Branch event is built. The safe cast skips the first sink when context is null or its
 * application is not a CyleZo.
 */
fun trackChangeAppType(
    context: Context?,
    screen: String
) {
    val clevertapHashMap = HashMap<String, Any>()
    clevertapHashMap["screen"] = screen

    (context?.applicationContext as? CyleZo)?.trackEventWithProperties(
        "change_apptype",
        clevertapHashMap
    )
    val bundle = Bundle().apply {
        putString("screen", screen)
    }
    logBundleEvent(context, bundle, "change_apptype")
}

/**
 * Passes the map to the CyleZo application's trackEventWithProperties. A null context or a
 * non-CyleZo application makes the safe cast yield null, so the event is dropped without an error.
 */
fun logClevertapEvent(context: Context?, clevertapHashmap: HashMap<String, Any>, eventName: String, isDMC: Boolean = false) {
    if (isDMC) {
        // Mutates the caller's HashMap, so "device_id" remains in it after this call; this is why
        // the parameter is a HashMap rather than a read-only Map.
        clevertapHashmap["device_id"] = AppUtilities.g.i(context?.applicationContext)
    }
    (context?.applicationContext as? CyleZo)?.trackEventWithProperties(
        eventName,
        clevertapHashmap
    )
}

/**
 * Sends "clicked_on_complete_kyc" with trigger_screen, flow and order_type to all three sinks.
 */
fun trackKycClick(context: Context, orderType: String, triggerScreen: String = "", flow: String = "") {
    val branchHashmap = HashMap<String, Any>().apply {
        put("trigger_screen", triggerScreen)
        // An empty flow is reported as "normal". Example: flow="" sends "normal";
        // flow="quick_ship" is sent unchanged.
        put("flow", flow.ifEmpty { "normal" })
        put("order_type", orderType)
    }
    logBranchEvent(context, branchHashmap, "clicked_on_complete_kyc")

    val clevertapHashmap = HashMap<String, Any>().apply {
        put("trigger_screen", triggerScreen)
        put("flow", flow.ifEmpty { "normal" })
        put("order_type", orderType)
    }
    logClevertapEvent(context, clevertapHashmap, "clicked_on_complete_kyc")

    val bundle = Bundle().apply {
        putString("trigger_screen", triggerScreen)
        putString("flow", flow.ifEmpty { "normal" })
        putString("order_type", orderType)
    }
    logBundleEvent(context, bundle, "clicked_on_complete_kyc")
}

/**
 * Sends "clicked_on_recharge" to all three sinks and then to Intercom with the same name.
 */
fun trackRechargeClicked(
    context: Context,
    amount: String,
    coupon: String,
    source: String = "",
    navigatedFrom: String = "",
    isFromQuickShip: Boolean = false
) {
    val branchHashmap = HashMap<String, Any>().apply {
        put("amount", amount)
        // Example: coupon="SAVE10" sends "yes SAVE10"; coupon="" sends "no".
        put("coupon", if (coupon.isEmpty()) "no" else "yes $coupon")
        put(
            "source", source
        )
        put("navigated_from", navigatedFrom)
        put("flow", if (isFromQuickShip) "quick_ship" else "normal")
    }
    logBranchEvent(context, branchHashmap, "clicked_on_recharge")

    val clevertapHashmap = HashMap<String, Any>().apply {
        put("amount", amount)
        put("coupon", if (coupon.isEmpty()) "no" else "yes $coupon")
        put(
            "source", source
        )
        put("navigated_from", navigatedFrom)
        put("flow", if (isFromQuickShip) "quick_ship" else "normal")
    }
    logClevertapEvent(context, clevertapHashmap, "clicked_on_recharge")

    val bundle = Bundle().apply {
        putString("amount", amount)
        putString("coupon", if (coupon.isEmpty()) "no" else "yes $coupon")
        putString("source", source)
        putString("navigated_from", navigatedFrom)
        putString("flow", if (isFromQuickShip) "quick_ship" else "normal")
    }
    logBundleEvent(context, bundle, "clicked_on_recharge")

    // Intercom gets only the event name; amount, coupon and the other properties stay in the three
    // analytics sinks.
    logIntercomEvent("clicked_on_recharge")
}

/**
 * Takes orderType as an Int, unlike the String-based order types elsewhere in this file, and sends
 * all three copies with isDMC.
 */
fun trackCourierSelectionClicked(
    context: Context,
    orderType: Int,
    isInternationalClicked: Boolean
) {
    // Only 2 and 3 are matched: 2 gives "return", 3 gives "hyperlocal", and any other number gives
    // "forward". Unlike trackShipNow, the type here is "hyperlocal", not "local".
    val screen =
        when (orderType) {
            2 -> "return"
            3 -> "hyperlocal"
            else -> "forward"
        }
    val type = if (isInternationalClicked) "international" else screen
    val branchHashmap = HashMap<String, Any>().apply {
        put("type", type)
    }
    logBranchEvent(context, branchHashmap, "clicked_on_ship_with_selected_courier_partner", isDMC = true)
    val clevertapHashmap = HashMap<String, Any>().apply {
        put("type", type)
    }
    logClevertapEvent(context, clevertapHashmap, "clicked_on_ship_with_selected_courier_partner", isDMC = true)
    val bundle = Bundle().apply {
        putString("type", type)
    }
    logBundleEvent(context, bundle, "clicked_on_ship_with_selected_courier_partner", isDMC = true)
}

/**
 * Sends "add_order" to all three sinks, plus the Intercom event "order_created_success" on
 * success.
 */
fun trackAddOrder(
    context: Context,
    success: Boolean,
    type: String,
    navigatedFrom: String? = "",
    error: String? = "",
    isFromQuickShip: Boolean = false
) {
    // flow is set only when type is exactly "forward". Example: type="forward" with
    // isFromQuickShip=true gives "quick_ship"; type="return" gives "" whatever isFromQuickShip is.
    val isForward = type == "forward"
    val flow: String =
        if (isForward) {
            if (isFromQuickShip) "quick_ship" else "normal"
        } else {
            ""
        }

    val branchHashmap = HashMap<String, Any>().apply {
        put("type", type)
        put("successfully_added", success.toString())
        put("navigated_from", navigatedFrom ?: "")
        put("flow", flow)
        // The error key is present only for failures, and a null error is sent as "".
        if (success.not()) put("error", error ?: "")
    }
    logBranchEvent(context, branchHashmap, "add_order")

    val clevertapHashmap = HashMap<String, Any>().apply {
        put("type", type)
        put("successfully_added", success)
        put("navigated_from", navigatedFrom ?: "")
        put("flow", flow)
        if (success.not()) put("error", error ?: "")
    }
    logClevertapEvent(context, clevertapHashmap, "add_order")

    val bundle = Bundle().apply {
        putString("type", type)
        putString("successfully_added", success.toString())
        // The Bundle keeps a null navigatedFrom as null, where the two maps send "".
        putString("navigated_from", navigatedFrom)
        putString("flow", flow)
        if (success.not()) putString("error", error ?: "")
    }
    logBundleEvent(context, bundle, "add_order")

    // Sent only after all three analytics sinks have been called with a success.
    if (success) {
        logIntercomEvent("order_created_success")
    }
}

/**
 * Sends "download_invoice" with screen_name, flow, type and a derived order_type to all three
 * sinks.
 */
fun trackDownloadInvoice(
    context: Context,
    screenName: String,
    type: String,
    orderType: String = ""
) {
    // Only "create" and "quickShip" give a real flow; every other orderType, including the default
    // "", sends "NA".
    val flow =
        when (orderType) {
            "create" -> "normal"
            "quickShip" -> "quick_ship"
            "return" -> "NA"
            else -> "NA"
        }
    // Example: orderType="hyperlocal" gives order_type "local" and flow "NA"; the default "" gives
    // "forward" and "NA".
    val trackingOrderType =
        when (orderType) {
            "return" -> "return"
            "hyperlocal" -> "local"
            else -> "forward"
        }
    // Log Branch event
    val branchHashmap = HashMap<String, Any>().apply {
        put("screen_name", screenName)
        put("flow", flow)
        put("type", type)
        put("order_type", trackingOrderType)
    }
    logBranchEvent(context, branchHashmap, "download_invoice")

    // Log Clevertap event
    val clevertapHashmap = HashMap<String, Any>().apply {
        put("screen_name", screenName)
        put("flow", flow)
        put("type", type)
        put("order_type", trackingOrderType)
    }
    logClevertapEvent(context, clevertapHashmap, "download_invoice")

    val bundle = Bundle().apply {
        putString("screen_name", screenName)
        putString("flow", flow)
        putString("type", type)
        putString("order_type", trackingOrderType)
    }
    logBundleEvent(context, bundle, "download_invoice")
}

/**
 * Same derivation of flow and order_type as trackDownloadInvoice, sent under the event name
 * "download_label".
 */
fun trackDownloadLabel(
    context: Context,
    screenName: String,
    type: String,
    orderType: String = ""
) {
    val flow =
        when (orderType) {
            "create" -> "normal"
            "quickShip" -> "quick_ship"
            "return" -> "NA"
            else -> "NA"
        }
    val trackingOrderType =
        when (orderType) {
            "return" -> "return"
            "hyperlocal" -> "local"
            else -> "forward"
        }
    // Log Branch event
    val branchHashmap = HashMap<String, Any>().apply {
        put("screen_name", screenName)
        put("flow", flow)
        put("type", type)
        put("order_type", trackingOrderType)
    }
    logBranchEvent(context, branchHashmap, "download_label")

    // Log Clevertap event
    val clevertapHashmap = HashMap<String, Any>().apply {
        put("screen_name", screenName)
        put("flow", flow)
        put("type", type)
        put("order_type", trackingOrderType)
    }
    logClevertapEvent(context, clevertapHashmap, "download_label")

    val bundle = Bundle().apply {
        putString("screen_name", screenName)
        putString("flow", flow)
        putString("type", type)
        putString("order_type", trackingOrderType)
    }
    logBundleEvent(context, bundle, "download_label")
}

/**
 * Sends "early_cod_plan_activated" with tier, plan_name and navigated_from to all three sinks.
 */
fun trackEarlyCodPlanActivated(context: Context, tier: String, planName: String, navigatedFrom: String) {
    logBranchEvent(context, hashMapOf("tier" to tier, "plan_name" to planName, "navigated_from" to navigatedFrom), "early_cod_plan_activated")

    val clevertapHashMap = hashMapOf<String, Any>().apply {
        put("tier", tier)
        put("plan_name", planName)
        put("navigated_from", navigatedFrom)
    }
    logClevertapEvent(context, clevertapHashMap, "early_cod_plan_activated")

    val bundle = Bundle().apply {
        putString("tier", tier)
        putString("plan_name", planName)
        putString("navigated_from", navigatedFrom)
    }
    logBundleEvent(context, bundle, "early_cod_plan_activated")
}

/**
 * Mirrors trackEarlyCodPlanActivated key for key, under the event name
 * "early_cod_plan_deactivated".
 */
fun trackEarlyCodPlanDeactivated(context: Context, tier: String, planName: String, navigatedFrom: String) {
    logBranchEvent(context, hashMapOf("tier" to tier, "plan_name" to planName, "navigated_from" to navigatedFrom), "early_cod_plan_deactivated")

    val clevertapHashMap = hashMapOf<String, Any>().apply {
        put("tier", tier)
        put("plan_name", planName)
        put("navigated_from", navigatedFrom)
    }
    logClevertapEvent(context, clevertapHashMap, "early_cod_plan_deactivated")

    val bundle = Bundle().apply {
        putString("tier", tier)
        putString("plan_name", planName)
        putString("navigated_from", navigatedFrom)
    }
    logBundleEvent(context, bundle, "early_cod_plan_deactivated")
}

/**
 * Sends "early_cod_promotion_clicked" with tier and screen to all three sinks.
 */
fun trackEarlyCodPromotionClicked(context: Context, tier: String, screen: String) {
    logBranchEvent(context, hashMapOf("tier" to tier, "screen" to screen), "early_cod_promotion_clicked")

    val clevertapHashMap = hashMapOf<String, Any>().apply {
        put("tier", tier)
        put("screen", screen)
    }
    logClevertapEvent(context, clevertapHashMap, "early_cod_promotion_clicked")

    val bundle = Bundle().apply {
        putString("tier", tier)
        putString("screen", screen)
    }
    logBundleEvent(context, bundle, "early_cod_promotion_clicked")
}

// The same loggers called on the context (context.logBundleEvent(bundle, "event", flag)); the
// flag is the isDMC one: it adds the device id.

@JvmName("logBundleEventOn")
fun Context?.logBundleEvent(bundle: Bundle, eventName: String, shouldLog: Boolean = false) =
    logBundleEvent(this, bundle, eventName, shouldLog)

/**
 * Without the JvmName, this extension and the top-level logBranchEvent would compile to the same
 * JVM signature (Context, Map, String, boolean) in one file class and clash. The four-argument
 * call inside resolves to the top-level function, since this extension takes three.
 */
@JvmName("logBranchEventOn")
fun Context?.logBranchEvent(branchProperty: Map<String, Any>, eventName: String, shouldLog: Boolean = false) =
    logBranchEvent(this, branchProperty, eventName, shouldLog)

/**
 * Named for the same JVM signature clash with the top-level logClevertapEvent; the call still
 * mutates the caller's HashMap when shouldLog is true.
 */
@JvmName("logClevertapEventOn")
fun Context?.logClevertapEvent(clevertapHashmap: HashMap<String, Any>, eventName: String, shouldLog: Boolean = false) =
    logClevertapEvent(this, clevertapHashmap, eventName, shouldLog)
