package com.cylezo.cylezo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.cylezo.cylezo.activity.EndpointSelectorActivity
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.http.HttpMethod
import org.json.JSONArray
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test rule: the manifest's providers created as at a process start, the stand-in backend, the app
 * pointed at it through its endpoint setting, and (unless [signedIn] is false, for the signed-out
 * screens) a seller signed up there whose session is stored in the prefs the way the app's sign-in
 * stores it. After the test: the backend stops and the process-wide trackers are reset as in StartTest.
 */
class SignedInSeller(private val signedIn: Boolean = true) : ExternalResource() {
    lateinit var backend: BackendServer
    var token: String = ""
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    override fun before() {
        // Android creates the manifest's providers when the process starts (Robolectric only when asked):
        // the androidx.startup one runs the initializers the manifest names
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.cylezo.cylezo.androidx-startup")
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.cylezo.cylezo.FacebookInitProvider")
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.cylezo.cylezo.com.squareup.picasso")
        backend = BackendServer.start(0)
        EndpointSelectorActivity.saveEndpoint(app, backend.baseUrl())
        if (!signedIn) return
        val answer = post("/v1/app/auth/register",
            """{"first_name":"Asha","last_name":"Rao","email":"asha@example.com","password":"secret12","company_name":"Asha Cycles"}""")
        token = answer.getString("token")
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("user_token", token)
            .putString("user_id", answer.getString("id"))
            .putString("user_company_id", answer.getString("company_id"))
            .putString("user_first_name", "Asha").putString("user_last_name", "Rao")
            .putString("user_email", "asha@example.com").putString("user_company_name", "Asha Cycles")
            .commit()
    }

    override fun after() {
        backend.stop()
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** A request straight to the stand-in as this seller (for setting up and checking what the app sent). */
    fun call(method: String, path: String, json: String? = null): JSONObject =
        call(method, path, (json ?: if (HttpMethod.requiresRequestBody(method)) "{}" else null)?.toRequestBody("application/json".toMediaType()))

    /** The same with another body (e.g. a multipart form). */
    fun call(method: String, path: String, body: RequestBody?): JSONObject {
        val request = Request.Builder().url(backend.baseUrl() + path).header("Authorization", "Bearer $token")
            .method(method, body).build()
        OkHttpClient().newCall(request).execute().use {
            val text = it.body!!.string()
            // a list answers under "data"; a payment page answers HTML: kept under "body"
            return if (text.trimStart().startsWith("{")) JSONObject(text)
            else if (text.trimStart().startsWith("[")) JSONObject().put("data", JSONArray(text)) else JSONObject().put("body", text)
        }
    }

    fun post(path: String, json: String) = call("POST", path, json)

    /** The HTTP status the stand-in answers this seller's request with. */
    fun status(method: String, path: String, json: String? = null): Int {
        val request = Request.Builder().url(backend.baseUrl() + path).header("Authorization", "Bearer $token")
            .method(method, json?.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { return it.code }
    }

    /** A KYC document submitted for this seller at the stand-in, so that she has a KYC on file (and none is asked of her). */
    fun kycOnFile() = call("POST", "/v1/app/settings/kyc/upload-document", okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
        .addFormDataPart("kyc_type", "2").addFormDataPart("document_type", "pan").addFormDataPart("file_1", "pan.jpg", "JPEG".toRequestBody()).build())

    /** A user who signed up through the stand-in and verified the phone with the OTP sent to it (for the sign-in screens). */
    fun signUp(email: String, password: String, mobile: String, company: String = "") {
        val id = post("/v1/app/auth/register", """{"email":"$email","password":"$password","first_name":"Asha","company_name":"$company"}""").getString("id")
        check(status("POST", "/v1/app/auth/$id/otp/send", """{"mobile":"$mobile"}""") == 200)
        check(status("POST", "/v1/app/users/$id/confirm/otp", """{"otp":"${backend.lastOtpFor(mobile)}"}""") == 200)
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { idle() }

    /** The signed-in home (MainActivity) that [home] started last. */
    lateinit var homeScreen: MainActivity

    /** Starts the signed-in home as the launcher does. */
    fun home(): MainActivity = start(MainActivity::class.java).get().also { homeScreen = it }

    /** The signed-in home, its navigation graph switched to [graph] opened at [start]. */
    fun homeAt(graph: Int, start: Int): MainActivity {
        val nav = navController(home())
        nav.graph = nav.navInflater.inflate(graph).apply { setStartDestination(start) }
        idle()
        return homeScreen
    }

    fun navController(home: MainActivity = homeScreen): NavController =
        (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Follows a navigation action of the app from the home's current screen; returns the screen shown. */
    fun navigate(directions: NavDirections): Fragment {
        navController().navigate(directions)
        idle()
        return current()
    }

    /** The screen the home's navigation shows. */
    fun current(home: MainActivity = homeScreen): Fragment =
        (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** Lays [view] out on a phone-sized area (a dialog's window or a list is not laid out by the test's looper). */
    fun layOut(view: android.view.View) {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** Lays out [list] and taps its row at [position] once the row is there. */
    fun tapRow(list: RecyclerView, position: Int) {
        check(idle(10_000) { layOut(list); list.findViewHolderForAdapterPosition(position) != null }) { "no row $position" }
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** The shown view whose text is exactly this (a TextView, a button…), or null. */
    fun shown(root: android.view.View, text: String): android.view.View? {
        if (!root.isShown) return null
        if (root is android.widget.TextView && root.text?.toString() == text) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun shown(activity: Activity, text: String) = shown(activity.window.decorView, text)

    /** Every text shown, for a failing test's message. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The visible texts under a view (also one not in a window, e.g. a dialog's). */
    fun texts(view: android.view.View): List<String> {
        if (view.visibility != android.view.View.VISIBLE) return emptyList()
        val own = if (view is android.widget.TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return if (view is android.view.ViewGroup) own + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else own
    }

    /** A tap the way a user makes it: a second after the last one (the app ignores double taps). */
    fun tap(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        var v: android.view.View? = view
        while (v != null && !v.hasOnClickListeners() && v !is android.widget.CompoundButton) v = v.parent as? android.view.View
        (v ?: view).performClick()
        idle()
    }

    fun tap(activity: Activity, text: String) = tap(shown(activity, text) ?: error("no shown view with text \"$text\""))

    /** Types [text] into the screen's field [id]. */
    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<android.widget.EditText>(id).setText(text)

    fun tap(activity: Activity, id: Int) = tap(activity.findViewById<android.view.View>(id))

    /** The screen the app started from [from], which must be a [type], started as the app starts it. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        org.junit.Assert.assertEquals(type.name, next?.component?.className)
        return start(type, next).get()
    }

    /** The screen the app started last, as the class name of its intent. */
    fun started(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    /** Lets the app's network calls come back and their answers reach the main thread; whether [until] came to hold. */
    fun idle(until: () -> Boolean = { false }, millis: Long = 3000): Boolean {
        val end = System.currentTimeMillis() + millis
        do {
            // the clock moves on too, so that frames (layout passes) and short delays run
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (until()) return true
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return false
    }

    fun idle(millis: Long, until: () -> Boolean) = idle(until, millis)

}
