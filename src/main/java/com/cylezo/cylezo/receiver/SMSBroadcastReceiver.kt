/*
 * Receives SMS Retriever broadcasts and passes the text of a successfully retrieved message to
 * SmsMessageHolder's shared instance. A timeout is only logged. Any other status or intent action
 * is ignored.
 */
package com.cylezo.cylezo.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.microsoft.clarity.sms.SmsMessageHolder

class SMSBroadcastReceiver : BroadcastReceiver() {
    private val TAG = "SMSBroadcastReceiver"

    override fun onReceive(context: Context?, intent: Intent) {
        Log.d(TAG, "SMSBroadcastReceiver onReceive")

        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // A missing extras bundle or status gives null, which matches no branch and is
            // ignored.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    Log.d(TAG, "message retrieved")
                    // The message text may be null as well; it is passed on unchanged.
                    val messageIntent = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                    SmsMessageHolder.getInstance().setMessage(messageIntent)
                }
                CommonStatusCodes.TIMEOUT -> {
                    Log.d(TAG, "TIMEOUT")
                }
            }
        }
    }
}
