/*
 * Gives the app's activities shared behaviour: debounced clicks, non-cancelable alert dialogs,
 * opening URLs in a web screen or a Custom Tab, keyboard control, a single progress dialog and
 * start-then-finish navigation. The keyboard is hidden on every pause and destroy. The
 * progressDialog field holds at most one dialog: each show method calls a() on the current dialog
 * before replacing it, and dismissProgress calls a() and then clears the field.
 */
package com.cylezo.cylezo.revamp.base

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.lr.AppProgressDialog
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.CommonWebViewActivity
import com.cylezo.cylezo.revamp.utility.ignoreException
import javax.inject.Inject

open class BaseActivity : HiltAppCompatActivity() {

    private var progressDialog: AppProgressDialog? = null

    /**
     * These are filled by injection, and reading any of these lateinit fields before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var utilities : AppUtilities

    @Inject
    lateinit var sharedPreferencesHelper : SharedPreferences

    @Inject
    lateinit var firebaseRemoteConfig : FirebaseRemoteConfig

    /**
     * Drops clicks that arrive within debounceInterval ms of the last accepted click. With 1000,
     * clicks at 5000, 5600 and 6100 ms run only at 5000 and 6100, because the dropped 5600 click
     * leaves lastClickTime unchanged.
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
    fun View.setSafeOnClickListener(onSafeClick: ((View) -> Unit)?) {
       // Each call builds a fresh SafeClickListener, so the debounce state belongs to this
       // attachment. Passing null removes any listener.
       if (onSafeClick != null) {
            val safeClickListener = SafeClickListener {
                onSafeClick(it)
            }
            setOnClickListener(safeClickListener)
        } else {
            setOnClickListener(null)
        }
    }


    fun showAlertDialog(
        msg: String,
        showPos: Boolean,
        showNeg: Boolean,
        positiveText: String,
        negativeText: String,
        positiveListener: (() -> Unit)? = null,
        negativeListener: (() -> Unit)? = null
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        // Back press and outside touch cannot close the dialog; the shown buttons do, and each
        // listener runs after dismiss.
        builder.setCancelable(false)
        if (showPos) {
            builder.setPositiveButton(positiveText) { dialog, _ ->
                dialog.dismiss()
                positiveListener?.invoke()
            }
        }
        if (showNeg) {
            builder.setNegativeButton(negativeText) { dialog, _ ->
                dialog.dismiss()
                negativeListener?.invoke()
            }
        }
        builder.show()
    }

    fun openWebView(title: String?, url: String) {
        val intent = Intent(this, CommonWebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    open fun hideKeyboard() {
        try {
            // With no focused view there is no window token to hide against, so nothing happens.
            // Any exception goes to ignoreException.
            val view = this.currentFocus
            view?.let {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                it.clearFocus()
            }
        }catch (e : Exception) {
            ignoreException(e)
        }


    }

    open fun showKeyboard(view: View) {
        // The view takes focus first, since showSoftInput works on the view that is to receive
        // input. The flag value 0 passes no extra flags.
        view.requestFocus()
        val imm: InputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    // onDestroy hideKeyboard
    override fun onDestroy() {
        hideKeyboard()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar home arrow acts like back, yet the item still goes to super and super's
            // result is returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    //onPause hideKeyboard
    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }


    fun openInCustomTab(url: String) {
        fun aColor() : Int{
            return ContextCompat.getColor(this@BaseActivity, R.color.colorPrimaryDarkRevamp)
        }

        // The toolbar colour comes from colorPrimaryDarkRevamp and the page title is shown. Any
        // exception from launchUrl is passed to ignoreException.
        val mc = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(aColor())
            .build()
        val intentb = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(mc).setShowTitle(true).build()
        // Start your new activity
        try {
            intentb.launchUrl(this@BaseActivity, Uri.parse(url))
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    // Progress Dialog
    fun showProgress(message: Int) {
        // Each call closes the previous dialog before replacing it, so dismissProgress closes the
        // only one showing.
        progressDialog?.a()
        progressDialog = AppProgressDialog(this)
        // When the activity is finishing, the new dialog is still created and kept, but c is not
        // called.
        if (!isFinishing) progressDialog?.c(getString(message))
    }

    fun showProgressMessage(message: String?) {
        progressDialog?.a()
        progressDialog = AppProgressDialog(this)
        if (!isFinishing) progressDialog?.c(message)
    }

    fun showProgressMessageWithFlag(message: String?, multipleTask: Boolean) {
        progressDialog?.a()
        progressDialog = AppProgressDialog(this)
        if (!isFinishing) progressDialog?.d(
            message,
            multipleTask
        )
    }

    fun dismissProgress() {
        progressDialog?.a()
        progressDialog = null
    }

    // Intent
    fun startActivityAndFinish(activity: Intent?) {
        startActivity(activity)
        finish()
    }

    fun startActivityNewTaskAndFinish(mIntent: Intent) {
        // setFlags replaces any flags already on the intent. NEW_TASK with CLEAR_TASK empties the
        // existing task, so the started activity becomes its root.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(mIntent)
        finish()
    }

    fun startActivityTaskAndFinish(mIntent: Intent){
        // Only NEW_TASK is set, overwriting earlier flags, so the existing task is not cleared,
        // unlike startActivityNewTaskAndFinish.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mIntent)
        finish()
    }

}
