/*
 * Gson-mapped pickup address that is Serializable, so the whole object can travel as one value.
 * The coordinates arrive as text and stay private. getLatitude and getLongitude parse that text to
 * Double, and the setters store a Double back as text, so callers only ever see numbers.
 * getCompleteAddress joins the non-blank address parts into a single display line.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ActivePickupAddressResponse : Serializable {
    @Expose
    @SerializedName(value = "id")
    var id = 0

    @Expose
    @SerializedName(value = "pickup_location")
    var pickup_location: String? = null

    @SerializedName(value = "address")
    var address: String? = null

    @SerializedName(value = "address_2")
    var address2: String? = null

    @SerializedName(value = "city")
    var city: String? = null

    @SerializedName(value = "state")
    var state: String? = null

    @SerializedName(value = "country")
    var country: String? = null

    @Expose
    @SerializedName(value = "status")
    var status = 0

    @Expose
    @SerializedName(value = "pin_code")
    var pin_code: String? = null

    @SerializedName(value = "seller_name")
    var sellerName: String? = null

    @Expose
    @SerializedName(value = "phone_verified")
    var phoneVerified = 0

    @SerializedName(value = "warehouse_code")
    var wareHouseCode: String? = null

    /**
     * Kept as the raw text received under lat and read only through getLatitude. Any value that
     * cannot be parsed is turned into 0.0 there.
     */
    @SerializedName(value = "lat")
    private var latitudeText = "0.0"

    @SerializedName(value = "long")
    private var longitudeText = "0.0"

    @SerializedName("phone")
    var phone: String? = ""

    @SerializedName("alternate_phone")
    var alternatePhone = ""
        set(value) {
            field = value
        }

    @SerializedName("email")
    var email: String? = ""

    /**
     * Appends address, address2, city, state and country in that order, separated by ", ", then
     * appends pin_code after " - ". Null or blank parts are skipped. A separator is added only
     * once the builder already holds text, so the line never starts with a comma. Example: address
     * "12 Main St", city "Pune", pin_code "411001" and all others null gives "12 Main St, Pune -
     * 411001". If only pin_code is set, the result is just the pin code. If every part is blank,
     * the result is an empty string.
     */
    fun getCompleteAddress(): String {

        val completeAddressString = StringBuilder()

        if (!address.isNullOrBlank()) {
            completeAddressString.append(address)
        }

        if (!address2.isNullOrBlank()) {
            if (completeAddressString.isNotBlank()) {
                completeAddressString.append(", ")
            }
            completeAddressString.append(address2)
        }

        if (!city.isNullOrBlank()) {

            if (completeAddressString.isNotBlank()) {
                completeAddressString.append(", ")
            }

            completeAddressString.append(city)

        }
        if (!state.isNullOrBlank()) {

            if (completeAddressString.isNotBlank()) {
                completeAddressString.append(", ")
            }
            completeAddressString.append(state)

        }
        if (!country.isNullOrBlank()) {

            if (completeAddressString.isNotBlank()) {
                completeAddressString.append(", ")
            }
            completeAddressString.append(country)
        }
        if (!pin_code.isNullOrBlank()) {
            if (completeAddressString.isNotBlank()) {
                completeAddressString.append(" - ")
            }
            completeAddressString.append(pin_code)
        }

        return completeAddressString.toString()
    }

    fun getLatitude(): Double {
        var latitude = 0.0
        // Any parse failure, such as the text "abc" or an empty string, is swallowed, so the
        // method returns 0.0 instead of throwing.
        try {
            latitude = latitudeText.toDouble()
        } catch (e: Exception) {
        }
        return latitude
    }

    fun getLongitude(): Double {
        var longitude = 0.0
        // Same fallback as getLatitude: text that cannot be parsed yields 0.0.
        try {
            longitude = longitudeText.toDouble()
        } catch (e: Exception) {
        }
        return longitude
    }

    /**
     * A null argument stores "0.0". Otherwise the value is stored via Double.toString, so 18.5 is
     * kept as "18.5" and reads back unchanged through getLatitude.
     */
    fun setLatitude(latitudeText: Double?) {
        this.latitudeText = latitudeText?.toString() ?: "0.0"
    }

    fun setLongitude(longitudeText: Double?) {
        this.longitudeText = longitudeText?.toString() ?: "0.0"
    }

}
