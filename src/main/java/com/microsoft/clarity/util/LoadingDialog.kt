/*
 * Keeps at most one progress dialog, shown on the activity that last resumed. A lifecycle callback
 * records that activity through a weak reference. show builds a non-cancelable dialog on it, and
 * hide or dismiss closes the dialog and forgets it. When the owner activity is destroyed, both
 * references are dropped.
 */
package com.microsoft.clarity.util

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar
import com.cylezo.cylezo.CyleZo
import java.lang.ref.WeakReference

/**
 * App-wide blocking progress dialog shown over the activity in front. The activity is learnt from
 * the activity lifecycle, which this object starts following when first used, so nothing shows
 * until an activity has resumed since then.
 */
object LoadingDialog {

    /**
     * A weak reference, so this singleton does not hold a finished activity in memory.
     */
    private var current: WeakReference<Activity>? = null
    private var dialog: Dialog? = null

    /**
     * Runs on first access to the object. If the app context is not an Application, no activity is
     * ever recorded and show does nothing.
     */
    init {
        (CyleZo.getAppContext() as? Application)?.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityResumed(activity: Activity) {
                    current = WeakReference(activity)
                }

                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

                override fun onActivityDestroyed(activity: Activity) {
                    // Forgetting a destroyed activity's dialog lets the next show build a new one
                    // instead of stopping at its stale isShowing.
                    if (dialog?.ownerActivity === activity) dialog = null
                    if (current?.get() === activity) current = null
                }
            }
        )
    }

    fun show() {
        // A second call while a dialog is showing does nothing.
        if (dialog?.isShowing == true) return
        val activity = current?.get() ?: return
        if (activity.isFinishing) return
        dialog = Dialog(activity).apply {
            setOwnerActivity(activity)
            // Back press cannot close the dialog; only hide or dismiss do.
            setCancelable(false)
            setContentView(ProgressBar(activity))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun hide() {
        dismiss()
    }

    fun dismiss() {
        // The reference is cleared whether or not the dialog was still showing.
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }
}
