package com.cylezo.cylezo;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem;

import java.io.Serializable;
import java.util.HashMap;

public class NavGraphDirections {

    /**
     * Navigation arguments for the R.id.moveToOrderDetailFromScanner action. Required values go
     * through the constructor, and optional ones get defaults when a() builds the Bundle.
     */
    public static class AddressSearchArgs implements com.microsoft.clarity.n4.h {

        /**
         * Holds only the values set so far. Keys not present here fall back to defaults in a().
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private: instances are made only inside this class. Each non-null String is checked
         * before it is stored, so the first null argument aborts construction with
         * IllegalArgumentException.
         */
        private AddressSearchArgs(
                @NonNull String order_id,
                @NonNull String title,
                @NonNull String date_title,
                @NonNull String date_value,
                @NonNull String fromScreen,
                boolean show_escalation_btn_delivery,
                @NonNull String pickup_scheduled,
                @NonNull String pickup_ref_no,
                @NonNull String pickup_exception_reason
        ) {

            if (order_id == null) {
                throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("order_id", order_id);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            if (date_title == null) {
                throw new IllegalArgumentException("Argument \"date_title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("date_title", date_title);
            if (date_value == null) {
                throw new IllegalArgumentException("Argument \"date_value\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("date_value", date_value);
            if (fromScreen == null) {
                throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("fromScreen", fromScreen);
            // A primitive boolean cannot be null, so it needs no check.
            this.arguments.put("show_escalation_btn_delivery", show_escalation_btn_delivery);

            if (pickup_scheduled == null) {
                throw new IllegalArgumentException("Argument \"pickup_scheduled\" is marked as non-null but was passed a null value.");

            }

            this.arguments.put("pickup_scheduled", pickup_scheduled);

            if (pickup_ref_no == null) {
                throw new IllegalArgumentException("Argument \"pickup_ref_no\" is marked as non-null but was passed a null value.");

            }

            this.arguments.put("pickup_ref_no", pickup_ref_no);
            if (pickup_exception_reason == null) {
                throw new IllegalArgumentException("Argument \"pickup_exception_reason\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pickup_exception_reason", pickup_exception_reason);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle a() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("order_id")) {
                String orderId = (String) this.arguments.get("order_id");
                __result.putString("order_id", orderId);
            }
            if (this.arguments.containsKey("title")) {
                String title = (String) this.arguments.get("title");
                __result.putString("title", title);
            }
            if (this.arguments.containsKey("date_title")) {
                String dateTitle = (String) this.arguments.get("date_title");
                __result.putString("date_title", dateTitle);
            }
            if (this.arguments.containsKey("date_value")) {
                String dateValue = (String) this.arguments.get("date_value");
                __result.putString("date_value", dateValue);
            }
            if (this.arguments.containsKey("fromScreen")) {
                String fromScreen = (String) this.arguments.get("fromScreen");
                __result.putString("fromScreen", fromScreen);
            }
            if (this.arguments.containsKey("show_escalation_btn_delivery")) {
                boolean showEscalationBtnDelivery = (boolean) this.arguments.get("show_escalation_btn_delivery");
                __result.putBoolean("show_escalation_btn_delivery", showEscalationBtnDelivery);
            }
            if (this.arguments.containsKey("pickup_scheduled")) {
                String pickupScheduled = (String) this.arguments.get("pickup_scheduled");
                __result.putString("pickup_scheduled", pickupScheduled);
            }
            if (this.arguments.containsKey("pickup_ref_no")) {
                String pickupRefNo = (String) this.arguments.get("pickup_ref_no");
                __result.putString("pickup_ref_no", pickupRefNo);
            }
            if (this.arguments.containsKey("pickup_exception_reason")) {
                String pickupExceptionReason = (String) this.arguments.get("pickup_exception_reason");
                __result.putString("pickup_exception_reason", pickupExceptionReason);
            }
            // Keys from here on are optional. When absent, a() still writes a default into the
            // Bundle, but the map is left unchanged, so the getters only see what was explicitly
            // stored.
            if (this.arguments.containsKey("tab_name")) {
                String tabName = (String) this.arguments.get("tab_name");
                __result.putString("tab_name", tabName);
            } else {
                // Default used when no "tab_name" was stored. The Bundle always carries this key.
                __result.putString("tab_name", "barcode_scanner");
            }
            if (this.arguments.containsKey("screen_name_for_scanner")) {
                String screenNameForScanner = (String) this.arguments.get("screen_name_for_scanner");
                __result.putString("screen_name_for_scanner", screenNameForScanner);
            } else {
                // Default is an empty string, not null.
                __result.putString("screen_name_for_scanner", "");
            }
            if (this.arguments.containsKey("order_item")) {
                OrderItem orderItem = (OrderItem) this.arguments.get("order_item");
                // Stored as a parcelable when possible, otherwise it has to be serializable
                if (Parcelable.class.isAssignableFrom(OrderItem.class) || orderItem == null) {
                    __result.putParcelable("order_item", (Parcelable) Parcelable.class.cast(orderItem));
                } else if (Serializable.class.isAssignableFrom(OrderItem.class)) {
                    __result.putSerializable("order_item", (Serializable) Serializable.class.cast(orderItem));
                } else {
                    throw new UnsupportedOperationException(OrderItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // A null value is still written under "order_item", so the key exists in every
                // Bundle this method builds.
                __result.putSerializable("order_item", null);
            }
            if (this.arguments.containsKey("openTracking")) {
                boolean openTracking = (boolean) this.arguments.get("openTracking");
                __result.putBoolean("openTracking", openTracking);
            } else {
                // Optional flags default to false when never set.
                __result.putBoolean("openTracking", false);
            }
            if (this.arguments.containsKey("pickupBookedDate")) {
                String pickupBookedDate = (String) this.arguments.get("pickupBookedDate");
                __result.putString("pickupBookedDate", pickupBookedDate);
            } else {
                __result.putString("pickupBookedDate", "");
            }
            if (this.arguments.containsKey("rtoPrediction")) {
                String rtoPrediction = (String) this.arguments.get("rtoPrediction");
                __result.putString("rtoPrediction", rtoPrediction);
            } else {
                __result.putString("rtoPrediction", "");
            }
            if (this.arguments.containsKey("hideFakeAttempt")) {
                boolean hideFakeAttempt = (boolean) this.arguments.get("hideFakeAttempt");
                __result.putBoolean("hideFakeAttempt", hideFakeAttempt);
            } else {
                __result.putBoolean("hideFakeAttempt", false);
            }
            return __result;
        }


        /**
         * Every instance targets the same destination action, whatever its arguments.
         */
        @Override
        public int getActionId() {
            return R.id.moveToOrderDetailFromScanner;

        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getOrderId() {
            return (String) arguments.get("order_id");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDateTitle() {
            return (String) arguments.get("date_title");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDateValue() {
            return (String) arguments.get("date_value");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFromScreen() {
            return (String) arguments.get("fromScreen");
        }

        @SuppressWarnings("unchecked")
        public boolean getShowEscalationBtnDelivery() {
            return (boolean) arguments.get("show_escalation_btn_delivery");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPickupScheduled() {
            return (String) arguments.get("pickup_scheduled");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPickupRefNo() {
            return (String) arguments.get("pickup_ref_no");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPickupExceptionReason() {
            return (String) arguments.get("pickup_exception_reason");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTabName() {
            return (String) arguments.get("tab_name");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getScreenNameForScanner() {
            return (String) arguments.get("screen_name_for_scanner");
        }

        @SuppressWarnings("unchecked")
        public OrderItem getOrderItem() {
            return (OrderItem) arguments.get("order_item");
        }

        @SuppressWarnings("unchecked")
        public boolean getOpenTracking() {
            return (boolean) arguments.get("openTracking");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPickupBookedDate() {
            return (String) arguments.get("pickupBookedDate");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getRtoPrediction() {
            return (String) arguments.get("rtoPrediction");
        }

        @SuppressWarnings("unchecked")
        public boolean getHideFakeAttempt() {
            return (boolean) arguments.get("hideFakeAttempt");
        }

        /**
         * Equality covers every argument key, both presence and value, plus the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            AddressSearchArgs that = (AddressSearchArgs) object;
            // Presence of each key is compared before its value, so a stored value and an absent
            // key never count as equal, even when the getter returns null for both.
            if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
                return false;
            }
            // A null-safe comparison: two nulls are equal, and a null and a non-null are not.
            if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("date_title") != that.arguments.containsKey("date_title")) {
                return false;
            }
            if (getDateTitle() != null ? !getDateTitle().equals(that.getDateTitle()) : that.getDateTitle() != null) {
                return false;
            }
            if (arguments.containsKey("date_value") != that.arguments.containsKey("date_value")) {
                return false;
            }
            if (getDateValue() != null ? !getDateValue().equals(that.getDateValue()) : that.getDateValue() != null) {
                return false;
            }
            if (arguments.containsKey("fromScreen") != that.arguments.containsKey("fromScreen")) {
                return false;
            }
            if (getFromScreen() != null ? !getFromScreen().equals(that.getFromScreen()) : that.getFromScreen() != null) {
                return false;
            }
            if (arguments.containsKey("show_escalation_btn_delivery") != that.arguments.containsKey("show_escalation_btn_delivery")) {
                return false;
            }
            if (getShowEscalationBtnDelivery() != that.getShowEscalationBtnDelivery()) {
                return false;
            }
            if (arguments.containsKey("pickup_scheduled") != that.arguments.containsKey("pickup_scheduled")) {
                return false;
            }
            if (getPickupScheduled() != null ? !getPickupScheduled().equals(that.getPickupScheduled()) : that.getPickupScheduled() != null) {
                return false;
            }
            if (arguments.containsKey("pickup_ref_no") != that.arguments.containsKey("pickup_ref_no")) {
                return false;
            }
            if (getPickupRefNo() != null ? !getPickupRefNo().equals(that.getPickupRefNo()) : that.getPickupRefNo() != null) {
                return false;
            }
            if (arguments.containsKey("pickup_exception_reason") != that.arguments.containsKey("pickup_exception_reason")) {
                return false;
            }
            if (getPickupExceptionReason() != null ? !getPickupExceptionReason().equals(that.getPickupExceptionReason()) : that.getPickupExceptionReason() != null) {
                return false;
            }
            if (arguments.containsKey("tab_name") != that.arguments.containsKey("tab_name")) {
                return false;
            }
            if (getTabName() != null ? !getTabName().equals(that.getTabName()) : that.getTabName() != null) {
                return false;
            }
            if (arguments.containsKey("screen_name_for_scanner") != that.arguments.containsKey("screen_name_for_scanner")) {
                return false;
            }
            if (getScreenNameForScanner() != null ? !getScreenNameForScanner().equals(that.getScreenNameForScanner()) : that.getScreenNameForScanner() != null) {
                return false;
            }
            if (arguments.containsKey("order_item") != that.arguments.containsKey("order_item")) {
                return false;
            }
            if (getOrderItem() != null ? !getOrderItem().equals(that.getOrderItem()) : that.getOrderItem() != null) {
                return false;
            }
            if (arguments.containsKey("openTracking") != that.arguments.containsKey("openTracking")) {
                return false;
            }
            if (getOpenTracking() != that.getOpenTracking()) {
                return false;
            }
            if (arguments.containsKey("pickupBookedDate") != that.arguments.containsKey("pickupBookedDate")) {
                return false;
            }
            if (getPickupBookedDate() != null ? !getPickupBookedDate().equals(that.getPickupBookedDate()) : that.getPickupBookedDate() != null) {
                return false;
            }
            if (arguments.containsKey("rtoPrediction") != that.arguments.containsKey("rtoPrediction")) {
                return false;
            }
            if (getRtoPrediction() != null ? !getRtoPrediction().equals(that.getRtoPrediction()) : that.getRtoPrediction() != null) {
                return false;
            }
            if (arguments.containsKey("hideFakeAttempt") != that.arguments.containsKey("hideFakeAttempt")) {
                return false;
            }
            if (getHideFakeAttempt() != that.getHideFakeAttempt()) {
                return false;
            }
            // The action id is compared last. Two argument sets with equal values but different
            // destinations are not equal.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fields are folded in with the usual 31-multiplier in the same order as equals().
            // Booleans add 1 or 0 and null objects add 0.
            int result = 1;
            result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getDateTitle() != null ? getDateTitle().hashCode() : 0);
            result = 31 * result + (getDateValue() != null ? getDateValue().hashCode() : 0);
            result = 31 * result + (getFromScreen() != null ? getFromScreen().hashCode() : 0);
            result = 31 * result + (getShowEscalationBtnDelivery() ? 1 : 0);
            result = 31 * result + (getPickupScheduled() != null ? getPickupScheduled().hashCode() : 0);
            result = 31 * result + (getPickupRefNo() != null ? getPickupRefNo().hashCode() : 0);
            result = 31 * result + (getPickupExceptionReason() != null ? getPickupExceptionReason().hashCode() : 0);
            result = 31 * result + (getTabName() != null ? getTabName().hashCode() : 0);
            result = 31 * result + (getScreenNameForScanner() != null ? getScreenNameForScanner().hashCode() : 0);
            result = 31 * result + (getOrderItem() != null ? getOrderItem().hashCode() : 0);
            result = 31 * result + (getOpenTracking() ? 1 : 0);
            result = 31 * result + (getPickupBookedDate() != null ? getPickupBookedDate().hashCode() : 0);
            result = 31 * result + (getRtoPrediction() != null ? getRtoPrediction().hashCode() : 0);
            result = 31 * result + (getHideFakeAttempt() ? 1 : 0);
            // The action id is mixed into the hash so it stays consistent with equals(), which
            // also compares it.
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * The label printed here is the action name, not the class name.
         */
        @Override
        public String toString() {
            return "MoveToOrderDetailFromScanner(actionId=" + getActionId() + "){"
                    + "orderId=" + getOrderId()
                    + ", title=" + getTitle()
                    + ", dateTitle=" + getDateTitle()
                    + ", dateValue=" + getDateValue()
                    + ", fromScreen=" + getFromScreen()
                    + ", showEscalationBtnDelivery=" + getShowEscalationBtnDelivery()
                    + ", pickupScheduled=" + getPickupScheduled()
                    + ", pickupRefNo=" + getPickupRefNo()
                    + ", pickupExceptionReason=" + getPickupExceptionReason()
                    + ", tabName=" + getTabName()
                    + ", screenNameForScanner=" + getScreenNameForScanner()
                    + ", orderItem=" + getOrderItem()
                    + ", openTracking=" + getOpenTracking()
                    + ", pickupBookedDate=" + getPickupBookedDate()
                    + ", rtoPrediction=" + getRtoPrediction()
                    + ", hideFakeAttempt=" + getHideFakeAttempt()
                    + "}";
        }

        /**
         * Returns this so calls can be chained. A null value is rejected before anything is
         * stored.
         */
        @NonNull
        public AddressSearchArgs setScreenNameForScanner(@NonNull String screen_name_for_scanner) {
            if (screen_name_for_scanner == null) {
                throw new IllegalArgumentException("Argument \"screen_name_for_scanner\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screen_name_for_scanner", screen_name_for_scanner);
            return this;
        }

    }

    /**
     * Navigation arguments for R.id.action_global_navShipments. Every argument is optional, so the
     * constructor takes none and the setters fill the map.
     */
    @SuppressWarnings("unchecked")
    public static class ActionGlobalNavShipments implements com.microsoft.clarity.n4.h {

        /**
         * Starts empty. a() supplies false or "" for any key not set through a setter.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalNavShipments() {
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle a() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("refresh")) {
                boolean refresh = (boolean) this.arguments.get("refresh");
                __result.putBoolean("refresh", refresh);
            } else {
                __result.putBoolean("refresh", false);
            }
            if (this.arguments.containsKey("moveToReturnTab")) {
                boolean moveToReturnTab = (boolean) this.arguments.get("moveToReturnTab");
                __result.putBoolean("moveToReturnTab", moveToReturnTab);
            } else {
                __result.putBoolean("moveToReturnTab", false);
            }
            if (this.arguments.containsKey("newOrderId")) {
                String newOrderId = (String) this.arguments.get("newOrderId");
                __result.putString("newOrderId", newOrderId);
            } else {
                // Default is an empty string rather than null.
                __result.putString("newOrderId", "");
            }
            if (this.arguments.containsKey("moveToReadyToShip")) {
                boolean moveToReadyToShip = (boolean) this.arguments.get("moveToReadyToShip");
                __result.putBoolean("moveToReadyToShip", moveToReadyToShip);
            } else {
                __result.putBoolean("moveToReadyToShip", false);
            }
            if (this.arguments.containsKey("moveToAllTab")) {
                boolean moveToAllTab = (boolean) this.arguments.get("moveToAllTab");
                __result.putBoolean("moveToAllTab", moveToAllTab);
            } else {
                __result.putBoolean("moveToAllTab", false);
            }
            if (this.arguments.containsKey("moveToPickupScheduled")) {
                boolean moveToPickupScheduled = (boolean) this.arguments.get("moveToPickupScheduled");
                __result.putBoolean("moveToPickupScheduled", moveToPickupScheduled);
            } else {
                __result.putBoolean("moveToPickupScheduled", false);
            }
            if (this.arguments.containsKey("fromQuickShip")) {
                boolean fromQuickShip = (boolean) this.arguments.get("fromQuickShip");
                __result.putBoolean("fromQuickShip", fromQuickShip);
            } else {
                __result.putBoolean("fromQuickShip", false);
            }
            if (this.arguments.containsKey("globalSearchQuery")) {
                String globalSearchQuery = (String) this.arguments.get("globalSearchQuery");
                __result.putString("globalSearchQuery", globalSearchQuery);
            } else {
                // "globalSearchQuery" has no setter in this class, so this default is what the
                // Bundle normally receives.
                __result.putString("globalSearchQuery", "");
            }
            return __result;
        }

        /**
         * The same action id for every instance, whatever its arguments.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_navShipments;

        }

        public boolean getRefresh() {
            return (boolean) arguments.get("refresh");
        }

        public boolean getMoveToReturnTab() {
            return (boolean) arguments.get("moveToReturnTab");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getNewOrderId() {
            return (String) arguments.get("newOrderId");
        }

        public boolean getMoveToReadyToShip() {
            return (boolean) arguments.get("moveToReadyToShip");
        }

        public boolean getMoveToAllTab() {
            return (boolean) arguments.get("moveToAllTab");
        }

        public boolean getMoveToPickupScheduled() {
            return (boolean) arguments.get("moveToPickupScheduled");
        }

        public boolean getFromQuickShip() {
            return (boolean) arguments.get("fromQuickShip");
        }

        public String getGlobalSearchQuery() {
            return (String) arguments.get("globalSearchQuery");
        }

        /**
         * Presence and value of every key are compared, then the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNavShipments that = (ActionGlobalNavShipments) object;
            if (arguments.containsKey("refresh") != that.arguments.containsKey("refresh")) {
                return false;
            }
            if (getRefresh() != that.getRefresh()) {
                return false;
            }
            if (arguments.containsKey("moveToReturnTab") != that.arguments.containsKey("moveToReturnTab")) {
                return false;
            }
            if (getMoveToReturnTab() != that.getMoveToReturnTab()) {
                return false;
            }
            if (arguments.containsKey("newOrderId") != that.arguments.containsKey("newOrderId")) {
                return false;
            }
            if (getNewOrderId() != null ? !getNewOrderId().equals(that.getNewOrderId()) : that.getNewOrderId() != null) {
                return false;
            }
            if (arguments.containsKey("moveToReadyToShip") != that.arguments.containsKey("moveToReadyToShip")) {
                return false;
            }
            if (getMoveToReadyToShip() != that.getMoveToReadyToShip()) {
                return false;
            }
            if (arguments.containsKey("moveToAllTab") != that.arguments.containsKey("moveToAllTab")) {
                return false;
            }
            if (getMoveToAllTab() != that.getMoveToAllTab()) {
                return false;
            }
            if (arguments.containsKey("moveToPickupScheduled") != that.arguments.containsKey("moveToPickupScheduled")) {
                return false;
            }
            if (getMoveToPickupScheduled() != that.getMoveToPickupScheduled()) {
                return false;
            }
            if (arguments.containsKey("fromQuickShip") != that.arguments.containsKey("fromQuickShip")) {
                return false;
            }
            if (getFromQuickShip() != that.getFromQuickShip()) {
                return false;
            }
            if (arguments.containsKey("globalSearchQuery") != that.arguments.containsKey("globalSearchQuery")) {
                return false;
            }
            if (getGlobalSearchQuery() != null ? !getGlobalSearchQuery().equals(that.getGlobalSearchQuery()) : that.getGlobalSearchQuery() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getRefresh() ? 1 : 0);
            result = 31 * result + (getMoveToReturnTab() ? 1 : 0);
            result = 31 * result + (getNewOrderId() != null ? getNewOrderId().hashCode() : 0);
            result = 31 * result + (getMoveToReadyToShip() ? 1 : 0);
            result = 31 * result + (getMoveToAllTab() ? 1 : 0);
            result = 31 * result + (getMoveToPickupScheduled() ? 1 : 0);
            result = 31 * result + (getFromQuickShip() ? 1 : 0);
            result = 31 * result + (getGlobalSearchQuery() != null ? getGlobalSearchQuery().hashCode() : 0);
            // The action id is included to match equals().
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalNavShipments(actionId=" + getActionId() + "){"
                    + "refresh=" + getRefresh()
                    + ", moveToReturnTab=" + getMoveToReturnTab()
                    + ", newOrderId=" + getNewOrderId()
                    + ", moveToReadyToShip=" + getMoveToReadyToShip()
                    + ", moveToAllTab=" + getMoveToAllTab()
                    + ", moveToPickupScheduled=" + getMoveToPickupScheduled()
                    + ", fromQuickShip=" + getFromQuickShip()
                    + ", globalSearchQuery=" + getGlobalSearchQuery()
                    + "}";
        }

        /**
         * Setters store the value and return this for chaining.
         */
        @NonNull
        public ActionGlobalNavShipments setRefresh(boolean refresh) {
            this.arguments.put("refresh", refresh);
            return this;
        }

        /**
         * A null value is rejected with IllegalArgumentException, and the map is left unchanged.
         */
        @NonNull
        public ActionGlobalNavShipments setNewOrderId(@NonNull String newOrderId) {
            if (newOrderId == null) {
                throw new IllegalArgumentException("Argument \"newOrderId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("newOrderId", newOrderId);
            return this;
        }

        @NonNull
        public ActionGlobalNavShipments setMoveToReadyToShip(boolean moveToReadyToShip) {
            this.arguments.put("moveToReadyToShip", moveToReadyToShip);
            return this;
        }

        @NonNull
        public ActionGlobalNavShipments setMoveToAllTab(boolean moveToAllTab) {
            this.arguments.put("moveToAllTab", moveToAllTab);
            return this;
        }

        @NonNull
        public ActionGlobalNavShipments setMoveToPickupScheduled(boolean moveToPickupScheduled) {
            this.arguments.put("moveToPickupScheduled", moveToPickupScheduled);
            return this;
        }

        @NonNull
        public ActionGlobalNavShipments setFromQuickShip(boolean fromQuickShip) {
            this.arguments.put("fromQuickShip", fromQuickShip);
            return this;
        }

    }
}
