package com.microsoft.clarity.xp

import android.net.Uri
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.revamp.apiModels.response.Courier
import com.cylezo.cylezo.revamp.apiModels.response.CourierDetailData
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.apiModels.response.PickupAddressDetail
import com.cylezo.cylezo.revamp.models.PackagePricingModel
import com.cylezo.cylezo.revamp.models.NotificationRedirectionScreen
import com.cylezo.cylezo.revamp.models.OneSignalNotificationData
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns the server's "errors" payloads into the texts shown to the user, and a notification's
 * additional data into [OneSignalNotificationData].
 */
class ApiPayloadParser {
    companion object a {

        /**
         * Every message of an "errors" value: a JSON object of field -> message or messages, an
         * array of messages, or a plain text; null gives an empty list.
         */
        @JvmStatic
        fun f(errors: Any?): ArrayList<String> {
            val messages = ArrayList<String>()
            collect(errors, messages)
            return messages
        }

        private fun collect(value: Any?, into: ArrayList<String>) {
            when (value) {
                null, JSONObject.NULL -> Unit
                is JSONObject -> value.keys().forEach { key -> collect(value.opt(key), into) }
                is JSONArray -> for (i in 0 until value.length()) collect(value.opt(i), into)
                else -> value.toString().takeIf { it.isNotBlank() }?.let { into.add(it) }
            }
        }

        /**
         * The data a tapped notification carries: the order it is about, the screen to open
         * ("screen"), an optional link ("url"), whether it is a quick order, its status and
         * whether it tells of a courier assignment.
         */
        @JvmStatic
        fun r(data: JSONObject?): OneSignalNotificationData {
            val screen = data?.optString("screen").orEmpty()
            val url = data?.optString("url").orEmpty()
            return OneSignalNotificationData(
                orderId = data?.optString("order_id").orEmpty(),
                screen = NotificationRedirectionScreen.values()
                    .firstOrNull { it.name.equals(screen, ignoreCase = true) }
                    ?: if (screen.isEmpty()) null else NotificationRedirectionScreen.UNKNOWN,
                uriData = if (url.isEmpty()) null else Uri.parse(url),
                isQuick = data?.optBoolean("is_quick") ?: false,
                status = data?.optInt("status") ?: 0,
                isAssignmentNotification = data?.optBoolean("is_assignment") ?: false
            )
        }

        /** A form step's validation errors: the text-area and link field messages, and all of them joined. */
        class ValidationMessages(val textArea: String?, val link: String?, val generalMessage: String)

        @JvmStatic
        fun A(errors: Any?): ValidationMessages {
            val json: Any? = when (errors) {
                is com.google.gson.JsonElement -> if (errors.isJsonNull) null else c0(if (errors.isJsonPrimitive) errors.asString else errors.toString())
                is String -> c0(errors)
                else -> errors
            }
            val obj = json as? JSONObject
            val all = f(json)
            return ValidationMessages(
                obj?.let { f(it.opt("text_area")).firstOrNull() },
                obj?.let { f(it.opt("link")).firstOrNull() },
                if (all.isEmpty()) "Something went wrong" else all.joinToString("\n")
            )
        }

        private fun c0(text: String): Any? = try {
            val trimmed = text.trim()
            when {
                trimmed.startsWith("{") -> JSONObject(trimmed)
                trimmed.startsWith("[") -> JSONArray(trimmed)
                else -> trimmed
            }
        } catch (e: Exception) {
            text
        }

        /** A support button's JSON read as its re-attempt, RTO or fake-attempt data. */
        @JvmStatic
        fun y(item: JSONObject): com.cylezo.cylezo.revamp.models.support.SupportNdrReAttemptData =
            com.google.gson.Gson().fromJson(item.toString(), com.cylezo.cylezo.revamp.models.support.SupportNdrReAttemptData::class.java)

        @JvmStatic
        fun z(item: JSONObject): com.cylezo.cylezo.revamp.models.support.SupportRtoData =
            com.google.gson.Gson().fromJson(item.toString(), com.cylezo.cylezo.revamp.models.support.SupportRtoData::class.java)

        @JvmStatic
        fun x(item: JSONObject): com.cylezo.cylezo.revamp.models.support.SupportNdrFakeAttemptData =
            com.google.gson.Gson().fromJson(item.toString(), com.cylezo.cylezo.revamp.models.support.SupportNdrFakeAttemptData::class.java)

        /** The messages of an "errors" JSON text joined one a line; a text that is not JSON as it is. */
        @JvmStatic
        fun c(errorsJson: String): String {
            val parsed: Any? = try {
                val trimmed = errorsJson.trim()
                when {
                    trimmed.startsWith("{") -> JSONObject(trimmed)
                    trimmed.startsWith("[") -> JSONArray(trimmed)
                    else -> trimmed
                }
            } catch (e: Exception) {
                errorsJson
            }
            return f(parsed).joinToString("\n")
        }

        // A listed order's parts as the schedule-pickup screen's arguments (v.i, v.p, v.t, v.l).

        /** The order's pickup address; a missing one gives an empty address. */
        @JvmStatic
        fun i(detail: PickupAddressDetail?): ActivePickupAddressResponse = ActivePickupAddressResponse().also { pickup ->
            detail?.let {
                pickup.id = (it.id ?: 0L).toInt()
                pickup.pickup_location = it.pickup_location
                pickup.sellerName = it.name
                pickup.email = it.email
                pickup.phone = it.phone
                pickup.address = it.address
                pickup.address2 = it.address2
                pickup.city = it.city
                pickup.state = it.state
                pickup.country = it.country
                pickup.pin_code = it.pincode
                pickup.phoneVerified = it.phoneVerified ?: 0
                pickup.status = it.status ?: 0
                pickup.setLatitude(NumberParseUtils.f(it.latitude))
                pickup.setLongitude(NumberParseUtils.f(it.longitude))
            }
        }

        /** The buyer's address of the order. */
        @JvmStatic
        fun p(order: OrderItem): IndividualAddress = IndividualAddress().also {
            it.address1 = order.customerAddress
            it.address2 = order.customerAddress2
            it.city = order.customerCity
            it.state = order.customerState
            it.country = order.customerCountry
            it.pincode = order.customerPincode
            it.latitude = order.customerLatitude ?: ""
            it.longitude = order.customerLongitude ?: ""
        }

        /** The order's total price and the quantity of all its products. */
        @JvmStatic
        fun t(order: OrderItem): PackagePricingModel = PackagePricingModel().also {
            it.totalPrice = NumberParseUtils.f(order.total)
            it.totalQuantity = order.products.sumOf { product -> product.quantity }
        }

        /** The courier of the order, from its details. */
        @JvmStatic
        fun l(data: CourierDetailData): Courier = Courier().also {
            it.courierCompanyId = data.id
            it.courierName = data.name
            it.mode = data.mode
            it.setSurface(data.mode == 0)
            it.rating = data.courier_rating.all
            it.realtimeTracking = data.realtime_tracking
            it.deliveryBoyContact = data.delivery_boy_contact
            it.podAvailable = data.pod_available
            it.callBeforeDelivery = data.call_before_delivery
        }
    }
}
