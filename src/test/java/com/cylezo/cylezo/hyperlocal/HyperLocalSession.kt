package com.cylezo.cylezo.hyperlocal

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.EndpointSelectorActivity
import com.cylezo.cylezo.activity.MainActivity
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * A signed-in session for the hyperlocal tests: the stand-in backend, a user signed up through it
 * (its token in the prefs, as the app's own sign-in stores it) and the signed-in home, MainActivity.
 */
class HyperLocalSession : AutoCloseable {
    val backend: BackendServer = BackendServer.start(0)
    val app = RuntimeEnvironment.getApplication()
    val token: String
    lateinit var activity: MainActivity

    init {
        // Android starts the providers the manifest declares; Robolectric leaves that to the test
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.cylezo.cylezo.com.squareup.picasso")
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.cylezo.cylezo.FacebookInitProvider")
        EndpointSelectorActivity.saveEndpoint(app, backend.baseUrl())
        val body = JSONObject().put("first_name", "Asha").put("last_name", "Rao")
            .put("email", "asha${System.nanoTime()}@example.com").put("password", "secret12")
            .put("company_name", "Asha Stores")
        val user = post("/v1/app/auth/register", body, null)
        token = user.getString("token")
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("user_token", token)
            .putString("user_company_id", user.getString("company_id"))
            .commit()
    }

    /** A request to the stand-in as another client would send it (to prepare its records). */
    fun post(path: String, body: JSONObject, auth: String? = token): JSONObject {
        val c = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (auth != null) c.setRequestProperty("Authorization", "Bearer $auth")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return JSONObject(text)
    }

    /** What the stand-in answers the signed-in user's GET (to check what reached it). */
    fun get(path: String): String {
        val c = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    /** Starts the signed-in home as the launcher does. */
    fun home(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Follows a navigation action of the app from the current screen; returns the screen shown. */
    fun navigate(directions: NavDirections): Fragment {
        navController().navigate(directions)
        idle()
        return current()
    }

    fun current(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays out [list] and taps its row at [position] once the row is there. */
    fun tapRow(list: RecyclerView, position: Int) {
        check(idleUntil { layOut(list); list.findViewHolderForAdapterPosition(position) != null }) { "no row $position" }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /** A pickup address of the signed-in company, saved as the app's pickup form saves it. */
    fun addPickup(location: String, pincode: String = "560001") = post("/v1/app/settings/company/addpickup",
        JSONObject().put("pickup_location", location).put("name", "Asha").put("phone", "9876543210")
            .put("address", "12 MG Road").put("city", "Bengaluru").put("state", "Karnataka")
            .put("country", "India").put("pin_code", pincode).put("lat", "12.9716").put("long", "77.5946"))

    /** A local order of the signed-in company, created as the app's order form sends it (order_id, shipment_id). */
    fun addOrder(customer: String): JSONObject = post("/v1/app/orders/create/adhoc",
        JSONObject().put("billing_customer_name", customer).put("billing_last_name", "Kumar")
            .put("billing_phone", "9123456780").put("billing_address", "4 Church Street")
            .put("billing_city", "Bengaluru").put("billing_state", "Karnataka").put("billing_country", "India")
            .put("billing_pincode", "560034").put("payment_method", "prepaid").put("sub_total", "450")
            .put("weight", "1").put("length", "10").put("breadth", "10").put("height", "10")
            .put("order_items", org.json.JSONArray().put(JSONObject().put("name", "Groceries")
                .put("sku", "GRC").put("units", 1).put("selling_price", "450"))))

    /** A delivery address of the signed-in company, as the app's address form sends it. */
    fun addDeliveryAddress(first: String, pincode: String = "560034") = post("/v1/app/deliveryaddress/add",
        JSONObject().put("fname", first).put("lname", "Kumar").put("mobile", "9123456780")
            .put("address1", "4 Church Street").put("address2", "Koramangala").put("city", "Bengaluru")
            .put("state", "Karnataka").put("country", "India").put("pincode", pincode)
            .put("latitude", "12.9352").put("longitude", "77.6245"))

    override fun close() {
        backend.stop()
    }
}
