/*
 * Runs as queued background work: enqueue hands the intent to the job queue, and onHandleWork
 * reads the receiver, then the coordinates, asks the platform Geocoder for one address and replies
 * through sendAddress or sendFailure. The receiver is kept in a field so that both reply helpers
 * can reach it. It has to be read first, because without it no reply is possible and the work ends
 * after a log entry. Success and failure put their text under the same result-data key, so the
 * receiver can tell a postal code from an error message only by the result code.
 */
package com.cylezo.cylezo.service

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log
import androidx.core.app.JobIntentService
import com.cylezo.cylezo.constants.Constants
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale

/**
 * Reverse-geocodes the "location" LatLng of the intent and replies to the ResultReceiver extra:
 * code 1 with the postal code (under Constants.LocationKeys.latLongResultDataKey), city, state,
 * country, area (locality) and area2 (street); code 0 with a message when no address is found.
 */
class LatLongToAddressIntentService : JobIntentService() {
    /**
     * Set again at the start of each work item, before any reply is sent.
     */
    private var resultReceiver: ResultReceiver? = null

    override fun onHandleWork(intent: Intent) {
        resultReceiver = intent.getParcelableExtra(Constants.LocationKeys.latLongToAddressReceiverAction)
        if (resultReceiver == null) {
            Log.wtf(TAG, "No receiver received. There is nowhere to send the results.")
            return
        }
        // Checked before the Geocoder, so a missing extra is answered with code 0 without calling
        // the platform service.
        val location = intent.getParcelableExtra<LatLng>("location")
        if (location == null) {
            sendFailure("No location data provided")
            return
        }
        if (!Geocoder.isPresent()) {
            sendFailure("Geocoder not present")
            return
        }
        try {
            @Suppress("DEPRECATION")
            val addresses = Geocoder(this, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
            // A null list and an empty list both count as no address.
            val address = addresses?.firstOrNull()
            if (address == null) {
                sendFailure("No address found")
            } else {
                sendAddress(address)
            }
        } catch (e: IOException) {
            Log.e(TAG, "Geocoder service not available", e)
            sendFailure("Service not available")
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Invalid location", e)
            sendFailure("Invalid location")
        }
    }

    private fun sendAddress(address: Address) {
        val bundle = Bundle()
        bundle.putString(Constants.LocationKeys.latLongResultDataKey, address.postalCode ?: "")
        // Every field falls back to the empty string, so the receiver never reads a null for a key
        // that was put.
        bundle.putString("city", address.locality ?: address.subAdminArea ?: "")
        bundle.putString("state", address.adminArea ?: "")
        bundle.putString("country", address.countryName ?: "")
        bundle.putString("area", address.subLocality ?: address.locality ?: "")
        // For example, featureName "12" and thoroughfare "MG Road" give "12, MG Road". Equal
        // values appear once, and two nulls give "".
        bundle.putString("area2", listOfNotNull(address.featureName, address.thoroughfare).distinct().joinToString(", "))
        resultReceiver?.send(1, bundle)
    }

    private fun sendFailure(message: String) {
        val bundle = Bundle()
        bundle.putString(Constants.LocationKeys.latLongResultDataKey, message)
        resultReceiver?.send(0, bundle)
    }

    companion object {
        private const val TAG = "LatLongToAddressService"
        private const val JOB_ID = 1023

        /**
         * Every enqueue of this service uses the same job id.
         */
        fun enqueue(context: Context, intent: Intent) {
            enqueueWork(context, LatLongToAddressIntentService::class.java, JOB_ID, intent)
        }
    }
}
