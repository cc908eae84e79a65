package com.cylezo.cylezo.shipping

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.cylezo.cylezo.activity.EndpointSelectorActivity
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the shipping tests share: the stand-in backend, the app pointed at it through its endpoint
 * setting, and a seller signed up through it whose token is in the prefs as the app's sign-in keeps it.
 */
abstract class SignedInSeller {
    lateinit var backend: BackendServer
    lateinit var token: String
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signUp() {
        // the manifest's content providers that the screens rely on, which Android creates at process start
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.cylezo.cylezo.com.squareup.picasso")
        // and the androidx.startup provider's ML Kit start (the shipments screen's code scanner)
        androidx.startup.AppInitializer.getInstance(app).initializeComponent(com.cylezo.cylezo.startup.MlKitInitializer::class.java)
        backend = BackendServer.start(0)
        EndpointSelectorActivity.saveEndpoint(app, backend.baseUrl())
        val user = call("POST", "/v1/app/auth/register", """{"first_name":"Asha","last_name":"Rao","email":"asha@example.com","password":"secret12","company_name":"Asha Crafts"}""")
        token = user.get("token").asString
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("user_token", token).commit()
    }

    @After
    fun stop() {
        backend.stop()
        // CyleZo.onCreate initialises the process-wide trackers once; each test builds a new app.
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** A request of the test's own setup to the stand-in, as the signed-in seller. */
    fun call(method: String, path: String, json: String? = null): JsonObject {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(backend.baseUrl() + path).method(method, body)
        if (::token.isInitialized) request.header("Authorization", "Bearer $token")
        OkHttpClient().newCall(request.build()).execute().use {
            val text = it.body!!.string()
            return JsonParser.parseString(text).let { e -> if (e.isJsonObject) e.asJsonObject else JsonObject().apply { add("data", e) } }
        }
    }

    fun addPickupAddress(pincode: String = "110001", city: String = "New Delhi"): JsonObject = call("POST", "/v1/app/settings/company/addpickup",
        """{"pickup_location":"$city $pincode","name":"Asha","email":"asha@example.com","phone":"9876543210","address":"12 Main Road","city":"$city","state":"Delhi","country":"India","pin_code":"$pincode"}""").getAsJsonObject("address")

    /** An order (through the orders endpoints) to the given pincode: its id and shipment id. */
    fun createOrder(pickupId: String, pincode: String = "400001", weight: String = "0.5"): JsonObject = call("POST", "/v1/app/orders/create/adhoc",
        """{"order_id":"A-${System.nanoTime() % 100000}","billing_customer_name":"Ravi","billing_last_name":"Kumar","billing_phone":"9123456780","billing_address":"4 Marine Drive","billing_city":"Mumbai","billing_state":"Maharashtra","billing_country":"India","billing_pincode":"$pincode","pickup_location_id":"$pickupId","payment_method":"prepaid","sub_total":"500","weight":"$weight","length":"10","breadth":"10","height":"10","order_items":[{"name":"Mug","sku":"MUG1","units":1,"selling_price":"500"}]}""")

    fun rechargeWallet(amount: Int) {
        backend.setPaymentsSucceed(true)
        val client = OkHttpClient()
        client.newCall(Request.Builder().url(backend.baseUrl() + "/v1/app/billing/recharge").header("Authorization", "Bearer $token")
            .post("""{"amount":$amount}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /** Runs the main looper until the condition holds (the stand-in answers on its own threads). */
    fun waitFor(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) {
                lastWindow()?.let { println("screen when waiting for $what timed out:\n" + dump(it, "")) }
                throw AssertionError("timed out waiting for $what")
            }
            // the clock moves on too: layout passes and other delayed work come due
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The root of the window on top (to show what the screen held when a wait timed out). */
    private fun lastWindow(): View? =
        Class.forName("android.view.WindowManagerGlobal").getDeclaredMethod("getInstance").invoke(null).let { g ->
            @Suppress("UNCHECKED_CAST")
            (g.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(g) as List<View>).lastOrNull()
        }

    private fun dump(v: View, indent: String): String {
        val id = if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
        val text = if (v is TextView) " \"${v.text}\"" else ""
        val own = "$indent${v.javaClass.simpleName} $id ${if (v.visibility == View.VISIBLE) "" else "(hidden)"} ${v.width}x${v.height}$text\n"
        return if (v is ViewGroup && v.visibility == View.VISIBLE) own + (0 until v.childCount).joinToString("") { dump(v.getChildAt(it), "$indent  ") } else own
    }

    /** A tap, a while after the last one (the app's safe click listeners drop taps within a second). */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The visible texts under a view. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return if (view is ViewGroup) own + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else own
    }
}
