/*
 * Gson body for a reattempt on a shipment. It carries the chosen date, NDR status, reason, proof
 * files, remarks and updated address and phone details, each under a snake_case JSON key. Every
 * field has a default, so callers can set only what they need. equals and hashCode cover all
 * fifteen fields, so two requests match only when every value matches.
 */
package com.cylezo.cylezo.api.request.ndrEscalation

import com.google.gson.annotations.SerializedName

class ReattemptRequest(
        @SerializedName("date") var date :String="",
        @SerializedName("shipment_id") var shipmentId:Long=0,
        @SerializedName("action_by") var actionBy:Int=0,
        @SerializedName("ndr_status") var ndrStatus:String="",
        @SerializedName("reason") var reason:String="",
        @SerializedName("proof_audio") var proofAudio:String="",
        @SerializedName("proof_image") var proofImage:String="",
        @SerializedName("with_escalation") var withEscalation:Boolean=false,
        @SerializedName("remarks") var remarks:String="",
        @SerializedName("address1") var address1:String="",
        @SerializedName("address2") var address2:String="",
        @SerializedName("phone") var phone:String="",
        @SerializedName("alt_number") var altNumber:String="",
        @SerializedName("landmark") var landmark:String="",
        @SerializedName("is_popup_request") var popupRequest:Boolean?=false
){
        /**
         * Compares field by field and returns false at the first mismatch. Only another
         * ReattemptRequest can be equal; a subclass instance also passes the is check.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ReattemptRequest) return false

                if (date != other.date) return false
                if (shipmentId != other.shipmentId) return false
                if (actionBy != other.actionBy) return false
                if (ndrStatus != other.ndrStatus) return false
                if (reason != other.reason) return false
                if (proofAudio != other.proofAudio) return false
                if (proofImage != other.proofImage) return false
                if (withEscalation != other.withEscalation) return false
                if (remarks != other.remarks) return false
                if (address1 != other.address1) return false
                if (address2 != other.address2) return false
                if (phone != other.phone) return false
                if (altNumber != other.altNumber) return false
                if (landmark != other.landmark) return false
                // popupRequest is nullable, so a request holding null is not equal to one holding
                // false, even though false is the default.
                if (popupRequest != other.popupRequest) return false

                return true
        }

        /**
         * Builds the hash as result = 31 * result + next field, in the same order equals uses.
         * Fields that equals treats as equal therefore always give the same hash.
         */
        override fun hashCode(): Int {
                var result = date.hashCode()
                result = 31 * result + shipmentId.hashCode()
                // actionBy is already an Int, so its value is added as it is. For example,
                // actionBy 2 adds 2 after the running total has been multiplied by 31.
                result = 31 * result + actionBy
                result = 31 * result + ndrStatus.hashCode()
                result = 31 * result + reason.hashCode()
                result = 31 * result + proofAudio.hashCode()
                result = 31 * result + proofImage.hashCode()
                // withEscalation adds 1 for true and 0 for false.
                result = 31 * result + (if (withEscalation) 1 else 0)
                result = 31 * result + remarks.hashCode()
                result = 31 * result + address1.hashCode()
                result = 31 * result + address2.hashCode()
                result = 31 * result + phone.hashCode()
                result = 31 * result + altNumber.hashCode()
                result = 31 * result + landmark.hashCode()
                // Unlike withEscalation, this uses Boolean.hashCode, which gives 1231 for true and
                // 1237 for false; null adds 0. All three states therefore hash apart.
                result = 31 * result + (popupRequest?.hashCode() ?: 0)
                return result
        }

        /**
         * popupRequest is printed under the label isPopupRequest.
         */
        override fun toString(): String {
                return "ReattemptRequest(date=$date, shipmentId=$shipmentId, actionBy=$actionBy, ndrStatus=$ndrStatus, reason=$reason, proofAudio=$proofAudio, proofImage=$proofImage, withEscalation=$withEscalation, remarks=$remarks, address1=$address1, address2=$address2, phone=$phone, altNumber=$altNumber, landmark=$landmark, isPopupRequest=$popupRequest)"
        }
}
