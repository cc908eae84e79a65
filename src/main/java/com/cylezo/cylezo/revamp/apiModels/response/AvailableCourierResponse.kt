/*
 * Turns a courier-availability HTTP body into an AvailableCourierResponse. parser reads the JSON
 * and fills in the status, the insurance flags and the recommendation ids. It then builds one
 * Courier per entry, taken either from available_courier_companies inside a "data" object or from
 * a bare "data" array. Each courier is sorted into the surface, hyperlocal or air list and is also
 * added to allCouriers. Only the status and recommendation fields travel through Parcelable, and
 * courierIdRateList derives an array from allCouriers.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcel
import android.os.Parcelable
import com.microsoft.clarity.ho.BaseResponseParser
import okhttp3.ResponseBody as b0
import com.microsoft.clarity.xp.NumberParseUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AvailableCourierResponse() : BaseResponseParser(), Parcelable {
	var eligibleForInsurance = false
	var insuraceOptedAtOrderCreation = false
	var message: String = ""
	var allCouriers: ArrayList<Courier> = arrayListOf()
	var hyperlocalCouriers: ArrayList<Courier> = arrayListOf()
	var airCouriers: ArrayList<Courier> = arrayListOf()
	var surfaceCouriers: ArrayList<Courier> = arrayListOf()
	var status = false
	/**
	 * -1 means no id has been read yet; it is the value parser compares against, so while it is -1
	 * a missing courier_company_id (which optInt reads as 0) never matches.
	 */
	var recommendedCourierCompanyId = -1
	var cylezoCourierCompanyId : Int = 0
	/**
	 * Stays null until a "data" object with is_recommendation_enabled is parsed; it is parcelled
	 * with writeValue so that null survives.
	 */
	var recommendationEnabled: Int? = null
	var blackBox =0
	var companyAutoShipmentInsuranceSetting = false
	var recommendedBy: Any? = null


	/**
	 * Returns 0 because no file descriptors are written to the parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Built fresh on every read, with one entry per allCouriers element in the same order; an
	 * empty list yields an empty array, never null.
	 */
	val courierIdRateList: Array<CourierWithIdAndRates?>?
		get() {
			val courierWithIdAndRatesList: MutableList<CourierWithIdAndRates?> = ArrayList()
			for (cur in allCouriers) {
				courierWithIdAndRatesList.add(cur.toCourierWithIdAndRates())
			}
			return courierWithIdAndRatesList.toTypedArray()
		}

	// The recommendation values are stored both on the returned object and on this instance;
	// the "recommended" flag of each courier is compared against this instance's id.
	override fun parser(body: Any?, callParams: ArrayList<Any?>?): Any {
		// Results go on a new object, so a failed or partial parse still returns an instance whose
		// untouched fields keep their defaults (status false, empty lists).
		val availableCourierResponse = AvailableCourierResponse()
		if (body is b0) {
			val inputData: JSONObject
			try {
				inputData = JSONObject(body.string())
				var dataObj: Any?
				if (inputData.has("status")) {
					try {
						// Only the integer 200 counts as success: 200 gives true, while 422 gives
						// false and reads "message". A non-integer status throws, and the catch
						// below forces false.
						availableCourierResponse.status = inputData.getInt("status") == 200
						if (!availableCourierResponse.status) {
							availableCourierResponse.message = inputData.optString("message") ?: ""
						}
					} catch (e: Exception) {
						availableCourierResponse.status = false
					}
					try {
						// Insurance flags are read whatever the status; optBoolean yields false
						// when a key is missing.
						dataObj = inputData.opt("data")
						availableCourierResponse.eligibleForInsurance = inputData.optBoolean("eligible_for_insurance")
						availableCourierResponse.companyAutoShipmentInsuranceSetting = inputData.optBoolean("company_auto_shipment_insurance_setting")
						availableCourierResponse.insuraceOptedAtOrderCreation = inputData.optBoolean("insurace_opted_at_order_creation")
						if (dataObj is JSONObject) {
							// The object form is parsed only on success, so an error body carrying
							// a data object leaves every list empty.
							if (availableCourierResponse.status) {
								if (dataObj.has("is_recommendation_enabled")) {
									val id = dataObj.optInt("is_recommendation_enabled")
									availableCourierResponse.recommendationEnabled = id
									this.recommendationEnabled = id
								}
								if (dataObj.has("is_black_box")) {
									val bb = dataObj.optInt("is_black_box")
									availableCourierResponse.blackBox = bb
									this.blackBox = bb
								}
								if (dataObj.has("recommended_courier_company_id")) {
									val rcid = dataObj.optInt("recommended_courier_company_id")
									availableCourierResponse.recommendedCourierCompanyId = rcid
									recommendedCourierCompanyId = rcid
								}
								if (dataObj.has("cylezo_recommended_courier_id")) {
									val const = dataObj.optInt("cylezo_recommended_courier_id")
									availableCourierResponse.cylezoCourierCompanyId = const
									this.cylezoCourierCompanyId = const
								}
								val allCurierArray = dataObj.optJSONArray("available_courier_companies")
								if (allCurierArray != null) {
									var i = 0
									val n = allCurierArray.length()
									while (i < n) {
										val courier = Courier()
										// getJSONObject throws JSONException on a non-object
										// element; the catch at the end of this block then stops
										// the loop, keeping couriers already added.
										val courierObj = allCurierArray.getJSONObject(i)
										courier.rating = courierObj?.optDouble("rating", 0.0) ?: 0.0
										courier.callBeforeDelivery = courierObj?.optString("call_before_delivery")
											?: ""
										courier.codCharges = courierObj?.optDouble("cod_charges", 0.0)
										// "rate" may be a bare number or an object holding a
										// string "rate"; the string form is converted by NumberParseUtils.a.f,
										// and a missing rate leaves null.
										if (courierObj.opt("rate") is Double || courierObj.opt("rate") is Int) {
											courier.rate = courierObj?.optDouble("rate", 0.0)
										} else {
											courier.rate = courierObj?.optJSONObject("rate")
												?.optString("rate")?.let { NumberParseUtils.a.f(it) }
										}
										courier.courierCompanyId = courierObj.optInt("courier_company_id")
										courier.courierName = courierObj.optString("courier_name")
										courier.mode = courierObj.optInt("mode")
										courier.setSurface(courierObj.optBoolean("is_surface"))
										courier.setHyperlocal(courierObj.optBoolean("is_hyperlocal"))
										courier.deliveryBoyContact = courierObj.optString("delivery_boy_contact") ?: ""
										courier.deliveryPerformance = courierObj.optDouble("delivery_performance",0.0)
										courier.entryTax = courierObj.optInt("entry_tax")
										courier.freightCharge = courierObj.optDouble("freight_charge",0.0)
										courier.etc = courierObj.optString("etd")
										courier.minWeight = courierObj.optString("min_weight") ?: ""
										courier.note = courierObj.optString("note")
										courier.rtoCharges = courierObj.optString("rto_charges") ?: ""
										courier.rtoPerformance = courierObj.optDouble("rto_performance", 0.0)
										courier.pickupPerformance = courierObj.optDouble("pickup_performance",0.0)
										courier.trackingPerformance = courierObj.optDouble("tracking_performance",0.0)
										courier.weightCases = courierObj.optDouble("weight_cases",0.0)
										courier.podAvailable = courierObj.optString("pod_available") ?: ""
										courier.realtimeTracking = courierObj.optString("realtime_tracking") ?: ""
										courier.pickupAvailability = courierObj.optInt("pickup_availability")
										courier.cutOffTime = courierObj.optString("cutoff_time") ?: ""
										courier.coverageCharges = courierObj.optDouble("coverage_charges",0.0)
										// Example: with recommended_courier_company_id 51 read
										// above, the courier whose courier_company_id is 51 is
										// flagged and all others are cleared.
										if (courier.courierCompanyId == recommendedCourierCompanyId) {
											courier.setRecommended(true)
										}else{
											courier.setRecommended(false)

										}
										// Surface wins over hyperlocal, so a courier with both
										// is_surface and is_hyperlocal true lands only in
										// surfaceCouriers; each courier joins exactly one of the
										// three lists besides allCouriers.
										if (courier.isSurface() == true) {
											availableCourierResponse.surfaceCouriers.add(courier)
										} else if (courier.isHyperlocal() == true) {
											availableCourierResponse.hyperlocalCouriers.add(courier)
										} else {
											availableCourierResponse.airCouriers.add(courier)
										}
										// Set after the list add; the list holds the same Courier
										// object, so the value is still seen through it.
										courier.secureShipmentDisabled = courierObj.optBoolean("secure_shipment_disabled",false)
										availableCourierResponse.allCouriers.add(courier)
										i++
									}
								}
							}
						} else if (dataObj is JSONArray) {
							// The array form is parsed whatever the status and reads no
							// recommendation ids, so the flag below compares against the id this
							// instance kept from an earlier object-form parse, or -1.
							val jsonArray = dataObj
							var i = 0
							val n = jsonArray.length()
							while (i < n) {
								val courierObj = jsonArray.getJSONObject(i)
								val courier = Courier()
								// getInt throws when is_international is missing or not numeric,
								// which ends the loop through the catch below.
								courier.international = courierObj.getInt("is_international")
								courier.rating = courierObj.optDouble("rating",0.0)
								courier.callBeforeDelivery = courierObj.optString("call_before_delivery") ?:""
								// As in the object form, a bare number (decimal or integer) is
								// read directly; otherwise the nested string "rate" is converted.
								if (courierObj.opt("rate") is Double || courierObj.opt("rate") is Int) {
									courier.rate = courierObj.optDouble("rate",0.0)
								} else {
									courier.rate = courierObj.optJSONObject("rate")
										?.optString("rate")?.let { NumberParseUtils.a.f(it) }
								}
								courier.courierCompanyId = courierObj.optInt("courier_company_id")
								courier.courierName = courierObj.optString("courier_name")
								courier.mode = courierObj.optInt("mode")
								// Here surface comes from mode alone, with mode 0 meaning surface;
								// any other mode goes to hyperlocal or air by isHyperlocal, which
								// this branch never sets.
								courier.setSurface(courier.mode==0)
								courier.deliveryBoyContact = courierObj.optString("delivery_boy_contact") ?: ""
								courier.deliveryPerformance = courierObj.optDouble("delivery_performance",0.0)
								courier.freightCharge = courierObj.optDouble("freight_charge",0.0)
								courier.etc = courierObj.optString("etd")
								courier.estimatedDeliveryDays = courierObj.optString("estimated_delivery_days")
								courier.minWeight = courierObj.optString("min_weight") ?: ""
								courier.description = courierObj.optString("description")
								courier.rtoPerformance = courierObj.optDouble("rto_performance",0.0)
								courier.pickupPerformance = courierObj.optDouble("pickup_performance",0.0)
								courier.trackingPerformance = courierObj.optDouble("tracking_performance",0.0)
								courier.weightCases = courierObj.optDouble("weight_cases",0.0)
								courier.podAvailable = courierObj.optString("pod_available") ?: ""
								courier.realtimeTracking = courierObj.optString("realtime_tracking") ?: ""
								courier.pickupAvailability = courierObj.optInt("pickup_availability")
								courier.cutOffTime = courierObj.optString("cutoff_time") ?: ""
								courier.coverageCharges = courierObj.optDouble("coverage_charges",0.0)
								if (courier.courierCompanyId == recommendedCourierCompanyId) {
									courier.setRecommended(true)
								}else{
									courier.setRecommended(false)

								}
								if (courier.isSurface() == true) {
									availableCourierResponse.surfaceCouriers.add(courier)
								} else if (courier.isHyperlocal() == true) {
									availableCourierResponse.hyperlocalCouriers.add(courier)
								} else {
									availableCourierResponse.airCouriers.add(courier)
								}
								courier.secureShipmentDisabled = courierObj.optBoolean("secure_shipment_disabled",false)
								availableCourierResponse.allCouriers.add(courier)
								i++
							}
						}
					} catch (e: JSONException) {
						e.ignoreException()
					}
				} else {
					// Without a status key the body is treated as unusable and the empty response
					// is returned at once.
					return availableCourierResponse
				}
			} catch (e: JSONException) {
				// Reached when the body text is not a JSON object; the response built so far is
				// returned.
				e.ignoreException()
			}
		}
		// A body that is not a ResponseBody also ends here with the default instance.
		return availableCourierResponse
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Only these five fields are written, so lists, message and insurance flags are back at
		// their defaults after unparcelling; the order must match the Parcel constructor.
		dest.writeByte(if (status) 1.toByte() else 0.toByte())
		dest.writeValue(recommendationEnabled)
		dest.writeInt(blackBox)
		dest.writeInt(recommendedCourierCompanyId)
		dest.writeInt(cylezoCourierCompanyId)
	}

	constructor(`in`: Parcel) : this() {
		this.status =`in`.readByte().toInt() != 0
		// readValue mirrors writeValue, so a null recommendationEnabled stays null.
		this.recommendationEnabled = `in`.readValue(Int::class.java.classLoader) as? Int
		this.blackBox = `in`.readInt()
		this.recommendedCourierCompanyId = `in`.readInt()
		this.cylezoCourierCompanyId = `in`.readInt()

	}

	/**
	 * Named CREATOR as Parcelable requires; it rebuilds instances through the Parcel constructor.
	 */
	companion object CREATOR : Parcelable.Creator<AvailableCourierResponse> {
		override fun createFromParcel(`in`: Parcel): AvailableCourierResponse {
			return AvailableCourierResponse(`in`)
		}

		override fun newArray(size: Int): Array<AvailableCourierResponse?> {
			return arrayOfNulls(size)
		}
	}
}
