/*
 * Base fragment with injected dependencies and helpers for subclasses: a single progress dialog,
 * keyboard control, debounced clicks, snackbars, relaunching the activity and opening links in a
 * Custom Tab, the in-app web view or another app. Downloads go through downloadFile, which stores
 * the URL in pendingUrl and either downloads at once or requests storage permission with request
 * code 1001. onRequestPermissionsResult then resumes the download from pendingUrl or shows a
 * rationale. For lifecycle, onViewCreated registers an observer that calls onCleanup when the view
 * lifecycle is destroyed, onDestroyView dismisses the dialog and clears viewCache, and onPause
 * hides the keyboard.
 */
package com.cylezo.cylezo.revamp.base

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.microsoft.clarity.dialog.ProgressDialog
import kotlinx.coroutines.Job
import com.microsoft.clarity.helpers.FileDownloader
import com.microsoft.clarity.xp.PreferencesStore
import com.microsoft.clarity.xp.SnackbarHelper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.dq.AppUtilities
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.CommonWebViewActivity
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.utility.hasStoragePermission
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.showPermissionRationale
import com.cylezo.cylezo.revamp.utility.storagePermissions
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

open class BaseFragment : HiltFragment {
    @Inject
    lateinit var mContext: Context

    constructor() : super()
    /**
     * Passes the layout resource to the superclass so it can inflate the view.
     */
    constructor(layoutResId : Int) : super(layoutResId)

    @Inject open lateinit var utilities: AppUtilities
    @Inject lateinit var sharedPreferencesHelper: SharedPreferences
    @Inject lateinit var sharePrefHelper: PreferencesStore

    @Inject
    lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Public, so subclasses may read it, but showProgressDialog and dismissProgressDialog are what
     * keep it pointing at the dialog currently held.
     */
    var progressDialog: ProgressDialog? = null

    val viewCache: MutableMap<Int, View> = mutableMapOf() // Holds references to views
    /**
     * Holds the last URL given to downloadFile so the permission callback can resume it. It stays
     * empty until the first call.
     */
    private var pendingUrl: String = ""

    // Define a request code for permissions
    private val permissionRequestCode = 1001

    /**
     * Combined with Dispatchers.IO in createCoroutineContext, this job forms the context of
     * coroutineScope.
     */
    private val parentJob = Job()
    private val coroutineScope : CoroutineScope = CoroutineScope(
        createCoroutineContext()
    )
    private val mainScope : CoroutineScope = CoroutineScope(
        Dispatchers.Main
    )


    private fun createCoroutineContext() : CoroutineContext{
        return parentJob.plus(
            Dispatchers.IO
        )
    }


    /**
     * Runs from the observer added in onViewCreated when the view lifecycle reaches ON_DESTROY,
     * once for each created view.
     */
    open fun onCleanup() {
        // Called when the view lifecycle is destroyed; override in subclasses
    }

    /**
     * Called at the end of onDestroyView, after the superclass has torn the view down.
     */
    open fun clearViews() {
        viewCache.clear()
    }

    fun hideKeyboard() {
        try {
            // check if a view has focus
            val currentFocusedView = activity?.currentFocus
            if (currentFocusedView != null) {
                val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(currentFocusedView.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    /**
     * from defaults to an empty string, so the extra is always present. The URL is a fixed
     * tracking address with awbNumber appended.
     */
    fun openAwbWebViewTracking(awbNumber : String, from : String = "") {
        val intent = Intent(requireContext(), CommonWebViewActivity::class.java)
        intent.putExtra("title", "Shipment Tracking Detail")
        intent.putExtra("url", "https://parcels.example/tracking/"+awbNumber)
        intent.putExtra("from", from)
        startActivity(intent)
    }

    fun openCustomTab(url : String) {
        // The early return on a detached fragment keeps the later requireContext calls from
        // throwing.
        if (context == null) return

        val customTabsIntent = CustomTabsIntent.Builder()
        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(
                ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimaryDarkRevamp)
            )
            .build()

        // Applies the toolbar colour and shows the page title in the tab's toolbar.
        val customTabs = customTabsIntent.setDefaultColorSchemeParams(colorSchemeParams)
            .setShowTitle(true).build()

        try {
            // Launch failures, such as no app able to open the URL, are passed to ignoreException.
            customTabs.launchUrl(requireContext(), Uri.parse(url))
        } catch (e: Exception) {
            ignoreException(e)
        }

    }

    fun openWebView(title: String, url: String) {
        val intent = Intent(requireContext(), CommonWebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    fun downloadFile(url: String) {
        pendingUrl = url
        // If storage permission is missing, a request is made with permissionRequestCode. The
        // result arrives in onRequestPermissionsResult.
        val activity = requireActivity()
        // Check if the permission is granted
        if (hasStoragePermission(activity)) {
            // The file name is everything after the last "/": "a/b/report.pdf" gives "report.pdf".
            // A URL with no "/" gives -1 + 1 = 0, so the whole URL is used.
            val fileName = url.substring(url.lastIndexOf("/") + 1)
            FileDownloader.download(activity, url, fileName)
            Toast.makeText(requireContext(),"Downloading",Toast.LENGTH_SHORT).show()
        } else {
            // Request permissions
            requestPermissions(storagePermissions(), permissionRequestCode)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        // Results for other request codes are ignored here.
        if (requestCode == permissionRequestCode) {
            // One granted entry is enough: [GRANTED, DENIED] counts as granted.
            val isPermissionGranted = grantResults.any { it == PackageManager.PERMISSION_GRANTED }
            if (isPermissionGranted) {
                val activity = requireActivity()
                // Uses the same file-name rule as downloadFile, but this path shows no
                // "Downloading" toast.
                val fileName = pendingUrl.substring(pendingUrl.lastIndexOf("/") + 1)
                FileDownloader.download(activity, pendingUrl, fileName)
                return
            }
            // Null permission names become "". The message lists each name after its last dot, so
            // "android.permission.READ_EXTERNAL_STORAGE" shows as "READ_EXTERNAL_STORAGE". The
            // same request code is passed along.
            showPermissionRationale(
                activity,
                getString(R.string.permission_denied),
                permissions.map { it ?: "" }.toTypedArray(),
                getString(R.string.permission_denied_msg, permissions.map { it ?: "" }.toTypedArray().joinToString(", ") { it.split(".").last() }),
                permissionRequestCode,
                cancelable = true
            )
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        Log.e("onDestroy", "onDestroyView")
        // Safe to repeat after onDestroyView because dismissProgressDialog nulls the field.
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
            // With the default 1000 ms window, a tap 999 ms after the last accepted click is
            // dropped and one at 1000 ms runs.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceInterval) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            onSafeCLick(v)
        }
    }



    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * A dialog already held is dismissed before the new one replaces it.
     */
    fun showProgressDialog(text : String){
        try {
            dismissProgressDialog()
            progressDialog = ProgressDialog(activity)
            progressDialog?.show(text)
        }catch (e: Exception) {
            ignoreException(e)
        }
    }

    /**
     * text is a string resource id. This method has no try block, so exceptions from getString or
     * the dialog reach the caller.
     */
    fun showProgressDialogById(text : Int){
        dismissProgressDialog()
        progressDialog = ProgressDialog(activity)
        progressDialog?.show(getString(text))
    }

    fun showCancelableProgressDialog(text : String,  cancelable : Boolean){
        try {
            dismissProgressDialog()
            progressDialog = ProgressDialog(activity)
            // cancelable is passed straight to showCancelable.
            progressDialog?.showCancelable(text, cancelable)
        }catch (e: Exception) {
            ignoreException(e)
        }
    }

    fun openPlayStore() {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // Opens Constants.insuranceTermsUrl with ACTION_VIEW, leaving the choice of app to the
        // system.
        intent.data = Uri.parse(Constants.insuranceTermsUrl)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // The message goes to SnackbarHelper.b only while the fragment has a view.
            view?.let {
                SnackbarHelper.b(it, "No app is available to handle this request")
            }
            ignoreException(e)
        }
    }


    fun showSnackbar(message : String) {
        try {
            // Uses the activity's content root rather than the fragment's view. requireActivity
            // throws when detached, and that exception is caught.
            val view = requireActivity().findViewById<View>(android.R.id.content)
            SnackbarHelper.b(view, message)
        }catch (e: Exception) {
            ignoreException(e)
        }
    }

    fun showKeyboard(view: View) {
        // Focus is requested first so the soft input has a target. Flags 0 means no extra
        // showSoftInput options.
        view.requestFocus()

        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, 0)
    }


    fun relaunchActivity(mIntent : Intent){
        // CLEAR_TASK together with NEW_TASK empties the current task, so the started activity
        // becomes its root. The old activity is finished as well.
        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(mIntent)
        activity?.finish()
    }

    /**
     * Starts as false.
     */
    val isLoading = MutableLiveData<Boolean>(false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, which is new for each view, so one is
        // registered for every onViewCreated.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                onCleanup()
            }
        })
    }

    override fun onPause() {
        // Hides the keyboard before the superclass pauses, while the focused view is still
        // reachable.
        hideKeyboard()
        super.onPause()
    }
}
