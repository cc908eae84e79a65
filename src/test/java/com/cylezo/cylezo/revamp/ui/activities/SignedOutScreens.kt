package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.cylezo.cylezo.activity.EndpointSelectorActivity
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the sign-in part's tests share: the manifest's app (its startup providers created as at a
 * process start) pointed at the stand-in backend through
 * its own endpoint setting (as StartRun does), the trackers reset as in StartTest, and the steps a
 * user takes on a screen.
 */
abstract class SignedOutScreens {
    protected lateinit var backend: BackendServer
    protected val app get() = RuntimeEnvironment.getApplication()
    protected val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun startBackend() {
        // Android creates the manifest's providers when the process starts (Robolectric only on
        // first use): the androidx.startup one runs the initializers the manifest names.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.cylezo.cylezo.androidx-startup")
        backend = BackendServer.start(0)
        EndpointSelectorActivity.saveEndpoint(app, backend.baseUrl())
    }

    @After
    fun stopBackend() {
        backend.stop()
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    protected fun post(path: String, json: String, token: String? = null): com.google.gson.JsonObject {
        val c = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
        c.outputStream.use { it.write(json.toByteArray()) }
        assertEquals(200, c.responseCode)
        return com.google.gson.JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /** A user who signed up through the backend and verified the phone with the OTP sent to it. */
    protected fun signUpThroughBackend(email: String, password: String, mobile: String) {
        val id = post("/v1/app/auth/register", """{"email":"$email","password":"$password","first_name":"Asha"}""")
            .get("id").asString
        post("/v1/app/auth/$id/otp/send", """{"mobile":"$mobile"}""")
        post("/v1/app/users/$id/confirm/otp", """{"otp":"${backend.lastOtpFor(mobile)}"}""")
    }

    protected fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next?.component?.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    protected fun type(screen: Activity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    /** A tap; the clock moves on first, as the app's debounced buttons ignore taps within a second. */
    protected fun click(screen: Activity, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
