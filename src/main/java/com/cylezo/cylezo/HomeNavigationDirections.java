/*
 * Builds the navigation action that opens the hyperlocal courier selection destination and carries
 * that destination's arguments. The constructor validates eight required values and stores them in
 * one private map. Three chained setters can add optional order and shipment identifiers to the
 * same map. getArguments copies the map into a Bundle for the androidx navigation library. equals,
 * hashCode and toString read that map through the typed getters, so each argument must use the
 * same key string in every place it is read or written.
 */
package com.cylezo.cylezo;

import android.os.Bundle;
import android.os.Parcelable;

import com.cylezo.cylezo.api.response.ActivePickupAddressResponse;
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse;
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData;
import com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates;
import com.cylezo.cylezo.revamp.models.PackagePricingModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Only a container for the nested directions class; it holds no state of its own.
 */
public class HomeNavigationDirections {

    // Navigation action to the hyperlocal courier selection screen, with its arguments.
    public static class HyperLocalRatesArgs implements androidx.navigation.NavDirections {


        /**
         * The single store for every argument, keyed by the same strings that getArguments uses as
         * Bundle keys. The constructor fills the required keys; the optional order keys appear
         * only when a setter is called. Because the only writes are puts, whether a key is present
         * becomes part of this object's identity in equals.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks the object arguments in declared order and throws IllegalArgumentException naming
         * the first null one. For example, a valid pickupAddress with a null deliveryAddress
         * stores pickupAddress and then throws the deliveryAddress message, so the half-filled
         * object is never returned. The primitives isCod, collectShippingFee and packageValue need
         * no check and are boxed into the map.
         */
        HyperLocalRatesArgs(ActivePickupAddressResponse activePickupAddressResponse, DeliveryAddressItemResponse deliveryAddressItemResponse, PackagePricingModel packagePricingModel, CourierWithIdAndRates[] courierWithIdAndRatesArr, int i,
                                            HyperLocalPackageData hyperLocalPackageData, boolean z, float f) {
            // A running flag: once it turns false, the nested branch is skipped and the throw that
            // follows that branch runs.
            boolean z2 = true;
            if (activePickupAddressResponse == null) {
                z2 = false;
            }
            if (z2) {
                this.arguments.put("pickupAddress", activePickupAddressResponse);
                if (deliveryAddressItemResponse == null) {
                    z2 = false;
                }
                if (z2) {
                    this.arguments.put("deliveryAddress", deliveryAddressItemResponse);
                    if (packagePricingModel == null) {
                        z2 = false;
                    }
                    if (z2) {
                        this.arguments.put("productTotal", packagePricingModel);
                        if (courierWithIdAndRatesArr == null) {
                            z2 = false;
                        }
                        if (z2) {
                            this.arguments.put("courierIdArray", courierWithIdAndRatesArr);
                            // isCod is stored with no range check; any int value is accepted and
                            // later unboxed by getIsCod.
                            this.arguments.put("isCod", Integer.valueOf(i));
                            if (hyperLocalPackageData == null) {
                                z2 = false;
                            }
                            if (z2) {
                                this.arguments.put("selectedPackageType", hyperLocalPackageData);
                                this.arguments.put("collectShippingFee", Boolean.valueOf(z));
                                this.arguments.put("packageValue", Float.valueOf(f));
                                // The only successful exit; every other path through the
                                // constructor ends in one of the throws below.
                                return;
                            }
                            throw new IllegalArgumentException("Argument \"selectedPackageType\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Argument \"courierIdArray\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Argument \"productTotal\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"deliveryAddress\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"pickupAddress\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("pickupAddress")) {
                ActivePickupAddressResponse activePickupAddressResponse = (ActivePickupAddressResponse) this.arguments.get("pickupAddress");
                // The null test sends a null value to putParcelable whatever the class is, which
                // keeps the key present with a null value.
                if (Parcelable.class.isAssignableFrom(ActivePickupAddressResponse.class) || activePickupAddressResponse == null) {
                    bundle.putParcelable("pickupAddress", (Parcelable) Parcelable.class.cast(activePickupAddressResponse));
                } else if (Serializable.class.isAssignableFrom(ActivePickupAddressResponse.class)) {
                    bundle.putSerializable("pickupAddress", (Serializable) Serializable.class.cast(activePickupAddressResponse));
                } else {
                    throw new UnsupportedOperationException(ActivePickupAddressResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("deliveryAddress")) {
                DeliveryAddressItemResponse deliveryAddressItemResponse = (DeliveryAddressItemResponse) this.arguments.get("deliveryAddress");
                if (Parcelable.class.isAssignableFrom(DeliveryAddressItemResponse.class) || deliveryAddressItemResponse == null) {
                    bundle.putParcelable("deliveryAddress", (Parcelable) Parcelable.class.cast(deliveryAddressItemResponse));
                } else if (Serializable.class.isAssignableFrom(DeliveryAddressItemResponse.class)) {
                    bundle.putSerializable("deliveryAddress", (Serializable) Serializable.class.cast(deliveryAddressItemResponse));
                } else {
                    throw new UnsupportedOperationException(DeliveryAddressItemResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("productTotal")) {
                PackagePricingModel packagePricingModel = (PackagePricingModel) this.arguments.get("productTotal");
                if (Parcelable.class.isAssignableFrom(PackagePricingModel.class) || packagePricingModel == null) {
                    bundle.putParcelable("productTotal", (Parcelable) Parcelable.class.cast(packagePricingModel));
                } else if (Serializable.class.isAssignableFrom(PackagePricingModel.class)) {
                    bundle.putSerializable("productTotal", (Serializable) Serializable.class.cast(packagePricingModel));
                } else {
                    throw new UnsupportedOperationException(PackagePricingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("courierIdArray")) {
                // Passed straight to putParcelableArray with no class branching; this compiles
                // only because the array's element type is a Parcelable type.
                bundle.putParcelableArray("courierIdArray", (CourierWithIdAndRates[]) this.arguments.get("courierIdArray"));
            }
            if (this.arguments.containsKey("isCod")) {
                bundle.putInt("isCod", ((Integer) this.arguments.get("isCod")).intValue());
            }
            if (this.arguments.containsKey("selectedPackageType")) {
                HyperLocalPackageData hyperLocalPackageData = (HyperLocalPackageData) this.arguments.get("selectedPackageType");
                if (Parcelable.class.isAssignableFrom(HyperLocalPackageData.class) || hyperLocalPackageData == null) {
                    bundle.putParcelable("selectedPackageType", (Parcelable) Parcelable.class.cast(hyperLocalPackageData));
                } else if (Serializable.class.isAssignableFrom(HyperLocalPackageData.class)) {
                    bundle.putSerializable("selectedPackageType", (Serializable) Serializable.class.cast(hyperLocalPackageData));
                } else {
                    throw new UnsupportedOperationException(HyperLocalPackageData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Primitive arguments skip the class checks and use the typed Bundle setters. The
            // unboxing relies on the constructor having stored a non-null box under each of these
            // keys.
            if (this.arguments.containsKey("collectShippingFee")) {
                bundle.putBoolean("collectShippingFee", ((Boolean) this.arguments.get("collectShippingFee")).booleanValue());
            }
            if (this.arguments.containsKey("packageValue")) {
                bundle.putFloat("packageValue", ((Float) this.arguments.get("packageValue")).floatValue());
            }

            // When setOrderId was never called, the Bundle carries an empty string here, while
            // getOrderId on this object returns null.
            if (arguments.containsKey("orderId")) {
                bundle.putString("orderId", (String) arguments.get("orderId"));
            } else {
                bundle.putString("orderId",  "");
            }

            // channelOrderId and shipmentId are written even when unset, as explicit null entries,
            // so the receiver always finds both keys in the Bundle.
            if (arguments.containsKey("channelOrderId")) {
                bundle.putString("channelOrderId", (String) arguments.get("channelOrderId"));
            } else {
                bundle.putString("channelOrderId",  null);
            }
            if (arguments.containsKey("shipmentId")) {
                bundle.putString("shipmentId", (String) arguments.get("shipmentId"));
            } else {
                bundle.putString("shipmentId",  null);
            }
            return bundle;
        }

        /**
         * Returns null both when the key is absent and when setChannelOrderId stored a null.
         */
        public String getChannelOrderId() {
            return (String) arguments.get("channelOrderId");
        }

        public boolean getCollectShippingFee() {
            // Unboxing assumes the key exists; the constructor always stores it and nothing
            // removes it.
            return ((Boolean) arguments.get("collectShippingFee")).booleanValue();

        }

        public CourierWithIdAndRates[] getCourierIdArray() {
            return (CourierWithIdAndRates[]) arguments.get("courierIdArray");
        }

        public DeliveryAddressItemResponse getDeliveryAddress() {
            return (DeliveryAddressItemResponse) arguments.get("deliveryAddress");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            HyperLocalRatesArgs hyperLocalRatesArgs = (HyperLocalRatesArgs) obj;
            if (this.arguments.containsKey("pickupAddress") != hyperLocalRatesArgs.arguments.containsKey("pickupAddress")) {
                return false;
            }
            if (getPickupAddress() != null ? !getPickupAddress().equals(hyperLocalRatesArgs.getPickupAddress()) : hyperLocalRatesArgs.getPickupAddress() != null) {
                return false;
            }
            if (this.arguments.containsKey("deliveryAddress") != hyperLocalRatesArgs.arguments.containsKey("deliveryAddress")) {
                return false;
            }
            if (getDeliveryAddress() != null ? !getDeliveryAddress().equals(hyperLocalRatesArgs.getDeliveryAddress()) : hyperLocalRatesArgs.getDeliveryAddress() != null) {
                return false;
            }
            if (this.arguments.containsKey("productTotal") != hyperLocalRatesArgs.arguments.containsKey("productTotal")) {
                return false;
            }
            if (getProductTotal() != null ? !getProductTotal().equals(hyperLocalRatesArgs.getProductTotal()) : hyperLocalRatesArgs.getProductTotal() != null) {
                return false;
            }
            if (this.arguments.containsKey("courierIdArray") != hyperLocalRatesArgs.arguments.containsKey("courierIdArray")) {
                return false;
            }
            if (getCourierIdArray() != null ? !getCourierIdArray().equals(hyperLocalRatesArgs.getCourierIdArray()) : hyperLocalRatesArgs.getCourierIdArray() != null) {
                return false;
            }
            if (this.arguments.containsKey("isCod") != hyperLocalRatesArgs.arguments.containsKey("isCod")) {
                return false;
            }
            // Primitive arguments compare by value; collectShippingFee and packageValue below
            // follow the same pattern.
            if (getIsCod() != hyperLocalRatesArgs.getIsCod()) {
                return false;
            }
            if (this.arguments.containsKey("selectedPackageType") != hyperLocalRatesArgs.arguments.containsKey("selectedPackageType")) {
                return false;
            }
            if (getSelectedPackageType() != null ? !getSelectedPackageType().equals(hyperLocalRatesArgs.getSelectedPackageType()) : hyperLocalRatesArgs.getSelectedPackageType() != null) {
                return false;
            }
            if (this.arguments.containsKey("collectShippingFee") != hyperLocalRatesArgs.arguments.containsKey("collectShippingFee")) {
                return false;
            }
            if (getCollectShippingFee() != hyperLocalRatesArgs.getCollectShippingFee()) {
                return false;
            }
            if (this.arguments.containsKey("packageValue") != hyperLocalRatesArgs.arguments.containsKey("packageValue")) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches how Float.floatToIntBits behaves in hashCode.
            if (Float.compare(hyperLocalRatesArgs.getPackageValue(), getPackageValue()) != 0) {
                return false;
            }

            if (this.arguments.containsKey("orderId") != hyperLocalRatesArgs.arguments.containsKey("orderId")) {
                return false;
            }
            if (getOrderId() != null ? !getOrderId().equals(hyperLocalRatesArgs.getOrderId()) : hyperLocalRatesArgs.getOrderId() != null) {
                return false;
            }
            if (this.arguments.containsKey("channelOrderId") != hyperLocalRatesArgs.arguments.containsKey("channelOrderId")) {
                return false;
            }
            if (getChannelOrderId() != null ? !getChannelOrderId().equals(hyperLocalRatesArgs.getChannelOrderId()) : hyperLocalRatesArgs.getChannelOrderId() != null) {
                return false;
            }
            if (this.arguments.containsKey("shipmentId") != hyperLocalRatesArgs.arguments.containsKey("shipmentId")) {
                return false;
            }
            if (getShipmentId() != null ? !getShipmentId().equals(hyperLocalRatesArgs.getShipmentId()) : hyperLocalRatesArgs.getShipmentId() != null) {
                return false;
            }

            // Every instance of this class returns the same action id, so this last check passes
            // once all the arguments agree.
            if (getActionId() == hyperLocalRatesArgs.getActionId()) {
                return true;
            } else {
                return false;
            }
        }

        public int getIsCod() {
            // Safe to unbox because the constructor always stores isCod.
            return ((Integer) arguments.get("isCod")).intValue();
        }

        public String getOrderId() {
            return (String) arguments.get("orderId");
        }

        @Override
        public int getActionId() {
            // Identifies this action in the navigation graph; the same id is also folded into
            // equals, hashCode and toString.
            return R.id.moveToHyperLocalSelectCourier;
        }

        public float getPackageValue() {
            return ((Float) arguments.get("packageValue")).floatValue();
        }

        public ActivePickupAddressResponse getPickupAddress() {
            return (ActivePickupAddressResponse) arguments.get("pickupAddress");
        }

        public PackagePricingModel getProductTotal() {
            return (PackagePricingModel) arguments.get("productTotal");
        }

        public HyperLocalPackageData getSelectedPackageType() {
            return (HyperLocalPackageData) arguments.get("selectedPackageType");
        }

        public String getShipmentId() {
            return (String) arguments.get("shipmentId");
        }

        @Override
        public int hashCode() {
            // Folds each argument in with the multiply-by-31 pattern. Null objects count as 0, the
            // boolean as 1 or 0, the float as its bit pattern, and the courier array through
            // Arrays.hashCode over its elements. The first step adds 31 to the pickup hash: a
            // pickupAddress hash of 5 starts the chain at (5 + 31) * 31 = 1116 before the
            // deliveryAddress hash is added. Int overflow wraps silently, which is acceptable for
            // a hash.
            return ((((((((((((getPickupAddress() != null ? getPickupAddress().hashCode() : 0) + 31) * 31
                    + (getDeliveryAddress() != null ? getDeliveryAddress().hashCode() : 0)) * 31
                    + (getProductTotal() != null ? getProductTotal().hashCode() : 0)) * 31
                    + Arrays.hashCode(getCourierIdArray())) * 31 + getIsCod()) * 31
                    + (getSelectedPackageType() != null ? getSelectedPackageType().hashCode() : 0)) * 31
                    + (getCollectShippingFee() ? 1 : 0)) * 31 + Float.floatToIntBits(getPackageValue())) * 31
                    + (getOrderId() != null ? getOrderId().hashCode() : 0)) * 31
                    + (getChannelOrderId() != null ? getChannelOrderId().hashCode() : 0)) * 31
                    + (getShipmentId() != null ? getShipmentId().hashCode() : 0)) * 31 + getActionId();
        }

        /**
         * Optional and accepts null, storing it as a present key. Returns this so setter calls can
         * be chained after construction.
         */
        public HyperLocalRatesArgs setChannelOrderId(String orderId) {
            arguments.put("channelOrderId", orderId);
            return this;
        }

        /**
         * Unlike the other two optional setters, rejects null with IllegalArgumentException before
         * touching the map, so the orderId key never holds null.
         */
        public HyperLocalRatesArgs setOrderId(String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("orderId", orderId);
            return this;
        }

        public HyperLocalRatesArgs setShipmentId(String orderId) {
            // Accepts null, as setChannelOrderId does; getArguments copies whatever is stored
            // under this key, or writes a null entry if nothing was set.
            arguments.put("shipmentId", orderId);
            return this;
        }

        @Override
        public String toString() {
            // Renders every argument through its getter. The courier array prints as Java's
            // default array text, showing its type and identity hash rather than its elements.
            return "MoveToHyperLocalSelectCourier(actionId=" + getActionId() + "){pickupAddress=" + getPickupAddress() + ", deliveryAddress=" + getDeliveryAddress() + ", productTotal=" + getProductTotal() + ", courierIdArray=" + getCourierIdArray() + ", isCod=" + getIsCod() + ", selectedPackageType=" + getSelectedPackageType() + ", collectShippingFee=" + getCollectShippingFee() + ", packageValue=" + getPackageValue() + ", orderId=" + getOrderId()  + ", channelOrderId=" + getChannelOrderId() + ", shipmentId=" + getShipmentId()+  "}";
        }

    }
}
