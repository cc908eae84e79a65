/*
 * Gson body for an action taken on a shipment, with comments and a popup flag. Equality, hashing
 * and toString are written out by hand over all four fields, so two requests with the same values
 * behave as one in sets and maps.
 */
package com.cylezo.cylezo.api.request.ndrEscalation

import com.google.gson.annotations.SerializedName

class RTORequest (
        @SerializedName("shipment_id") var shipmentId:String="",
        @SerializedName("action") var action:String="",
        @SerializedName("comments") var comments:String="",
        @SerializedName("is_popup_request") var popupRequest:Boolean=false
){

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RTORequest) return false

                if (shipmentId != other.shipmentId) return false
                if (action != other.action) return false
                if (comments != other.comments) return false
                if (popupRequest != other.popupRequest) return false

                return true
        }

        /**
         * Folds the fields with the usual 31 multiplier, in the same order equals compares them,
         * so requests that are equal always get equal hashes.
         */
        override fun hashCode(): Int {
                var result = shipmentId.hashCode()
                result = 31 * result + action.hashCode()
                result = 31 * result + comments.hashCode()
                result = 31 * result + (if (popupRequest) 1 else 0)
                return result
        }

        override fun toString(): String {
                // The popupRequest value is printed under the label isPopupRequest.
                return "RTORequest(shipmentId=$shipmentId, action=$action, comments=$comments, isPopupRequest=$popupRequest)"
        }
}
