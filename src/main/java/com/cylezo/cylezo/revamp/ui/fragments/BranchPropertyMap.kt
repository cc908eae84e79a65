/*
 * Builds a HashMap pre-filled with two entries: the device id, read through the dialog's context,
 * and the given screen name.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.app.Dialog
import com.microsoft.clarity.utils.ScreenUtils
import java.util.HashMap

class BranchPropertyMap(
    dialog: Dialog,
    screenName: String
) : HashMap<String, String>() {
    init {
        // A later put with either of these keys replaces the value set here.
        put("device_id", ScreenUtils.Companion.getDeviceId(dialog.context))
        put("screen_name", screenName)
    }
}
