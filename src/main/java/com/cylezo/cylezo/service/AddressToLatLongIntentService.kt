/*
 * Background job that turns a free-text address into coordinates and reports back through a
 * ResultReceiver carried in the intent. Callers queue it through Starter.enqueue. onHandleWork
 * reads the receiver, the address and two update flags, checks them, asks Geocoder for one match
 * and passes each outcome to sendResult. Result code 1 carries "lat,long" text and code 0 carries
 * an error message; both echo the two flags.
 */
package com.cylezo.cylezo.service

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log
import androidx.core.app.JobIntentService
import com.cylezo.cylezo.constants.Constants
import java.io.IOException
import java.util.Locale

class AddressToLatLongIntentService(private val TAG: String = "AddressToLatLongIntentService") : JobIntentService() {
    /**
     * Set at the start of each onHandleWork so that sendResult can reach it.
     */
    private var resultReceiver: ResultReceiver? = null

    override fun onHandleWork(intent: Intent) {
        resultReceiver =
            intent.getParcelableExtra(Constants.LocationKeys.addressToLatLongReceiverAction)

        // With no receiver there is nowhere to deliver a result, so the work ends without a
        // callback.
        if (resultReceiver == null) {
            Log.wtf(TAG, "No receiver received. There is nowhere to send the results.")
            return
        }

        val address = intent.getStringExtra("address")
        val updateMap = intent.getBooleanExtra("update_map", false)
        val updateMapAndAddress = intent.getBooleanExtra("update_map_and_address", false)

        if (address.isNullOrEmpty()) {
            Log.wtf(TAG, "No address found")
            sendResult(0, "No address found", updateMap, updateMapAndAddress)
            return
        }

        // Reports code 0 when the device has no geocoding backend.
        if (!Geocoder.isPresent()) {
            Log.wtf(TAG, "Geocoder not present")
            sendResult(
                0,
                "Geocoder not present",
                updateMap,
                updateMapAndAddress
            )
            return
        }

        try {
            val geocoder = Geocoder(this, Locale.getDefault())
            // maxResults 1 allows at most one match, so the loop below sends at most one result.
            val addresses = geocoder.getFromLocationName(address, 1)
            if (!addresses.isNullOrEmpty()) {
                for (addr in addresses) {
                    if (addr.hasLatitude() && addr.hasLongitude()) {
                        // Example: a match at 12.97, 77.59 is sent as code 1 with the text
                        // "12.97,77.59".
                        sendResult(
                            1,
                            "${addr.latitude},${addr.longitude}",
                            updateMap,
                            updateMapAndAddress
                        )
                    }
                }
            } else {
                sendResult(
                    0,
                    "No address found",
                    updateMap,
                    updateMapAndAddress
                )
            }

        } catch (ioException: IOException) {
            // An IOException from the lookup, such as a network or backend failure, is reported as
            // code 0.
            Log.wtf(TAG, ioException.message)
            sendResult(0, "Geocoder lookup failed", updateMap, updateMapAndAddress)
        } catch (illegalArgumentException: IllegalArgumentException) {
            Log.wtf(TAG, illegalArgumentException.message)
            sendResult(0, "Invalid address", updateMap, updateMapAndAddress)
        }
    }

    private fun sendResult(
        resultCode: Int,
        result: String,
        update: Boolean,
        updateMapAndAddress: Boolean
    ) {
        // Both input flags go back unchanged, so the receiver gets the same update choices it
        // sent.
        val bundle = Bundle()
        bundle.putString(Constants.LocationKeys.latLongResultDataKey, result)
        bundle.putBoolean("update_map", update)
        bundle.putBoolean("update_map_and_address", updateMapAndAddress)
        resultReceiver?.send(resultCode, bundle)
    }

    companion object Starter {
        fun enqueue(context: Context, intent: Intent) {
            // JobIntentService expects the same job id, here 1022, for all work queued for this
            // class.
            JobIntentService.enqueueWork(context, AddressToLatLongIntentService::class.java, 1022, intent)
        }
    }
}
