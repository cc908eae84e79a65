package com.cylezo.cylezo;

import android.os.Bundle;
import java.util.HashMap;

public class NavDirections {

    /**
     * Argument holder for the global navigation action to the orders screen. Values live in an
     * untyped map keyed by the same names used in the Bundle. A key is absent until its setter
     * runs.
     */
    public static class ActionGlobalNavOrders implements androidx.navigation.NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from code inside NavDirections. The map starts empty,
         * and no defaults are stored in it.
         */
        private ActionGlobalNavOrders() {
        }

        /**
         * Setters return this so that several flags can be chained on one instance. Calling a
         * setter again overwrites the earlier value.
         */
        public ActionGlobalNavOrders setRefresh(boolean z) {
            this.arguments.put("refresh", Boolean.valueOf(z));
            return this;
        }

        public ActionGlobalNavOrders setMoveToReturnTab(boolean z) {
            this.arguments.put("moveToReturnTab", Boolean.valueOf(z));
            return this;
        }

        public ActionGlobalNavOrders setMoveToNewTab(boolean z) {
            this.arguments.put("moveToNewTab", Boolean.valueOf(z));
            return this;
        }

        public ActionGlobalNavOrders setMoveToReadyToShip(boolean z) {
            this.arguments.put("moveToReadyToShip", Boolean.valueOf(z));
            return this;
        }

        public ActionGlobalNavOrders setMoveToPickupScheduled(boolean z) {
            this.arguments.put("moveToPickupScheduled", Boolean.valueOf(z));
            return this;
        }

        public ActionGlobalNavOrders setMoveToOrderDialog(boolean z) {
            this.arguments.put("moveToOrderDialog", Boolean.valueOf(z));
            return this;
        }

        /**
         * Null is rejected up front so that a() and the Bundle never carry a null string for this
         * key.
         */
        public ActionGlobalNavOrders setAddOrderStartedFromScreen(String str) {
            if (str == null) {
                throw new IllegalArgumentException("Argument \"addOrderStartedFromScreen\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("addOrderStartedFromScreen", str);
            return this;
        }

        public ActionGlobalNavOrders setShowLowBalanceAndRechargeDialog(boolean z) {
            this.arguments.put("showLowBalanceAndRechargeDialog", Boolean.valueOf(z));
            return this;
        }

        /**
         * Same non-null rule as the screen name. An empty string is accepted and passed through
         * unchanged.
         */
        public ActionGlobalNavOrders setNewOrderId(String str) {
            if (str == null) {
                throw new IllegalArgumentException("Argument \"newOrderId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("newOrderId", str);
            return this;
        }

        public ActionGlobalNavOrders setMoveToAllTab(boolean z) {
            this.arguments.put("moveToAllTab", Boolean.valueOf(z));
            return this;
        }

        public ActionGlobalNavOrders setMoveToHYperlocalTab(boolean z) {
            this.arguments.put("moveToHYperlocalTab", Boolean.valueOf(z));
            return this;
        }

        public ActionGlobalNavOrders setFromQuickShip(boolean z) {
            this.arguments.put("fromQuickShip", Boolean.valueOf(z));
            return this;
        }

        /**
         * Builds the navigation arguments. Every key is always written, falling back to false for
         * booleans, "" for the screen name and search query, and "0" for the order id. The
         * receiving side therefore always finds each key, whatever was set.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("refresh")) {
                bundle.putBoolean("refresh", ((Boolean) this.arguments.get("refresh")).booleanValue());
            } else {
                bundle.putBoolean("refresh", false);
            }
            if (this.arguments.containsKey("moveToReturnTab")) {
                bundle.putBoolean("moveToReturnTab", ((Boolean) this.arguments.get("moveToReturnTab")).booleanValue());
            } else {
                bundle.putBoolean("moveToReturnTab", false);
            }
            if (this.arguments.containsKey("moveToNewTab")) {
                bundle.putBoolean("moveToNewTab", ((Boolean) this.arguments.get("moveToNewTab")).booleanValue());
            } else {
                bundle.putBoolean("moveToNewTab", false);
            }
            if (this.arguments.containsKey("moveToReadyToShip")) {
                bundle.putBoolean("moveToReadyToShip", ((Boolean) this.arguments.get("moveToReadyToShip")).booleanValue());
            } else {
                bundle.putBoolean("moveToReadyToShip", false);
            }
            if (this.arguments.containsKey("moveToPickupScheduled")) {
                bundle.putBoolean("moveToPickupScheduled", ((Boolean) this.arguments.get("moveToPickupScheduled")).booleanValue());
            } else {
                bundle.putBoolean("moveToPickupScheduled", false);
            }
            if (this.arguments.containsKey("moveToOrderDialog")) {
                bundle.putBoolean("moveToOrderDialog", ((Boolean) this.arguments.get("moveToOrderDialog")).booleanValue());
            } else {
                bundle.putBoolean("moveToOrderDialog", false);
            }
            if (this.arguments.containsKey("addOrderStartedFromScreen")) {
                bundle.putString("addOrderStartedFromScreen", (String) this.arguments.get("addOrderStartedFromScreen"));
            } else {
                // An unset screen name is sent as an empty string, while the getter returns null
                // in that case.
                bundle.putString("addOrderStartedFromScreen", "");
            }
            if (this.arguments.containsKey("showLowBalanceAndRechargeDialog")) {
                bundle.putBoolean("showLowBalanceAndRechargeDialog", ((Boolean) this.arguments.get("showLowBalanceAndRechargeDialog")).booleanValue());
            } else {
                bundle.putBoolean("showLowBalanceAndRechargeDialog", false);
            }
            if (this.arguments.containsKey("newOrderId")) {
                bundle.putString("newOrderId", (String) this.arguments.get("newOrderId"));
            } else {
                // The default order id is the string "0", not an empty string. Receivers that test
                // for "no new order" must expect "0".
                bundle.putString("newOrderId", "0");
            }
            if (this.arguments.containsKey("moveToAllTab")) {
                bundle.putBoolean("moveToAllTab", ((Boolean) this.arguments.get("moveToAllTab")).booleanValue());
            } else {
                bundle.putBoolean("moveToAllTab", false);
            }
            if (this.arguments.containsKey("moveToHYperlocalTab")) {
                bundle.putBoolean("moveToHYperlocalTab", ((Boolean) this.arguments.get("moveToHYperlocalTab")).booleanValue());
            } else {
                bundle.putBoolean("moveToHYperlocalTab", false);
            }
            if (this.arguments.containsKey("fromQuickShip")) {
                bundle.putBoolean("fromQuickShip", ((Boolean) this.arguments.get("fromQuickShip")).booleanValue());
            } else {
                bundle.putBoolean("fromQuickShip", false);
            }
            // No setter in this class ever stores globalSearchQuery, so this branch always writes
            // the empty string. getGlobalSearchQuery returns null for the same reason.
            if (this.arguments.containsKey("globalSearchQuery")) {
                bundle.putString("globalSearchQuery", (String) this.arguments.get("globalSearchQuery"));
            } else {
                bundle.putString("globalSearchQuery", "");
            }
            return bundle;
        }

        /**
         * Unboxes the stored value directly, so this throws NullPointerException when setRefresh
         * was never called. The other boolean getters behave the same way. Only a() supplies the
         * false default.
         */
        public boolean getRefresh() {
            return ((Boolean) this.arguments.get("refresh")).booleanValue();
        }

        public boolean getMoveToReturnTab() {
            return ((Boolean) this.arguments.get("moveToReturnTab")).booleanValue();
        }

        public boolean getMoveToNewTab() {
            return ((Boolean) this.arguments.get("moveToNewTab")).booleanValue();
        }

        public boolean getMoveToReadyToShip() {
            return ((Boolean) this.arguments.get("moveToReadyToShip")).booleanValue();
        }

        public boolean getMoveToPickupScheduled() {
            return ((Boolean) this.arguments.get("moveToPickupScheduled")).booleanValue();
        }

        public boolean getMoveToOrderDialog() {
            return ((Boolean) this.arguments.get("moveToOrderDialog")).booleanValue();
        }

        public String getAddOrderStartedFromScreen() {
            return (String) this.arguments.get("addOrderStartedFromScreen");
        }

        public boolean getShowLowBalanceAndRechargeDialog() {
            return ((Boolean) this.arguments.get("showLowBalanceAndRechargeDialog")).booleanValue();
        }

        public String getNewOrderId() {
            return (String) this.arguments.get("newOrderId");
        }

        public boolean getMoveToAllTab() {
            return ((Boolean) this.arguments.get("moveToAllTab")).booleanValue();
        }

        public boolean getMoveToHYperlocalTab() {
            return ((Boolean) this.arguments.get("moveToHYperlocalTab")).booleanValue();
        }

        public boolean getFromQuickShip() {
            return ((Boolean) this.arguments.get("fromQuickShip")).booleanValue();
        }

        /**
         * Always null here, because nothing puts this key. equals and hashCode still take it into
         * account.
         */
        public String getGlobalSearchQuery() {
            return (String) this.arguments.get("globalSearchQuery");
        }

        @Override
        // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_global_navOrders;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionGlobalNavOrders actionGlobalNavOrders = (ActionGlobalNavOrders) obj;
            // Each boolean is compared first by whether its key is present, then by value. The
            // value step unboxes through the getters, so comparing two instances that both lack a
            // flag throws NullPointerException rather than returning true.
            if (this.arguments.containsKey("refresh") != actionGlobalNavOrders.arguments.containsKey("refresh") || getRefresh() != actionGlobalNavOrders.getRefresh() || this.arguments.containsKey("moveToReturnTab") != actionGlobalNavOrders.arguments.containsKey("moveToReturnTab") || getMoveToReturnTab() != actionGlobalNavOrders.getMoveToReturnTab() || this.arguments.containsKey("moveToNewTab") != actionGlobalNavOrders.arguments.containsKey("moveToNewTab") || getMoveToNewTab() != actionGlobalNavOrders.getMoveToNewTab() || this.arguments.containsKey("moveToReadyToShip") != actionGlobalNavOrders.arguments.containsKey("moveToReadyToShip") || getMoveToReadyToShip() != actionGlobalNavOrders.getMoveToReadyToShip() || this.arguments.containsKey("moveToPickupScheduled") != actionGlobalNavOrders.arguments.containsKey("moveToPickupScheduled") || getMoveToPickupScheduled() != actionGlobalNavOrders.getMoveToPickupScheduled() || this.arguments.containsKey("moveToOrderDialog") != actionGlobalNavOrders.arguments.containsKey("moveToOrderDialog") || getMoveToOrderDialog() != actionGlobalNavOrders.getMoveToOrderDialog() || this.arguments.containsKey("addOrderStartedFromScreen") != actionGlobalNavOrders.arguments.containsKey("addOrderStartedFromScreen")) {
                return false;
            }
            // Null-safe string comparison. This runs only after key presence has already matched,
            // so a null here means the key was absent on both sides.
            if (getAddOrderStartedFromScreen() != null) {
                if (!getAddOrderStartedFromScreen().equals(actionGlobalNavOrders.getAddOrderStartedFromScreen())) {
                    return false;
                }
            } else if (actionGlobalNavOrders.getAddOrderStartedFromScreen() != null) {
                return false;
            }
            if (this.arguments.containsKey("showLowBalanceAndRechargeDialog") != actionGlobalNavOrders.arguments.containsKey("showLowBalanceAndRechargeDialog") || getShowLowBalanceAndRechargeDialog() != actionGlobalNavOrders.getShowLowBalanceAndRechargeDialog() || this.arguments.containsKey("newOrderId") != actionGlobalNavOrders.arguments.containsKey("newOrderId")) {
                return false;
            }
            if (getNewOrderId() != null) {
                if (!getNewOrderId().equals(actionGlobalNavOrders.getNewOrderId())) {
                    return false;
                }
            } else if (actionGlobalNavOrders.getNewOrderId() != null) {
                return false;
            }
            if (this.arguments.containsKey("moveToAllTab") != actionGlobalNavOrders.arguments.containsKey("moveToAllTab") || getMoveToAllTab() != actionGlobalNavOrders.getMoveToAllTab() || this.arguments.containsKey("moveToHYperlocalTab") != actionGlobalNavOrders.arguments.containsKey("moveToHYperlocalTab") || getMoveToHYperlocalTab() != actionGlobalNavOrders.getMoveToHYperlocalTab() || this.arguments.containsKey("fromQuickShip") != actionGlobalNavOrders.arguments.containsKey("fromQuickShip") || getFromQuickShip() != actionGlobalNavOrders.getFromQuickShip() || this.arguments.containsKey("globalSearchQuery") != actionGlobalNavOrders.arguments.containsKey("globalSearchQuery")) {
                return false;
            }
            if (getGlobalSearchQuery() != null) {
                if (!getGlobalSearchQuery().equals(actionGlobalNavOrders.getGlobalSearchQuery())) {
                    return false;
                }
            } else if (actionGlobalNavOrders.getGlobalSearchQuery() != null) {
                return false;
            }
            // Two actions with equal arguments still differ if their destination action ids
            // differ.
            return getActionId() == actionGlobalNavOrders.getActionId();
        }

        @Override
        public int hashCode() {
            // The getters called here unbox each Boolean, so hashCode throws NullPointerException
            // unless all nine boolean flags have been set. The seed form (flag + 31) * 31 is the
            // usual 31 * 1 + value start. For example, with refresh true the first term is (1 +
            // 31) * 31 = 992. String fields add 0 when null, and the action id is folded in last.
            return (((((((((((((((((((((((((((getRefresh() ? 1 : 0) + 31) * 31) + (getMoveToReturnTab() ? 1 : 0)) * 31) + (getMoveToNewTab() ? 1 : 0)) * 31) + (getMoveToReadyToShip() ? 1 : 0)) * 31) + (getMoveToPickupScheduled() ? 1 : 0)) * 31) + (getMoveToOrderDialog() ? 1 : 0)) * 31) + (getAddOrderStartedFromScreen() != null ? getAddOrderStartedFromScreen().hashCode() : 0)) * 31) + (getShowLowBalanceAndRechargeDialog() ? 1 : 0)) * 31) + (getNewOrderId() != null ? getNewOrderId().hashCode() : 0)) * 31) + (getMoveToAllTab() ? 1 : 0)) * 31) + (getMoveToHYperlocalTab() ? 1 : 0)) * 31) + (getFromQuickShip() ? 1 : 0)) * 31) + (getGlobalSearchQuery() != null ? getGlobalSearchQuery().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Goes through the getters, so this also throws if any boolean flag is unset. Strings
            // that were never set print as null.
            return "ActionGlobalNavOrders(actionId=" + getActionId() + "){refresh=" + getRefresh() + ", moveToReturnTab=" + getMoveToReturnTab() + ", moveToNewTab=" + getMoveToNewTab() + ", moveToReadyToShip=" + getMoveToReadyToShip() + ", moveToPickupScheduled=" + getMoveToPickupScheduled() + ", moveToOrderDialog=" + getMoveToOrderDialog() + ", addOrderStartedFromScreen=" + getAddOrderStartedFromScreen() + ", showLowBalanceAndRechargeDialog=" + getShowLowBalanceAndRechargeDialog() + ", newOrderId=" + getNewOrderId() + ", moveToAllTab=" + getMoveToAllTab() + ", moveToHYperlocalTab=" + getMoveToHYperlocalTab() + ", fromQuickShip=" + getFromQuickShip() + ", globalSearchQuery=" + getGlobalSearchQuery() + "}";
        }
    }

    /**
     * Argument holder for the global action to the track-order screen. All three values are
     * required and fixed at construction; the class has no setters.
     */
    public static class ActionGlobalTrackOrderFragment implements androidx.navigation.NavDirections {
        private final HashMap arguments;

        @Override
        public int getActionId() {
            return R.id.action_global_trackOrderFragment;
        }


        /**
         * Checks run in parameter order, so a null shipmentID is reported before any check on the
         * AWB. If a check throws, no instance escapes, so every existing instance holds all three
         * non-null keys.
         */
        private ActionGlobalTrackOrderFragment(String str, String str2, String str3) {
            this.arguments = new HashMap();
            if (str == null) {
                throw new IllegalArgumentException("Argument \"shipmentID\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("shipmentID", str);
            if (str2 == null) {
                throw new IllegalArgumentException("Argument \"shipmentAWB\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("shipmentAWB", str2);
            if (str3 == null) {
                throw new IllegalArgumentException("Argument \"channelOrderID\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("channelOrderID", str3);
        }

        @Override
        public Bundle getArguments() {
            // The containsKey guards always pass, since the constructor stores every key. The
            // Bundle therefore always has exactly these three strings, and there are no defaults
            // here.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("shipmentID")) {
                bundle.putString("shipmentID", (String) this.arguments.get("shipmentID"));
            }
            if (this.arguments.containsKey("shipmentAWB")) {
                bundle.putString("shipmentAWB", (String) this.arguments.get("shipmentAWB"));
            }
            if (this.arguments.containsKey("channelOrderID")) {
                bundle.putString("channelOrderID", (String) this.arguments.get("channelOrderID"));
            }
            return bundle;
        }

        public String getShipmentID() {
            return (String) this.arguments.get("shipmentID");
        }

        public String getShipmentAWB() {
            return (String) this.arguments.get("shipmentAWB");
        }

        public String getChannelOrderID() {
            return (String) this.arguments.get("channelOrderID");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionGlobalTrackOrderFragment actionGlobalTrackOrderFragment = (ActionGlobalTrackOrderFragment) obj;
            // Key presence always matches between two constructed instances, so in practice the
            // comparison turns on the string values and the action id.
            if (this.arguments.containsKey("shipmentID") != actionGlobalTrackOrderFragment.arguments.containsKey("shipmentID")) {
                return false;
            }
            if (getShipmentID() != null ? !getShipmentID().equals(actionGlobalTrackOrderFragment.getShipmentID()) : actionGlobalTrackOrderFragment.getShipmentID() != null) {
                return false;
            }
            if (this.arguments.containsKey("shipmentAWB") != actionGlobalTrackOrderFragment.arguments.containsKey("shipmentAWB")) {
                return false;
            }
            if (getShipmentAWB() != null ? !getShipmentAWB().equals(actionGlobalTrackOrderFragment.getShipmentAWB()) : actionGlobalTrackOrderFragment.getShipmentAWB() != null) {
                return false;
            }
            if (this.arguments.containsKey("channelOrderID") != actionGlobalTrackOrderFragment.arguments.containsKey("channelOrderID")) {
                return false;
            }
            if (getChannelOrderID() != null ? !getChannelOrderID().equals(actionGlobalTrackOrderFragment.getChannelOrderID()) : actionGlobalTrackOrderFragment.getChannelOrderID() != null) {
                return false;
            }
            return getActionId() == actionGlobalTrackOrderFragment.getActionId();
        }

        @Override
        public int hashCode() {
            // The seed follows the same 31 * 1 + value pattern as the orders action. The null
            // branches add 0, although the constructor never stores null.
            return (((((((getShipmentID() != null ? getShipmentID().hashCode() : 0) + 31) * 31) + (getShipmentAWB() != null ? getShipmentAWB().hashCode() : 0)) * 31) + (getChannelOrderID() != null ? getChannelOrderID().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Safe to call on any instance, because all three values are present as strings and no
            // unboxing occurs.
            return "ActionGlobalTrackOrderFragment(actionId=" + getActionId() + "){shipmentID=" + getShipmentID() + ", shipmentAWB=" + getShipmentAWB() + ", channelOrderID=" + getChannelOrderID() + "}";
        }
    }

}
