package com.cylezo.cylezo;

import android.os.Bundle;
import android.os.Parcelable;

import com.cylezo.cylezo.api.response.ActivePickupAddressResponse;
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse;
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData;
import com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates;
import com.cylezo.cylezo.revamp.apiModels.response.HyperLocalCourierData;
import com.cylezo.cylezo.revamp.models.PackagePricingModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class NavGraphDirections {

    // Navigation action to the driver assignment screen, holding its arguments by key.
    public static class CourierRatesArgs implements com.microsoft.clarity.n4.h {
        /**
         * Every key is put by the constructor, so each containsKey check elsewhere is true for any
         * instance built here. Values are boxed, so the getters unbox with a cast and rely on each
         * key holding the matching wrapper type.
         */
        private final HashMap arguments = new HashMap();

        /**
         * All reference arguments must be non-null and are checked in order. The first null one
         * found raises IllegalArgumentException naming it, and the arguments object is never
         * returned. Primitive arguments cannot be null, so they are stored without a check as soon
         * as the reference before them passes.
         */
        private CourierRatesArgs(long orderId, String channelOrderId, long shipmentId, ActivePickupAddressResponse pickupAddress, DeliveryAddressItemResponse deliveryAddress, PackagePricingModel productTotal, HyperLocalCourierData courierData, int isCod, HyperLocalPackageData packageType, CourierWithIdAndRates[] availableCourierIdArray, boolean collectShippingFee, boolean onlyTrackingOrder, String createdDate, String currencyCode, String total, String statusCode, String status, long[] recommendedCourierIds, long[] nonRecommendedCourierIds, String appliedCouponCode) {
            // orderId is stored before any check, because a long can never be null.
            this.arguments.put("orderId", orderId);
            if (channelOrderId != null) {
                this.arguments.put("channelOrderId", channelOrderId);
                // shipmentId sits inside the channelOrderId branch only because the checks are
                // nested. It needs no check of its own.
                this.arguments.put("shipmentId", shipmentId);
                if (pickupAddress != null) {
                    this.arguments.put("pickupAddress", pickupAddress);
                    if (deliveryAddress != null) {
                        this.arguments.put("deliveryAddress", deliveryAddress);
                        if (productTotal != null) {
                            this.arguments.put("productTotal", productTotal);
                            if (courierData != null) {
                                this.arguments.put("courierData", courierData);
                                // isCod is an int and is stored as an Integer. getIsCod unboxes
                                // it, so the key must always hold an Integer.
                                this.arguments.put("isCod", isCod);
                                if (packageType != null) {
                                    this.arguments.put("packageType", packageType);
                                    if (availableCourierIdArray != null) {
                                        this.arguments.put("availableCourierIdArray", availableCourierIdArray);
                                        // Both booleans are stored boxed. getCollectShippingFee
                                        // and getOnlyTrackingOrder cast them back to Boolean.
                                        this.arguments.put("collectShippingFee", collectShippingFee);
                                        this.arguments.put("onlyTrackingOrder", onlyTrackingOrder);
                                        if (createdDate != null) {
                                            this.arguments.put("createdDate", createdDate);
                                            if (currencyCode != null) {
                                                this.arguments.put("currencyCode", currencyCode);
                                                if (total != null) {
                                                    this.arguments.put("total", total);
                                                    if (statusCode != null) {
                                                        this.arguments.put("statusCode", statusCode);
                                                        if (status != null) {
                                                            this.arguments.put("status", status);
                                                            // The two id arrays are stored as given, not copied.
                                                            // Later changes by the caller show up in the getters
                                                            // and in the bundle.
                                                            if (recommendedCourierIds != null) {
                                                                this.arguments.put("recommendedCourierIds", recommendedCourierIds);
                                                                if (nonRecommendedCourierIds != null) {
                                                                    this.arguments.put("nonRecommendedCourierIds", nonRecommendedCourierIds);
                                                                    if (appliedCouponCode != null) {
                                                                        this.arguments.put("appliedCouponCode", appliedCouponCode);
                                                                    } else {
                                                                        // An empty coupon code passes this check. Only null
                                                                        // is rejected, so callers with no coupon must pass a
                                                                        // non-null value.
                                                                        throw new IllegalArgumentException("Argument \"appliedCouponCode\" is marked as non-null but was passed a null value.");
                                                                    }
                                                                } else {
                                                                    throw new IllegalArgumentException("Argument \"nonRecommendedCourierIds\" is marked as non-null but was passed a null value.");
                                                                }
                                                            } else {
                                                                throw new IllegalArgumentException("Argument \"recommendedCourierIds\" is marked as non-null but was passed a null value.");
                                                            }
                                                        } else {
                                                            throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
                                                        }
                                                    } else {
                                                        throw new IllegalArgumentException("Argument \"statusCode\" is marked as non-null but was passed a null value.");
                                                    }
                                                } else {
                                                    throw new IllegalArgumentException("Argument \"total\" is marked as non-null but was passed a null value.");
                                                }
                                            } else {
                                                throw new IllegalArgumentException("Argument \"currencyCode\" is marked as non-null but was passed a null value.");
                                            }
                                        } else {
                                            throw new IllegalArgumentException("Argument \"createdDate\" is marked as non-null but was passed a null value.");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Argument \"availableCourierIdArray\" is marked as non-null but was passed a null value.");
                                    }
                                } else {
                                    throw new IllegalArgumentException("Argument \"packageType\" is marked as non-null but was passed a null value.");
                                }
                            } else {
                                throw new IllegalArgumentException("Argument \"courierData\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new IllegalArgumentException("Argument \"productTotal\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"deliveryAddress\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"pickupAddress\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"channelOrderId\" is marked as non-null but was passed a null value.");
            }
        }

        public String getAppliedCouponCode() {
            return (String) this.arguments.get("appliedCouponCode");
        }

        public CourierWithIdAndRates[] getAvailableCourierIdArray() {
            return (CourierWithIdAndRates[]) this.arguments.get("availableCourierIdArray");
        }

        public String getChannelOrderId() {
            return (String) this.arguments.get("channelOrderId");
        }

        public boolean getCollectShippingFee() {
            return (Boolean) this.arguments.get("collectShippingFee");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other != null && this.getClass() == other.getClass()) {
                CourierRatesArgs that = (CourierRatesArgs) other;
                if (this.arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
                    return false;
                } else if (this.getOrderId() != that.getOrderId()) {
                    return false;
                } else if (this.arguments.containsKey("channelOrderId") != that.arguments.containsKey("channelOrderId")) {
                    return false;
                } else if (this.getChannelOrderId() != null ? !this.getChannelOrderId().equals(that.getChannelOrderId()) : that.getChannelOrderId() != null) {
                    return false;
                } else if (this.arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
                    return false;
                } else if (this.getShipmentId() != that.getShipmentId()) {
                    return false;
                } else if (this.arguments.containsKey("pickupAddress") != that.arguments.containsKey("pickupAddress")) {
                    return false;
                } else if (this.getPickupAddress() != null ? !this.getPickupAddress().equals(that.getPickupAddress()) : that.getPickupAddress() != null) {
                    return false;
                } else if (this.arguments.containsKey("deliveryAddress") != that.arguments.containsKey("deliveryAddress")) {
                    return false;
                } else if (this.getDeliveryAddress() != null ? !this.getDeliveryAddress().equals(that.getDeliveryAddress()) : that.getDeliveryAddress() != null) {
                    return false;
                } else if (this.arguments.containsKey("productTotal") != that.arguments.containsKey("productTotal")) {
                    return false;
                } else if (this.getProductTotal() != null ? !this.getProductTotal().equals(that.getProductTotal()) : that.getProductTotal() != null) {
                    return false;
                } else if (this.arguments.containsKey("courierData") != that.arguments.containsKey("courierData")) {
                    return false;
                } else if (this.getCourierData() != null ? !this.getCourierData().equals(that.getCourierData()) : that.getCourierData() != null) {
                    return false;
                } else if (this.arguments.containsKey("isCod") != that.arguments.containsKey("isCod")) {
                    return false;
                } else if (this.getIsCod() != that.getIsCod()) {
                    return false;
                } else if (this.arguments.containsKey("packageType") != that.arguments.containsKey("packageType")) {
                    return false;
                } else if (this.getPackageType() != null ? !this.getPackageType().equals(that.getPackageType()) : that.getPackageType() != null) {
                    return false;
                } else if (this.arguments.containsKey("availableCourierIdArray") != that.arguments.containsKey("availableCourierIdArray")) {
                    return false;
                } else if (this.getAvailableCourierIdArray() != null ? !this.getAvailableCourierIdArray().equals(that.getAvailableCourierIdArray()) : that.getAvailableCourierIdArray() != null) {
                    return false;
                } else if (this.arguments.containsKey("collectShippingFee") != that.arguments.containsKey("collectShippingFee")) {
                    return false;
                } else if (this.getCollectShippingFee() != that.getCollectShippingFee()) {
                    return false;
                } else if (this.arguments.containsKey("onlyTrackingOrder") != that.arguments.containsKey("onlyTrackingOrder")) {
                    return false;
                } else if (this.getOnlyTrackingOrder() != that.getOnlyTrackingOrder()) {
                    return false;
                } else if (this.arguments.containsKey("createdDate") != that.arguments.containsKey("createdDate")) {
                    return false;
                } else if (this.getCreatedDate() != null ? !this.getCreatedDate().equals(that.getCreatedDate()) : that.getCreatedDate() != null) {
                    return false;
                } else if (this.arguments.containsKey("currencyCode") != that.arguments.containsKey("currencyCode")) {
                    return false;
                } else if (this.getCurrencyCode() != null ? !this.getCurrencyCode().equals(that.getCurrencyCode()) : that.getCurrencyCode() != null) {
                    return false;
                } else if (this.arguments.containsKey("total") != that.arguments.containsKey("total")) {
                    return false;
                } else if (this.getTotal() != null ? !this.getTotal().equals(that.getTotal()) : that.getTotal() != null) {
                    return false;
                } else if (this.arguments.containsKey("statusCode") != that.arguments.containsKey("statusCode")) {
                    return false;
                } else if (this.getStatusCode() != null ? !this.getStatusCode().equals(that.getStatusCode()) : that.getStatusCode() != null) {
                    return false;
                } else if (this.arguments.containsKey("status") != that.arguments.containsKey("status")) {
                    return false;
                } else if (this.getStatus() != null ? !this.getStatus().equals(that.getStatus()) : that.getStatus() != null) {
                    return false;
                } else if (this.arguments.containsKey("recommendedCourierIds") != that.arguments.containsKey("recommendedCourierIds")) {
                    return false;
                } else if (this.getRecommendedCourierIds() != null ? !this.getRecommendedCourierIds().equals(that.getRecommendedCourierIds()) : that.getRecommendedCourierIds() != null) {
                    return false;
                } else if (this.arguments.containsKey("nonRecommendedCourierIds") != that.arguments.containsKey("nonRecommendedCourierIds")) {
                    return false;
                } else if (this.getNonRecommendedCourierIds() != null ? !this.getNonRecommendedCourierIds().equals(that.getNonRecommendedCourierIds()) : that.getNonRecommendedCourierIds() != null) {
                    return false;
                } else if (this.arguments.containsKey("appliedCouponCode") != that.arguments.containsKey("appliedCouponCode")) {
                    return false;
                } else if (this.getAppliedCouponCode() != null ? !this.getAppliedCouponCode().equals(that.getAppliedCouponCode()) : that.getAppliedCouponCode() != null) {
                    return false;
                } else {
                    // With every argument matching, the instances are equal only if they lead to
                    // the same destination action.
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public HyperLocalCourierData getCourierData() {
            return (HyperLocalCourierData) this.arguments.get("courierData");
        }

        public String getCreatedDate() {
            return (String) this.arguments.get("createdDate");
        }

        @Override
        public int getActionId() {
            // The same id appears in toString and takes part in equals and hashCode.
            return R.id.moveToDriverAssignment;
        }

        public String getCurrencyCode() {
            return (String) this.arguments.get("currencyCode");
        }

        @Override
        public int hashCode() {
            // Each field is folded in with multiplier 31 in constructor order, then the action id
            // is added last. Long ids fold their high and low 32 bits together with a shift and
            // XOR. For example, an orderId of 5 gives (5 ^ 0) = 5, and 5 + 31 = 36 starts the
            // chain. Booleans add 1 or 0. Null references add 0. Arrays are hashed by content
            // through Arrays.hashCode. The int arithmetic may overflow and wrap, which keeps the
            // result valid.
            return (((((((((((((((((((((int) (this.getOrderId() ^ this.getOrderId() >>> 32) + 31) * 31
                    + (this.getChannelOrderId() != null ? this.getChannelOrderId().hashCode() : 0)) * 31
                    + (int) (this.getShipmentId() ^ this.getShipmentId() >>> 32)) * 31
                    + (this.getPickupAddress() != null ? this.getPickupAddress().hashCode() : 0)) * 31
                    + (this.getDeliveryAddress() != null ? this.getDeliveryAddress().hashCode() : 0)) * 31
                    + (this.getProductTotal() != null ? this.getProductTotal().hashCode() : 0)) * 31
                    + (this.getCourierData() != null ? this.getCourierData().hashCode() : 0)) * 31
                    + this.getIsCod()) * 31
                    + (this.getPackageType() != null ? this.getPackageType().hashCode() : 0)) * 31
                    + Arrays.hashCode(this.getAvailableCourierIdArray())) * 31
                    + (this.getCollectShippingFee() ? 1 : 0)) * 31
                    + (this.getOnlyTrackingOrder() ? 1 : 0)) * 31
                    + (this.getCreatedDate() != null ? this.getCreatedDate().hashCode() : 0)) * 31
                    + (this.getCurrencyCode() != null ? this.getCurrencyCode().hashCode() : 0)) * 31
                    + (this.getTotal() != null ? this.getTotal().hashCode() : 0)) * 31
                    + (this.getStatusCode() != null ? this.getStatusCode().hashCode() : 0)) * 31
                    + (this.getStatus() != null ? this.getStatus().hashCode() : 0)) * 31
                    + Arrays.hashCode(this.getRecommendedCourierIds())) * 31
                    + Arrays.hashCode(this.getNonRecommendedCourierIds())) * 31
                    + (this.getAppliedCouponCode() != null ? this.getAppliedCouponCode().hashCode() : 0)) * 31
                    + this.getActionId();
        }

        public DeliveryAddressItemResponse getDeliveryAddress() {
            return (DeliveryAddressItemResponse) this.arguments.get("deliveryAddress");
        }

        public int getIsCod() {
            // The cast from Integer unboxes the value. It would throw NullPointerException if the
            // key were missing, which the constructor prevents.
            return (Integer) this.arguments.get("isCod");
        }

        public long[] getNonRecommendedCourierIds() {
            return (long[]) this.arguments.get("nonRecommendedCourierIds");
        }

        public boolean getOnlyTrackingOrder() {
            return (Boolean) this.arguments.get("onlyTrackingOrder");
        }

        public long getOrderId() {
            // orderId is always present because the constructor puts it unconditionally.
            return (Long) this.arguments.get("orderId");
        }

        public HyperLocalPackageData getPackageType() {
            return (HyperLocalPackageData) this.arguments.get("packageType");
        }

        public ActivePickupAddressResponse getPickupAddress() {
            return (ActivePickupAddressResponse) this.arguments.get("pickupAddress");
        }

        public PackagePricingModel getProductTotal() {
            return (PackagePricingModel) this.arguments.get("productTotal");
        }

        public long[] getRecommendedCourierIds() {
            return (long[]) this.arguments.get("recommendedCourierIds");
        }

        public long getShipmentId() {
            return (Long) this.arguments.get("shipmentId");
        }

        public String getStatus() {
            return (String) this.arguments.get("status");
        }

        public String getStatusCode() {
            return (String) this.arguments.get("statusCode");
        }

        @Override
        public String toString() {
            // Arrays appear through their default toString, so the output shows the array type and
            // identity, not the ids inside.
            return "MoveToDriverAssignment(actionId=" + this.getActionId() + "){orderId=" + this.getOrderId() + ", channelOrderId=" + this.getChannelOrderId() + ", shipmentId=" + this.getShipmentId() + ", pickupAddress=" + this.getPickupAddress() + ", deliveryAddress=" + this.getDeliveryAddress() + ", productTotal=" + this.getProductTotal() + ", courierData=" + this.getCourierData() + ", isCod=" + this.getIsCod() + ", packageType=" + this.getPackageType() + ", availableCourierIdArray=" + this.getAvailableCourierIdArray() + ", collectShippingFee=" + this.getCollectShippingFee() + ", onlyTrackingOrder=" + this.getOnlyTrackingOrder() + ", createdDate=" + this.getCreatedDate() + ", currencyCode=" + this.getCurrencyCode() + ", total=" + this.getTotal() + ", statusCode=" + this.getStatusCode() + ", status=" + this.getStatus() + ", recommendedCourierIds=" + this.getRecommendedCourierIds() + ", nonRecommendedCourierIds=" + this.getNonRecommendedCourierIds() + ", appliedCouponCode=" + this.getAppliedCouponCode() + "}";
        }

        public String getTotal() {
            return (String) this.arguments.get("total");
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("orderId")) {
                // Unboxing Long into putLong. The key always holds a Long because the constructor
                // stores it from a long.
                bundle.putLong("orderId", (Long) this.arguments.get("orderId"));
            }

            if (this.arguments.containsKey("channelOrderId")) {
                bundle.putString("channelOrderId", (String) this.arguments.get("channelOrderId"));
            }

            if (this.arguments.containsKey("shipmentId")) {
                bundle.putLong("shipmentId", (Long) this.arguments.get("shipmentId"));
            }

            if (this.arguments.containsKey("pickupAddress")) {
                ActivePickupAddressResponse pickupAddress = (ActivePickupAddressResponse) this.arguments.get("pickupAddress");
                // Parcelable is preferred when the declared type implements it. A null value also
                // goes through putParcelable, since casting null is allowed and needs no type.
                // Otherwise the type must be Serializable, or the step fails with
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(ActivePickupAddressResponse.class) || pickupAddress == null) {
                    bundle.putParcelable("pickupAddress", (Parcelable) Parcelable.class.cast(pickupAddress));
                } else {
                    // The check is on the declared class, not the runtime object, so the outcome
                    // is the same for every instance.
                    if (!Serializable.class.isAssignableFrom(ActivePickupAddressResponse.class)) {
                        throw new UnsupportedOperationException(ActivePickupAddressResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("pickupAddress", (Serializable) Serializable.class.cast(pickupAddress));
                }
            }

            if (this.arguments.containsKey("deliveryAddress")) {
                DeliveryAddressItemResponse deliveryAddress = (DeliveryAddressItemResponse) this.arguments.get("deliveryAddress");
                // Same Parcelable-then-Serializable choice as for pickupAddress.
                if (Parcelable.class.isAssignableFrom(DeliveryAddressItemResponse.class) || deliveryAddress == null) {
                    bundle.putParcelable("deliveryAddress", (Parcelable) Parcelable.class.cast(deliveryAddress));
                } else {
                    if (!Serializable.class.isAssignableFrom(DeliveryAddressItemResponse.class)) {
                        throw new UnsupportedOperationException(DeliveryAddressItemResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("deliveryAddress", (Serializable) Serializable.class.cast(deliveryAddress));
                }
            }

            if (this.arguments.containsKey("productTotal")) {
                PackagePricingModel productTotal = (PackagePricingModel) this.arguments.get("productTotal");
                // Same Parcelable-then-Serializable choice as for pickupAddress.
                if (Parcelable.class.isAssignableFrom(PackagePricingModel.class) || productTotal == null) {
                    bundle.putParcelable("productTotal", (Parcelable) Parcelable.class.cast(productTotal));
                } else {
                    if (!Serializable.class.isAssignableFrom(PackagePricingModel.class)) {
                        throw new UnsupportedOperationException(PackagePricingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("productTotal", (Serializable) Serializable.class.cast(productTotal));
                }
            }

            if (this.arguments.containsKey("courierData")) {
                HyperLocalCourierData courierData = (HyperLocalCourierData) this.arguments.get("courierData");
                // Same Parcelable-then-Serializable choice as for pickupAddress.
                if (Parcelable.class.isAssignableFrom(HyperLocalCourierData.class) || courierData == null) {
                    bundle.putParcelable("courierData", (Parcelable) Parcelable.class.cast(courierData));
                } else {
                    if (!Serializable.class.isAssignableFrom(HyperLocalCourierData.class)) {
                        throw new UnsupportedOperationException(HyperLocalCourierData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("courierData", (Serializable) Serializable.class.cast(courierData));
                }
            }

            if (this.arguments.containsKey("isCod")) {
                bundle.putInt("isCod", (Integer) this.arguments.get("isCod"));
            }

            if (this.arguments.containsKey("packageType")) {
                HyperLocalPackageData packageType = (HyperLocalPackageData) this.arguments.get("packageType");
                // Same Parcelable-then-Serializable choice as for pickupAddress.
                if (Parcelable.class.isAssignableFrom(HyperLocalPackageData.class) || packageType == null) {
                    bundle.putParcelable("packageType", (Parcelable) Parcelable.class.cast(packageType));
                } else {
                    if (!Serializable.class.isAssignableFrom(HyperLocalPackageData.class)) {
                        throw new UnsupportedOperationException(HyperLocalPackageData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("packageType", (Serializable) Serializable.class.cast(packageType));
                }
            }

            if (this.arguments.containsKey("availableCourierIdArray")) {
                // The array is passed straight to putParcelableArray without a runtime check. This
                // relies on CourierWithIdAndRates being Parcelable, or the call would not compile.
                bundle.putParcelableArray("availableCourierIdArray", (CourierWithIdAndRates[]) this.arguments.get("availableCourierIdArray"));
            }

            if (this.arguments.containsKey("collectShippingFee")) {
                bundle.putBoolean("collectShippingFee", (Boolean) this.arguments.get("collectShippingFee"));
            }

            if (this.arguments.containsKey("onlyTrackingOrder")) {
                bundle.putBoolean("onlyTrackingOrder", (Boolean) this.arguments.get("onlyTrackingOrder"));
            }

            if (this.arguments.containsKey("createdDate")) {
                bundle.putString("createdDate", (String) this.arguments.get("createdDate"));
            }

            if (this.arguments.containsKey("currencyCode")) {
                bundle.putString("currencyCode", (String) this.arguments.get("currencyCode"));
            }

            if (this.arguments.containsKey("total")) {
                bundle.putString("total", (String) this.arguments.get("total"));
            }

            if (this.arguments.containsKey("statusCode")) {
                bundle.putString("statusCode", (String) this.arguments.get("statusCode"));
            }

            if (this.arguments.containsKey("status")) {
                bundle.putString("status", (String) this.arguments.get("status"));
            }

            if (this.arguments.containsKey("recommendedCourierIds")) {
                // The long arrays are written by reference, the same objects held in arguments.
                bundle.putLongArray("recommendedCourierIds", (long[]) this.arguments.get("recommendedCourierIds"));
            }

            if (this.arguments.containsKey("nonRecommendedCourierIds")) {
                bundle.putLongArray("nonRecommendedCourierIds", (long[]) this.arguments.get("nonRecommendedCourierIds"));
            }

            if (this.arguments.containsKey("appliedCouponCode")) {
                bundle.putString("appliedCouponCode", (String) this.arguments.get("appliedCouponCode"));
            }

            // Keys in the bundle match the map keys exactly. The receiving side reads them by
            // these names, so renaming one here would break that lookup.
            return bundle;
        }
    }
}
