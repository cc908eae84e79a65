package com.microsoft.clarity.xp

import android.app.Activity
import android.content.Intent
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning

/**
 * The barcode search of the order and shipment lists: scans an AWB or order barcode and hands the
 * scanned text to the app's global search as a broadcast.
 */
object e {

    /** Told when a scan ends, whether it found a code, was cancelled or failed. */
    interface a {
        fun a()
    }

    private const val ACTION_SEARCH = "com.cylezo.cylezo.ACTION_GLOBAL_SEARCH_LOADING_BROADCAST"

    /**
     * Scans with scanner (or a new scanner for activity); a code found is broadcast within the app
     * with its text ("search_query") and where the scan was started from ("source").
     */
    @JvmStatic
    fun l(scanner: GmsBarcodeScanner?, source: String, activity: Activity?, listener: a?) {
        val client = scanner ?: activity?.let { GmsBarcodeScanning.getClient(it) }
        if (client == null) {
            listener?.a()
            return
        }
        client.startScan()
            .addOnSuccessListener { barcode ->
                val text = barcode.rawValue
                if (activity != null && !text.isNullOrBlank()) {
                    activity.sendBroadcast(
                        Intent(ACTION_SEARCH)
                            .setPackage(activity.packageName)
                            .putExtra("search_query", text)
                            .putExtra("source", source)
                    )
                }
            }
            .addOnCompleteListener { listener?.a() }
    }
}
