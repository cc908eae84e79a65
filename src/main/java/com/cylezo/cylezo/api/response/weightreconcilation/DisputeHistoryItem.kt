/*
 * Models one step in a weight dispute's history as Gson fills it from JSON. toEscalationRecord
 * turns that step into a TicketHistoryItem tagged WEIGHT_ESCALATION.
 */
package com.cylezo.cylezo.api.response.weightreconcilation

import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.tickets.TicketHistoryItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DisputeHistoryItem {

    @SerializedName("action")
    public var action: Int = 0

    @SerializedName("applied_weight")
    public var appliedWeight:Double = 0.0

    @SerializedName("discrepancy_weight")
    public var discrepancyWeight:Double = 0.0

    @SerializedName("created_at")
    public var createdAt:Long = 0

    @SerializedName("action_taken_by")
    public var actionTakenBy = ""

    @SerializedName("charged_weight")
    public var chargedWeight = ""

    @SerializedName("charged_dimension")
    public var chargedDimension = ""

    /**
     * notes and images start out non-null, but an explicit JSON null for their keys replaces the
     * default with null, so readers must null-check them.
     */
    @SerializedName("notes")
    public var notes:NotesObject? = NotesObject()

    @SerializedName("status")
    public var status = ""

    /**
     * -1 remains when the key is absent, so a missing code differs from a real 0.
     */
    @SerializedName("status_code")
    public var statusCode:Int = -1

    @SerializedName("remarks")
    public var remarks:String = ""

    @SerializedName("reason")
    public var reason:String=""

    @SerializedName("history_true")
    public var history:Boolean?=false

    @SerializedName("images")
    public var images:ArrayList<String>? = ArrayList()

    /**
     * Has no annotation, so Gson matches it by its own name; toEscalationRecord does not read it.
     */
    var formattedTime = ""

    fun toEscalationRecord():TicketHistoryItem{

        // createdAt is in seconds
        val calendar = Calendar.getInstance()
        // createdAt holds seconds and Calendar needs milliseconds, so 1,700,000,000 becomes
        // 1,700,000,000,000.
        calendar.timeInMillis = createdAt * 1000
        // The device locale and time zone apply, so the same record can show a different day or
        // month name on another device.
        val formatted =  java.text.SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(calendar.time)

       // Only the date, remarks, actionTakenBy and status come from this item; every other
       // argument is an empty string or list.
       return TicketHistoryItem(formatted, "","WEIGHT_ESCALATION","",remarks,"", emptyList(),"","",actionTakenBy,status,"")
    }
}
