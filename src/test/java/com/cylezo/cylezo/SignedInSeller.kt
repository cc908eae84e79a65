package com.cylezo.cylezo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import backend.BackendServer
import com.cylezo.cylezo.activity.EndpointSelectorActivity
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test rule: the stand-in backend, the app pointed at it through its endpoint setting, and a seller
 * signed up there whose session is stored in the prefs the way the app's sign-in stores it.
 * After the test: the backend stops and the process-wide trackers are reset as in StartTest.
 */
class SignedInSeller : ExternalResource() {
    lateinit var backend: BackendServer
    var token: String = ""
    val app get() = RuntimeEnvironment.getApplication()

    override fun before() {
        backend = BackendServer.start(0)
        EndpointSelectorActivity.saveEndpoint(app, backend.baseUrl())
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

    /** The requests the app sent to hosts routed by [routeHost], in order. */
    val routedCalls = java.util.concurrent.CopyOnWriteArrayList<okhttp3.HttpUrl>()

    /**
     * Routes a host that the app's services name in full (not moved by the endpoint setting) to the
     * stand-in, through an interceptor added to the app's injected HTTP client; the app's URLs stay.
     */
    fun routeHost(hostPrefix: String) {
        val component = (app as dagger.hilt.internal.GeneratedComponentManagerHolder).generatedComponent()
        val field = component.javaClass.getDeclaredField("retrofitBuilderProvider").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val appClient = (field.get(component) as javax.inject.Provider<OkHttpClient>).get()
        val port = backend.port()
        val routed = appClient.newBuilder().addInterceptor(okhttp3.Interceptor { chain ->
            val url = chain.request().url
            if (!url.host.startsWith(hostPrefix)) chain.proceed(chain.request())
            else routedCalls.add(url).let { chain.proceed(chain.request().newBuilder()
                .url(url.newBuilder().scheme("http").host("127.0.0.1").port(port).build()).build()) }
        }).build()
        field.set(component, javax.inject.Provider { routed })
    }

    /** A request straight to the stand-in as this seller (for setting up and checking what the app sent). */
    fun call(method: String, path: String, json: String? = null): JSONObject {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(backend.baseUrl() + path).header("Authorization", "Bearer $token")
            .method(method, body).build()
        OkHttpClient().newCall(request).execute().use {
            val text = it.body!!.string()
            // a payment page answers HTML: kept under "body"
            return if (text.trimStart().startsWith("{")) JSONObject(text) else JSONObject().put("body", text)
        }
    }

    fun post(path: String, json: String) = call("POST", path, json)

    /** The HTTP status the stand-in answers this seller's request with. */
    fun status(method: String, path: String): Int {
        val request = Request.Builder().url(backend.baseUrl() + path).header("Authorization", "Bearer $token").method(method, null).build()
        OkHttpClient().newCall(request).execute().use { return it.code }
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { idle() }

    /** The shown view whose text is exactly this (a TextView, a button…), or null. */
    fun shown(root: android.view.View, text: String): android.view.View? {
        if (!root.isShown) return null
        if (root is android.widget.TextView && root.text?.toString() == text) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun shown(activity: Activity, text: String) = shown(activity.window.decorView, text)

    /** Every text shown, for a failing test's message. */
    fun texts(activity: Activity): List<String> {
        val all = mutableListOf<String>()
        fun walk(v: android.view.View) {
            if (!v.isShown) return
            if (v is android.widget.TextView && v.text.isNotBlank()) all += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return all
    }

    /** A tap the way a user makes it: a second after the last one (the app ignores double taps). */
    fun tap(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        var v: android.view.View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? android.view.View
        (v ?: view).performClick()
        idle()
    }

    fun tap(activity: Activity, text: String) = tap(shown(activity, text) ?: error("no shown view with text \"$text\""))

    /** The screen the app started last, as the class name of its intent. */
    fun started(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    /** Lets the app's network calls come back and their answers reach the main thread. */
    fun idle(until: () -> Boolean = { false }, millis: Long = 3000) {
        val end = System.currentTimeMillis() + millis
        do {
            // the clock moves on too, so that frames (layout passes) and short delays run
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (until()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }
}
