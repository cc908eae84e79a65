/*
 * Base dialog fragment that subclasses extend for injected context, preferences, utilities and
 * remote config, plus shared helpers: one progress dialog at a time, keyboard hiding, opening the
 * in-app web view and a debounced click listener. The progressDialog field is the state shared by
 * showProgressDialog and dismissProgressDialog. Teardown runs in order: onDestroyView dismisses
 * the dialog, lets the superclass finish, then empties viewCache; onDestroy dismisses once more.
 */
package com.cylezo.cylezo.revamp.base

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.microsoft.clarity.dialog.ProgressDialog
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.dq.AppUtilities
import com.cylezo.cylezo.activity.CommonWebViewActivity
import com.cylezo.cylezo.revamp.utility.ignoreException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

open class BaseDialogFragment : HiltDialogFragment() {
    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferences

    @Inject
    lateinit var utilities: AppUtilities

    @Inject
    lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Null whenever no dialog is held. Only showProgressDialog sets it and dismissProgressDialog
     * resets it.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Holds views under Int keys. It is emptied through clearViews after the view is destroyed, so
     * no entry outlives its hierarchy.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    private val isLoading = MutableLiveData<Boolean>(false)

    /**
     * Registers under whatever key it is given. It reports an uncaught coroutine exception by
     * printing it and does not rethrow.
     */
    private class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("Caught $exception")
        }
    }

    private val parentJob = Job()
    private val coroutineScope: CoroutineScope = CoroutineScope(
        createCoroutineContext()
    )
    private val mainScope: CoroutineScope = CoroutineScope(
        Dispatchers.Main
    )
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)

    /**
     * Joins parentJob with the IO dispatcher, so work started in coroutineScope runs on IO threads
     * and is tied to parentJob's cancellation.
     */
    private fun createCoroutineContext() : CoroutineContext {
        return parentJob.plus(
            Dispatchers.IO
        )
    }

    /**
     * Open so subclasses can release more on teardown. onDestroyView calls it last.
     */
    open fun clearViews() {
        viewCache.clear()
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        // Nulling after dismiss makes a second call do nothing, which is why both onDestroyView
        // and onDestroy can call this.
        progressDialog = null
    }

    fun hideKeyboard() {
        try {
            // check if a view has focus
            val currentFocusedView = activity?.currentFocus
            // With no focused view there is nothing to hide. Any exception, for example from the
            // cast, goes to ignoreException.
            if (currentFocusedView != null) {
                val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(currentFocusedView.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    /**
     * The target activity reads the extras under the keys "title" and "url". requireContext throws
     * if the fragment is not attached.
     */
    fun openWebView(title: String, url: String) {
        val intent = Intent(requireContext(), CommonWebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        Log.e("onDestroy", "onDestroyView")
        dismissProgressDialog()
        super.onDestroy()
    }

    override fun onDestroyView() {
        Log.e("onDestroyView", "onDestroyView")
        // Dismiss dialog
        dismissProgressDialog()
        super.onDestroyView()
        clearViews()
    }

    // Prevent rapid multiple clicks
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        // Each call builds a new SafeClickListener, so each view keeps its own lastClickTime.
        setOnClickListener(SafeClickListener {
            onSafeClick(it)
        })
    }

    class SafeClickListener(
        private var debounceInterval: Int = 1000, // 1 second
        private val onSafeCLick: (View) -> Unit
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Example: an accepted click at 5000 ms and a tap at 5600 ms gives 600 < 1000, so the
            // tap is dropped. A tap at 6100 ms gives 1100, so it runs.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceInterval) {
                return
            }
            // Only accepted clicks reset the time, so the window is measured from the last click
            // that ran, not the last tap.
            lastClickTime = SystemClock.elapsedRealtime()
            onSafeCLick(v)
        }
    }

    /**
     * Any dialog already held is dismissed before being replaced, so at most one is shown.
     */
    fun showProgressDialog(text : String) {
        try {
            dismissProgressDialog()
            progressDialog = ProgressDialog(activity)
            progressDialog?.show(text)
        }catch (e: Exception) {
            ignoreException(e)
        }
    }

}
