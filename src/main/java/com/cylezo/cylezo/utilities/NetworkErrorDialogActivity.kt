/*
 * Shows a connection-error screen with a single button that opens the device Settings screen. The
 * button reads SETTINGS when the com.android.settings package is installed and OK otherwise. That
 * label check runs once in onCreate, and the click handler calls openSettings whatever the label
 * says.
 */
package com.cylezo.cylezo.utilities

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.microsoft.clarity.tn.ActivityNetworkErrorDialogBinding
import com.cylezo.cylezo.revamp.base.BaseActivity
import com.cylezo.cylezo.revamp.utility.ignoreException

class NetworkErrorDialogActivity  : BaseActivity() {
    private lateinit var binding: ActivityNetworkErrorDialogBinding
    var views: MutableMap<Int, View> = mutableMapOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNetworkErrorDialogBinding.c(layoutInflater)
        setContentView(binding.root)
        setTitle("Connection Error")
        if (isPackageInstalled("com.android.settings")) {
            binding.b_4.text = "SETTINGS"
        } else {
            binding.b_4.text = "OK"
        }
        binding.b_4.setOnClickListener {
            openSettings()
        }

    }



    fun isPackageInstalled(targetPackage: String): Boolean {
        val packageManager = packageManager
        val packages = packageManager.getInstalledApplications(0)

        // Stops at the first exact package-name match, and an empty list gives false.
        return packages.any { app: ApplicationInfo ->
            app.packageName == targetPackage
        }
    }

    fun openSettings() {
        try {
            val intent = Intent(Settings.ACTION_SETTINGS).apply {
                // NEW_TASK starts Settings in its own task rather than on this activity's back
                // stack.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        } catch (ex: Exception) {
            ex.ignoreException()

        }
    }

    override fun onDestroy() {
        utilities.d(false)
        super.onDestroy()
    }
}
