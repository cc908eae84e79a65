/*
 * Four of the methods share one signature: endpoint URL, JSON params, the row's TableElement and
 * an Int customData1.
 */
package com.microsoft.clarity.dp

import com.cylezo.cylezo.revamp.ui.customviews.support.TableElement
import org.json.JSONObject

/** Shipment actions from a support table row (cancel, retry, re-attempt, RTO, NDR escalate). */
interface ShipmentActionListener {
    fun N(url: String, params: JSONObject, tableElement: TableElement, customData1: Int)
    fun p(url: String, params: JSONObject, tableElement: TableElement, customData1: Int)
    fun n(url: String, params: JSONObject, tableElement: TableElement, customData1: Int)
    fun W(url: String, params: JSONObject, tableElement: TableElement, customData1: Int)
    /**
     * v0 alone adds a heading, ndrEscalateComments and buttonText, and names its JSON argument
     * data rather than params.
     */
    fun v0(
        url: String,
        data: JSONObject,
        heading: String,
        ndrEscalateComments: String,
        buttonText: String,
        tableElement: TableElement,
        customData1: Int
    )
}
