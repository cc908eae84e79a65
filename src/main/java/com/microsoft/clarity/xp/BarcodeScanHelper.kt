package com.microsoft.clarity.xp

import android.app.Activity
import android.widget.Toast
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.constants.Constants
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning

/**
 * The barcode scan of the home and of the order and shipment lists: scans an AWB, order or manifest
 * barcode and hands what the scanned text names to the screen that started the scan.
 */
object BarcodeScanHelper {

    /** Told when a scan ends, whether it found a code, was cancelled or failed. */
    interface a {
        fun a()
    }

    /**
     * Scans with scanner (or a new scanner for activity); a code found goes to [scanned], and "source"
     * (where the scan was started from) is not read.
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
                if (activity is MainActivity && !text.isNullOrBlank()) scanned(activity, text)
            }
            .addOnCompleteListener { listener?.a() }
    }

    /**
     * The scanner's answer: text looked up (HomePageViewModel.lookUpScan) and handed to the screen
     * showing, which started the scan, as its Constants.SCAN_REQUEST_CODE result; a code that names
     * nothing is refused with a message.
     */
    @JvmStatic
    fun scanned(activity: MainActivity, text: String) {
        val screen = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        MainActivity.getHomeViewModelOf(activity).lookUpScan(text).observe(screen.viewLifecycleOwner) { result ->
            if (result == null) Toast.makeText(activity, activity.getString(R.string.scan_matches_nothing, text), Toast.LENGTH_LONG).show()
            else screen.onActivityResult(Constants.SCAN_REQUEST_CODE, Activity.RESULT_OK, result)
        }
    }
}
