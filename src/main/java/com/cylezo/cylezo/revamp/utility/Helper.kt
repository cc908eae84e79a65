/*
 * Gathers small helpers used across screens: input filters, date formats and preset date ranges,
 * intents for dialing, mail and the main screen, sign-up and sign-in analytics, and reads and
 * writes of SharedPreferences flags and counters. The only state kept between calls is the shared
 * digits filter; each date format is built fresh on every call. The preference helpers only read
 * or write keys, so the order in which screens call them decides what a later read returns. The
 * sign-up and sign-in helpers send the same fields to several event methods on the CyleZo
 * application object.
 */
package com.cylezo.cylezo.revamp.utility

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.xp.l
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.models.OneSignalNotificationData
import com.cylezo.cylezo.revamp.ui.activities.CarouselActivity
import com.cylezo.cylezo.revamp.ui.activities.QuickCarouselActivity
import com.cylezo.cylezo.revamp.ui.activities.QuickLoginActivity
import com.cylezo.cylezo.revamp.ui.activities.SignInActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Random
import kotlin.math.floor

object Helper {

    /** An input filter that keeps only the digits of what is typed or pasted. */
    fun numericInputFilter(): android.text.InputFilter =
        android.text.InputFilter { source, start, end, _, _, _ ->
            val digits = source.subSequence(start, end).filter { it.isDigit() }
            if (digits.length == end - start) null else digits
        }

    /**
     * With a blank subject no subject extra is added. The address goes in EXTRA_EMAIL while the
     * data stays a bare "mailto:", and the intent starts only if some activity resolves it;
     * otherwise a toast shows.
     */
    fun Context.sendEmail(emailAddress: String, subject: String = "") {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            if(subject.isNotEmpty())
                putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(this, "Email App Not Found", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Returns one shared instance whose rule differs from numericInputFilter: a chunk holding any
     * character other than a digit, '_' or '-' is dropped whole, so "12-3" is kept but pasting
     * "12a" inserts nothing.
     */
    fun getNumericInputFilter(): InputFilter {
        return digitsFilter
    }

    private val digitsFilter = InputFilter { source, start, end, _, _, _ ->
        filterNumericInput(source, start, end)
    }

    // Accepts only digits, underscores and hyphens; rejects the whole input otherwise
    private fun filterNumericInput(source: CharSequence, start: Int, end: Int): CharSequence? {
        for (i in start until end) {
            if (!Character.isDigit(source[i])) {
                if (source[i] != '_' && source[i] != '-') {
                    return ""
                }
            }
        }
        // null tells the framework to keep the source text unchanged.
        return null
    }

    /**
     * Each format getter builds a new SimpleDateFormat, so no single non-thread-safe instance is
     * shared; Locale.ENGLISH keeps the month abbreviations in English whatever the device locale.
     */
    fun getDashDateFormat(): SimpleDateFormat {
        return SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
    }

    fun getYearMonthDayFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MMM-dd", Locale.ENGLISH)
    }

    fun getDayMonthYearFormat(): SimpleDateFormat {
        return SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    }

    /**
     * First and last day of a preset date filter: 1 today, 2 yesterday, 3 the last 7 days,
     * 4 the last 30 days, 5 this month, 6 last month; null for any other id ("All", "Custom").
     */
    fun presetDateRange(id: Int): Pair<Calendar, Calendar>? {
        // Both ends keep the current time of day; only their date fields are moved.
        val from = Calendar.getInstance()
        val to = Calendar.getInstance()
        when (id) {
            1 -> {}
            2 -> { from.add(Calendar.DAY_OF_YEAR, -1); to.add(Calendar.DAY_OF_YEAR, -1) }
            // Today minus six gives seven days counting today, and id 4 likewise gives thirty.
            3 -> from.add(Calendar.DAY_OF_YEAR, -6)
            4 -> from.add(Calendar.DAY_OF_YEAR, -29)
            5 -> from.set(Calendar.DAY_OF_MONTH, 1)
            // On any day of March, from becomes 1 February, and to goes to 1 March and then back
            // one day to the last day of February. Moving the month before setting the day is
            // harmless on the 31st, because Calendar pins 31 March minus a month to the end of
            // February.
            6 -> { from.add(Calendar.MONTH, -1); from.set(Calendar.DAY_OF_MONTH, 1); to.set(Calendar.DAY_OF_MONTH, 1); to.add(Calendar.DAY_OF_YEAR, -1) }
            else -> return null
        }
        return from to to
    }

    /** The filter sheets' date text ("dd MMM yyyy") for a date picked as epoch millis. */
    val filterFormat: SimpleDateFormat get() = getDayMonthYearFormat()

    /** The order-date text ("dd MMM yyyy") for a date picked as epoch millis. */
    val ratingDateFormat: SimpleDateFormat get() = getDayMonthYearFormat()

    /** After an order is created: closes the soft keyboard the order form left open. */
    fun onOrderCreated(activity: android.app.Activity?) {
        // Returns quietly when the activity is null or no view holds focus, because the window
        // token comes from the focused view.
        val focused = activity?.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager)
            ?.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    /**
     * Null, blank or "inr" in any case maps to the rupee resource string. With no context it falls
     * back to the code itself, or to "Rs." when the code is null. Any other code, such as "USD",
     * is returned unchanged.
     */
    fun getCurrencySymbol(context: Context?, currencyCode: String?): String {
        if (currencyCode.isNullOrBlank() || currencyCode.equals("inr", true)) {
            return context?.getString(R.string.rupee_symbol)
                ?: currencyCode ?: "Rs."
        }
        return currencyCode
    }


    /**
     * The early-COD and RTO setters here only ever write true, unlike the new-order-processing
     * flag, which has a clear method below.
     */
    fun isEarlyCodPlanRefresh(preferences: SharedPreferences?): Boolean =
        preferences?.getBoolean("refresh_early_cod_plan", false)
            ?: false

    /**
     * apply() writes to disk asynchronously, but the in-memory preferences hold the new value at
     * once, so an immediate read returns true.
     */
    fun setEarlyCodPlanRefresh(preferences: SharedPreferences?) {
        preferences?.edit()
            ?.putBoolean("refresh_early_cod_plan", true)
            ?.apply()
    }


    fun isRtoSubscriptionRefresh(preferences: SharedPreferences?): Boolean =
        preferences?.getBoolean("refresh_rto_subscription_status", false)
            ?: false

    fun setRtoSubscriptionRefresh(preferences: SharedPreferences?) {
        preferences?.edit()
            ?.putBoolean("refresh_rto_subscription_status", true)
            ?.apply()
    }

    fun SharedPreferences.isNewOrderProcessingRefresh(): Boolean =
        this.getBoolean("refresh_new_order_processing_count", false)

    fun SharedPreferences.setNewOrderProcessingRefresh() =
        this.edit().putBoolean("refresh_new_order_processing_count", true)
            .apply()

    fun SharedPreferences.clearNewOrderProcessingRefresh() =
        this.edit().putBoolean("refresh_new_order_processing_count", false)
            .apply()

    /**
     * Keeps the names of items whose id is in the selected set. Equal names from different ids
     * collapse into one, and selected ids with no matching item are ignored.
     */
    fun collectSelectedStatusNames(statusList : ArrayList<ShipmentFilterItem>, selectedStatusList: HashSet<Int>) : HashSet<String> {
        val selectedStatusNameList = HashSet<String>()
        statusList.forEach { item ->
            if (selectedStatusList.contains(item.id)) {
                selectedStatusNameList.add(item.name)
            }
        }
        return selectedStatusNameList
    }

    fun collectSelectedCourierNames(courierList : ArrayList<ShipmentFilterItem>, selectedCourierList: HashSet<Int>) : HashSet<String> {
        val selectedCourierNameList = HashSet<String>()
        courierList.forEach { item ->
            if (selectedCourierList.contains(item.id)) {
                selectedCourierNameList.add(item.name)
            }
        }
        return selectedCourierNameList
    }

    /**
     * Both ends are inclusive, and null gives false.
     */
    fun isStatusCodeInRange84To90(integer: Int?): Boolean {
        return integer != null && integer in 84..90
    }

    /**
     * Resource ids rather than resolved colors, in a fixed order, as a new array on each call.
     */
    fun getStatusColorResources(): IntArray {
        return intArrayOf(
            R.color.colorAccentRevamp,
            R.color.dispute_raised_text_color,
            R.color.auto_accept_text_color,
            R.color.new_discrepancy_text_color
        )
    }


    fun getCarouselActivityClass(): Class<out AppCompatActivity> {
        return if(com.microsoft.clarity.xp.BuildFlags.a) QuickCarouselActivity::class.java else CarouselActivity::class.java
    }

    fun getSignInActivityClass(): Class<out AppCompatActivity> {
        return if(com.microsoft.clarity.xp.BuildFlags.a) QuickLoginActivity::class.java else SignInActivity::class.java
    }

    /**
     * nextDouble() lies in [0, 1), so scaling by max - min + 1 and adding min gives values from
     * 999,999 up to about 9,999,999,999; random, so two calls can repeat.
     */
    fun generateRandomId(): Long {
        val min = 999_999L
        val max = 9_999_999_999L
        return floor(Random().nextDouble() * (max - min + 1) + min).toLong()
    }

    fun buildMainActivityIntent(
        mContext: Context,
        data: OneSignalNotificationData?
    ): Intent {
        return Intent(mContext, MainActivity::class.java).apply {
            // Extras and the URI are added only for quick notification data; other data, or none,
            // gives a bare intent.
            data?.let {
                if (it.isQuick) {
                    putExtra("order_id", it.orderId)
                    it.uriData?.let { u -> setData(u) }
                }
            }
            // Assigning flags replaces any earlier ones. CLEAR_TASK takes effect only together
            // with NEW_TASK, which the next line adds, so the main screen starts in a fresh task.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * The string returned is the matched id, which equals the input, so the result is the input
     * when some id matches it and "" otherwise; with ids 3 and 5, "5" gives "5" and "7" gives "".
     */
    fun findMatchingStatusId(weightStatusList: ArrayList<ShipmentFilterItem>, weightDisputeStatus:String):String{
        weightStatusList.forEach{
            if(weightDisputeStatus == it.id.toString())
                return it.id.toString()
        }
        return ""
    }

    fun isPackageInstalled(packageName: String, context: Context): Boolean {
        return try {
            val pm = context.packageManager
            // The returned info is unused; only whether this throws NameNotFoundException matters,
            // and that case maps to false.
            pm.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun isTruecallerInstalled(context: Context): Boolean {
        return isPackageInstalled("com.truecaller", context)
    }

    /**
     * Sends one sign-up event to three methods with the same device id, type name and success
     * text: a string map, a property map and a Bundle. Only on success does it also log a per-type
     * event for types 1 to 3 and then call logSignupForFree; type 4 and unknown types get only
     * that last call.
     */
    fun sendSignUpEvent(
        context: CyleZo,
        type: Int,
        success: Boolean,
        isTracking: Boolean,
        isRateCalculator: Boolean,
    ) {
        val deviceId = com.microsoft.clarity.dq.AppUtilities.g.i(context)
        val successString = success.toString()
        val typeName = type.getSignUpTypeName()
        context.trackCustomEvent("signup_success", object : HashMap<String, String>() {
            init {
                put("device_id", deviceId)
                put("type", typeName)
                put("success", successString)
            }
        })

        val params = hashMapOf<String, Any>(
            "device_id" to deviceId,
            "type" to typeName,
            "success" to successString
        )

        // When both flags are set, the rate-calculator screen name overwrites the tracking one,
        // here and in the bundle. The first map never carries a screen name.
        if (isTracking) {
            params["screen_name"] = "tracking_signup"
        }

        if (isRateCalculator) {
            params["screen_name"] = "rate_calculator_signup"
        }

        context.trackEventWithProperties("signup_success", params)

        val bundle = Bundle().apply {
            putString("device_id", deviceId)
            putString("type", typeName)
            putString("success", successString)
        }

        if (isTracking) bundle.putString("screen_name", "tracking_signup")

        if (isRateCalculator) bundle.putString("screen_name", "rate_calculator_signup")

        context.logFirebaseEvent("signup_success", bundle)

        // If signup is successful
        if (success) {
            when (type) {
                1 -> {
                    context.logEventPlaceholder(
                        context,
                        "Sign up",
                        "signup successful",
                        "email",
                        null
                    )
                }

                2 -> {
                    context.logEventPlaceholder(
                        context,
                        "Sign up",
                        "signup successful",
                        "google",
                        null
                    )
                }

                3 -> {
                    context.logEventPlaceholder(
                        context,
                        "Sign up",
                        "signup successful",
                        "facebook",
                        null
                    )
                }

            }

            logSignupForFree("signup_for_free")
        }
    }


    /**
     * Mirrors sendSignUpEvent without the string-map call and without any success-only logging;
     * success travels only as a field.
     */
    fun sendSignInEvent(
        context: CyleZo,
        type: Int,
        success: Boolean,
        isTracking: Boolean,
        isRateCalculator: Boolean,
    ) {
        val deviceId = com.microsoft.clarity.dq.AppUtilities.g.i(context)
        val typeName = type.getSignUpTypeName()
        val successString = success.toString()

        val params = hashMapOf<String, Any>(
            "device_id" to deviceId,
            "type" to typeName,
            "success" to successString
        )

        if (isTracking) {
            params["screen_name"] = "tracking_signin"
        }

        if (isRateCalculator) {
            params["screen_name"] = "rate_calculator_signin"
        }

        context.trackEventWithProperties("signin_success", params)

        val bundle = Bundle().apply {
            putString("device_id", deviceId)
            putString("type", typeName)
            putString("success", successString)
        }

        if (isTracking) {
            bundle.putString("screen_name", "tracking_signin")
        }

        if (isRateCalculator) {
            bundle.putString("screen_name", "rate_calculator_signin")
        }


        context.logFirebaseEvent("signin_success", bundle)
    }


    /**
     * Unknown codes, including 0, give an empty string, which is still sent as the type field.
     */
    fun Int.getSignUpTypeName(): String {
        return when (this) {
            1 -> "manual"
            2 -> "google"
            3 -> "fb"
            4 -> "truecaller"
            else -> ""

        }
    }

    /**
     * Any exception while parsing yields "", while a URL with no path segments gives null.
     */
    fun getLastUrlSegment(url: String?): String? {
        return try {
            val uri = Uri.parse(url)
            uri.lastPathSegment
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * A case-sensitive substring test anywhere in the string: "a.png?x=1" matches, "A.PNG" does
     * not, and "jpeg" needs no dot.
     */
    fun String.isImageUrl(): Boolean {
        return contains(".png") || contains(".jpg") || contains("jpeg") ||
                contains(".gif") || contains(".webp")
    }

    /**
     * Access must be granted. After that, it is allowed when the status flag is false, or when the
     * status count is 0 and zero counts are treated as disabled. With access, the flag true, a
     * count of 0 and the default true, it returns true; with a count of 2 it returns false.
     */
    fun SharedPreferences.isWhatsappCommunicationAllowed(): Boolean{
        val isWhatsappAccess = getBoolean("have_whatsapp_communication_access", false)
        val isWhatsappDisableStatus = getBoolean("\u0308whatsapp_communication_enabled", false)
        val isWhatsappDisableStatusCount = getInt("whatsapp_communication_enabled_status_count", 0) == 0
        val considerDisableStatusCountAsZero = considersZeroStatusAsDisabled()
        return isWhatsappAccess && (!isWhatsappDisableStatus || (isWhatsappDisableStatusCount && considerDisableStatusCountAsZero))
    }

    fun SharedPreferences.considersZeroStatusAsDisabled(): Boolean {
        // Defaults to true when the key was never written.
        return getBoolean("default_whatsapp_consider_zero_status_as_disable", true)
    }

    /**
     * A user who has not recharged gets maxBatchSize whatever isTopUp says; otherwise top-ups get
     * maxRetryCount and every other case gets maxChunkSize.
     */
    fun getRechargeConstant(sharedPreferencesHelper: SharedPreferences, isTopUp: Boolean): Int {
        val notRecharged =
            sharedPreferencesHelper.getBoolean("user_has_not_done_recharge_yet", false)
        if (notRecharged)
            return Constants.maxBatchSize
        return if (isTopUp)
            Constants.maxRetryCount
        else
            Constants.maxChunkSize
    }

    fun Context.dialPhone(phoneNumber: String) {
        // ACTION_DIAL only fills in the dialer and places no call, so no call permission is
        // needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        startActivity(intent)
    }

    /**
     * A null context gives 0; otherwise the result is the pixel size of the theme's actionBarSize
     * attribute.
     */
    fun getActionBarHeight(context: Context?): Int {
        var actionBarHeight = 0
        val tv = TypedValue()

        // Resolve the action bar size from the context's theme
        context?.theme?.resolveAttribute(android.R.attr.actionBarSize, tv, true)
        actionBarHeight = context?.resources?.getDimensionPixelSize(tv.resourceId) ?: 0

        return actionBarHeight
    }

    fun setToolbarStyle(toolbar: Toolbar, isHyperLocal: Boolean) {
        if (isHyperLocal) {
            toolbar.background =
                ContextCompat.getDrawable(toolbar.context, R.drawable.hyper_local_toolbar_background)
            val typedValue = TypedValue()
            val attrs = intArrayOf(android.R.attr.actionBarSize)
            // The TypedArray comes from a pool, so recycle() must follow the read; -1 is the
            // fallback when the attribute is absent.
            val ta: TypedArray = toolbar.context.obtainStyledAttributes(typedValue.data, attrs)
            val actionBarSize: Int = ta.getDimensionPixelSize(0, -1)
            ta.recycle()
            val params = toolbar.layoutParams
            params.height = actionBarSize
            toolbar.layoutParams = params
        } else {
            toolbar.background = ContextCompat.getDrawable(toolbar.context, R.drawable.blue_toolbar_background)
            val params = toolbar.layoutParams
            params.height = AppUtilities.g.b(90)
            toolbar.layoutParams = params
        }
    }

    fun updateMaintenanceTime(
        sharedPreferencesHelper: SharedPreferences,
        remoteConfig: FirebaseRemoteConfig?,
        onComplete: () -> Unit = { } // Callback to execute after update is complete
    ) {
        // With no remote config, both times are passed as 0.
        sharedPreferencesHelper.l(
            remoteConfig?.getLong("maintenance_start_time") ?: 0L,
            remoteConfig?.getLong("maintenance_end_time") ?: 0L
        )
        // Runs synchronously right after the write, on the caller's thread.
        onComplete()
    }

    fun HashMap<Int, OrderItem>.hasOnlyQuickItems(): Boolean{
        // The size check comes first, so first() is never called on an empty map, where it would
        // throw; an empty map or one with two entries gives false.
        return this.size == 1 && this.values.first().isInternational == 1
    }

    /** The same test, called as Helper.hasOnlyQuickItems(map). */
    @JvmName("hasOnlyQuickItemsOf")
    fun hasOnlyQuickItems(items: HashMap<Int, OrderItem>): Boolean = items.hasOnlyQuickItems()

    /**
     * Each call counts one save and stores the count before testing, so two calls for one save
     * count twice. With an initial condition of 3 and a later condition of 2, calls return false,
     * false, false, true, false, true: the prompt appears at even counts from the third save on,
     * first at 4. With the defaults 0 and 1, every call returns true.
     */
    fun SharedPreferences.shouldShowPickupAddressPrompt(context: Context): Boolean {
        var pickupAddressSaveCount = getInt("pickup_address_save_count", 0)
        pickupAddressSaveCount++
        edit().putInt("pickup_address_save_count", pickupAddressSaveCount).apply()
        return pickupAddressSaveCount >= getInt("pickup_address_save_initial_condition", 0) &&
                pickupAddressSaveCount % getInt("pickup_address_save_later_condition", 1) == 0
    }

    /** The same count and test, called as Helper.shouldShowPickupAddressPrompt(prefs, context). */
    @JvmName("shouldShowPickupAddressPromptOf")
    fun shouldShowPickupAddressPrompt(preferences: SharedPreferences, context: Context?): Boolean =
        context != null && preferences.shouldShowPickupAddressPrompt(context)

    @JvmStatic
    fun Context?.showWebViewMissingToast() {
        // A null receiver shows nothing; @JvmStatic lets Java call it on Helper directly with the
        // context as an argument.
        this?.let {
            Toast.makeText(it, it.getString(R.string.webview_is_not_installed), Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Current date as "dd-MMM-yyyy"; getTodayDate below uses "yyyy-MMM-dd", also with English
     * month abbreviations.
     */
    fun getCurrentFormattedDate(): String {
        val calendar = Calendar.getInstance()
        return getDashDateFormat().format(calendar.time)
    }

    fun getTodayDate(): String {
        val calendar = Calendar.getInstance()
        return getYearMonthDayFormat().format(calendar.time)
    }


    /** Opens the dialer with the number filled in. */
    @JvmName("dialPhoneFor") fun dialPhone(context: Context, phone: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /** Opens a mail app with a new message to the address. */
    fun sendEmail(context: Context, email: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Email App Not Found", Toast.LENGTH_LONG).show()
        }
    }
}
