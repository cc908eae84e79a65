package com.cylezo.cylezo.revamp.utility

import android.content.Context
import android.os.Bundle
import com.cylezo.cylezo.CyleZo

object PickupAddressHelper {

    /**
     * Logs the event when the user visits pickup address activity
     * @param context Application or Activity context for analytics
     * @param activity Name of the activity visited
     */
    fun logPickupAddressActivityEvent(context: Context?, activity: String) {
        // If context is null or has no application context, every call below is skipped silently.
        // A non-null application context that is not CyleZo makes the cast throw.
        val analytic = hashMapOf<String, Any>(
            "activity" to activity,
            "screen_name" to "detail_page",
        )
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
            "pickup_address_activity", analytic
        )
        // The Bundle repeats the map's keys and values so the Firebase event matches the one sent
        // through trackEventWithProperties.
        val bundleAnalytic = Bundle().apply {
            putString("activity", activity)
            putString("screen_name", "detail_page")
        }
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
            "pickup_address_activity",
            bundleAnalytic
        )
    }

    /**
     * Logs the event when the user saves/updates pickup address
     * @param context Application or Activity context for analytics
     * @param isAdd Flag whether the address is added newly else updated (true: added false: updated)
     * @param isSaved Flag whether the address was saved successfully/updated
     * @param errMsg Error message in case if the API failed to save/update the address
     * @param alternateNumber Alternate number of the address; decides whether an alternate number edit is reported
     */
    fun logPickupAddressAddEditEvent(
        context: Context?,
        isAdd: Boolean,
        isSaved: Boolean,
        errMsg: String = "",
        alternateNumber: String? = ""
    ) {
        // The Branch map adds alternate_number_edit only for edits, yet trackCustomEvent is called
        // only when isAdd is true, so that key is built but never sent here.
        val branchProperty = object : HashMap<String, String>() {
            init {
                put("saved_successfully", isSaved.toString())
                put("error", errMsg)
                if (!isAdd) {
                    put("alternate_number_edit", if (alternateNumber?.isEmpty() == false) "yes" else "no")
                }
            }
        }
        // Branch receives only add events; an edit sends nothing to trackCustomEvent.
        if (isAdd) {
            (context?.applicationContext as CyleZo?)?.trackCustomEvent(
                "add_pickup_address",
                branchProperty
            )
        }

        // isSaved is sent as the string "true" or "false", while the RTO events use "yes" or "no".
        val analytic = HashMap<String, Any>().apply {
            put("saved_successfully",isSaved.toString())
            put("error",errMsg)
        }
        if (isAdd) {
            (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
                "add_pickup_address", analytic
            )
        } else{
            // Edit events carry alternate_number_edit: "yes" when alternateNumber is non-empty,
            // "no" when it is empty or null. Example: "98xxxx" gives "yes", null gives "no".
            analytic["alternate_number_edit"] = if (alternateNumber?.isEmpty() == false) "yes" else "no"
            (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
                "edit_pickup_address", analytic
            )
        }
        val bundleAnalytic = Bundle().apply {
            putString("saved_successfully",isSaved.toString())
            putString("error",errMsg)
        }
        // An add goes to Firebase as "add_pickup_address", the same event name the other sinks use.
        if (isAdd) {
            (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
                "add_pickup_address",
                bundleAnalytic
            )
        } else{
            // The Firebase edit bundle mirrors the edit map, so both sinks report the same
            // alternate_number_edit value.
            bundleAnalytic.putString("alternate_number_edit",if (alternateNumber?.isEmpty() == false) "yes" else "no")
            (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
                "edit_pickup_address",
                bundleAnalytic
            )
        }
    }

    /**
     * Logs the event when the user searches for an address by keyword
     * @param context Application or Activity context for analytics
     * @param keyword Keyword being searched by the user
     * @param screenName Screen on which the user was present
     * @param successAttempt Value reported as the search's success attempt
     */
    fun logLocationSearchEvent(context: Context?, keyword: String,screenName: String, successAttempt: Int) {
        // successAttempt is sent as a string, for example 3 becomes "3", so both sinks get the
        // same text type.
        val analytic = hashMapOf<String, Any>(
            "keyword" to keyword,
            "screen" to screenName,
            "success_attempt" to successAttempt.toString()
        )
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
            "location_search", analytic
        )
        val bundleAnalytic = Bundle().apply {
            putString("keyword" , keyword)
            putString("screen" , screenName)
            putString("success_attempt" , successAttempt.toString())
        }
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
            "location_search",
            bundleAnalytic
        )
    }

    /**
     * Logs the event selecting existing address
     * @param context Application or Activity context for analytics
     * @param selectedAddress Address selected by the user
     * @param screenName Indicate the screen on which the analytic is called from
     */
    fun logExistingAddressEvent(context: Context?, selectedAddress:String,screenName:String) {
        val analytic = hashMapOf<String, Any>(
            "selection" to selectedAddress,
            "screen_name" to screenName
        )
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
            "existing_address", analytic
        )
        val bundleAnalytic = Bundle().apply {
            putString("selection" , selectedAddress)
            putString("screen_name" , screenName)
        }
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
            "existing_address",
            bundleAnalytic
        )
        // This is the only helper besides the RTO ones that sends to all three sinks: properties,
        // Firebase and custom event.
        val branchProperty = object : HashMap<String, String>() {
            init {
                put("selection", selectedAddress)
                put("screen_name", screenName)
            }
        }
        (context?.applicationContext as CyleZo?)?.trackCustomEvent(
            "existing_address",
            branchProperty
        )
    }

    /**
     * Logs the event when the user saves a new RTO address
     * @param context Application or Activity context for analytics
     * @param saved Flag to indicate whether the RTO address was saved successfully or not
     */
    fun logNewRtoAddressEvent(context: Context?, saved:Boolean) {
        // saved is mapped to "yes" or "no" the same way in all three payloads; keep them in step
        // when changing it.
        val analytic = hashMapOf<String, Any>(
            "saved_successfully" to if (saved) "yes" else "no"
        )
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
            "new_rto_address", analytic
        )
        val bundleAnalytic = Bundle().apply {
            putString("saved_successfully" , if (saved) "yes" else "no")
        }
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
            "new_rto_address",
            bundleAnalytic
        )
        val branchProperty = object : HashMap<String, String>() {
            init {
                put("saved_successfully", if (saved) "yes" else "no")
            }
        }
        (context?.applicationContext as CyleZo?)?.trackCustomEvent(
            "new_rto_address",
            branchProperty
        )
    }

    /**
     * Logs the event when the user chooses a different RTO address
     * @param context Application or Activity context for analytics
     * @param activity Name of the current activity
     * @param screenName Screen on which the user was present
     */
    fun logDifferentRtoAddressEvent(context: Context?,activity:String, screenName:String) {
        // Event name and keys are identical across all three sinks; rename them together.
        val analytic = hashMapOf<String, Any>(
            "activity" to activity,
            "screen_name" to screenName
        )
        (context?.applicationContext as CyleZo?)?.trackEventWithProperties(
            "different_rto_address", analytic
        )
        val bundleAnalytic = Bundle().apply {
            putString("activity" , activity)
            putString("screen_name" , screenName)
        }
        (context?.applicationContext as CyleZo?)?.logFirebaseEvent(
            "different_rto_address",
            bundleAnalytic
        )
        val branchProperty = object : HashMap<String, String>() {
            init {
                put("activity", activity)
                put("screen_name", screenName)
            }
        }
        (context?.applicationContext as CyleZo?)?.trackCustomEvent(
            "different_rto_address",
            branchProperty
        )
    }
}
