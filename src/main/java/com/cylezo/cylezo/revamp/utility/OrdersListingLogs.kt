package com.cylezo.cylezo.revamp.utility

import android.content.Context
import android.os.Bundle
import com.cylezo.cylezo.CyleZo

/** A tap on the orders screen, recorded as an event without properties. */
fun logClickEvent(context: Context?, eventName: String) {
    context?.trackClickEvent(eventName)
}

/** A tap that opens KYC, recorded as "clicked_on_kyc" with the KYC status and the screen it came from. */
fun logKycClicked(context: Context, kycStatus: String, eventSource: String) {
    val properties = hashMapOf<String, Any>("kyc_status" to kycStatus, "event_source" to eventSource)
    (context.applicationContext as? CyleZo)?.trackEventWithProperties("clicked_on_kyc", properties)
    val bundle = Bundle().apply {
        putString("kyc_status", kycStatus)
        putString("event_source", eventSource)
    }
    (context.applicationContext as? CyleZo)?.logFirebaseEvent("clicked_on_kyc", bundle)
}
