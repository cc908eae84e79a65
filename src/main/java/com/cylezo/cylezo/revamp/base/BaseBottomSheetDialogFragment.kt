/*
 * Shared base for bottom sheet dialogs, providing injected helpers, debounced clicks and a
 * progress dialog, and forcing the sheet open. onViewCreated registers a global layout listener
 * that calls expandBottomSheet, which expands the material sheet container and sets its peek
 * height according to isExtendedBottomSheet. onDestroy calls dismissProgress before the base
 * teardown.
 */
package com.cylezo.cylezo.revamp.base

import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.lr.AppProgressDialog
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.utility.ignoreException
import javax.inject.Inject

open class BaseBottomSheetDialogFragment : HiltBottomSheetFragment() {



    @Inject
    lateinit var utilities: AppUtilities

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferences

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    private var progressDialog: AppProgressDialog? = null

    fun dismissProgress() {
        progressDialog?.a()
        progressDialog = null
    }

    /**
     * Subclasses return true to use bottom_sheet_extended_height as the peek height instead of
     * bottom_sheet_basic_height.
     */
    open fun isExtendedBottomSheet(): Boolean = false

    /**
     * Follows the activity listener's rule: a click within debounceInterval ms of the last
     * accepted click is dropped, and dropped clicks do not move lastClickTime.
     */
    class SafeClickListener(
        private var debounceInterval: Int = 1000,
        private val onSafeCLick: (View) -> Unit
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime < debounceInterval) return
            lastClickTime = SystemClock.elapsedRealtime()
            onSafeCLick(v)
        }
    }

    // This Function is An Extension Function Of View, 1 argument : Callback with v : View
    // If you want To attach onClickListener To View, To Avoid Multiple Click, Call This Function
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        // This version takes a non-null callback and always installs a new debouncing listener.
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }

    fun showProgressMessage(message: String?) {
        // Any exception from constructing the dialog with the host activity, or from calling c,
        // goes to ignoreException.
        try {
            progressDialog = AppProgressDialog(activity)
            progressDialog?.c(message)
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    fun showProgressMessageWithFlag(message: String?, multipleTask: Boolean) {
        try {
            progressDialog = AppProgressDialog(activity)
            progressDialog?.d(
                message,
                multipleTask
            )
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    override fun onDestroy() {
        dismissProgress()
        super.onDestroy()
    }

    override fun onDestroyView() {
          super.onDestroyView()
    }

    private fun expandBottomSheet(bottomSheetDialogFragment: BaseBottomSheetDialogFragment) {
        val dialog = bottomSheetDialogFragment.dialog as BottomSheetDialog?
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

        val behavior = BottomSheetBehavior.from(bottomSheet)
        // R.id.design_bottom_sheet is the container that BottomSheetDialog wraps content in. Its
        // behavior is forced to STATE_EXPANDED and then given the chosen peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val height = if (bottomSheetDialogFragment.isExtendedBottomSheet()) {
            bottomSheetDialogFragment.resources.getDimensionPixelOffset(R.dimen.bottom_sheet_extended_height)
        } else {
            bottomSheetDialogFragment.resources.getDimensionPixelOffset(R.dimen.bottom_sheet_basic_height)
        }

        behavior.peekHeight = height
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheetDialogFragment = this
        val viewTreeObserver = view.viewTreeObserver
        // The listener stays registered, so expandBottomSheet runs after every global layout of
        // the view tree, not only the first.
        viewTreeObserver.addOnGlobalLayoutListener {
            expandBottomSheet(bottomSheetDialogFragment)
        }
    }


}
