package com.cylezo.cylezo;

import android.os.Bundle;
import android.os.Parcelable;

import com.cylezo.cylezo.api.response.ActivePickupAddressResponse;
import com.cylezo.cylezo.api.response.CustomerListData;
import com.cylezo.cylezo.api.response.IndividualAddress;
import com.cylezo.cylezo.domain.Country;
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse;
import com.cylezo.cylezo.revamp.models.PackagePricingModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the arguments for the global action to R.id.action_global_selectCourierFragment, keyed by
 * the same strings that end up in the Bundle. Getters read the map, not the Bundle, so the Bundle
 * defaults never appear through them.
 */
public class NavGraphDirections {

    public static class PickupReassignArgs implements com.microsoft.clarity.n4.h {
        /**
         * Keys are present only when set. equals compares whether each key is present as well as
         * its value, so an unset key and a key set to its default value are not equal.
         */
        private final HashMap arguments = new HashMap();

        // Builds the navigation arguments bundle, filling in defaults for missing optional keys
        @Override
        public Bundle a() {
            // Keys are written in a fixed order. A key without a default is left out of the Bundle
            // when it is unset, so the receiving side must treat it as optional.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("PickupAddressArg")) {
                ActivePickupAddressResponse PickupAddressArg = (ActivePickupAddressResponse) this.arguments.get("PickupAddressArg");
                // The type check runs on the declared class, not the value. A null value takes the
                // Parcelable branch, because putParcelable accepts null, and so still writes the
                // key.
                if (Parcelable.class.isAssignableFrom(ActivePickupAddressResponse.class) || PickupAddressArg == null) {
                    __result.putParcelable("PickupAddressArg", (Parcelable) Parcelable.class.cast(PickupAddressArg));
                } else if (Serializable.class.isAssignableFrom(ActivePickupAddressResponse.class)) {
                    __result.putSerializable("PickupAddressArg", (Serializable) Serializable.class.cast(PickupAddressArg));
                } else {
                    // This is reached only if the declared class is neither Parcelable nor
                    // Serializable. It throws on every call that has this key set, whatever the
                    // value.
                    throw new UnsupportedOperationException(ActivePickupAddressResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("RecipientAddressArg")) {
                IndividualAddress RecipientAddressArg = (IndividualAddress) this.arguments.get("RecipientAddressArg");
                if (Parcelable.class.isAssignableFrom(IndividualAddress.class) || RecipientAddressArg == null) {
                    __result.putParcelable("RecipientAddressArg", (Parcelable) Parcelable.class.cast(RecipientAddressArg));
                } else if (Serializable.class.isAssignableFrom(IndividualAddress.class)) {
                    __result.putSerializable("RecipientAddressArg", (Serializable) Serializable.class.cast(RecipientAddressArg));
                } else {
                    throw new UnsupportedOperationException(IndividualAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("ProductTotals")) {
                PackagePricingModel ProductTotals = (PackagePricingModel) this.arguments.get("ProductTotals");
                if (Parcelable.class.isAssignableFrom(PackagePricingModel.class) || ProductTotals == null) {
                    __result.putParcelable("ProductTotals", (Parcelable) Parcelable.class.cast(ProductTotals));
                } else if (Serializable.class.isAssignableFrom(PackagePricingModel.class)) {
                    __result.putSerializable("ProductTotals", (Serializable) Serializable.class.cast(ProductTotals));
                } else {
                    throw new UnsupportedOperationException(PackagePricingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Plain String keys are copied as given, null included, and have no default. An unset
            // key is simply absent from the Bundle.
            if (this.arguments.containsKey("shippingChargsArgs")) {
                __result.putString("shippingChargsArgs", (String) this.arguments.get("shippingChargsArgs"));
            }
            if (this.arguments.containsKey("paymentMethodArgs")) {
                __result.putString("paymentMethodArgs", (String) this.arguments.get("paymentMethodArgs"));
            }
            if (this.arguments.containsKey("transactionCHargesArgs")) {
                __result.putString("transactionCHargesArgs", (String) this.arguments.get("transactionCHargesArgs"));
            }
            if (this.arguments.containsKey("giftwrapChargesArgs")) {
                __result.putString("giftwrapChargesArgs", (String) this.arguments.get("giftwrapChargesArgs"));
            }
            if (this.arguments.containsKey("discountArgs")) {
                __result.putString("discountArgs", (String) this.arguments.get("discountArgs"));
            }
            if (this.arguments.containsKey("orderIdArgs")) {
                __result.putString("orderIdArgs", (String) this.arguments.get("orderIdArgs"));
            }
            if (this.arguments.containsKey("packageLength")) {
                __result.putString("packageLength", (String) this.arguments.get("packageLength"));
            }
            if (this.arguments.containsKey("packageBreadth")) {
                __result.putString("packageBreadth", (String) this.arguments.get("packageBreadth"));
            }
            if (this.arguments.containsKey("packageHeight")) {
                __result.putString("packageHeight", (String) this.arguments.get("packageHeight"));
            }
            if (this.arguments.containsKey("deadWeight")) {
                __result.putString("deadWeight", (String) this.arguments.get("deadWeight"));
            }
            if (this.arguments.containsKey("volumetricWeight")) {
                __result.putString("volumetricWeight", (String) this.arguments.get("volumetricWeight"));
            }
            // isReturn defaults to false in the Bundle. Its getter still unboxes the raw map
            // value, so it throws NullPointerException when the key was never set.
            if (this.arguments.containsKey("isReturn")) {
                __result.putBoolean("isReturn", ((Boolean) this.arguments.get("isReturn")).booleanValue());
            } else {
                __result.putBoolean("isReturn", false);
            }
            // reassignCourierId falls back to "" here, but getReassignCourierId returns null when
            // the key is unset.
            if (this.arguments.containsKey("reassignCourierId")) {
                __result.putString("reassignCourierId", (String) this.arguments.get("reassignCourierId"));
            } else {
                __result.putString("reassignCourierId", "");
            }
            // isReadyToShip has no Bundle default. If it is unset, the key is missing from the
            // Bundle and isReadyToShip() throws on unboxing.
            if (this.arguments.containsKey("isReadyToShip")) {
                __result.putBoolean("isReadyToShip", ((Boolean) this.arguments.get("isReadyToShip")).booleanValue());
            }
            if (this.arguments.containsKey("shipmentID")) {
                __result.putString("shipmentID", (String) this.arguments.get("shipmentID"));
            }
            if (this.arguments.containsKey("screenName")) {
                __result.putString("screenName", (String) this.arguments.get("screenName"));
            } else {
                __result.putString("screenName", "");
            }
            // refresh has no default either and is omitted from the Bundle when unset.
            if (this.arguments.containsKey("refresh")) {
                __result.putBoolean("refresh", ((Boolean) this.arguments.get("refresh")).booleanValue());
            }
            if (this.arguments.containsKey("reversePickupAddress")) {
                __result.putBoolean("reversePickupAddress", ((Boolean) this.arguments.get("reversePickupAddress")).booleanValue());
            } else {
                __result.putBoolean("reversePickupAddress", false);
            }
            if (this.arguments.containsKey("orderDetailResponse")) {
                OrderDetailResponse orderDetailResponse = (OrderDetailResponse) this.arguments.get("orderDetailResponse");
                if (Parcelable.class.isAssignableFrom(OrderDetailResponse.class) || orderDetailResponse == null) {
                    __result.putParcelable("orderDetailResponse", (Parcelable) Parcelable.class.cast(orderDetailResponse));
                } else if (Serializable.class.isAssignableFrom(OrderDetailResponse.class)) {
                    __result.putSerializable("orderDetailResponse", (Serializable) Serializable.class.cast(orderDetailResponse));
                } else {
                    throw new UnsupportedOperationException(OrderDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When unset, the key is still written with a null value, so the receiver finds
                // the key present but sees null.
                __result.putSerializable("orderDetailResponse", null);
            }
            if (this.arguments.containsKey("quickShip")) {
                __result.putBoolean("quickShip", ((Boolean) this.arguments.get("quickShip")).booleanValue());
            } else {
                __result.putBoolean("quickShip", false);
            }
            if (this.arguments.containsKey("cloneOrder")) {
                __result.putBoolean("cloneOrder", ((Boolean) this.arguments.get("cloneOrder")).booleanValue());
            } else {
                __result.putBoolean("cloneOrder", false);
            }
            if (this.arguments.containsKey("navigatedFrom")) {
                __result.putString("navigatedFrom", (String) this.arguments.get("navigatedFrom"));
            } else {
                __result.putString("navigatedFrom", "");
            }
            if (this.arguments.containsKey("customerListData")) {
                CustomerListData customerListData = (CustomerListData) this.arguments.get("customerListData");
                if (Parcelable.class.isAssignableFrom(CustomerListData.class) || customerListData == null) {
                    __result.putParcelable("customerListData", (Parcelable) Parcelable.class.cast(customerListData));
                } else if (Serializable.class.isAssignableFrom(CustomerListData.class)) {
                    __result.putSerializable("customerListData", (Serializable) Serializable.class.cast(customerListData));
                } else {
                    throw new UnsupportedOperationException(CustomerListData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Same as orderDetailResponse: an unset key is written as an explicit null rather
                // than left out.
                __result.putSerializable("customerListData", null);
            }
            if (this.arguments.containsKey("fromQuickShip")) {
                __result.putBoolean("fromQuickShip", ((Boolean) this.arguments.get("fromQuickShip")).booleanValue());
            } else {
                __result.putBoolean("fromQuickShip", false);
            }
            if (this.arguments.containsKey("previouslyScheduledDate")) {
                __result.putString("previouslyScheduledDate", (String) this.arguments.get("previouslyScheduledDate"));
            } else {
                __result.putString("previouslyScheduledDate", "");
            }
            // showFuturePickup has no default. It is omitted from the Bundle when unset, and
            // isShowFuturePickup() cannot be read without it.
            if (this.arguments.containsKey("showFuturePickup")) {
                __result.putBoolean("showFuturePickup", ((Boolean) this.arguments.get("showFuturePickup")).booleanValue());
            }
            if (this.arguments.containsKey("rtoPrediction")) {
                __result.putString("rtoPrediction", (String) this.arguments.get("rtoPrediction"));
            } else {
                __result.putString("rtoPrediction", "");
            }
            if (this.arguments.containsKey("channelName")) {
                __result.putString("channelName", (String) this.arguments.get("channelName"));
            } else {
                __result.putString("channelName", "");
            }
            // isInternationalOrder has no default and is omitted when unset. Its getter unboxes
            // and throws if the key is absent.
            if (this.arguments.containsKey("isInternationalOrder")) {
                __result.putBoolean("isInternationalOrder", ((Boolean) this.arguments.get("isInternationalOrder")).booleanValue());
            }
            // selectedCountry has no else branch, unlike the other object arguments. When unset,
            // the key is left out of the Bundle instead of being written as null.
            if (this.arguments.containsKey("selectedCountry")) {
                Country country = (Country) this.arguments.get("selectedCountry");
                if (Parcelable.class.isAssignableFrom(Country.class) || country == null) {
                    __result.putParcelable("selectedCountry", (Parcelable) Parcelable.class.cast(country));
                } else if (Serializable.class.isAssignableFrom(Country.class)) {
                    __result.putSerializable("selectedCountry", (Serializable) Serializable.class.cast(country));
                } else {
                    throw new UnsupportedOperationException(Country.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("currencyCode")) {
                __result.putString("currencyCode", (String) this.arguments.get("currencyCode"));
            } else {
                __result.putString("currencyCode", "");
            }
            if (this.arguments.containsKey("isSecuredFromOrderCreation")) {
                __result.putBoolean("isSecuredFromOrderCreation", ((Boolean) this.arguments.get("isSecuredFromOrderCreation")).booleanValue());
            } else {
                __result.putBoolean("isSecuredFromOrderCreation", false);
            }
            return __result;
        }

        /**
         * Returns null when channelName was never set, even though a() writes "" for that case.
         */
        public String getChannelName() {
            return (String) this.arguments.get("channelName");
        }

        /**
         * Unboxes the stored Boolean, so it throws NullPointerException if cloneOrder was never
         * put in the map.
         */
        public boolean getCloneOrder() {
            return ((Boolean) this.arguments.get("cloneOrder")).booleanValue();
        }

        /**
         * Returns null when currencyCode was never set. The "" default exists only in the Bundle.
         */
        public String getCurrencyCode() {
            return (String) this.arguments.get("currencyCode");
        }

        public CustomerListData getCustomerListData() {
            return (CustomerListData) this.arguments.get("customerListData");
        }

        /**
         * Two instances are equal only if every key has the same presence and the same value, and
         * both have the same action id.
         */
        @Override
        public boolean equals(Object object) {
            boolean equal = false;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // The cast is safe only because getClass() was matched above, so subclasses never
            // compare equal to this class.
            PickupReassignArgs that = (PickupReassignArgs) object;
            if (this.arguments.containsKey("PickupAddressArg") != that.arguments.containsKey("PickupAddressArg")) {
                return false;
            }
            if (getPickupAddressArg() != null ? !getPickupAddressArg().equals(that.getPickupAddressArg()) : that.getPickupAddressArg() != null) {
                return false;
            }
            if (this.arguments.containsKey("RecipientAddressArg") != that.arguments.containsKey("RecipientAddressArg")) {
                return false;
            }
            if (getRecipientAddressArg() != null ? !getRecipientAddressArg().equals(that.getRecipientAddressArg()) : that.getRecipientAddressArg() != null) {
                return false;
            }
            if (this.arguments.containsKey("ProductTotals") != that.arguments.containsKey("ProductTotals")) {
                return false;
            }
            if (getProductTotals() != null ? !getProductTotals().equals(that.getProductTotals()) : that.getProductTotals() != null) {
                return false;
            }
            if (this.arguments.containsKey("shippingChargsArgs") != that.arguments.containsKey("shippingChargsArgs")) {
                return false;
            }
            if (getShippingChargsArgs() != null ? !getShippingChargsArgs().equals(that.getShippingChargsArgs()) : that.getShippingChargsArgs() != null) {
                return false;
            }
            if (this.arguments.containsKey("paymentMethodArgs") != that.arguments.containsKey("paymentMethodArgs")) {
                return false;
            }
            if (getPaymentMethodArgs() != null ? !getPaymentMethodArgs().equals(that.getPaymentMethodArgs()) : that.getPaymentMethodArgs() != null) {
                return false;
            }
            if (this.arguments.containsKey("transactionCHargesArgs") != that.arguments.containsKey("transactionCHargesArgs")) {
                return false;
            }
            if (getTransactionChargesArgs() != null ? !getTransactionChargesArgs().equals(that.getTransactionChargesArgs()) : that.getTransactionChargesArgs() != null) {
                return false;
            }
            if (this.arguments.containsKey("giftwrapChargesArgs") != that.arguments.containsKey("giftwrapChargesArgs")) {
                return false;
            }
            if (getGiftwrapChargesArgs() != null ? !getGiftwrapChargesArgs().equals(that.getGiftwrapChargesArgs()) : that.getGiftwrapChargesArgs() != null) {
                return false;
            }
            if (this.arguments.containsKey("discountArgs") != that.arguments.containsKey("discountArgs")) {
                return false;
            }
            if (getDiscountArgs() != null ? !getDiscountArgs().equals(that.getDiscountArgs()) : that.getDiscountArgs() != null) {
                return false;
            }
            if (this.arguments.containsKey("orderIdArgs") != that.arguments.containsKey("orderIdArgs")) {
                return false;
            }
            if (getOrderIdArgs() != null ? !getOrderIdArgs().equals(that.getOrderIdArgs()) : that.getOrderIdArgs() != null) {
                return false;
            }
            if (this.arguments.containsKey("packageLength") != that.arguments.containsKey("packageLength")) {
                return false;
            }
            if (getPackageLength() != null ? !getPackageLength().equals(that.getPackageLength()) : that.getPackageLength() != null) {
                return false;
            }
            if (this.arguments.containsKey("packageBreadth") != that.arguments.containsKey("packageBreadth")) {
                return false;
            }
            if (getPackageBreadth() != null ? !getPackageBreadth().equals(that.getPackageBreadth()) : that.getPackageBreadth() != null) {
                return false;
            }
            if (this.arguments.containsKey("packageHeight") != that.arguments.containsKey("packageHeight")) {
                return false;
            }
            if (getPackageHeight() != null ? !getPackageHeight().equals(that.getPackageHeight()) : that.getPackageHeight() != null) {
                return false;
            }
            if (this.arguments.containsKey("deadWeight") != that.arguments.containsKey("deadWeight")) {
                return false;
            }
            if (getDeadWeight() != null ? !getDeadWeight().equals(that.getDeadWeight()) : that.getDeadWeight() != null) {
                return false;
            }
            if (this.arguments.containsKey("volumetricWeight") != that.arguments.containsKey("volumetricWeight")) {
                return false;
            }
            if (getVolumetricWeight() != null ? !getVolumetricWeight().equals(that.getVolumetricWeight()) : that.getVolumetricWeight() != null) {
                return false;
            }
            if (this.arguments.containsKey("isReturn") != that.arguments.containsKey("isReturn")) {
                return false;
            }
            // Boolean getters unbox the map values. Comparing two instances where this key is
            // unset in both throws, because the presence check above passes before the value is
            // read.
            if (isReturn() != that.isReturn()) {
                return false;
            }
            if (this.arguments.containsKey("reassignCourierId") != that.arguments.containsKey("reassignCourierId")) {
                return false;
            }
            if (getReassignCourierId() != null ? !getReassignCourierId().equals(that.getReassignCourierId()) : that.getReassignCourierId() != null) {
                return false;
            }
            if (this.arguments.containsKey("isReadyToShip") != that.arguments.containsKey("isReadyToShip")) {
                return false;
            }
            if (isReadyToShip() != that.isReadyToShip()) {
                return false;
            }
            if (this.arguments.containsKey("shipmentID") != that.arguments.containsKey("shipmentID")) {
                return false;
            }
            if (getShipmentID() != null ? !getShipmentID().equals(that.getShipmentID()) : that.getShipmentID() != null) {
                return false;
            }
            if (this.arguments.containsKey("screenName") != that.arguments.containsKey("screenName")) {
                return false;
            }
            if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
                return false;
            }
            if (this.arguments.containsKey("refresh") != that.arguments.containsKey("refresh")) {
                return false;
            }
            if (isRefresh() != that.isRefresh()) {
                return false;
            }
            if (this.arguments.containsKey("reversePickupAddress") != that.arguments.containsKey("reversePickupAddress")) {
                return false;
            }
            if (isReversePickupAddress() != that.isReversePickupAddress()) {
                return false;
            }
            if (this.arguments.containsKey("orderDetailResponse") != that.arguments.containsKey("orderDetailResponse")) {
                return false;
            }
            if (getOrderDetailResponse() != null ? !getOrderDetailResponse().equals(that.getOrderDetailResponse()) : that.getOrderDetailResponse() != null) {
                return false;
            }
            if (this.arguments.containsKey("quickShip") != that.arguments.containsKey("quickShip")) {
                return false;
            }
            if (isQuickShip() != that.isQuickShip()) {
                return false;
            }
            if (this.arguments.containsKey("cloneOrder") != that.arguments.containsKey("cloneOrder")) {
                return false;
            }
            if (getCloneOrder() != that.getCloneOrder()) {
                return false;
            }
            if (this.arguments.containsKey("navigatedFrom") != that.arguments.containsKey("navigatedFrom")) {
                return false;
            }
            if (getNavigatedFrom() != null ? !getNavigatedFrom().equals(that.getNavigatedFrom()) : that.getNavigatedFrom() != null) {
                return false;
            }
            if (this.arguments.containsKey("customerListData") != that.arguments.containsKey("customerListData")) {
                return false;
            }
            if (getCustomerListData() != null ? !getCustomerListData().equals(that.getCustomerListData()) : that.getCustomerListData() != null) {
                return false;
            }
            if (this.arguments.containsKey("fromQuickShip") != that.arguments.containsKey("fromQuickShip")) {
                return false;
            }
            if (getFromQuickShip() != that.getFromQuickShip()) {
                return false;
            }
            if (this.arguments.containsKey("previouslyScheduledDate") != that.arguments.containsKey("previouslyScheduledDate")) {
                return false;
            }
            if (getPreviouslyScheduledDate() != null ? !getPreviouslyScheduledDate().equals(that.getPreviouslyScheduledDate()) : that.getPreviouslyScheduledDate() != null) {
                return false;
            }
            if (this.arguments.containsKey("showFuturePickup") != that.arguments.containsKey("showFuturePickup")) {
                return false;
            }
            if (isShowFuturePickup() != that.isShowFuturePickup()) {
                return false;
            }
            if (this.arguments.containsKey("rtoPrediction") != that.arguments.containsKey("rtoPrediction")) {
                return false;
            }
            if (getRtoPrediction() != null ? !getRtoPrediction().equals(that.getRtoPrediction()) : that.getRtoPrediction() != null) {
                return false;
            }
            if (this.arguments.containsKey("channelName") != that.arguments.containsKey("channelName")) {
                return false;
            }
            if (getChannelName() != null ? !getChannelName().equals(that.getChannelName()) : that.getChannelName() != null) {
                return false;
            }
            if (this.arguments.containsKey("isInternationalOrder") != that.arguments.containsKey("isInternationalOrder")) {
                return false;
            }
            if (isInternationalOrder() != that.isInternationalOrder()) {
                return false;
            }
            if (this.arguments.containsKey("selectedCountry") != that.arguments.containsKey("selectedCountry")) {
                return false;
            }
            if (getSelectedCountry() != null ? !getSelectedCountry().equals(that.getSelectedCountry()) : that.getSelectedCountry() != null) {
                return false;
            }
            if (this.arguments.containsKey("currencyCode") != that.arguments.containsKey("currencyCode")) {
                return false;
            }
            if (getCurrencyCode() != null ? !getCurrencyCode().equals(that.getCurrencyCode()) : that.getCurrencyCode() != null) {
                return false;
            }
            if (this.arguments.containsKey("isSecuredFromOrderCreation") != that.arguments.containsKey("isSecuredFromOrderCreation")) {
                return false;
            }
            if (isSecuredFromOrderCreation() != that.isSecuredFromOrderCreation()) {
                return false;
            }
            // All arguments match at this point. Since getActionId returns a constant, this check
            // only decides the outcome if a subclass overrides it.
            if (getActionId() == that.getActionId()) {
                equal = true;
            }
            return equal;
        }

        public String getDeadWeight() {
            return (String) this.arguments.get("deadWeight");
        }

        public String getDiscountArgs() {
            return (String) this.arguments.get("discountArgs");
        }

        /**
         * Fixed destination action. It is part of equals, hashCode and toString, so changing it
         * changes all three.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_selectCourierFragment;
        }

        /**
         * Unboxes without a null check and throws if fromQuickShip was never set.
         */
        public boolean getFromQuickShip() {
            return ((Boolean) this.arguments.get("fromQuickShip")).booleanValue();
        }

        /**
         * Uses the same fields as equals, in a fixed order with multiplier 31. Null objects count
         * as 0, and booleans count as 1 or 0. For example, with only the action id differing, the
         * results differ by exactly that id difference. Every boolean getter here unboxes, so
         * hashCode throws unless all boolean keys have been set.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getPickupAddressArg() != null ? getPickupAddressArg().hashCode() : 0);
            result = 31 * result + (getRecipientAddressArg() != null ? getRecipientAddressArg().hashCode() : 0);
            result = 31 * result + (getProductTotals() != null ? getProductTotals().hashCode() : 0);
            result = 31 * result + (getShippingChargsArgs() != null ? getShippingChargsArgs().hashCode() : 0);
            result = 31 * result + (getPaymentMethodArgs() != null ? getPaymentMethodArgs().hashCode() : 0);
            result = 31 * result + (getTransactionChargesArgs() != null ? getTransactionChargesArgs().hashCode() : 0);
            result = 31 * result + (getGiftwrapChargesArgs() != null ? getGiftwrapChargesArgs().hashCode() : 0);
            result = 31 * result + (getDiscountArgs() != null ? getDiscountArgs().hashCode() : 0);
            result = 31 * result + (getOrderIdArgs() != null ? getOrderIdArgs().hashCode() : 0);
            result = 31 * result + (getPackageLength() != null ? getPackageLength().hashCode() : 0);
            result = 31 * result + (getPackageBreadth() != null ? getPackageBreadth().hashCode() : 0);
            result = 31 * result + (getPackageHeight() != null ? getPackageHeight().hashCode() : 0);
            result = 31 * result + (getDeadWeight() != null ? getDeadWeight().hashCode() : 0);
            result = 31 * result + (getVolumetricWeight() != null ? getVolumetricWeight().hashCode() : 0);
            result = 31 * result + (isReturn() ? 1 : 0);
            result = 31 * result + (getReassignCourierId() != null ? getReassignCourierId().hashCode() : 0);
            result = 31 * result + (isReadyToShip() ? 1 : 0);
            result = 31 * result + (getShipmentID() != null ? getShipmentID().hashCode() : 0);
            result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
            result = 31 * result + (isRefresh() ? 1 : 0);
            result = 31 * result + (isReversePickupAddress() ? 1 : 0);
            result = 31 * result + (getOrderDetailResponse() != null ? getOrderDetailResponse().hashCode() : 0);
            result = 31 * result + (isQuickShip() ? 1 : 0);
            result = 31 * result + (getCloneOrder() ? 1 : 0);
            result = 31 * result + (getNavigatedFrom() != null ? getNavigatedFrom().hashCode() : 0);
            result = 31 * result + (getCustomerListData() != null ? getCustomerListData().hashCode() : 0);
            result = 31 * result + (getFromQuickShip() ? 1 : 0);
            result = 31 * result + (getPreviouslyScheduledDate() != null ? getPreviouslyScheduledDate().hashCode() : 0);
            result = 31 * result + (isShowFuturePickup() ? 1 : 0);
            result = 31 * result + (getRtoPrediction() != null ? getRtoPrediction().hashCode() : 0);
            result = 31 * result + (getChannelName() != null ? getChannelName().hashCode() : 0);
            result = 31 * result + (isInternationalOrder() ? 1 : 0);
            result = 31 * result + (getSelectedCountry() != null ? getSelectedCountry().hashCode() : 0);
            result = 31 * result + (getCurrencyCode() != null ? getCurrencyCode().hashCode() : 0);
            result = 31 * result + (isSecuredFromOrderCreation() ? 1 : 0);
            // The action id is mixed in last so the hash agrees with the final check in equals.
            result = 31 * result + getActionId();
            return result;
        }

        public String getGiftwrapChargesArgs() {
            return (String) this.arguments.get("giftwrapChargesArgs");
        }

        /**
         * Throws NullPointerException if isInternationalOrder was never set, because a() gives it
         * no default.
         */
        public boolean isInternationalOrder() {
            return ((Boolean) this.arguments.get("isInternationalOrder")).booleanValue();
        }

        /**
         * Throws NullPointerException if isReadyToShip was never set.
         */
        public boolean isReadyToShip() {
            return ((Boolean) this.arguments.get("isReadyToShip")).booleanValue();
        }

        /**
         * Reads the raw map, so the false default from a() does not apply here.
         */
        public boolean isReturn() {
            return ((Boolean) this.arguments.get("isReturn")).booleanValue();
        }

        /**
         * Reads the raw map, so the false default from a() does not apply here. Throws if the key
         * is unset.
         */
        public boolean isSecuredFromOrderCreation() {
            return ((Boolean) this.arguments.get("isSecuredFromOrderCreation")).booleanValue();
        }

        /**
         * Returns null when navigatedFrom is unset, while the Bundle carries "".
         */
        public String getNavigatedFrom() {
            return (String) this.arguments.get("navigatedFrom");
        }

        /**
         * Returns null both when the key is unset and when it was set to null. Use containsKey on
         * the map to tell these cases apart.
         */
        public OrderDetailResponse getOrderDetailResponse() {
            return (OrderDetailResponse) this.arguments.get("orderDetailResponse");
        }

        public String getOrderIdArgs() {
            return (String) this.arguments.get("orderIdArgs");
        }

        public String getPackageBreadth() {
            return (String) this.arguments.get("packageBreadth");
        }

        public String getPackageHeight() {
            return (String) this.arguments.get("packageHeight");
        }

        public String getPackageLength() {
            return (String) this.arguments.get("packageLength");
        }

        public String getPaymentMethodArgs() {
            return (String) this.arguments.get("paymentMethodArgs");
        }

        /**
         * Labels the instance by its action name rather than the class name. It calls every
         * boolean getter, so it throws under the same conditions as hashCode.
         */
        @Override
        public String toString() {
            return "ActionGlobalSelectCourierFragment(actionId=" + getActionId() + "){PickupAddressArg=" + getPickupAddressArg() + ", RecipientAddressArg=" + getRecipientAddressArg() + ", ProductTotals=" + getProductTotals() + ", shippingChargsArgs=" + getShippingChargsArgs() + ", paymentMethodArgs=" + getPaymentMethodArgs() + ", transactionCHargesArgs=" + getTransactionChargesArgs() + ", giftwrapChargesArgs=" + getGiftwrapChargesArgs() + ", discountArgs=" + getDiscountArgs() + ", orderIdArgs=" + getOrderIdArgs() + ", packageLength=" + getPackageLength() + ", packageBreadth=" + getPackageBreadth() + ", packageHeight=" + getPackageHeight() + ", deadWeight=" + getDeadWeight() + ", volumetricWeight=" + getVolumetricWeight() + ", isReturn=" + isReturn() + ", reassignCourierId=" + getReassignCourierId() + ", isReadyToShip=" + isReadyToShip() + ", shipmentID=" + getShipmentID() + ", screenName=" + getScreenName() + ", refresh=" + isRefresh() + ", reversePickupAddress=" + isReversePickupAddress() + ", orderDetailResponse=" + getOrderDetailResponse() + ", quickShip=" + isQuickShip() + ", cloneOrder=" + getCloneOrder() + ", navigatedFrom=" + getNavigatedFrom() + ", customerListData=" + getCustomerListData() + ", fromQuickShip=" + getFromQuickShip() + ", previouslyScheduledDate=" + getPreviouslyScheduledDate() + ", showFuturePickup=" + isShowFuturePickup() + ", rtoPrediction=" + getRtoPrediction() + ", channelName=" + getChannelName() + ", isInternationalOrder=" + isInternationalOrder() + ", selectedCountry=" + getSelectedCountry() + ", currencyCode=" + getCurrencyCode() + ", isSecuredFromOrderCreation=" + isSecuredFromOrderCreation() + "}";
        }
    }
}
