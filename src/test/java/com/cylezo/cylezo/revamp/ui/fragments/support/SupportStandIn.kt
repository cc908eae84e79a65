package com.cylezo.cylezo.revamp.ui.fragments.support

import android.app.Application
import android.os.Looper
import android.preference.PreferenceManager
import backend.BackendServer
import com.cylezo.cylezo.activity.EndpointSelectorActivity
import com.google.gson.JsonParser
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf

/**
 * Test side only: the stand-in backend for the support screens. The app's base URL goes to it through
 * its own endpoint setting; the support host that the app's services name in full
 * (https://support-api.…) is routed to it by an interceptor added to the app's HTTP client (the app's
 * URLs stay as they are). A user signs up through the stand-in and is signed in as the app's sign-in
 * leaves the preferences.
 */
object SupportStandIn {

    /** The requests the app sent to the support host, in order. */
    val supportCalls = java.util.concurrent.CopyOnWriteArrayList<okhttp3.HttpUrl>()

    fun start(app: Application): BackendServer {
        supportCalls.clear()
        val backend = BackendServer.start(0)
        EndpointSelectorActivity.saveEndpoint(app, backend.baseUrl())
        routeSupportHost(app, backend)
        return backend
    }

    fun signIn(app: Application, backend: BackendServer, email: String = "seller@example.com"): String {
        val body = """{"first_name":"Asha","last_name":"Rao","email":"$email","password":"secret12","company_name":"Asha Stores"}"""
        val answer = OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl() + "/v1/app/auth/register")
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val token = answer.get("token").asString
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("user_token", token)
            .putString("user_company_id", answer.get("company_id").asString)
            .commit()
        return token
    }

    private fun routeSupportHost(app: Application, backend: BackendServer) {
        val component = (app as GeneratedComponentManagerHolder).generatedComponent()
        val field = component.javaClass.getDeclaredField("retrofitBuilderProvider").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val appClient = (field.get(component) as Provider<OkHttpClient>).get()
        val port = backend.port()
        val routed = appClient.newBuilder().addInterceptor(Interceptor { chain ->
            val url = chain.request().url
            if (!url.host.startsWith("support-api.")) chain.proceed(chain.request())
            else supportCalls.add(url).let { chain.proceed(chain.request().newBuilder()
                .url(url.newBuilder().scheme("http").host("127.0.0.1").port(port).build()).build()) }
        }).build()
        field.set(component, Provider { routed })
    }

    /** The stand-in's answer to a signed-in GET of [path] (as the app's screens would ask it). */
    fun get(backend: BackendServer, token: String, path: String): com.google.gson.JsonObject =
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + path).header("Authorization", "Bearer $token").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** Runs the main looper for [ms] of its clock. */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

    /** Runs the main looper (its clock moving on) until [done] or 10 s, while the app's calls reach the stand-in. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }
}
