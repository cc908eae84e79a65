package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.EndpointSelectorActivity
import com.cylezo.cylezo.activity.MainActivity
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
 * Test set-up shared by the orders tests: the stand-in backend, a seller signed up through it and
 * signed in the way the app's sign-in leaves it (prefs "user_token"), and the signed-in home.
 */
class SignedInSeller : AutoCloseable {
    val backend: BackendServer = BackendServer.start(0)
    val app = RuntimeEnvironment.getApplication()
    private val http = OkHttpClient()
    private var bearer = ""
    val token: String

    init {
        EndpointSelectorActivity.saveEndpoint(app, backend.baseUrl())
        val answer = post("/v1/app/auth/register", JsonObject().apply {
            addProperty("first_name", "Asha")
            addProperty("last_name", "Rao")
            addProperty("email", "asha@shop.test")
            addProperty("password", "secret123")
            addProperty("company_name", "Asha Stores")
        })
        token = answer.get("token").asString
        bearer = token
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("user_token", token).commit()
    }

    /** A request straight to the stand-in as the signed-in seller (to set up what a test needs). */
    fun post(path: String, body: JsonObject): JsonObject {
        val request = Request.Builder().url(backend.baseUrl() + path)
            .header("Authorization", "Bearer $bearer")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    fun get(path: String): JsonObject {
        val request = Request.Builder().url(backend.baseUrl() + path).header("Authorization", "Bearer $bearer").build()
        http.newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    fun getArray(path: String): com.google.gson.JsonArray {
        val request = Request.Builder().url(backend.baseUrl() + path).header("Authorization", "Bearer $bearer").build()
        http.newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonArray }
    }

    /** An order created through the stand-in, as the create-order screen sends it. */
    fun addOrder(orderId: String, name: String, phone: String, email: String): JsonObject =
        post("/v1/app/orders/create/adhoc", JsonObject().apply {
            addProperty("order_id", orderId)
            addProperty("billing_customer_name", name)
            addProperty("billing_phone", phone)
            addProperty("billing_email", email)
            addProperty("billing_address", "4 Old Lane")
            addProperty("billing_city", "Bengaluru")
            addProperty("billing_state", "Karnataka")
            addProperty("billing_country", "India")
            addProperty("billing_pincode", "560001")
            addProperty("payment_method", "Prepaid")
            add("order_items", JsonParser.parseString("[{\"name\":\"Mug\",\"sku\":\"MUG1\",\"units\":1,\"selling_price\":\"250\"}]"))
        })

    /** A customer added through the stand-in, as the add-customer screen sends it. */
    fun addCustomer(first: String, last: String, phone: String): JsonObject =
        post("/v1/app/customers/add", JsonObject().apply {
            addProperty("fname", first)
            addProperty("lname", last)
            addProperty("phone", phone)
            addProperty("email", "${first.lowercase()}@mail.test")
            addProperty("address1", "12 MG Road")
            addProperty("city", "Bengaluru")
            addProperty("state", "Karnataka")
            addProperty("country", "India")
            addProperty("pincode", "560001")
        })

    /** An e-way bill saved for the shipment, as the upload dialog sends it (multipart). */
    fun saveEwayBill(shipmentId: Long, number: String): JsonObject {
        val pdf = "%PDF-1.4".toRequestBody("application/pdf".toMediaType())
        val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
            .addFormDataPart("eway_bill_number", number).addFormDataPart("use_cylezo_invoice", "0")
            .addFormDataPart("eway_bill", "bill-$number.pdf", pdf)
            .addFormDataPart("eway_bill_invoice", "invoice-$number.pdf", pdf).build()
        val request = Request.Builder().url(backend.baseUrl() + "/v1/app/shipments/$shipmentId/save-eway-details")
            .header("Authorization", "Bearer $bearer").post(body).build()
        http.newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A pickup address of the seller (its pincode is then one the postcode lookup knows). */
    fun addPickupAddress(name: String, pincode: String, city: String, state: String): JsonObject =
        post("/v1/app/settings/company/addpickup", JsonObject().apply {
            addProperty("pickup_location", name)
            addProperty("name", "Asha Rao")
            addProperty("phone", "9800000000")
            addProperty("address", "1 Dock Road")
            addProperty("pin_code", pincode)
            addProperty("city", city)
            addProperty("state", state)
            addProperty("country", "India")
        })

    /** The signed-in home, its navigation graph switched to [graph] opened at [start]. */
    fun homeAt(graph: Int, start: Int): MainActivity {
        val home = home()
        val nav = navController(home)
        nav.graph = nav.navInflater.inflate(graph).apply { setStartDestination(start) }
        idle()
        return home
    }

    fun home(): MainActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return home
    }

    fun navController(home: MainActivity): NavController =
        (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun close() {
        backend.stop()
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    companion object {
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /**
         * A tap as a user makes it: the app's safe click listeners drop taps within a second of the
         * last one (and of the clock's start), so the clock first moves on by a second.
         */
        fun tap(view: View) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
            view.performClick()
            idle()
        }

        /** Runs the main looper (and its delayed posts) until [done] holds or 10 s pass. */
        fun waitUntil(done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                if (done()) return true
                Thread.sleep(20)
            }
            return false
        }

        /** Lets [millis] of the app's time pass (its timers and answers from the stand-in). */
        fun settle(millis: Long) {
            repeat((millis / 100).toInt()) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }

        /** Lays [view] out on a phone-sized area (a dialog's window is not laid out by the test's looper). */
        fun layOut(view: View) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }

        /** The visible texts under [view]. */
        fun texts(view: View): List<String> {
            if (view.visibility != View.VISIBLE) return emptyList()
            val out = mutableListOf<String>()
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
            return out
        }
    }
}
