/*
 * Builds a chat-style NDR escalation timeline from a response body. The timeline mixes day headers
 * ("Today", "Yesterday" or a "dd MMM yyyy" day string), NDR status messages, escalation history
 * entries and caller-supplied call records, ordered by time, then ends with a prompt and an action
 * button chosen from the response flags. parser reads the first element of "data" and walks the
 * "historyNEW" groups "1" to "3" in order. It turns each entry into an NDRHistory through
 * parseNdrHistory and merges in CallStatus items, setting their included flag on some paths so
 * later checks can skip calls already placed. The top-level helpers pick proof links and build the
 * trailing MessageData and Action items, each stamped with the current device time.
 */
package com.cylezo.cylezo.api.response.ndrescalation

import android.util.Log
import com.microsoft.clarity.ho.BaseResponseParser as BaseParser
import okhttp3.ResponseBody
import com.cylezo.cylezo.adapter.PickupEscalationChatAdapter
import com.cylezo.cylezo.api.response.pickupEscalation.ActionTypes
import com.cylezo.cylezo.api.response.pickupEscalation.MessageData
import com.cylezo.cylezo.api.response.pickupEscalation.MessageType
import com.cylezo.cylezo.revamp.utility.ignoreThrowable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import com.cylezo.cylezo.api.response.pickupEscalation.Action
import java.net.URLConnection

/**
 * Parser plugged into BaseParser. The constructor keeps callHistory as a public var, but parser
 * reads its calls from the callStatusList argument.
 */
class NDREscalationHistory(var callHistory: ArrayList<Any?>) : BaseParser() {
    /**
     * Always returns an NDRData. It holds defaults when responseObject is not a ResponseBody or
     * has no "data" array, and it is partly filled when something throws midway. Each
     * callStatusList element is cast to CallStatus. toList copies the list but not the CallStatus
     * objects, so included flags set here stay on the caller's objects.
     */
    override fun parser(responseObject: Any?, callStatusList: ArrayList<Any>?): Any? {
        val ndrRedResponseData = NDRData()
        if (responseObject is ResponseBody) {
            try {
                val data: JSONArray? =
                    JSONObject(responseObject.string()).optJSONArray("data")
                if (data != null) {
                    val copyCallStatusList = callStatusList?.toList()
                    // Only the first element of "data" is used. If the array is empty this is
                    // null, the next call throws, and the catch returns the default NDRData.
                    val jasonObj = data.optJSONObject(0)
                    // The opt getters return 0, "" or false for a missing key, so absent fields
                    // don't throw here.
                    ndrRedResponseData.id = jasonObj.optLong("id")
                    ndrRedResponseData.channelId = jasonObj.optString("channel_id")
                    ndrRedResponseData.action = jasonObj.optString("action")
                    ndrRedResponseData.shipmentId = jasonObj.optString("shipment_id")
                    ndrRedResponseData.channelName = jasonObj.optString("channel_name")
                    ndrRedResponseData.customerName = jasonObj.optString("customer_name")
                    ndrRedResponseData.customerEmail = jasonObj.optString("customer_email")
                    ndrRedResponseData.customerAddress = jasonObj.optString("customer_address")
                    ndrRedResponseData.customerAddress2 = jasonObj.optString("customer_address_2")
                    ndrRedResponseData.customerCity = jasonObj.optString("customer_city")
                    ndrRedResponseData.customerState = jasonObj.optString("customer_state")
                    ndrRedResponseData.customerPincode = jasonObj.optString("customer_pincode")
                    ndrRedResponseData.customerPhone = jasonObj.optString("customer_phone")
                    ndrRedResponseData.status = jasonObj.optString("status")
                    ndrRedResponseData.courier = jasonObj.optString("courier")
                    ndrRedResponseData.escalationProofGiven =
                        jasonObj.optBoolean("is_escalation_proof_given")
                    ndrRedResponseData.reEscalationBtn = jasonObj.optBoolean("rescalation_btn")
                    ndrRedResponseData.escalationBtnShow = jasonObj.optBoolean("escalation_btn")
                    ndrRedResponseData.ndrMapCode = jasonObj.optString("ndr_map_code")
                    ndrRedResponseData.currentEscalationCount =
                        jasonObj.optInt("current_escalation_count")
                    ndrRedResponseData.reason = jasonObj.optString("reason")
                    // Null when the key is absent, unlike the empty string optString would give.
                    // This value is passed to every Action built at the end.
                    ndrRedResponseData.escalationStatus =
                        if (jasonObj.has("escalation_status")) jasonObj.optString("escalation_status") else null
                    // A missing shipping_address object leaves both address fields as "".
                    val jsonObjectAddress: JSONObject? = jasonObj.optJSONObject("shipping_address")
                    ndrRedResponseData.shippingMethod.address =
                        jsonObjectAddress?.optString("address") ?: ""
                    ndrRedResponseData.shippingMethod.address2 =
                        jsonObjectAddress?.optString("address_2") ?: ""
                    // Object whose keys "1", "2" and "3" hold arrays of history entries. A missing
                    // object or key gives a null array, and the inner loop then runs zero times
                    // for that group.
                    val historyNEW: JSONObject? = jasonObj.optJSONObject("historyNEW")
                    // Day string of the last header written. It is shared across all three groups,
                    // so items on the same day as the previous header get no new one. It starts
                    // empty, so the first eligible day always gets a header.
                    var lastEscalationDateFormatted = ""

                    // i runs 1, 2, 3. Group 1 gets customer contact fields on its first message,
                    // and i + 1 is used to look ahead to the next group's first entry.
                    for (i in 1 until 4) {
                        val jsoaArrayHistory: JSONArray? =
                            historyNEW?.optJSONArray(i.toString())


                        // Full-timestamp pattern used for entry dates and for the record's
                        // created_at.
                        val simpleDateFormat =
                            SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH)
                        for (jsonPos in 0 until (jsoaArrayHistory?.length() ?: 0)) {
                            // getJSONObject throws if an element is not an object, and the outer
                            // catch then ends the whole parse.
                            val jsoObjectData: JSONObject? = jsoaArrayHistory?.getJSONObject(jsonPos)

                            if (jsoObjectData == null) {

                                continue
                            }

                            // Day-only pattern. Formatting with it drops the time, so two equal
                            // strings mean the same calendar day.
                            val newDateFormat =
                                SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                            var newDate: Date? = null
                            // The entry time comes from "date". It falls back to "escalation_date"
                            // when "date" fails to parse, which includes a missing key because
                            // optString gives "". If the fallback also fails, that exception
                            // escapes onFailure and the outer catch stops the parse.
                            kotlin.runCatching {
                                newDate =
                                    simpleDateFormat.parse(jsoObjectData.optString("date"))
                            }.onFailure {
                                newDate =
                                    simpleDateFormat.parse(jsoObjectData.optString("escalation_date"))
                            }

                            val createdAtDate: Date?
                            val jsonCreatedAt = jasonObj.optString("created_at")
                            // created_at is parsed again for every entry. If it is missing or in
                            // another pattern, this throws, and the remaining history is not
                            // built.
                            createdAtDate =
                                simpleDateFormat.parse(jsonCreatedAt)
                            // Creation day of the record. Every header check below requires the
                            // day to differ from this one, so no header is ever written for the
                            // creation day.
                            val formatCreatedAt: String = newDateFormat.format(createdAtDate)
                            // Non-null here, because parse either returns a Date or throws before
                            // this point.
                            val currentDateFormat = newDateFormat.format(newDate!!)

                            // The format-then-parse round trip gives midnight of the entry's day.
                            // This is the starting lower bound that calls must come after. Later
                            // branches move it to a call's time or to the entry's time.
                            var currentDate: Date? = newDateFormat.parse(currentDateFormat)



                            // Parsed separately from newDate. Its dateTime can differ from newDate
                            // or be unset; see parseNdrHistory.
                            val ndrHistoryItem = parseNdrHistory(jsoObjectData)
                            // The first entry of each group is shown as an NDR_STATUS MessageData
                            // built from it. Later entries are added as the NDRHistory objects
                            // themselves.
                            if (jsonPos == 0) {

                                // Header rule used in every branch: write a header only when the
                                // day differs from the last header and is not the creation day.
                                // Example: last header is day X and the entry is also on day X, so
                                // no header. For an entry on day Y that is not the creation day, a
                                // header is added and Y becomes the last header.
                                if (lastEscalationDateFormatted != currentDateFormat && formatCreatedAt != currentDateFormat) {
                                    lastEscalationDateFormatted = currentDateFormat
                                    // Today and yesterday come from the device clock at parse
                                    // time, so the same response can get different labels on
                                    // different days. Calendar.add with -1 on DAY_OF_YEAR rolls
                                    // back across month and year boundaries.
                                    val calendarToday = Calendar.getInstance()
                                    val today = calendarToday.time
                                    val todayFormatted = newDateFormat.format(today)
                                    calendarToday.add(
                                        Calendar.DAY_OF_YEAR,
                                        -1
                                    )
                                    val yesterday: Date = calendarToday.time
                                    val yesterdayFormatted: String =
                                        newDateFormat.format(yesterday)

                                    // Labels are checked in order: today, then yesterday,
                                    // otherwise the day string itself.
                                    if (todayFormatted == currentDateFormat) {
                                        ndrRedResponseData.history.add("Today")
                                    } else {
                                        if (yesterdayFormatted == currentDateFormat) {
                                            ndrRedResponseData.history.add("Yesterday")
                                        } else {
                                            ndrRedResponseData.history.add(
                                                currentDateFormat
                                            )
                                        }
                                    }
                                }
                                //add first escalation
                                val firstNdrMessage = MessageData().apply {
                                    this.actionBy = PickupEscalationChatAdapter.ACTOR_NAMES.brandName
                                    this.messageType = MessageType.NDR_STATUS.name
                                    // The entry's remarks, source and action_by are read straight
                                    // from the JSON, while the status and time come from the
                                    // parsed NDRHistory.
                                    this.ndrReason = jsoObjectData.optString("remarks")
                                    this.escalationStatus = ndrHistoryItem.action
                                    this.courierNDR = ndrRedResponseData.courier
                                    this.source = jsoObjectData.optString("source")
                                    this.deliveryInstructionBy = jsoObjectData.optString("action_by")
                                    // The "h:mm a" time from parseNdrHistory. It keeps
                                    // NDRHistory's default when that parse did not set a time.
                                    this.formattedTime = ndrHistoryItem.date
                                    // Only in group 1 is escalationStatus replaced by the
                                    // record-level "status", and the customer name, email and
                                    // phone attached.
                                    if (i == 1) {
                                        this.escalationStatus = jasonObj.optString("status")
                                        this.customerEmail =
                                            jasonObj.optString("customer_email")
                                        this.customerPHone =
                                            jasonObj.optString("customer_phone")
                                        this.customerName =
                                            jasonObj.optString("customer_name")
                                    }

                                }

                                // The message is added after its day header, if one was written.
                                ndrRedResponseData.history.add(firstNdrMessage)
                                // Runs when the first entry is also the last one, meaning a
                                // one-entry group. Calls after it are placed here. Groups with
                                // more entries place their trailing calls in the tail pass of the
                                // other branch.
                                if (jsonPos == (jsoaArrayHistory?.length() ?: 0) - 1) {
                                    // direct compare and add for last entry for every history

                                    for (callStatusItem in (copyCallStatusList
                                        ?: listOf())) {
                                        // Each element must be a CallStatus. Any other type
                                        // throws, and the outer catch ends the parse.
                                        val itemPos = callStatusItem as CallStatus

                                        // Timestamp of the next group's first entry, used as an
                                        // upper bound. It stays null when the next group is
                                        // missing or empty, or when its first entry has no parsed
                                        // time.
                                        var escalationAfterDate: Date? = null
                                        // The same array is looked up again on each check. A
                                        // missing or empty next group means there is no upper
                                        // bound.
                                        if (historyNEW?.optJSONArray(
                                                (i + 1).toString()
                                            ) != null && historyNEW.optJSONArray((i + 1).toString())!!.length() > 0
                                        ) {
                                            val objectNDREscalationAfterHistoryItem =
                                                historyNEW.optJSONArray((i + 1).toString())?.optJSONObject(
                                                    0
                                                )


                                            // Uses parseNdrHistory for the look-ahead so it uses
                                            // the same time as that entry will have when its own
                                            // group is processed.
                                            escalationAfterDate =
                                                objectNDREscalationAfterHistoryItem?.let { jsonObjectEscalationAfterHistory ->
                                                    parseNdrHistory(
                                                        jsonObjectEscalationAfterHistory
                                                    ).dateTime
                                                }
                                        }

                                        // if call after current history && not included yet
                                        if (itemPos.date?.after(ndrHistoryItem.dateTime) == true && !itemPos.included) {
                                            // With no next group, every not-yet-included call
                                            // later than this entry is appended, with headers as
                                            // needed. Neither sub-branch here changes included.
                                            if (escalationAfterDate == null) {
                                                // escalation after null, add all
                                                val tempDateFromatted =
                                                    newDateFormat.format(itemPos.date)

                                                // Headers for calls follow the same rule as for
                                                // entries. The call's own day is compared with the
                                                // last header and with the creation day.
                                                if (lastEscalationDateFormatted != tempDateFromatted && formatCreatedAt != tempDateFromatted) {
                                                    lastEscalationDateFormatted = tempDateFromatted
                                                    val calendarToday = Calendar.getInstance()
                                                    val today = calendarToday.time
                                                    val todayFormatted = newDateFormat.format(today)
                                                    calendarToday.add(
                                                        Calendar.DAY_OF_YEAR,
                                                        -1
                                                    )
                                                    val yesterday: Date = calendarToday.time
                                                    val yesterdayFormatted: String =
                                                        newDateFormat.format(yesterday)

                                                    if (todayFormatted == tempDateFromatted) {
                                                        ndrRedResponseData.history.add("Today")
                                                    } else {
                                                        if (yesterdayFormatted == tempDateFromatted) {
                                                            ndrRedResponseData.history.add("Yesterday")
                                                        } else {
                                                            ndrRedResponseData.history.add(
                                                                tempDateFromatted
                                                            )
                                                        }
                                                    }
                                                }

                                                // The call goes right after its header, or after the
                                                // status message if no header was needed.
                                                ndrRedResponseData.history.add(itemPos)
                                            } else {
                                                // only calls before the next escalation
                                                if (itemPos.date?.before(escalationAfterDate) == true && itemPos.date?.after(
                                                        ndrHistoryItem.dateTime
                                                    ) == true && !itemPos.included
                                                ) {
                                                    // Only calls strictly between this entry and the
                                                    // next group's first entry reach here. Example:
                                                    // entry at 10:00 and next group at 12:00 on the same
                                                    // day. A call at 11:00 is added here, and a call at
                                                    // 13:00 is not.
                                                    val tempDateFromatted =
                                                        newDateFormat.format(itemPos.date)

                                                    // Same header rule, applied to the call's day.
                                                    if (lastEscalationDateFormatted != tempDateFromatted && formatCreatedAt != tempDateFromatted) {
                                                        lastEscalationDateFormatted =
                                                            tempDateFromatted
                                                        val calendarToday =
                                                            Calendar.getInstance()
                                                        val today = calendarToday.time
                                                        val todayFormatted =
                                                            newDateFormat.format(today)
                                                        calendarToday.add(
                                                            Calendar.DAY_OF_YEAR,
                                                            -1
                                                        )
                                                        val yesterday: Date = calendarToday.time
                                                        val yesterdayFormatted: String =
                                                            newDateFormat.format(yesterday)

                                                        if (todayFormatted == tempDateFromatted) {
                                                            ndrRedResponseData.history.add("Today")
                                                        } else {
                                                            if (yesterdayFormatted == tempDateFromatted) {
                                                                ndrRedResponseData.history.add("Yesterday")
                                                            } else {
                                                                ndrRedResponseData.history.add(
                                                                    tempDateFromatted
                                                                )
                                                            }
                                                        }
                                                    }

                                                    // Added under its header. Later calls are compared
                                                    // against the updated last-header day.
                                                    ndrRedResponseData.history.add(itemPos)
                                                }
                                            }
                                        }
                                    }
                                }


                            } else {
                                // if call before date && after Last Escalation date
                                if (copyCallStatusList != null && copyCallStatusList.isNotEmpty()) {
                                    // For entries after the first, walks calls in list order. It
                                    // adds those falling after currentDate and before this entry's
                                    // time. It stops at the first call that fits neither that
                                    // window nor an exact time match, and writes this entry's day
                                    // header at that point. Calls after that call in the list are
                                    // left for the tail pass.
                                    ticketHistory@ for (callStatusItem in copyCallStatusList) {
                                        val itemPos = callStatusItem as CallStatus
                                        // A null entry time skips every call, so this loop then
                                        // adds nothing and writes no header.
                                        if (ndrHistoryItem.dateTime == null) {
                                            continue@ticketHistory
                                        }

                                        // The window is after currentDate and before the entry
                                        // time. Example: entry at 14:00 and currentDate at
                                        // midnight of the same day. A call at 09:00 that day is
                                        // added before the entry.
                                        if (ndrHistoryItem.dateTime != null && itemPos.date?.before(
                                                ndrHistoryItem.dateTime
                                            ) == true && itemPos.date?.after(currentDate) == true
                                        ) {
                                            // A call that was already included is not added again,
                                            // but it still counts as in the window, so the loop
                                            // goes on.
                                            if (!itemPos.included) {
                                                val tempDateFromatted =
                                                    newDateFormat.format(itemPos.date)


                                                // A day header is added only when the call's day
                                                // differs from the last header. The call itself is
                                                // always added and marked included.
                                                if (lastEscalationDateFormatted != tempDateFromatted) {
                                                    if (lastEscalationDateFormatted != tempDateFromatted && formatCreatedAt != tempDateFromatted) {
                                                        // currentDate moves up to this call only when a
                                                        // header is written. Later calls must then come
                                                        // after this call to stay in the window.
                                                        currentDate = itemPos.date

                                                        lastEscalationDateFormatted =
                                                            tempDateFromatted
                                                        val calendarToday =
                                                            Calendar.getInstance()
                                                        val today = calendarToday.time
                                                        val todayFormatted =
                                                            newDateFormat.format(today)
                                                        calendarToday.add(
                                                            Calendar.DAY_OF_YEAR,
                                                            -1
                                                        )
                                                        val yesterday: Date = calendarToday.time
                                                        val yesterdayFormatted: String =
                                                            newDateFormat.format(yesterday)

                                                        if (todayFormatted == tempDateFromatted) {
                                                            ndrRedResponseData.history.add("Today")
                                                        } else {
                                                            if (yesterdayFormatted == tempDateFromatted) {
                                                                ndrRedResponseData.history.add("Yesterday")
                                                            } else {
                                                                ndrRedResponseData.history.add(
                                                                    tempDateFromatted
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                                // The call is placed before the entry it precedes.
                                                ndrRedResponseData.history.add(itemPos)
                                                // Marking it included stops the tail pass and later
                                                // groups from adding it again.
                                                itemPos.included = true


                                            }
                                            continue@ticketHistory
                                        }
                                        // By precedence this reads as (same time as the entry) or
                                        // (same time as currentDate). Such a call is added once,
                                        // with no header.
                                        if (ndrHistoryItem.dateTime != null && itemPos.date?.equals(
                                                ndrHistoryItem.dateTime
                                            ) == true || itemPos.date?.equals(currentDate) == true
                                        ) {
                                            // Already-included calls are skipped here too, and the
                                            // loop continues to the next call.
                                            if (!itemPos.included) {
                                                ndrRedResponseData.history.add(itemPos)
                                                itemPos.included = true
                                            }
                                            continue@ticketHistory
                                        }
                                        // Reached by the first call that is neither in the window
                                        // nor an exact match. It is later than the entry, earlier
                                        // than currentDate, or has no date. The header written
                                        // uses the entry's day, not the call's.
                                        if (itemPos.date?.after(ndrHistoryItem.dateTime) == true) {
                                            val tempDateFromatted =
                                                newDateFormat.format(ndrHistoryItem.dateTime)

                                            if (lastEscalationDateFormatted != tempDateFromatted && formatCreatedAt != tempDateFromatted) {
                                                // currentDate jumps to this call's time. In the tail
                                                // pass the same call then equals currentDate and is
                                                // added there.
                                                currentDate = itemPos.date

                                                lastEscalationDateFormatted = tempDateFromatted
                                                val calendarToday = Calendar.getInstance()
                                                val today = calendarToday.time
                                                val todayFormatted =
                                                    newDateFormat.format(today)
                                                calendarToday.add(
                                                    Calendar.DAY_OF_YEAR,
                                                    -1
                                                )
                                                val yesterday: Date = calendarToday.time
                                                val yesterdayFormatted: String =
                                                    newDateFormat.format(yesterday)

                                                if (todayFormatted == tempDateFromatted) {
                                                    ndrRedResponseData.history.add("Today")
                                                } else {
                                                    if (yesterdayFormatted == tempDateFromatted) {
                                                        ndrRedResponseData.history.add("Yesterday")
                                                    } else {
                                                        ndrRedResponseData.history.add(
                                                            tempDateFromatted
                                                        )
                                                    }
                                                }
                                            }
                                        } else {
                                            // Reached for a call earlier than currentDate or
                                            // without a date. The header again uses the entry's
                                            // own day.
                                            val tempDateFromatted =
                                                newDateFormat.format(ndrHistoryItem.dateTime)


                                            if (lastEscalationDateFormatted != tempDateFromatted && formatCreatedAt != tempDateFromatted) {
                                                // Set only when a header is written. Otherwise
                                                // currentDate keeps its earlier value.
                                                currentDate = itemPos.date

                                                lastEscalationDateFormatted = tempDateFromatted
                                                val calendarToday = Calendar.getInstance()
                                                val today = calendarToday.time
                                                val todayFormatted =
                                                    newDateFormat.format(today)
                                                calendarToday.add(
                                                    Calendar.DAY_OF_YEAR,
                                                    -1
                                                )
                                                val yesterday: Date = calendarToday.time
                                                val yesterdayFormatted: String =
                                                    newDateFormat.format(yesterday)

                                                if (todayFormatted == tempDateFromatted) {
                                                    ndrRedResponseData.history.add("Today")
                                                } else {
                                                    if (yesterdayFormatted == tempDateFromatted) {
                                                        ndrRedResponseData.history.add("Yesterday")
                                                    } else {
                                                        ndrRedResponseData.history.add(
                                                            tempDateFromatted
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                        // The first call that falls outside both checks ends the
                                        // loop after at most one header.
                                        break
                                    }
                                } else if (ndrHistoryItem.dateTime != null) {
                                    // With no calls to merge, only the entry's own day header is
                                    // considered.
                                    val tempDateFromatted =
                                        newDateFormat.format(ndrHistoryItem.dateTime)


                                    if (lastEscalationDateFormatted != tempDateFromatted && formatCreatedAt != tempDateFromatted) {
                                        // currentDate becomes the entry's exact time, not
                                        // midnight.
                                        currentDate = ndrHistoryItem.dateTime

                                        lastEscalationDateFormatted = tempDateFromatted
                                        val calendarToday = Calendar.getInstance()
                                        val today = calendarToday.time
                                        val todayFormatted = newDateFormat.format(today)
                                        calendarToday.add(
                                            Calendar.DAY_OF_YEAR,
                                            -1
                                        )
                                        val yesterday: Date = calendarToday.time
                                        val yesterdayFormatted: String =
                                            newDateFormat.format(yesterday)

                                        if (todayFormatted == tempDateFromatted) {
                                            ndrRedResponseData.history.add("Today")
                                        } else {
                                            if (yesterdayFormatted == tempDateFromatted) {
                                                ndrRedResponseData.history.add("Yesterday")
                                            } else {
                                                ndrRedResponseData.history.add(
                                                    tempDateFromatted
                                                )
                                            }
                                        }
                                    }
                                }

                                // The entry itself follows any calls and header placed before it.
                                ndrRedResponseData.history.add(ndrHistoryItem)
                                // Tail pass for the last entry of a group: calls after currentDate
                                // that are not yet included are appended after it. Calls placed
                                // here are marked included, so a later group does not add them
                                // again.
                                if (jsonPos == (jsoaArrayHistory?.length() ?: 0) - 1) {
                                    // direct compare and add for last entry for every history
                                    for (callStatusItem in (copyCallStatusList ?: listOf())) {
                                        // Each element must be a CallStatus. Any other type
                                        // throws, and the outer catch ends the parse.
                                        val itemPos = callStatusItem as CallStatus

                                        // if call after currentDate && did not included previously
                                        if ((itemPos.date?.after(currentDate) == true) && !itemPos.included) {
                                            // Each call gets a header when its day changes. When
                                            // that happens, currentDate advances to that call. A
                                            // call that is neither after nor equal to the latest
                                            // currentDate is not added in this pass.
                                            val tempDateFromatted =
                                                newDateFormat.format(itemPos.date)


                                            if (lastEscalationDateFormatted != tempDateFromatted && formatCreatedAt != tempDateFromatted) {
                                                // Moving currentDate forward means later calls in
                                                // the list are compared against this call rather
                                                // than the entry.
                                                currentDate = itemPos.date

                                                lastEscalationDateFormatted = tempDateFromatted
                                                val calendarToday = Calendar.getInstance()
                                                val today = calendarToday.time
                                                val todayFormatted =
                                                    newDateFormat.format(today)
                                                calendarToday.add(
                                                    Calendar.DAY_OF_YEAR,
                                                    -1
                                                )
                                                val yesterday: Date = calendarToday.time
                                                val yesterdayFormatted: String =
                                                    newDateFormat.format(yesterday)

                                                if (todayFormatted == tempDateFromatted) {
                                                    ndrRedResponseData.history.add("Today")
                                                } else {
                                                    if (yesterdayFormatted == tempDateFromatted) {
                                                        ndrRedResponseData.history.add("Yesterday")
                                                    } else {
                                                        ndrRedResponseData.history.add(
                                                            tempDateFromatted
                                                        )
                                                    }
                                                }
                                            }

                                            // Appended after the entry and marked included so
                                            // later groups skip it.
                                            ndrRedResponseData.history.add(itemPos)
                                            itemPos.included = true
                                        } else if ((itemPos.date?.equals(currentDate) == true) && !itemPos.included) {
                                            // Catches a call whose time equals currentDate, such
                                            // as the call the stopping branch above set
                                            // currentDate to. It is added without a header.
                                            itemPos.included = true
                                            ndrRedResponseData.history.add(itemPos)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Choosing the closing prompt and button: rescalation_btn takes priority over
                    // escalation_btn. Within each flag, a "Pending" action (any case) gives a
                    // reattempt-type button and a prompt with showIcon false. Any other action
                    // gives an escalate button and showIcon true.
                    if (jasonObj.optBoolean("rescalation_btn")) {
                        if (jasonObj.optString("action").equals("Pending", ignoreCase = true)) {
                            ndrRedResponseData.history.add(
                                createMessageData(
                                    "Please select the action you would like to take",
                                    PickupEscalationChatAdapter.ACTOR_NAMES.brandName, false
                                )
                            )
                            // attempts defaults to 0 when the key is absent. The count and status
                            // come from the fields read above.
                            ndrRedResponseData.history.add(
                                createAction(
                                    PickupEscalationChatAdapter.ACTOR_NAMES.brandName,
                                    ActionTypes.RESCALATE_RTO_REATTEMPT.name,
                                    if (jasonObj.has("attempts")) jasonObj.optInt("attempts") else 0,
                                    ndrRedResponseData.currentEscalationCount,
                                    ndrRedResponseData.escalationStatus
                                )
                            )

                        } else {
                            // Shown when a re-escalation is possible and the action is not
                            // Pending.
                            ndrRedResponseData.history.add(
                                createMessageData(
                                    "Looks like your delivery failed. Do you wish to re-escalate ?",
                                    PickupEscalationChatAdapter.ACTOR_NAMES.brandName, true
                                )
                            )
                            ndrRedResponseData.history.add(
                                createAction(
                                    PickupEscalationChatAdapter.ACTOR_NAMES.brandName,
                                    ActionTypes.REESCALATE_NDR.name,
                                    if (jasonObj.has("attempts")) jasonObj.optInt("attempts") else 0,
                                    ndrRedResponseData.currentEscalationCount,
                                    ndrRedResponseData.escalationStatus
                                )
                            )
                        }
                    } else {
                        // Checked only when rescalation_btn is false.
                        if (jasonObj.optBoolean("escalation_btn")) {
                            if (jasonObj.optString("action").equals("Pending", ignoreCase = true)) {
                                ndrRedResponseData.history.add(
                                    createMessageData(
                                        "Please select the action you would like to take",
                                        PickupEscalationChatAdapter.ACTOR_NAMES.brandName, false
                                    )
                                )
                                ndrRedResponseData.history.add(
                                    createAction(
                                        PickupEscalationChatAdapter.ACTOR_NAMES.brandName,
                                        ActionTypes.ESCALATE_RTO_REATTEMPT.name,
                                        if (jasonObj.has("attempts")) jasonObj.optInt("attempts") else 0,
                                        ndrRedResponseData.currentEscalationCount,
                                        ndrRedResponseData.escalationStatus
                                    )
                                )
                            } else {
                                // Shown when the first escalation is possible and the action is
                                // not Pending.
                                ndrRedResponseData.history.add(
                                    createMessageData(
                                        "Do you wish to escalate this non-delivery?",
                                        PickupEscalationChatAdapter.ACTOR_NAMES.brandName, true
                                    )
                                )
                                ndrRedResponseData.history.add(
                                    createAction(
                                        PickupEscalationChatAdapter.ACTOR_NAMES.brandName,
                                        ActionTypes.ESCALATE_NDR.name,
                                        if (jasonObj.has("attempts")) jasonObj.optInt("attempts") else 0,
                                        ndrRedResponseData.currentEscalationCount,
                                        ndrRedResponseData.escalationStatus
                                    )
                                )
                            }
                        } else {
                            // With neither flag set, only a Pending action adds a prompt, here
                            // with showIcon true. Any other action adds nothing.
                            if (jasonObj.optString("action").equals("Pending", ignoreCase = true)) {
                                ndrRedResponseData.history.add(
                                    createMessageData(
                                        "Please select the action you would like to take",
                                        PickupEscalationChatAdapter.ACTOR_NAMES.brandName, true
                                    )
                                )
                                ndrRedResponseData.history.add(
                                    createAction(
                                        PickupEscalationChatAdapter.ACTOR_NAMES.brandName,
                                        ActionTypes.RTO_REATTEMPT.name,
                                        if (jasonObj.has("attempts")) jasonObj.optInt("attempts") else 0,
                                        ndrRedResponseData.currentEscalationCount,
                                        ndrRedResponseData.escalationStatus
                                    )
                                )
                            }
                        }
                    }
                }
            } catch (ex: Throwable) {
                // Any Throwable ends the parse. Items already in history stay, and the partly
                // filled NDRData is returned.
                ex.ignoreThrowable()
                Log.d("ex", ex.toString())
            }
        }
        // Returned in every case, including when nothing was parsed.
        return ndrRedResponseData
    }
}

/**
 * Picks a proof image link by key priority: proof_image, then proof_link, then proof_link_1.
 * Returns null when none qualifies.
 */
fun extractProofImage(jsonObject: JSONObject): String? {
    if (jsonObject.has("proof_image")) {
       // proof_image is returned whenever the key exists, even if it is empty or "N/A". The
       // image-extension check is not applied to it.
       return  jsonObject.optString("proof_image")
    } else if (jsonObject.has("proof_link") && jsonObject.optString("proof_link") != "N/A" && jsonObject.optString("proof_link")
            .isNotEmpty()&& isImageUrl(jsonObject.optString("proof_link"))) {
       // proof_link is used only when it is not "N/A", is non-empty, and looks like an image by
       // file name.
       return  jsonObject.optString("proof_link")
    } else if (jsonObject.has("proof_link_1") && jsonObject.optString("proof_link_1") != "N/A"
        && jsonObject.optString("proof_link_1").isNotEmpty() && isImageUrl(jsonObject.optString("proof_link_1"))) {
      // proof_link_1 follows the same rules as proof_link.
      return  jsonObject.optString("proof_link_1")
    }
    return null
}

/**
 * Guesses the MIME type from the name's extension through the JDK file-name map. Example: a link
 * ending in ".jpg" maps to "image/jpeg" and returns true. One ending in ".pdf" maps to an
 * application type and returns false. An unknown extension gives null, which returns false.
 */
fun isImageUrl(url: String?): Boolean {
    val type = URLConnection.guessContentTypeFromName(url)
    return type != null && type.contains("image")
}

/**
 * proof_recording wins when it is non-empty and not the literal text "null". optString gives ""
 * for a missing key and the text "null" for a JSON null.
 */
fun extractProofRecording(jsonObject: JSONObject): String? {
    return if(jsonObject.optString("proof_recording") != null &&
        jsonObject.optString("proof_recording").isNotEmpty() &&
        jsonObject.optString("proof_recording") != "null"
        ){
        jsonObject.optString("proof_recording")
    }else{
        // Returns null only when ndr_instruction_update is absent. If that object exists without
        // call_recording, the result is "".
        jsonObject.optJSONObject("ndr_instruction_update")
            ?.optString("call_recording");
    }
}

/**
 * Builds one NDRHistory from a history entry. It fills action, remarks, source, actionBy, proof
 * links, courier and the entry time as both a Date and an "h:mm a" string.
 */
fun parseNdrHistory(jsonObject: JSONObject): NDRHistory {
    val ndrHistory = NDRHistory()
    // "action" is preferred over "new_escalation_status". With neither key, action keeps
    // NDRHistory's default.
    if (jsonObject.has("action")) {
        ndrHistory.action = jsonObject.getString("action")
    } else if (jsonObject.has("new_escalation_status")) {
        ndrHistory.action = jsonObject.optString("new_escalation_status")
    }
    // optString gives "" for a missing key, so these three fields are never set to null here.
    ndrHistory.remarks = jsonObject.optString("remarks")
    ndrHistory.source = jsonObject.optString("source")
    ndrHistory.actionBy = jsonObject.optString("action_by")
    try {
        // No proof image is taken for "ndr raised" entries. The check is case-insensitive, using
        // Locale.ROOT.
        if (!ndrHistory.action.lowercase(Locale.ROOT).equals("ndr raised")) ndrHistory.proofImage = extractProofImage(jsonObject)
        // The recording is read for every entry, including "ndr raised" ones.
        ndrHistory.proofRecording = extractProofRecording(jsonObject)
        ndrHistory.courier = jsonObject.optString("courier")
        // A throw anywhere in this try skips the remaining assignments and goes to the
        // escalation_date fallback. If "date" is simply missing, nothing throws, so the time
        // fields keep their defaults and escalation_date is not read.
        if (jsonObject.has("date")) {
            val dateString = jsonObject.getString("date")
            // An empty "date" string leaves the time fields unset without triggering the fallback.
            if (dateString.isNotEmpty()) {
                val outputFormat = SimpleDateFormat("h:mm a", Locale.ENGLISH)
                val inputFormat = SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH)
                // dateTime keeps the full timestamp for ordering against calls. date keeps only
                // the time of day, for example "3:05 PM".
                val date = inputFormat.parse(dateString)
                ndrHistory.dateTime = date
                ndrHistory.date = outputFormat.format(date)
            }


        }
    } catch (e: Throwable) {
            // The first failure is discarded before retrying with escalation_date.
            e.ignoreThrowable()
            try {
                // Parsed with the same patterns as "date". An empty value leaves the time fields
                // unset.
                val dateString = jsonObject.optString("escalation_date")
                if (dateString.isNotEmpty()) {
                    val outputFormat = SimpleDateFormat("h:mm a", Locale.ENGLISH)
                    val inputFormat = SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH)
                    val date = inputFormat.parse(dateString)
                    ndrHistory.dateTime = date
                    ndrHistory.date = outputFormat.format(date!!)
                }
            }catch (e:Throwable){
                // If the fallback also fails, the error is only logged and the entry is returned
                // without a time.
                Log.e("call",e.toString())
            }
    }


  // Always returns an NDRHistory, even if every field is left at its default.
  return  ndrHistory
}

/**
 * Current device time in "h:mm a", for example "9:41 AM". It stamps prompts and actions created
 * during the parse.
 */
private fun getFormattedCurrentTime(): String {
    val sdf = SimpleDateFormat("h:mm a", Locale.ENGLISH)
    val currentTime = Calendar.getInstance().time
    return sdf.format(currentTime)
}

/**
 * Null actionBy and actionType become "". ctaName is "Escalate" only for ESCALATE_NDR (matched
 * case-insensitively). Otherwise it is the raw type name, such as "RTO_REATTEMPT".
 */
private fun buildAction(actionBy: String?, actionType: String?, attemptsCount: Int, escalationCount: Int, escalationStatus: String?): Action {
    val action = Action()
    action.formattedTime = getFormattedCurrentTime()
    action.actionBy = actionBy.orEmpty()
    action.actionType = actionType.orEmpty()
    if (action.actionType.equals(ActionTypes.ESCALATE_NDR.name, ignoreCase = true)) {
        action.ctaName = "Escalate"
        action.actionType = actionType.orEmpty()
    } else {
        action.ctaName = actionType.orEmpty()
    }
    // Counts and status are copied unchanged; escalationStatus may be null.
    action.attemptsCount = attemptsCount
    action.escalationCount = escalationCount
    action.escalationStatus = escalationStatus
    return action
}

/**
 * Public entry point used by parser to build the closing action item.
 */
fun createAction(actionBy: String?, actionType: String?, attemptsCount: Int, escalationCount: Int, escalationStatus: String?): Action {
    return buildAction(actionBy, actionType, attemptsCount, escalationCount, escalationStatus)
}

/**
 * Public entry point used by parser to build the closing prompt text.
 */
fun createMessageData(message: String?, actionBy: String?, showIcon: Boolean): MessageData {
    return buildMessageData(message, actionBy, showIcon)
}

/**
 * Every prompt built here is typed INITIAL_WELCOME, whatever its text. A null message becomes "".
 */
private fun buildMessageData(message: String?, actionBy: String?, showIcon: Boolean): MessageData {
    val messageData = MessageData()
    messageData.actionBy = actionBy.orEmpty()
    messageData.messageType = MessageType.INITIAL_WELCOME.name
    messageData.simpleMessage = message.orEmpty()
    messageData.showIcon = showIcon
    // Stamped with the time of parsing, not any time from the response.
    messageData.formattedTime = getFormattedCurrentTime()
    return messageData
}
