/*
 * Groups stateless helpers for the order screens. They turn status names into numeric codes, and
 * those codes into card labels and display text. They also build filter strings from sets of
 * selected indices, drive the rate-us prompt and send analytics events. The codes from
 * getStatusCodeForName feed getStatusDateLabel, isStatusAllowed, isRtoStatus and getDisplayStatus.
 * The rating flow shares SharedPreferences keys: incrementAwbSuccessCount sets
 * should_show_rating_dialog and its source, and checkAndShowRatingDialog later clears and acts on
 * them, so the increment must come first for its prompt to appear. Most event helpers reach the
 * CyleZo application through the given Context and send the same keys to each of its tracking
 * calls, while the filter helpers treat -1 specially.
 */
package com.cylezo.cylezo.revamp.utility

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.dq.ServerDateHelper
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.ko.PickupDateOption
import com.microsoft.clarity.xp.NumberParseUtils
import com.microsoft.clarity.xp.InAppRatingHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.dialog.RateUsDialog
import com.cylezo.cylezo.revamp.apiModels.response.Courier
import com.cylezo.cylezo.revamp.apiModels.response.Data
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds no fields of its own: each function works only from its arguments, the SharedPreferences
 * it is handed, or the application reached through a Context.
 */
object OrderHelper {

    // Status codes are the ones returned by getStatusCodeForName
    fun getStatusDateLabel(data: Data?): Pair<String, String> {
        // Builds a (title, date) pair for the order card by choosing, per status code, which of
        // the order's dates to show. A null data or a null status code becomes 0 and so takes the
        // else branch. The title starts as the creation label, and branches that fall back to the
        // creation date leave it unchanged. When no date applies, the title is set to "" while the
        // date stays "", so callers can test the title for emptiness.
        val orderStatus = data?.statusCode ?: 0
        val orderCreatedDate = data?.createdAt
        val orderLastUpdatedDate = data?.updatedAt
        val etd = data?.shipments?.etd
        val scheduledDate = data?.shipments?.pickupSchedulesDate
        val pickupBookedDate = data?.pickupBookedDate

        // Starts as "" rather than null: only a null result from a ServerDateHelper.b call turns
        // into the "na" returned at the end.
        var statusDate: String? = ""
        var statusTitle = "Order Created On : "

        when (orderStatus) {
            // Pickup-scheduled codes prefer the shipment's scheduled date, then the booked date,
            // then the creation date under the default title. The booked date is shown as stored,
            // without going through ServerDateHelper.b.
            4, 70 -> {
                if (!scheduledDate.isNullOrEmpty()) {
                    statusTitle = "Pickup Scheduled On : "
                    statusDate = ServerDateHelper.b(scheduledDate, "dd-MMM-yyyy", "dd MMM yyyy")
                } else if (!pickupBookedDate.isNullOrEmpty()) {
                    statusTitle = "Pickup Scheduled On : "
                    statusDate = pickupBookedDate
                } else if (!orderCreatedDate.isNullOrEmpty()) {
                    // The creation date here is passed with a pattern that has no comma after the
                    // year, unlike most other branches; code 35 below does the same.
                    statusDate = ServerDateHelper.b(orderCreatedDate, "dd MMM yyyy HH:mm a", "dd MMM yyyy")
                } else {
                    statusTitle = ""
                }
            }

            // For 5 the last-updated date is shown as the cancellation date. Without it, the
            // creation date appears under the return-created label, not the default one.
            5 -> {
                if (!orderLastUpdatedDate.isNullOrEmpty()) {
                    statusTitle = "Order Cancelled On : "
                    statusDate = ServerDateHelper.b(orderLastUpdatedDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                } else if (!orderCreatedDate.isNullOrEmpty()) {
                    statusTitle = "Return Order Created : "
                    statusDate = ServerDateHelper.b(orderCreatedDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                } else {
                    statusTitle = ""
                }
            }

            // For 6, an etd gives "Estimated Delivery : " with the converted etd. With etd empty
            // but createdAt present, the result is "Return Order Created : " instead.
            6 -> {
                if (!etd.isNullOrEmpty()) {
                    statusTitle = "Estimated Delivery : "
                    statusDate = ServerDateHelper.b(etd, "MMM dd, yyyy", "dd MMM yyyy")
                } else if (!orderCreatedDate.isNullOrEmpty()) {
                    statusTitle = "Return Order Created : "
                    statusDate = ServerDateHelper.b(orderCreatedDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                } else {
                    statusTitle = ""
                }
            }

            // 7 sets its title unconditionally and passes deliveredDate even when it is null, so
            // this branch never empties the title. A null conversion result shows as "na".
            7 -> {
                val deliveredDate = data?.shipments?.deliveredDate
                statusTitle = "Delivered On : "
                statusDate = ServerDateHelper.b(deliveredDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
            }

            9 -> {
                if (!orderCreatedDate.isNullOrEmpty()) {
                    statusTitle = "Return Order Created : "
                    statusDate = ServerDateHelper.b(orderCreatedDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                } else {
                    statusTitle = ""
                }
            }

            // 13 and 49 share this branch. Only the scheduled-date case changes the title, so the
            // creation-date fallback keeps "Order Created On : ".
            13, 49 -> {
                if (!scheduledDate.isNullOrEmpty()) {
                    statusTitle = "Pickup Scheduled : "
                    statusDate = ServerDateHelper.b(scheduledDate, "dd-MMM-yyyy", "dd MMM yyyy")
                } else if (!orderCreatedDate.isNullOrEmpty()) {
                    statusDate = ServerDateHelper.b(orderCreatedDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                } else {
                    statusTitle = ""
                }
            }

            // 14 differs from 13 only in writing its own creation label, spelled without the space
            // before the colon.
            14 -> {
                if (!scheduledDate.isNullOrEmpty()) {
                    statusTitle = "Pickup Scheduled : "
                    statusDate = ServerDateHelper.b(scheduledDate, "dd-MMM-yyyy", "dd MMM yyyy")
                } else if (!orderCreatedDate.isNullOrEmpty()) {
                    statusTitle = "Order Created On: "
                    statusDate = ServerDateHelper.b(orderCreatedDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                } else {
                    statusTitle = ""
                }
            }

            // The order-level rtoInitiatedAt wins unless it is null or blank; in that case the
            // shipment's rtoInitiatedDate is used. Either may still be null when passed on.
            15 -> {
                val rtoDate = if (data?.rtoInitiatedAt.isNullOrBlank()) {
                    data?.shipments?.rtoInitiatedDate
                } else {
                    data?.rtoInitiatedAt
                }
                statusDate = ServerDateHelper.b(rtoDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                statusTitle = "RTO Initiated : "
            }

            // 16 always sets its title, whatever rtoDeliveredDate holds.
            16 -> {
                statusDate = ServerDateHelper.b(data?.rtoDeliveredDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                statusTitle = "RTO Delivered : "
            }

            18, 29 -> {
                if (!orderLastUpdatedDate.isNullOrEmpty()) {
                    statusTitle = "Requested On : "
                    statusDate = ServerDateHelper.b(orderLastUpdatedDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                } else if (!orderCreatedDate.isNullOrEmpty()) {
                    statusDate = ServerDateHelper.b(orderCreatedDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                } else {
                    statusTitle = ""
                }
            }

            // 19 and 20 always show the delivery estimate; a null etd is passed as "" rather than
            // null.
            19, 20 -> {
                statusDate = ServerDateHelper.b(etd ?: "", "MMM dd, yyyy", "dd MMM yyyy")
                statusTitle = "Estimated Delivery : "
            }

            23 -> {
                if (!scheduledDate.isNullOrEmpty()) {
                    statusTitle = "Pickup Scheduled On : "
                    statusDate = ServerDateHelper.b(scheduledDate, "dd-MMM-yyyy", "dd MMM yyyy")
                } else if (!orderCreatedDate.isNullOrEmpty()) {
                    statusTitle = "Return Order Created : "
                    statusDate = ServerDateHelper.b(orderCreatedDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                } else {
                    statusTitle = ""
                }
            }

            // 24, 28, 31 and 32 behave like 13 and 49 but use the "Pickup Scheduled On : "
            // wording.
            24, 28, 31, 32 -> {
                if (!scheduledDate.isNullOrEmpty()) {
                    statusTitle = "Pickup Scheduled On : "
                    statusDate = ServerDateHelper.b(scheduledDate, "dd-MMM-yyyy", "dd MMM yyyy")
                } else if (!orderCreatedDate.isNullOrEmpty()) {
                    statusDate = ServerDateHelper.b(orderCreatedDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                } else {
                    statusTitle = ""
                }
            }

            // This group and 43, 45 and 46 below both prefer etd, but only this group falls back
            // to the creation date; 26 repeats the same logic in its own branch.
            25, 34, 36, 37, 47, 48, 50, 51 -> {
                if (!etd.isNullOrEmpty()) {
                    statusTitle = "Estimated Delivery : "
                    statusDate = ServerDateHelper.b(etd, "MMM dd, yyyy", "dd MMM yyyy")
                } else if (!orderCreatedDate.isNullOrEmpty()) {
                    statusDate = ServerDateHelper.b(orderCreatedDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                } else {
                    statusTitle = ""
                }
            }

            26 -> {
                if (!etd.isNullOrEmpty()) {
                    statusTitle = "Estimated Delivery : "
                    statusDate = ServerDateHelper.b(etd ?: "", "MMM dd, yyyy", "dd MMM yyyy")
                } else if (!orderCreatedDate.isNullOrEmpty()) {
                    statusDate = ServerDateHelper.b(orderCreatedDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                } else {
                    statusTitle = ""
                }
            }

            27 -> {
                if (!orderLastUpdatedDate.isNullOrEmpty()) {
                    statusTitle = "Return Cancelled On : "
                    statusDate = ServerDateHelper.b(orderLastUpdatedDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                } else if (!orderCreatedDate.isNullOrEmpty()) {
                    statusDate = ServerDateHelper.b(orderCreatedDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                } else {
                    statusTitle = ""
                }
            }

            // For 30 the scheduled date is converted with a slash pattern and kept aside. It is
            // used only when both the last-updated and creation dates are empty, and with no
            // schedule either, both title and date end up "".
            30 -> {
                var scheduledTitle = ""
                var scheduledOn: String? = ""
                if (!scheduledDate.isNullOrEmpty()) {
                    scheduledOn = ServerDateHelper.b(scheduledDate, "dd/MM/yyyy", "dd MMM yyyy")
                    scheduledTitle = "Pickup Scheduled : "
                }

                if (!orderLastUpdatedDate.isNullOrEmpty()) {
                    statusTitle = "Pickup Cancelled : "
                    statusDate = ServerDateHelper.b(orderLastUpdatedDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                } else if (!orderCreatedDate.isNullOrEmpty()) {
                    statusDate = ServerDateHelper.b(orderCreatedDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                } else {
                    statusTitle = scheduledTitle
                    statusDate = scheduledOn
                }
            }

            35 -> {
                if (!scheduledDate.isNullOrEmpty()) {
                    statusTitle = "Pickup Scheduled : "
                    statusDate = ServerDateHelper.b(scheduledDate, "dd-MMM-yyyy", "dd MMM yyyy")
                } else if (!orderCreatedDate.isNullOrEmpty()) {
                    statusDate = ServerDateHelper.b(orderCreatedDate, "dd MMM yyyy HH:mm a", "dd MMM yyyy")
                } else {
                    statusTitle = ""
                }
            }

            // 43, 45 and 46 have no creation-date fallback: without etd the title is emptied.
            43, 45, 46 -> {
                if (!etd.isNullOrEmpty()) {
                    statusTitle = "Estimated Delivery : "
                    statusDate = ServerDateHelper.b(etd, "MMM dd, yyyy", "dd MMM yyyy")
                } else {
                    statusTitle = ""
                }
            }

            else -> {
                // Any other code shows the creation date under the default title; this covers 0
                // and codes with no branch, such as 1, 2 and 3.
                if (!orderCreatedDate.isNullOrEmpty()) {
                    statusDate = ServerDateHelper.b(orderCreatedDate, "dd MMM yyyy, HH:mm a", "dd MMM yyyy")
                } else {
                    statusTitle = ""
                }
            }
        }
        // Example: code 27 with updatedAt present yields ("Return Cancelled On : ", converted
        // date). If the conversion yields null, the pair becomes ("Return Cancelled On : ", "na").
        return Pair(statusTitle, statusDate ?: "na")
    }

    // Function to apply spans to the status TextView
    fun applyStatusSpan(
        statusTextView: AppCompatTextView,
        status: String,
        statusDate: String?
    ) {
        // Title and date are joined with no separator, so the title must carry its own trailing ":
        // " as the ones from getStatusDateLabel do. A null date leaves only the title.
        val spannableString = SpannableString("$status${statusDate ?: ""}")
        // The title covers [0, status.length) in black and the date covers the rest in the
        // secondary colour. Example: a 15-character title and an 11-character date give spans 0 to
        // 15 and 15 to 26. An empty date makes the second span zero-length.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    statusTextView.context,
                    R.color.black
                )
            ), 0, status.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    statusTextView.context,
                    R.color.passbook_text_secondary_color
                )
            ), status.length, spannableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        statusTextView.text = spannableString
    }

    /**
     * Returns false for 1, 2, 9, 21 through 32 and 47 through 50, and true for every other value,
     * including 0 and negatives. Both ranges include their ends. Example: 25 gives false and 51
     * gives true.
     */
    fun isStatusAllowed(status: Int): Boolean {
        return when (status) {
            1, 2, 9,
            in 21..32,
            in 47..50 -> false
            else -> true
        }
    }

    /**
     * Increments and stores the success count. It then raises the rating flag when the new count
     * has reached the initial threshold and is a multiple of the later interval. With the defaults
     * (threshold 0, interval 3), the flag is set on counts 3, 6, 9 and so on. A stored interval of
     * 0 makes the modulo throw ArithmeticException.
     */
    fun incrementAwbSuccessCount(sharedPreferencesHelper: SharedPreferences, context: Context?) {
        var count = sharedPreferencesHelper.getInt("awb_success_count", 0)
        // The pre-increment means the stored and tested value is the new one: a stored 2 becomes 3
        // and, under the defaults, triggers the flag.
        sharedPreferencesHelper.edit().putInt("awb_success_count", ++count).apply()
        if (count >= sharedPreferencesHelper.getInt(
                "awb_success_initial_condition",
                0
            ) && count % sharedPreferencesHelper.getInt("awb_success_later_condition", 3) == 0
        ) {
            // Flag and source are written in two separate apply() calls. Setting them again before
            // they are consumed just rewrites the same values.
            sharedPreferencesHelper.edit().putBoolean("should_show_rating_dialog", true).apply()
            sharedPreferencesHelper.edit()
                .putString("should_show_rating_dialog_source", "AWB Success").apply()
        }
    }

    /**
     * Consumes at most one pending prompt per call, and the AWB-success flag takes priority over
     * the in-app-or-custom flag. Each flag is cleared before anything is shown, so a prompt that
     * does not appear is not retried on the next call.
     */
    fun checkAndShowRatingDialog(
        flag: Boolean,
        mFirebaseRemoteConfig: FirebaseRemoteConfig,
        sharedPreferencesHelper: SharedPreferences,
        fragmentManager: FragmentManager,
        utilities: AppUtilities,
        activity: Activity?
    ) {
        if (sharedPreferencesHelper.getBoolean("should_show_rating_dialog", false)) {
            sharedPreferencesHelper.edit().putBoolean("should_show_rating_dialog", false).apply()
            showRatingDialog(sharedPreferencesHelper, utilities, fragmentManager)
        } else if (sharedPreferencesHelper.getBoolean("should_show_in_app_or_custom_rating_dialog", false)) {
            sharedPreferencesHelper.edit()
                .putBoolean("should_show_in_app_or_custom_rating_dialog", false).apply()
            // When InAppRatingHelper.d returns true, the shown event is logged with the attempt
            // from InAppRatingHelper.e, and InAppRatingHelper.f is called with an empty callback.
            // Otherwise the app's own dialog is used.
            if (InAppRatingHelper.d(sharedPreferencesHelper, activity)) {
                logInAppRatingShownEvent(activity, InAppRatingHelper.e(sharedPreferencesHelper))
                InAppRatingHelper.f(activity) { }
            } else {
                showRatingDialog(sharedPreferencesHelper, utilities, fragmentManager)
            }
        }
    }

    private fun showRatingDialog(
        sharedPreferencesHelper: SharedPreferences,
        utilities: AppUtilities,
        supportFragmentManager: FragmentManager
    ) {
        // The source is whatever was last stored under the source key, or "" if nothing was. The
        // caller has already cleared the flag, so returning early when utilities.e() is false
        // drops this prompt.
        val source = sharedPreferencesHelper.getString("should_show_rating_dialog_source", "") ?: ""
        if (!utilities.e()) {
            return
        }
        // The dialog's simple class name is used as the fragment tag.
        val rateUsDialog = RateUsDialog.create()
        rateUsDialog.setSource(source)
        rateUsDialog.show(supportFragmentManager, RateUsDialog::class.java.simpleName)
    }

    // Waits out the rest of the 3 second RTO score window before running the callback
    fun checkForRtoScoreTime(
        context: Context?,
        sharedPref: SharedPreferences,
        startTimeMillis: Long,
        codeToExecuteAfter: () -> Unit
    ) {
        // Example: a start 1200 ms ago, with both RTO preferences true, delays the callback by
        // 1800 ms. At 3000 ms or later, or with either preference false, the callback runs at once
        // on the calling thread.
        val rtoScoreTime = 3000L
        val timeElapsed = System.currentTimeMillis() - startTimeMillis
        if (timeElapsed < rtoScoreTime && sharedPref.getBoolean("have_rto_access", false)
            && sharedPref.getBoolean("rto_score_subscribed", false)
        ) {
            // The delayed path runs on the main dispatcher in a fresh scope, and nothing here
            // cancels it. The callback therefore has to cope with the calling screen having
            // finished.
            CoroutineScope(Dispatchers.Main).launch {
                delay(rtoScoreTime - timeElapsed)
                codeToExecuteAfter.invoke()
            }
        } else {
            codeToExecuteAfter.invoke()
        }
    }

    fun isStatusOneOrTwo(order: OrderDetailResponse?): Boolean {
        // A null order or data makes both comparisons false.
        return order?.data?.statusCode == 1 || order?.data?.statusCode == 2
    }

    fun isTypeOne(order: OrderDetailResponse?): Boolean {
        // This and isTypeTwo both read isOrderVerified; a null order gives false in each.
        return order?.data?.isOrderVerified == 1
    }

    fun isTypeTwo(order: OrderDetailResponse?): Boolean {
        return order?.data?.isOrderVerified == 2
    }

    fun getOrderVerificationMessage(order: OrderDetailResponse?): String {
        // The payment method is compared ignoring case. A null method fails both equals calls and
        // gets the generic message.
        return if (order?.data?.paymentMethod.equals("COD", true))
            "Order verification not enabled for COD"
        else if (order?.data?.paymentMethod.equals("Prepaid", true))
            "Order verification not enabled for Prepaid"
        else
            "Order verification is not enabled"
    }

    fun getPickupScheduleDate(data: Data?): String {
        // An empty scheduled date on the shipment falls through to pickupBookedDate, and a null
        // booked date gives "".
        return data?.shipments?.pickupSchedulesDate?.takeIf { it.isNotEmpty() }
            ?: data?.pickupBookedDate
            ?: ""
    }

    fun getPickupDate(item: OrderItem?): String {
        // Unlike getPickupScheduleDate, an empty scheduled date on the first shipment is returned
        // as is. Only a null one, or an empty shipment list, falls through to pickupBookedDate.
        return item?.shipments?.firstOrNull()?.pickupSchedulesDate
            ?: item?.pickupBookedDate ?: ""
    }

    fun showLogCallVerificationBranchEvent(
        context: Context?,
        orderId: Long?,
        orderType: String,
        isSuccess: Boolean
    ) {
        // The same three properties go to trackEventWithProperties and, as a Bundle, to
        // logFirebaseEvent. A null orderId is sent as the string "null", since toString on a null
        // Long gives that. A null context sends nothing.
        val properties = HashMap<String, Any?>()
        properties["order_id"] = orderId.toString()
        properties["order_type"] = orderType
        properties["call_success"] = if (isSuccess) "yes" else "no"
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
            "call_buyer_order_verification",
            properties
        )
        val params = Bundle().apply {
            putString("order_id", orderId.toString())
            putString("order_type", orderType)
            putString("call_success", if (isSuccess) "yes" else "no")
        }
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
            "call_buyer_order_verification",
            params
        )
    }

    /**
     * The pickup and delivery refresh flags are plain booleans under their own keys, written with
     * apply().
     */
    fun setRefreshPickupDelayedCount(
        sharedPref: SharedPreferences,
        status: Boolean
    ) {
        sharedPref.edit().putBoolean("refresh_pickup_delayed_count", status).apply()
    }

    fun setRefreshDeliveryDelayedCount(
        sharedPref: SharedPreferences,
        status: Boolean
    ) {
        sharedPref.edit().putBoolean("refresh_delivery_delayed_count", status).apply()
    }

    /**
     * Both getters read false until the matching setter has stored true.
     */
    fun getRefreshPickupDelayedCount(
        sharedPref: SharedPreferences
    ): Boolean {
        return sharedPref.getBoolean("refresh_pickup_delayed_count", false)
    }

    fun getRefreshDeliveryDelayedCount(
        sharedPref: SharedPreferences
    ): Boolean {
        return sharedPref.getBoolean("refresh_delivery_delayed_count", false)
    }

    fun getDefaultDimension(): Int {
        return AppUtilities.b(65)
    }

    fun getOrderType(order: OrderItem?): Constants.OrderType {
        // Hyperlocal takes precedence: a positive value from NumberParseUtils.f for the customer
        // latitude wins over the return flag. Otherwise a positive isReturn gives RETURN, since
        // the elvis binds before the comparison, as (isReturn ?: 0) > 0. A null isReturn counts as
        // 0, which gives FORWARD.
        val orderType = if (NumberParseUtils.f(order?.customerLatitude) > 0.0) {
            Constants.OrderType.HYPERLOCAL
        } else if (order?.isReturn ?: 0 > 0) {
            Constants.OrderType.RETURN
        } else {
            Constants.OrderType.FORWARD
        }
        return orderType
    }

    fun getDisplayStatus(
        orderStatus: String,
        statusCode: Int,
        isNewScheduleOrder: Boolean = false
    ): String {
        // 70 always shows "Pickup Scheduled", and 4 shows "Searching for a Rider" only for new
        // scheduled orders. Every other code keeps the status text passed in.
        return when (statusCode) {
            70 -> "Pickup Scheduled"
            4 -> if (isNewScheduleOrder) "Searching for a Rider" else orderStatus
            else -> orderStatus
        }
    }

    fun getSelectedStatusFilter(
        selectedStatusList: HashSet<Int>,
        isStatus: Boolean
    ): String {
        // With isStatus false, the literal "status" is returned whatever the set holds.
        val statusList = "status"
        var selectedArray = ""
        if (selectedStatusList.isNotEmpty()) {
            // Only the first element in the set's iteration order is tested for -1, and HashSet
            // order is not insertion order. If that element is not -1, the whole set is joined,
            // including any -1 found later. Example: {3, 5} gives "3,5" and {-1} gives "".
            for (selectedItem in selectedStatusList) {
                if (selectedItem != -1) {
                    selectedArray = selectedStatusList.joinToString(",")
                }
                break
            }
        }
        return if (isStatus) {
            selectedArray
        } else {
            statusList
        }
    }

    fun getSelectedOrderTags(
        selectedOrderTagList: HashSet<Int>,
        orderTagsList: ArrayList<ShipmentFilterItem>
    ): String {
        var orderTags = ""
        if (selectedOrderTagList.isNotEmpty()) {
            val selectedTags = arrayListOf<String?>()
            // Each selected value is an index into orderTagsList, and -1 is skipped wherever it
            // appears. An index outside the list throws IndexOutOfBoundsException, and a null name
            // is joined as "null". Example: {0, 2} over tags named A, B, C gives "A,C", in set
            // iteration order.
            for (item in selectedOrderTagList) {
                if (item != -1) {
                    selectedTags.add(orderTagsList[item].name)
                }
            }
            orderTags = selectedTags.joinToString(",")
        }
        return orderTags
    }

    fun getPaymentMethodFilter(selectedPaymentMethods: HashSet<Int>): String {
        var paymentMethod = ""
        // A -1 anywhere clears the filter. 1 maps to "cod" and 2 to "prepaid"; both together give
        // "", just as no selection does, and other values are ignored.
        if (selectedPaymentMethods.isNotEmpty() && !selectedPaymentMethods.contains(-1)) {
            if (selectedPaymentMethods.contains(1) && selectedPaymentMethods.contains(2)) {
                paymentMethod = ""
            } else if (selectedPaymentMethods.contains(1)) {
                paymentMethod = "cod"
            } else if (selectedPaymentMethods.contains(2)) {
                paymentMethod = "prepaid"
            }
        }
        return paymentMethod
    }

    fun getRtoStatusFilter(selectedRtoStatuses: java.util.HashSet<Int>): String {
        val rtoRisk = StringBuilder()
        // A -1 anywhere, or 1, 2 and 3 together, gives "". Otherwise 1 adds "high" and 3 adds
        // "low", with a comma only between them, while 2 adds nothing. Example: {1, 3} gives
        // "high,low" and {2, 3} gives "low".
        if (selectedRtoStatuses.isNotEmpty() && !selectedRtoStatuses.contains(-1)) {
            if (selectedRtoStatuses.contains(1) && selectedRtoStatuses.contains(2)
                && selectedRtoStatuses.contains(3)
            ) {

            } else {
                if (selectedRtoStatuses.contains(1)) {
                    if (rtoRisk.isNotBlank()) {
                        rtoRisk.append(",")
                    }
                    rtoRisk.append("high")
                }
                if (selectedRtoStatuses.contains(3)) {
                    if (rtoRisk.isNotBlank()) {
                        rtoRisk.append(",")
                    }
                    rtoRisk.append("low")
                }
            }
        }
        return rtoRisk.toString()
    }

    /**
     * Returns "1" when the set contains 1 and "" otherwise, including for an empty set; other
     * values, -1 included, are ignored.
     */
    fun getViewOnlySecuredFilter(selectedViewOnlySecuredShipments: HashSet<Int>): String {
        var viewOnlySecuredShipments = ""
        if (selectedViewOnlySecuredShipments.isNotEmpty()) {
            viewOnlySecuredShipments = if (selectedViewOnlySecuredShipments.contains(1)) {
                "1"
            } else {
                ""
            }
            return viewOnlySecuredShipments
        }
        return viewOnlySecuredShipments
    }

    fun getSelectedDateRange(
        selectedDatesList: HashSet<Int>,
        toFromDateList: ArrayList<String>,
        isFromDate: Boolean
    ): String {
        var requiredDate = ""
        var selectedArray = ""
        if (selectedDatesList.isNotEmpty()) {
            selectedArray = ""
            // Gated like the status filter: only the first element in iteration order is tested
            // for -1. When it passes and the list is non-empty, the from date is list[0] and the
            // to date is list[1], or list[0] again for a one-entry list. Example: ["a", "b"] gives
            // "a" when isFromDate is true and "b" otherwise.
            for (selectedItem in selectedDatesList) {
                if (selectedItem != -1) {
                    if (toFromDateList.isNotEmpty()) {
                        selectedArray = if (toFromDateList.size == 1) {
                            toFromDateList[0]
                        } else {
                            toFromDateList[1]
                        }.toString()
                        requiredDate = toFromDateList[0].toString()
                    }
                }
                break
            }
        }
        return if (isFromDate) {
            requiredDate
        } else {
            selectedArray
        }
    }

    /**
     * Uses the same first-element -1 gate and join as getSelectedStatusFilter, but without the
     * isStatus switch; joinSelectedChannels below does the same for channels.
     */
    fun joinSelectedCouriers(selectedCourierList: HashSet<Int>): String {
        var courierList = ""
        if (selectedCourierList.isNotEmpty()) {
            for (selectedItem in selectedCourierList) {
                if (selectedItem != -1) {
                    courierList = selectedCourierList.joinToString(",")
                }
                break
            }
        }
        return courierList
    }

    fun joinSelectedChannels(selectedChannelList: HashSet<Int>): String {
        var channelList = ""
        if (selectedChannelList.isNotEmpty()) {
            for (selectedItem in selectedChannelList) {
                if (selectedItem != -1) {
                    channelList = selectedChannelList.joinToString(",")
                }
                break
            }
        }
        return channelList
    }

    /**
     * @param list List of couriers
     * @return filteredList List of courier after restriction
     * */
    fun filterRestrictedCouriers(
        list: ArrayList<Courier>,
        sharedPreferencesHelper: SharedPreferences
    ): ArrayList<Courier> {
        // Drops couriers whose company id is on the restriction list, but only while
        // should_restrict is true, and moves recommended couriers to the front.
        val filteredList = arrayListOf<Courier>()
        val shouldRestrict = sharedPreferencesHelper.getBoolean(
            "should_restrict",
            false
        )

        val restrictedCouriers = sharedPreferencesHelper.getString(
            "restricted_couriers",
            ""
        )

        Log.i(
            "restrictedCouriers",
            "should restrict = $shouldRestrict, restrictedCouriers = $restrictedCouriers"
        )
        // Brackets are stripped only when both are present, each comma-separated part is trimmed,
        // and ids are compared as strings. Example: "[12, 45]" gives ["12", "45"], which removes
        // couriers with ids 12 and 45. An empty string yields a single empty entry.
        val restrictedCouriersList = restrictedCouriers
            ?.removeSurrounding("[", "]")
            ?.split(",")
            ?.map { it.trim() }

        for (courier in list) {
            if (shouldRestrict && restrictedCouriersList != null &&
                restrictedCouriersList.contains(courier.courierCompanyId.toString())
            ) {
                Log.i("restrictedCouriers", "removing : ${courier.courierCompanyId}")
                continue
            }

            // Each recommended courier is inserted at index 0, so recommended ones end up first,
            // in reverse of their input order. Example: A (recommended), B, C (recommended) gives
            // C, A, B.
            if (courier.isRecommended()) {
                filteredList.add(0, courier)
            } else {
                filteredList.add(courier)
            }
        }

        return filteredList
    }

    fun formatScheduledDate(scheduledDate: String): PickupDateOption? {
        // The input is parsed as day, full English month name, a literal apostrophe (written '' in
        // the pattern) and a two-digit year. On success, the first field is the date as yyyy-MM-dd
        // and the second is "Today", "Tomorrow" or the input unchanged. Any of the caught
        // exceptions leads to null.
        val inputFormat = SimpleDateFormat(
            "dd MMMM''yy",
            Locale.ENGLISH
        )
        var displayDate = scheduledDate

        try {
            // parse may stop before the end of the string, so trailing text is not a failure. The
            // !! below turns a null result into a NullPointerException, which is caught further
            // down.
            val date: Date? = inputFormat.parse(scheduledDate)
            val outputFormat = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.ENGLISH
            )
            val formattedDate = outputFormat.format(date!!)

            // today, tomorrow and the parsed date all use the default time zone of
            // Calendar.getInstance().
            val today = Calendar.getInstance()
            val tomorrow = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_MONTH, 1)
            }
            val selectedDate = Calendar.getInstance().apply {
                timeInMillis = date.time
            }

            // The year and day of year are compared, so only today's or tomorrow's actual date
            // reads "Today" or "Tomorrow".
            displayDate = when {
                today[Calendar.YEAR] == selectedDate[Calendar.YEAR] &&
                    today[Calendar.DAY_OF_YEAR] == selectedDate[Calendar.DAY_OF_YEAR] -> "Today"
                tomorrow[Calendar.YEAR] == selectedDate[Calendar.YEAR] &&
                    tomorrow[Calendar.DAY_OF_YEAR] == selectedDate[Calendar.DAY_OF_YEAR] -> "Tomorrow"
                else -> displayDate
            }

            return PickupDateOption(formattedDate.toString(), displayDate)
        } catch (e: ParseException) {
            e.ignoreException()
        } catch (e: NullPointerException) {
            e.ignoreException()
        } catch (e: IllegalArgumentException) {
            e.ignoreException()
        }

        return null
    }

    /** The status code of the unfiltered order list: no status name, so 0. */
    fun getDefaultStatusCode(): Int = getStatusCodeForName("")

    fun getStatusCodeForName(statusName: String): Int {
        // Both sides are lowercased with Locale.ROOT, so matching ignores case but not spaces or
        // underscores: "pickup scheduled" gives 4, while "Pickup-Scheduled" gives 0. The codes are
        // not contiguous (there is no 38 or 54, and "PICKUP BOOKED" is 70). Any unknown name,
        // including "", gives 0.
        return when (statusName.lowercase(Locale.ROOT)) {
            "New".lowercase(Locale.ROOT) -> 1
            "Invoiced".lowercase(Locale.ROOT) -> 2
            "Ready to Ship".lowercase(Locale.ROOT) -> 3
            "Pickup Scheduled".lowercase(Locale.ROOT) -> 4
            "Canceled".lowercase(Locale.ROOT) -> 5
            "Shipped".lowercase(Locale.ROOT) -> 6
            "Delivered".lowercase(Locale.ROOT) -> 7
            "Pickup Queue".lowercase(Locale.ROOT) -> 12
            "ePayment Failed".lowercase(Locale.ROOT) -> 8
            "Returned".lowercase(Locale.ROOT) -> 9
            "Unmapped".lowercase(Locale.ROOT) -> 10
            "Out Of Stock".lowercase(Locale.ROOT) -> 11

            "Pickup Rescheduled".lowercase(Locale.ROOT) -> 13
            "Pickup Error".lowercase(Locale.ROOT) -> 14
            "RTO Initiated".lowercase(Locale.ROOT) -> 15
            "RTO Delivered".lowercase(Locale.ROOT) -> 16
            "RTO IN TRANSIT".lowercase(Locale.ROOT) -> 55
            "RTO Acknowledged".lowercase(Locale.ROOT) -> 17
            "Cancellation Requested".lowercase(Locale.ROOT) -> 18
            "Out for Delivery".lowercase(Locale.ROOT) -> 19
            "In Transit".lowercase(Locale.ROOT) -> 20
            "Return Pending".lowercase(Locale.ROOT) -> 21
            "Return Initiated".lowercase(Locale.ROOT) -> 22
            "Return Pickup Queued".lowercase(Locale.ROOT) -> 23
            "Return Pickup Error".lowercase(Locale.ROOT) -> 24
            "Return In Transit".lowercase(Locale.ROOT) -> 25
            "Return Delivered".lowercase(Locale.ROOT) -> 26
            "Returned Cancelled".lowercase(Locale.ROOT) -> 27
            "Return Pickup Generated".lowercase(Locale.ROOT) -> 28
            "Return Cancellation Requested".lowercase(Locale.ROOT) -> 29
            "Return Pickup Cancelled".lowercase(Locale.ROOT) -> 30
            "Return Pickup Rescheduled".lowercase(Locale.ROOT) -> 31
            "Return Picked Up".lowercase(Locale.ROOT) -> 32
            "Lost".lowercase(Locale.ROOT) -> 33
            "Out For Pickup".lowercase(Locale.ROOT) -> 34
            "Pickup Exception".lowercase(Locale.ROOT) -> 35
            "Undelivered".lowercase(Locale.ROOT) -> 36
            "Delivery Delayed".lowercase(Locale.ROOT) -> 37
            "DESTROYED".lowercase(Locale.ROOT) -> 39
            "DAMAGED".lowercase(Locale.ROOT) -> 40
            "FULFILLED".lowercase(Locale.ROOT) -> 41
            "ARCHIVED".lowercase(Locale.ROOT) -> 42
            "REACHED AT DESTINATION HUB".lowercase(Locale.ROOT) -> 43
            "MISROUTED".lowercase(Locale.ROOT) -> 44
            "RTO_OFD".lowercase(Locale.ROOT) -> 45
            "RTO_NDR".lowercase(Locale.ROOT) -> 46
            "RETURN OUT FOR PICKUP".lowercase(Locale.ROOT) -> 47
            "RETURN OUT FOR DELIVERY".lowercase(Locale.ROOT) -> 48
            "RETURN PICKUP EXCEPTION".lowercase(Locale.ROOT) -> 49
            "RETURN UNDELIVERED".lowercase(Locale.ROOT) -> 50
            "PICKED UP".lowercase(Locale.ROOT) -> 51
            "SELF FULFILLED".lowercase(Locale.ROOT) -> 52
            "DISPOSED OFF".lowercase(Locale.ROOT) -> 53
            "PICKUP BOOKED".lowercase(Locale.ROOT) -> 70

            else -> {
                0
            }
        }
    }

    fun isRtoStatus(orderStatus: Int): Boolean {
        // True only for 15, 16, 17, 45, 46 and 55, the codes getStatusCodeForName gives to the RTO
        // names.
        return listOf(15, 16, 55, 17, 45, 46).contains(orderStatus)
    }

    fun logCustomerSelectionEvent(
        context: Context?,
        flow: String,
        customerType: String
    ) {
        // The same event is sent to three sinks with matching keys. A null context, or an
        // application that is not CyleZo, sends nothing.
        val branchProperty = object : HashMap<String, String>() {
            init {
                put("flow", flow)
                put("customer_type", customerType)
            }
        }
        (context?.applicationContext as CyleZo?)?.trackCustomEvent(
            "customer_selection",
            branchProperty
        )

        // trackCustomEvent takes the String-valued map, while the other two calls get the same
        // keys as an Any? map and as a Bundle.
        val properties = HashMap<String, Any?>()
        properties["flow"] = flow
        properties["customer_type"] = customerType
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
            "customer_selection",
            properties
        )

        val firebaseParams = Bundle().apply {
            putString("flow", flow)
            putString("customer_type", customerType)
        }
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
            "customer_selection",
            firebaseParams
        )
    }

    fun logEditCustomerEvent(
        context: Context?,
        type: String,
        screen: String
    ) {
        // Sends edit_customer with type and screen to the same three calls as
        // logCustomerSelectionEvent, in the same order.
        val branchProperty = object : HashMap<String, String>() {
            init {
                put("type", type)
                put("screen", screen)
            }
        }
        (context?.applicationContext as CyleZo?)?.trackCustomEvent(
            "edit_customer",
            branchProperty
        )

        val properties = HashMap<String, Any?>()
        properties["type"] = type
        properties["screen"] = screen
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
            "edit_customer",
            properties
        )

        val firebaseParams = Bundle().apply {
            putString("type", type)
            putString("screen", screen)
        }
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
            "edit_customer",
            firebaseParams
        )
    }

    fun showLogAddResellerNameBranchEvent(
        context: Context?,
        orderType: String
    ) {
        // Unlike the customer events, this goes only to trackEventWithProperties and
        // logFirebaseEvent.
        val properties = HashMap<String, Any?>()
        properties["order_type"] = orderType
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
            "add_reseller_name",
            properties
        )

        val firebaseParams = Bundle().apply {
            putString("order_type", orderType)
        }
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
            "add_reseller_name",
            firebaseParams
        )
    }

    fun showLogVerifyOrderBranchEvent(
        context: Context?,
        orderId: Long?,
        orderType: String
    ) {
        // Goes to two calls only, and a null orderId is sent as "null".
        val properties = HashMap<String, Any?>()
        properties["order_id"] = orderId.toString()
        properties["order_type"] = orderType
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
            "clicked_on_verify_order",
            properties
        )

        val firebaseParams = Bundle().apply {
            putString("order_id", orderId.toString())
            putString("order_type", orderType)
        }
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
            "clicked_on_verify_order",
            firebaseParams
        )
    }

    fun showLogPodEscalationBranchEvent(
        context: Context?,
        reason: String,
        isUpload: Boolean,
        success: Boolean
    ) {
        // The two booleans are sent as "yes" or "no" to both calls.
        val properties = HashMap<String, Any?>()
        properties["reason"] = reason
        properties["image_upload"] = if (isUpload) "yes" else "no"
        properties["success"] = if (success) "yes" else "no"
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
            "clicked_on_pod_escalation",
            properties
        )

        val firebaseParams = Bundle().apply {
            putString("reason", reason)
            putString("image_upload", if (isUpload) "yes" else "no")
            putString("success", if (success) "yes" else "no")
        }
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
            "clicked_on_pod_escalation",
            firebaseParams
        )
    }

    fun logInAppRatingShownEvent(context: Context?, ratingAttempt: Int) {
        // The attempt number is sent as a string, under the recharge_attempt key, to all three
        // calls. checkAndShowRatingDialog calls this just before InAppRatingHelper.f.
        val branchProperty = object : HashMap<String, String>() {
            init {
                put("recharge_attempt", ratingAttempt.toString())
            }
        }
        (context?.applicationContext as CyleZo?)?.trackCustomEvent(
            "inapp_rating_shown",
            branchProperty
        )

        val properties = HashMap<String, Any?>()
        properties["recharge_attempt"] = ratingAttempt.toString()
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
            "inapp_rating_shown",
            properties
        )

        val firebaseParams = Bundle().apply {
            putString("recharge_attempt", ratingAttempt.toString())
        }
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
            "inapp_rating_shown",
            firebaseParams
        )
    }

    // The same filters and events under the names the list screens call them by.

    fun getStatusFilter(selectedStatusList: HashSet<Int>, isStatus: Boolean): String =
        getSelectedStatusFilter(selectedStatusList, isStatus)

    fun getDateFilter(selectedDatesList: HashSet<Int>, toFromDateList: ArrayList<String>, isFromDate: Boolean): String =
        getSelectedDateRange(selectedDatesList, toFromDateList, isFromDate)

    fun getCourierFilter(selectedCourierList: HashSet<Int>): String = joinSelectedCouriers(selectedCourierList)

    fun getChannelFilter(selectedChannelList: HashSet<Int>): String = joinSelectedChannels(selectedChannelList)

    /**
     * getTagFilter and getOrderTagFilter delegate to the same function, as do both view-only
     * aliases, so changing a target changes every alias that points at it.
     */
    fun getTagFilter(selectedOrderTagList: HashSet<Int>, orderTagsList: ArrayList<ShipmentFilterItem>): String =
        getSelectedOrderTags(selectedOrderTagList, orderTagsList)

    fun getOrderTagFilter(selectedOrderTagList: HashSet<Int>, orderTagsList: ArrayList<ShipmentFilterItem>): String =
        getSelectedOrderTags(selectedOrderTagList, orderTagsList)

    fun getPaymentFilter(selectedPaymentMethods: HashSet<Int>): String = getPaymentMethodFilter(selectedPaymentMethods)

    fun getViewOnlySelectedFilter(selected: HashSet<Int>): String = getViewOnlySecuredFilter(selected)

    fun getViewOnlySelectedShipmentsFilter(selected: HashSet<Int>): String = getViewOnlySecuredFilter(selected)

    fun resolveDisplayStatus(orderStatus: String, statusCode: Int, isNewScheduleOrder: Boolean = false): String =
        getDisplayStatus(orderStatus, statusCode, isNewScheduleOrder)

    fun logEditCustomer(context: Context?, type: String, screen: String) = logEditCustomerEvent(context, type, screen)

    fun logPodEscalation(context: Context?, reason: String, isUpload: Boolean, success: Boolean) =
        showLogPodEscalationBranchEvent(context, reason, isUpload, success)

    fun logInAppRatingShown(context: Context?, ratingAttempt: Int) = logInAppRatingShownEvent(context, ratingAttempt)

    /**
     * Leaving the order flow: logs how long the success screen was shown (from startTimeMillis, in
     * seconds, with the seller's company id) and then runs onExit.
     */
    fun onOrderFlowExit(context: Context?, sharedPreferences: SharedPreferences, startTimeMillis: Long, onExit: () -> Unit) {
        logBundleEvent(context, Bundle().apply {
            // Integer division truncates, so 2999 ms logs 2. The company id falls back to "" when
            // unset, and the log call runs before onExit.
            putLong("duration_seconds", (System.currentTimeMillis() - startTimeMillis) / 1000)
            putString("company_id", sharedPreferences.getString("user_company_id", ""))
        }, "order_flow_exit")
        onExit()
    }
}
