package com.cylezo.cylezo;

import android.os.Bundle;
import android.os.Parcelable;
import com.cylezo.cylezo.api.response.CustomerListData;
import com.cylezo.cylezo.domain.Country;
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse;
import com.cylezo.cylezo.revamp.models.OndcProduct;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Builders for global navigation actions. Each one holds its arguments in a map keyed by the
 * argument name, turns them into a Bundle in a(), and reports a fixed action id. All constructors
 * are private, so instances are only created from inside this class.
 */
public class NavGraphDirections {

    /**
     * Carries seven arguments. isInternationalOrder and selectedCountry are set by the
     * constructor. The other five are optional, and a() fills in defaults for any that were never
     * set.
     */
    public static class ActionGlobalQuickShipFragmentThree implements com.microsoft.clarity.n4.h {
        /**
         * A key that is missing here means the argument was never set. This is different from a
         * key mapped to null, and a() and equals() both depend on that difference.
         */
        private final HashMap arguments = new HashMap();

        /**
         * selectedCountry is stored even when it is null. The key is present either way, so a()
         * always writes it.
         */
        private ActionGlobalQuickShipFragmentThree(boolean isInternationalOrder, Country selectedCountry) {
            this.arguments.put("isInternationalOrder", isInternationalOrder);
            this.arguments.put("selectedCountry", selectedCountry);
        }

        public ActionGlobalQuickShipFragmentThree setCloneOrder(boolean cloneOrder) {
            this.arguments.put("cloneOrder", cloneOrder);
            return this;
        }

        /**
         * Null is accepted and stored as is. a() then writes a null string, not the "" default.
         */
        public ActionGlobalQuickShipFragmentThree setNavigatedFrom(String navigatedFrom) {
            this.arguments.put("navigatedFrom", navigatedFrom);
            return this;
        }

        public ActionGlobalQuickShipFragmentThree setOrderDetailResponse(OrderDetailResponse orderDetailResponse) {
            this.arguments.put("orderDetailResponse", orderDetailResponse);
            return this;
        }

        public ActionGlobalQuickShipFragmentThree setCustomerListData(CustomerListData customerListData) {
            this.arguments.put("customerListData", customerListData);
            return this;
        }

        public ActionGlobalQuickShipFragmentThree setSkippedDeliveryPincode(boolean skippedDeliveryPincode) {
            this.arguments.put("skippedDeliveryPincode", skippedDeliveryPincode);
            return this;
        }

        /**
         * Fills the Bundle from the map. A missing primitive becomes false. A missing string
         * becomes "". A missing object argument is written as an explicit null, so the receiver
         * sees the key with no value.
         */
        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("cloneOrder")) {
                bundle.putBoolean("cloneOrder", ((Boolean) this.arguments.get("cloneOrder")).booleanValue());
            } else {
                bundle.putBoolean("cloneOrder", false);
            }
            if (this.arguments.containsKey("navigatedFrom")) {
                bundle.putString("navigatedFrom", (String) this.arguments.get("navigatedFrom"));
            } else {
                bundle.putString("navigatedFrom", "");
            }
            if (this.arguments.containsKey("orderDetailResponse")) {
                OrderDetailResponse orderDetailResponse = (OrderDetailResponse) this.arguments.get("orderDetailResponse");
                // The check is on the declared class, not on the runtime object. A null value
                // skips the Serializable branch and lands in putParcelable as null. This only
                // throws when the type is neither Parcelable nor Serializable and the value is
                // non-null.
                if (!Parcelable.class.isAssignableFrom(OrderDetailResponse.class) && orderDetailResponse != null) {
                    if (Serializable.class.isAssignableFrom(OrderDetailResponse.class)) {
                        bundle.putSerializable("orderDetailResponse", (Serializable) Serializable.class.cast(orderDetailResponse));
                    } else {
                        throw new UnsupportedOperationException(OrderDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("orderDetailResponse", (Parcelable) Parcelable.class.cast(orderDetailResponse));
                }
            } else {
                // A null is stored under the key, so a reader gets null instead of a missing
                // entry.
                bundle.putSerializable("orderDetailResponse", null);
            }
            if (this.arguments.containsKey("customerListData")) {
                CustomerListData customerListData = (CustomerListData) this.arguments.get("customerListData");
                if (!Parcelable.class.isAssignableFrom(CustomerListData.class) && customerListData != null) {
                    if (Serializable.class.isAssignableFrom(CustomerListData.class)) {
                        bundle.putSerializable("customerListData", (Serializable) Serializable.class.cast(customerListData));
                    } else {
                        throw new UnsupportedOperationException(CustomerListData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("customerListData", (Parcelable) Parcelable.class.cast(customerListData));
                }
            } else {
                bundle.putSerializable("customerListData", null);
            }
            if (this.arguments.containsKey("skippedDeliveryPincode")) {
                bundle.putBoolean("skippedDeliveryPincode", ((Boolean) this.arguments.get("skippedDeliveryPincode")).booleanValue());
            } else {
                bundle.putBoolean("skippedDeliveryPincode", false);
            }
            // The constructor always puts this key, so the branch always runs. There is no default
            // written for it.
            if (this.arguments.containsKey("isInternationalOrder")) {
                bundle.putBoolean("isInternationalOrder", ((Boolean) this.arguments.get("isInternationalOrder")).booleanValue());
            }
            // Like isInternationalOrder, this key is always present because the constructor puts
            // it. A null country goes through putParcelable.
            if (this.arguments.containsKey("selectedCountry")) {
                Country country = (Country) this.arguments.get("selectedCountry");
                if (!Parcelable.class.isAssignableFrom(Country.class) && country != null) {
                    if (Serializable.class.isAssignableFrom(Country.class)) {
                        bundle.putSerializable("selectedCountry", (Serializable) Serializable.class.cast(country));
                    } else {
                        throw new UnsupportedOperationException(Country.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("selectedCountry", (Parcelable) Parcelable.class.cast(country));
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_quickShipFragmentThree;
        }

        /**
         * Unboxes straight from the map. If setCloneOrder was never called, get returns null and
         * booleanValue throws NullPointerException. equals, hashCode and toString call this too,
         * so they throw in the same case.
         */
        public boolean getCloneOrder() {
            return ((Boolean) this.arguments.get("cloneOrder")).booleanValue();
        }

        public String getNavigatedFrom() {
            return (String) this.arguments.get("navigatedFrom");
        }

        public OrderDetailResponse getOrderDetailResponse() {
            return (OrderDetailResponse) this.arguments.get("orderDetailResponse");
        }

        public CustomerListData getCustomerListData() {
            return (CustomerListData) this.arguments.get("customerListData");
        }

        /**
         * Throws NullPointerException when setSkippedDeliveryPincode was never called, for the
         * same reason as getCloneOrder.
         */
        public boolean getSkippedDeliveryPincode() {
            return ((Boolean) this.arguments.get("skippedDeliveryPincode")).booleanValue();
        }

        /**
         * Safe to unbox because the constructor always stores this value.
         */
        public boolean getIsInternationalOrder() {
            return ((Boolean) this.arguments.get("isInternationalOrder")).booleanValue();
        }

        public Country getSelectedCountry() {
            return (Country) this.arguments.get("selectedCountry");
        }

        /**
         * Two actions are equal only when each argument is set in both or in neither, the values
         * match, and the action ids match. Because it goes through the getters, this throws when
         * either side lacks cloneOrder or skippedDeliveryPincode.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionGlobalQuickShipFragmentThree actionGlobalQuickShipFragmentThree = (ActionGlobalQuickShipFragmentThree) obj;
            // The presence of each key is checked before its value. This stops a never-set
            // argument from matching one that was explicitly set.
            if (this.arguments.containsKey("cloneOrder") != actionGlobalQuickShipFragmentThree.arguments.containsKey("cloneOrder") || getCloneOrder() != actionGlobalQuickShipFragmentThree.getCloneOrder() || this.arguments.containsKey("navigatedFrom") != actionGlobalQuickShipFragmentThree.arguments.containsKey("navigatedFrom")) {
                return false;
            }
            if (getNavigatedFrom() == null ? actionGlobalQuickShipFragmentThree.getNavigatedFrom() != null : !getNavigatedFrom().equals(actionGlobalQuickShipFragmentThree.getNavigatedFrom())) {
                return false;
            }
            if (this.arguments.containsKey("orderDetailResponse") != actionGlobalQuickShipFragmentThree.arguments.containsKey("orderDetailResponse")) {
                return false;
            }
            if (getOrderDetailResponse() == null ? actionGlobalQuickShipFragmentThree.getOrderDetailResponse() != null : !getOrderDetailResponse().equals(actionGlobalQuickShipFragmentThree.getOrderDetailResponse())) {
                return false;
            }
            if (this.arguments.containsKey("customerListData") != actionGlobalQuickShipFragmentThree.arguments.containsKey("customerListData")) {
                return false;
            }
            if (getCustomerListData() == null ? actionGlobalQuickShipFragmentThree.getCustomerListData() != null : !getCustomerListData().equals(actionGlobalQuickShipFragmentThree.getCustomerListData())) {
                return false;
            }
            if (this.arguments.containsKey("skippedDeliveryPincode") != actionGlobalQuickShipFragmentThree.arguments.containsKey("skippedDeliveryPincode") || getSkippedDeliveryPincode() != actionGlobalQuickShipFragmentThree.getSkippedDeliveryPincode() || this.arguments.containsKey("isInternationalOrder") != actionGlobalQuickShipFragmentThree.arguments.containsKey("isInternationalOrder") || getIsInternationalOrder() != actionGlobalQuickShipFragmentThree.getIsInternationalOrder() || this.arguments.containsKey("selectedCountry") != actionGlobalQuickShipFragmentThree.arguments.containsKey("selectedCountry")) {
                return false;
            }
            // Uses null-safe comparison because selectedCountry may be null even though its key is
            // present.
            if (getSelectedCountry() == null ? actionGlobalQuickShipFragmentThree.getSelectedCountry() == null : getSelectedCountry().equals(actionGlobalQuickShipFragmentThree.getSelectedCountry())) {
                return getActionId() == actionGlobalQuickShipFragmentThree.getActionId();
            }
            return false;
        }

        /**
         * Key presence is ignored here, which is still consistent with equals: equal objects have
         * equal values. Each field is folded in with a multiplier of 31. A true cloneOrder starts
         * the result at 32, and a false one at 31.
         */
        @Override
        public int hashCode() {
            int result = (getCloneOrder() ? 1 : 0) + 31;
            result = result * 31 + (getNavigatedFrom() != null ? getNavigatedFrom().hashCode() : 0);
            result = result * 31 + (getOrderDetailResponse() != null ? getOrderDetailResponse().hashCode() : 0);
            result = result * 31 + (getCustomerListData() != null ? getCustomerListData().hashCode() : 0);
            result = result * 31 + (getSkippedDeliveryPincode() ? 1 : 0);
            result = result * 31 + (getIsInternationalOrder() ? 1 : 0);
            result = result * 31 + (getSelectedCountry() != null ? getSelectedCountry().hashCode() : 0);
            return result * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalQuickShipFragmentThree(actionId=" + getActionId() + "){cloneOrder=" + getCloneOrder() + ", navigatedFrom=" + getNavigatedFrom() + ", orderDetailResponse=" + getOrderDetailResponse() + ", customerListData=" + getCustomerListData() + ", skippedDeliveryPincode=" + getSkippedDeliveryPincode() + ", isInternationalOrder=" + getIsInternationalOrder() + ", selectedCountry=" + getSelectedCountry() + "}";
        }
    }

    /**
     * Only isInternationalOrder is required. channelName is optional, but when it is given it must
     * not be null.
     */
    public static class ActionGlobalQuickShipOrderSuccessFragment implements com.microsoft.clarity.n4.h {
        private final HashMap arguments = new HashMap();

        private ActionGlobalQuickShipOrderSuccessFragment(boolean isInternationalOrder) {
            this.arguments.put("isInternationalOrder", isInternationalOrder);
        }

        /**
         * Throws IllegalArgumentException on null. As a result, a stored channelName is never
         * null.
         */
        public ActionGlobalQuickShipOrderSuccessFragment setChannelName(String channelName) {
            if (channelName != null) {
                this.arguments.put("channelName", channelName);
                return this;
            }
            throw new IllegalArgumentException("Argument \"channelName\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("channelName")) {
                bundle.putString("channelName", (String) this.arguments.get("channelName"));
            } else {
                // If channelName was never set, the receiver gets "".
                bundle.putString("channelName", "");
            }
            if (this.arguments.containsKey("isInternationalOrder")) {
                bundle.putBoolean("isInternationalOrder", ((Boolean) this.arguments.get("isInternationalOrder")).booleanValue());
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_quickShipOrderSuccessFragment;
        }

        public String getChannelName() {
            return (String) this.arguments.get("channelName");
        }

        public boolean getIsInternationalOrder() {
            return ((Boolean) this.arguments.get("isInternationalOrder")).booleanValue();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionGlobalQuickShipOrderSuccessFragment actionGlobalQuickShipOrderSuccessFragment = (ActionGlobalQuickShipOrderSuccessFragment) obj;
            if (this.arguments.containsKey("channelName") != actionGlobalQuickShipOrderSuccessFragment.arguments.containsKey("channelName")) {
                return false;
            }
            if (getChannelName() == null ? actionGlobalQuickShipOrderSuccessFragment.getChannelName() != null : !getChannelName().equals(actionGlobalQuickShipOrderSuccessFragment.getChannelName())) {
                return false;
            }
            if (this.arguments.containsKey("isInternationalOrder") != actionGlobalQuickShipOrderSuccessFragment.arguments.containsKey("isInternationalOrder") || getIsInternationalOrder() != actionGlobalQuickShipOrderSuccessFragment.getIsInternationalOrder()) {
                return false;
            }
            return getActionId() == actionGlobalQuickShipOrderSuccessFragment.getActionId();
        }

        @Override
        public int hashCode() {
            // For example, with no channelName and isInternationalOrder false, this gives (31*31 +
            // 0)*31 + actionId, which is 29791 + actionId.
            return ((((31 + (getChannelName() != null ? getChannelName().hashCode() : 0)) * 31) + (getIsInternationalOrder() ? 1 : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalQuickShipOrderSuccessFragment(actionId=" + getActionId() + "){channelName=" + getChannelName() + ", isInternationalOrder=" + getIsInternationalOrder() + "}";
        }
    }

    /**
     * Same as ActionGlobalQuickShipFragmentThree, but without skippedDeliveryPincode and
     * selectedCountry.
     */
    public static class ActionGlobalQuickShipFragment implements com.microsoft.clarity.n4.h {
        private final HashMap arguments = new HashMap();

        private ActionGlobalQuickShipFragment(boolean isInternationalOrder) {
            this.arguments.put("isInternationalOrder", isInternationalOrder);
        }

        public ActionGlobalQuickShipFragment setCloneOrder(boolean cloneOrder) {
            this.arguments.put("cloneOrder", cloneOrder);
            return this;
        }

        /**
         * Null is accepted and stored. a() then writes null instead of "".
         */
        public ActionGlobalQuickShipFragment setNavigatedFrom(String navigatedFrom) {
            this.arguments.put("navigatedFrom", navigatedFrom);
            return this;
        }

        public ActionGlobalQuickShipFragment setOrderDetailResponse(OrderDetailResponse orderDetailResponse) {
            this.arguments.put("orderDetailResponse", orderDetailResponse);
            return this;
        }

        public ActionGlobalQuickShipFragment setCustomerListData(CustomerListData customerListData) {
            this.arguments.put("customerListData", customerListData);
            return this;
        }

        /**
         * Uses the same defaults as the larger quick-ship action: cloneOrder false, navigatedFrom
         * "", object arguments as explicit nulls.
         */
        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("cloneOrder")) {
                bundle.putBoolean("cloneOrder", ((Boolean) this.arguments.get("cloneOrder")).booleanValue());
            } else {
                bundle.putBoolean("cloneOrder", false);
            }
            if (this.arguments.containsKey("navigatedFrom")) {
                bundle.putString("navigatedFrom", (String) this.arguments.get("navigatedFrom"));
            } else {
                bundle.putString("navigatedFrom", "");
            }
            if (this.arguments.containsKey("orderDetailResponse")) {
                OrderDetailResponse orderDetailResponse = (OrderDetailResponse) this.arguments.get("orderDetailResponse");
                // Branches on the declared class. A null value is written through putParcelable.
                if (!Parcelable.class.isAssignableFrom(OrderDetailResponse.class) && orderDetailResponse != null) {
                    if (Serializable.class.isAssignableFrom(OrderDetailResponse.class)) {
                        bundle.putSerializable("orderDetailResponse", (Serializable) Serializable.class.cast(orderDetailResponse));
                    } else {
                        throw new UnsupportedOperationException(OrderDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("orderDetailResponse", (Parcelable) Parcelable.class.cast(orderDetailResponse));
                }
            } else {
                bundle.putSerializable("orderDetailResponse", null);
            }
            if (this.arguments.containsKey("customerListData")) {
                CustomerListData customerListData = (CustomerListData) this.arguments.get("customerListData");
                if (!Parcelable.class.isAssignableFrom(CustomerListData.class) && customerListData != null) {
                    if (Serializable.class.isAssignableFrom(CustomerListData.class)) {
                        bundle.putSerializable("customerListData", (Serializable) Serializable.class.cast(customerListData));
                    } else {
                        throw new UnsupportedOperationException(CustomerListData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("customerListData", (Parcelable) Parcelable.class.cast(customerListData));
                }
            } else {
                bundle.putSerializable("customerListData", null);
            }
            // Always present, because the constructor puts it.
            if (this.arguments.containsKey("isInternationalOrder")) {
                bundle.putBoolean("isInternationalOrder", ((Boolean) this.arguments.get("isInternationalOrder")).booleanValue());
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_quickShipFragment;
        }

        /**
         * Throws NullPointerException if setCloneOrder was never called. equals, hashCode and
         * toString inherit that.
         */
        public boolean getCloneOrder() {
            return ((Boolean) this.arguments.get("cloneOrder")).booleanValue();
        }

        public String getNavigatedFrom() {
            return (String) this.arguments.get("navigatedFrom");
        }

        public OrderDetailResponse getOrderDetailResponse() {
            return (OrderDetailResponse) this.arguments.get("orderDetailResponse");
        }

        public CustomerListData getCustomerListData() {
            return (CustomerListData) this.arguments.get("customerListData");
        }

        public boolean getIsInternationalOrder() {
            return ((Boolean) this.arguments.get("isInternationalOrder")).booleanValue();
        }

        /**
         * Checks presence and value for each argument in turn, then compares action ids.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionGlobalQuickShipFragment actionGlobalQuickShipFragment = (ActionGlobalQuickShipFragment) obj;
            if (this.arguments.containsKey("cloneOrder") != actionGlobalQuickShipFragment.arguments.containsKey("cloneOrder") || getCloneOrder() != actionGlobalQuickShipFragment.getCloneOrder() || this.arguments.containsKey("navigatedFrom") != actionGlobalQuickShipFragment.arguments.containsKey("navigatedFrom")) {
                return false;
            }
            if (getNavigatedFrom() == null ? actionGlobalQuickShipFragment.getNavigatedFrom() != null : !getNavigatedFrom().equals(actionGlobalQuickShipFragment.getNavigatedFrom())) {
                return false;
            }
            if (this.arguments.containsKey("orderDetailResponse") != actionGlobalQuickShipFragment.arguments.containsKey("orderDetailResponse")) {
                return false;
            }
            if (getOrderDetailResponse() == null ? actionGlobalQuickShipFragment.getOrderDetailResponse() != null : !getOrderDetailResponse().equals(actionGlobalQuickShipFragment.getOrderDetailResponse())) {
                return false;
            }
            if (this.arguments.containsKey("customerListData") != actionGlobalQuickShipFragment.arguments.containsKey("customerListData")) {
                return false;
            }
            if (getCustomerListData() == null ? actionGlobalQuickShipFragment.getCustomerListData() != null : !getCustomerListData().equals(actionGlobalQuickShipFragment.getCustomerListData())) {
                return false;
            }
            if (this.arguments.containsKey("isInternationalOrder") != actionGlobalQuickShipFragment.arguments.containsKey("isInternationalOrder") || getIsInternationalOrder() != actionGlobalQuickShipFragment.getIsInternationalOrder()) {
                return false;
            }
            return getActionId() == actionGlobalQuickShipFragment.getActionId();
        }

        @Override
        public int hashCode() {
            int result = (getCloneOrder() ? 1 : 0) + 31;
            result = result * 31 + (getNavigatedFrom() != null ? getNavigatedFrom().hashCode() : 0);
            result = result * 31 + (getOrderDetailResponse() != null ? getOrderDetailResponse().hashCode() : 0);
            result = result * 31 + (getCustomerListData() != null ? getCustomerListData().hashCode() : 0);
            result = result * 31 + (getIsInternationalOrder() ? 1 : 0);
            return result * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalQuickShipFragment(actionId=" + getActionId() + "){cloneOrder=" + getCloneOrder() + ", navigatedFrom=" + getNavigatedFrom() + ", orderDetailResponse=" + getOrderDetailResponse() + ", customerListData=" + getCustomerListData() + ", isInternationalOrder=" + getIsInternationalOrder() + "}";
        }
    }

    /**
     * orderCount is required and set in the constructor. This class has no setter for refresh, so
     * the map only holds refresh if something else in this class adds it.
     */
    public static class ActionGlobalMoveToNDREscalations implements com.microsoft.clarity.n4.h {
        private final HashMap arguments;

        private ActionGlobalMoveToNDREscalations(int orderCount) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // orderCount is boxed to an Integer. getOrderCount and a() unbox it back.
            hashMap.put("orderCount", orderCount);
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("refresh")) {
                bundle.putBoolean("refresh", ((Boolean) this.arguments.get("refresh")).booleanValue());
            } else {
                // When refresh is absent, the receiver gets false.
                bundle.putBoolean("refresh", false);
            }
            if (this.arguments.containsKey("orderCount")) {
                bundle.putInt("orderCount", ((Integer) this.arguments.get("orderCount")).intValue());
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionGlobalMoveToNDREscalations;
        }

        /**
         * Unboxes from the map. Throws NullPointerException when refresh is absent, and equals,
         * hashCode and toString call this.
         */
        public boolean getRefresh() {
            return ((Boolean) this.arguments.get("refresh")).booleanValue();
        }

        public int getOrderCount() {
            return ((Integer) this.arguments.get("orderCount")).intValue();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionGlobalMoveToNDREscalations actionGlobalMoveToNDREscalations = (ActionGlobalMoveToNDREscalations) obj;
            if (this.arguments.containsKey("refresh") != actionGlobalMoveToNDREscalations.arguments.containsKey("refresh") || getRefresh() != actionGlobalMoveToNDREscalations.getRefresh() || this.arguments.containsKey("orderCount") != actionGlobalMoveToNDREscalations.arguments.containsKey("orderCount") || getOrderCount() != actionGlobalMoveToNDREscalations.getOrderCount()) {
                return false;
            }
            return getActionId() == actionGlobalMoveToNDREscalations.getActionId();
        }

        @Override
        public int hashCode() {
            // orderCount is added directly as an int. For example, with refresh false and
            // orderCount 5, the result is ((31*31)+5)*31 + actionId, which is 29946 + actionId.
            return ((((getRefresh() ? 1 : 0) + 31) * 31) + getOrderCount()) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalMoveToNDREscalations(actionId=" + getActionId() + "){refresh=" + getRefresh() + ", orderCount=" + getOrderCount() + "}";
        }
    }

    /**
     * search is required and must not be null. It is the only argument.
     */
    public static class ActionGlobalSearchCustomerList implements com.microsoft.clarity.n4.h {
        private final HashMap arguments = new HashMap();

        /**
         * Throws IllegalArgumentException on null, so a() always writes a non-null search string.
         */
        private ActionGlobalSearchCustomerList(String search) {
            if (search != null) {
                this.arguments.put("search", search);
                return;
            }
            throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The constructor always puts this key, so there is no default branch.
            if (this.arguments.containsKey("search")) {
                bundle.putString("search", (String) this.arguments.get("search"));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_searchCustomerList;
        }

        public String getSearch() {
            return (String) this.arguments.get("search");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionGlobalSearchCustomerList actionGlobalSearchCustomerList = (ActionGlobalSearchCustomerList) obj;
            if (this.arguments.containsKey("search") != actionGlobalSearchCustomerList.arguments.containsKey("search")) {
                return false;
            }
            if (getSearch() == null ? actionGlobalSearchCustomerList.getSearch() == null : getSearch().equals(actionGlobalSearchCustomerList.getSearch())) {
                return getActionId() == actionGlobalSearchCustomerList.getActionId();
            }
            return false;
        }

        /**
         * For example, with search "a" (hashCode 97), the result is (31+97)*31 + actionId, which
         * is 3968 + actionId.
         */
        @Override
        public int hashCode() {
            int hashCode = 31 + (getSearch() != null ? getSearch().hashCode() : 0);
            return (hashCode * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalSearchCustomerList(actionId=" + getActionId() + "){search=" + getSearch() + "}";
        }
    }

    /**
     * Both arguments are optional. Each setter rejects null, and a() writes "" for any that was
     * never set. The getters return null when unset.
     */
    public static class DeliveryDetailsArgs implements com.microsoft.clarity.n4.h {
        private final HashMap arguments = new HashMap();

        private DeliveryDetailsArgs() {}

        /**
         * The key uses underscores ("manifest_id_for_search"), unlike the method name. It must
         * match the key the receiving screen reads.
         */
        public DeliveryDetailsArgs setManifestIdForSearch(String manifestIdForSearch) {
            if (manifestIdForSearch != null) {
                this.arguments.put("manifest_id_for_search", manifestIdForSearch);
                return this;
            }
            // Rejecting null here means a stored value is always a real string.
            throw new IllegalArgumentException("Argument \"manifest_id_for_search\" is marked as non-null but was passed a null value.");
        }

        public DeliveryDetailsArgs setScreenNameForScanner(String screenNameForScanner) {
            if (screenNameForScanner != null) {
                this.arguments.put("screen_name_for_scanner", screenNameForScanner);
                return this;
            }
            throw new IllegalArgumentException("Argument \"screen_name_for_scanner\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("manifest_id_for_search")) {
                bundle.putString("manifest_id_for_search", (String) this.arguments.get("manifest_id_for_search"));
            } else {
                bundle.putString("manifest_id_for_search", "");
            }
            if (this.arguments.containsKey("screen_name_for_scanner")) {
                bundle.putString("screen_name_for_scanner", (String) this.arguments.get("screen_name_for_scanner"));
            } else {
                bundle.putString("screen_name_for_scanner", "");
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.moveToManifestListing;
        }

        /**
         * Returns null when the setter was never called, even though a() sends "" in that case.
         */
        public String getManifestIdForSearch() {
            return (String) this.arguments.get("manifest_id_for_search");
        }

        public String getScreenNameForScanner() {
            return (String) this.arguments.get("screen_name_for_scanner");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            DeliveryDetailsArgs deliveryDetailsArgs = (DeliveryDetailsArgs) obj;
            if (this.arguments.containsKey("manifest_id_for_search") != deliveryDetailsArgs.arguments.containsKey("manifest_id_for_search")) {
                return false;
            }
            if (getManifestIdForSearch() == null ? deliveryDetailsArgs.getManifestIdForSearch() != null : !getManifestIdForSearch().equals(deliveryDetailsArgs.getManifestIdForSearch())) {
                return false;
            }
            if (this.arguments.containsKey("screen_name_for_scanner") != deliveryDetailsArgs.arguments.containsKey("screen_name_for_scanner")) {
                return false;
            }
            // Null-safe comparison, because either side may have left this argument unset.
            if (getScreenNameForScanner() == null ? deliveryDetailsArgs.getScreenNameForScanner() == null : getScreenNameForScanner().equals(deliveryDetailsArgs.getScreenNameForScanner())) {
                return getActionId() == deliveryDetailsArgs.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Follows the same 31-multiplier pattern as the other actions. For example, with both
            // arguments unset, the result is 31*31 + actionId, which is 961 + actionId.
            int hashCode = 31 + (getManifestIdForSearch() != null ? getManifestIdForSearch().hashCode() : 0);
            int result = (hashCode * 31) + (getScreenNameForScanner() != null ? getScreenNameForScanner().hashCode() : 0);
            return (result * 31) + getActionId();
        }

        @Override
        public String toString() {
            // The label printed here is MoveToManifestListing, matching the action id, not the
            // class name.
            return "MoveToManifestListing(actionId=" + getActionId() + "){manifestIdForSearch=" + getManifestIdForSearch() + ", screenNameForScanner=" + getScreenNameForScanner() + "}";
        }
    }

    /**
     * product is required and must not be null. a() serializes it according to the interfaces its
     * class implements.
     */
    public static class MoveToOndcProductDetailAction implements com.microsoft.clarity.n4.h {
        private final HashMap arguments = new HashMap();

        /**
         * Throws IllegalArgumentException on null. Because of this, the null branch in a() is
         * never reached through this constructor.
         */
        private MoveToOndcProductDetailAction(OndcProduct product) {
            if (product != null) {
                this.arguments.put("product", product);
                return;
            }
            throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("product")) {
                OndcProduct ondcProduct = (OndcProduct) this.arguments.get("product");
                // Parcelable is chosen whenever OndcProduct implements it. Serializable is the
                // fallback. If it implements neither, a() throws UnsupportedOperationException.
                if (!Parcelable.class.isAssignableFrom(OndcProduct.class) && ondcProduct != null) {
                    if (Serializable.class.isAssignableFrom(OndcProduct.class)) {
                        bundle.putSerializable("product", (Serializable) Serializable.class.cast(ondcProduct));
                    } else {
                        throw new UnsupportedOperationException(OndcProduct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("product", (Parcelable) Parcelable.class.cast(ondcProduct));
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.moveToOndcProductDetail;
        }

        public OndcProduct getProduct() {
            return (OndcProduct) this.arguments.get("product");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            MoveToOndcProductDetailAction moveToOndcProductDetail = (MoveToOndcProductDetailAction) obj;
            if (this.arguments.containsKey("product") != moveToOndcProductDetail.arguments.containsKey("product")) {
                return false;
            }
            if (getProduct() == null ? moveToOndcProductDetail.getProduct() == null : getProduct().equals(moveToOndcProductDetail.getProduct())) {
                return getActionId() == moveToOndcProductDetail.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For example, a product hashCode of 10 gives (31+10)*31 + actionId, which is 1271 +
            // actionId.
            return ((31 + (getProduct() != null ? getProduct().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "MoveToOndcProductDetail(actionId=" + getActionId() + "){product=" + getProduct() + "}";
        }
    }
}
