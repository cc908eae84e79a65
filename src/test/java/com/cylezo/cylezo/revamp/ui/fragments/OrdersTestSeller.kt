package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Looper
import android.preference.PreferenceManager
import backend.BackendServer
import com.cylezo.cylezo.activity.EndpointSelectorActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test side of the orders tests: a seller signed up through the stand-in backend, whose token the
 * app holds as its own sign-in keeps it (prefs `user_token`), and calls to the stand-in as a seller's
 * other device would make them (to put orders there before a screen lists them).
 */
class OrdersTestSeller(val backend: BackendServer) {
    private val http = OkHttpClient()
    var token: String = ""
        private set

    init {
        val app = RuntimeEnvironment.getApplication()
        // Android runs the manifest's androidx.startup initializers at start; Robolectric creates
        // content providers only when asked, so the one the listing's scanner needs is run here.
        androidx.startup.AppInitializer.getInstance(app).initializeComponent(com.cylezo.cylezo.startup.MlKitInitializer::class.java)
        EndpointSelectorActivity.saveEndpoint(app, backend.baseUrl())
        token = call("POST", "/v1/app/auth/register",
            """{"email":"seller@shop.example","password":"secret1","first_name":"Asha","company_name":"Asha Crafts"}""")
            .get("token").asString
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("user_token", token).commit()
    }

    fun call(method: String, path: String, json: String? = null): JsonObject {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(backend.baseUrl() + path).method(method, body)
            .header("Authorization", "Bearer $token").build()
        http.newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    fun addPickupAddress(location: String): JsonObject = call("POST", "/v1/app/settings/company/addpickup",
        """{"pickup_location":"$location","name":"Asha","email":"seller@shop.example","phone":"9876543210",
           "address":"12 Mill Road","city":"Pune","state":"Maharashtra","country":"India","pin_code":"411001"}""")
        .getAsJsonObject("address")

    /** An order as the create-order screens send it; returns its id. */
    fun createOrder(customer: String, phone: String, payment: String = "Prepaid"): Long = call("POST", "/v1/app/orders/create/adhoc",
        """{"billing_customer_name":"$customer","billing_phone":"$phone","billing_address":"4 Lake View",
           "billing_city":"Pune","billing_state":"Maharashtra","billing_country":"India","billing_pincode":"411002",
           "payment_method":"$payment","sub_total":"500","weight":"0.5","length":"10","breadth":"10","height":"10",
           "order_items":[{"name":"Clay pot","sku":"POT1","units":1,"selling_price":"500"}]}""")
        .get("order_id").asLong

    fun order(id: Long): JsonObject = call("GET", "/v1/app/orders/show/$id").getAsJsonObject("data")

    companion object {
        /** Runs the main looper until [done] holds (network answers arrive on other threads). */
        fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
            val end = System.currentTimeMillis() + seconds * 1000L
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(25)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
