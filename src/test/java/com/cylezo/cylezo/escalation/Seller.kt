package com.cylezo.cylezo.escalation

import android.os.Looper
import android.preference.PreferenceManager
import backend.BackendServer
import com.cylezo.cylezo.activity.EndpointSelectorActivity
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test support of the escalation tests: a seller signed up on the stand-in backend and signed in on
 * the app (prefs "user_token", as the sign-in does), who ships an order the way the app's own order
 * and shipping screens do (create order, recharge, assign an AWB), giving a shipment to escalate.
 */
class Seller(val backend: BackendServer) {
    private val http = OkHttpClient()
    private var tokenOrNull: String? = null
    val token: String get() = tokenOrNull!!

    init {
        val app = RuntimeEnvironment.getApplication()
        // the manifest's providers start with the app on a device; Robolectric starts them when asked
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.cylezo.cylezo.FacebookInitProvider")
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.cylezo.cylezo.com.squareup.picasso")
        EndpointSelectorActivity.saveEndpoint(app, backend.baseUrl())
        tokenOrNull = call("POST", "/v1/app/auth/register",
            """{"email":"seller${System.nanoTime()}@example.com","password":"secret1","first_name":"Asha","company_name":"Asha Crafts"}""")
            .get("token").asString
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("user_token", token).commit()
    }

    fun call(method: String, path: String, json: String? = null): JsonObject {
        val body = (json ?: if (method == "GET") null else "{}")?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(backend.baseUrl() + path).method(method, body)
            .apply { if (tokenOrNull != null) header("Authorization", "Bearer $tokenOrNull") }
            .build()
        http.newCall(request).execute().use { r ->
            val text = r.body!!.string()
            return if (text.trimStart().startsWith("{")) JsonParser.parseString(text).asJsonObject else JsonObject()
        }
    }

    /** Ships a new prepaid order (or COD) to the buyer with the named courier: returns its order detail "data" (with shipments.awb). */
    fun shipOrder(cod: Boolean = false, courierName: String = "Swift"): JsonObject {
        val order = call("POST", "/v1/app/orders/create/adhoc", """{"order_id":"ORD${System.nanoTime() % 100000}",
            "billing_customer_name":"Ravi","billing_phone":"9876543210","billing_address":"12 MG Road",
            "billing_address_2":"Near Park","billing_city":"Pune","billing_state":"Maharashtra","billing_pincode":"411001",
            "payment_method":"${if (cod) "COD" else "Prepaid"}","sub_total":"500","weight":"0.5","length":"10","breadth":"10","height":"10",
            "order_items":[{"name":"Mug","sku":"MUG1","units":1,"selling_price":"500"}]}""")
        backend.setPaymentsSucceed(true)
        call("POST", "/v1/app/billing/recharge", """{"amount":1000}""")
        val courier = backend.addCourier(courierName, 40.0, 20.0, 30.0, 3)
        call("POST", "/v1/app/courier/assign/awb", """{"courier_id":$courier,"shipment_id":[${order.get("shipment_id")}]}""")
        return call("GET", "/v1/app/orders/show/${order.get("order_id").asString}").getAsJsonObject("data")
    }

    /** The order detail as the app's order detail screen reads it (its OrderDetailResponse parser). */
    fun orderDetail(orderId: String): OrderDetailResponse {
        val request = Request.Builder().url(backend.baseUrl() + "/v1/app/orders/show/$orderId")
            .header("Authorization", "Bearer $token").build()
        http.newCall(request).execute().use { r -> return OrderDetailResponse().parser(r.body, null) as OrderDetailResponse }
    }

    companion object {
        /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) // frames: layout passes too
                if (condition()) return
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** A user's tap: a moment after the last one (the app's safe-click listeners drop taps within a second). */
        fun tap(view: android.view.View) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
            view.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** CyleZo.onCreate initialises the process-wide trackers once; each test builds a new app. */
        fun resetTrackers() {
            AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }
}
