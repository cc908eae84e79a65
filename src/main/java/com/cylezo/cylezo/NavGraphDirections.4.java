package com.cylezo.cylezo;

import android.os.Bundle;
import android.os.Parcelable;
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem;

import java.io.Serializable;
import java.util.HashMap;

public class NavGraphDirections {

    /**
     * Holds the arguments for the global action to the order detail screen. Keys are the exact
     * strings written to the Bundle, so renaming one breaks the screen that reads it.
     */
    public static class OrderDetailFromHomeArgs implements com.microsoft.clarity.n4.h {
        /**
         * Raw map from argument key to value. Whether a key is present separates "set" from
         * "defaulted" for the optional arguments, and equals() relies on that difference.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Only orderItem may be null. Every other reference argument throws
         * IllegalArgumentException on null, and the checks run in parameter order, so the first
         * null one is the one reported.
         */
        private OrderDetailFromHomeArgs(OrderItem orderItem, String orderId, String title, String dateTitle, String dateValue, String fromScreen, boolean showEscalationBtnDelivery, String pickupScheduled, String pickupRefNo, String pickupExceptionReason) {
            this.arguments.put("order_item", orderItem);
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("order_id", orderId);
                if (title == null) {
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("title", title);
                    if (dateTitle == null) {
                        throw new IllegalArgumentException("Argument \"date_title\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("date_title", dateTitle);
                        if (dateValue == null) {
                            throw new IllegalArgumentException("Argument \"date_value\" is marked as non-null but was passed a null value.");
                        } else {
                            this.arguments.put("date_value", dateValue);
                            if (fromScreen == null) {
                                throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
                            } else {
                                this.arguments.put("fromScreen", fromScreen);
                                // The primitive boolean is autoboxed into the map, and the getters
                                // unbox it again.
                                this.arguments.put("show_escalation_btn_delivery", showEscalationBtnDelivery);
                                if (pickupScheduled == null) {
                                    throw new IllegalArgumentException("Argument \"pickup_scheduled\" is marked as non-null but was passed a null value.");
                                } else {
                                    this.arguments.put("pickup_scheduled", pickupScheduled);
                                    if (pickupRefNo == null) {
                                        throw new IllegalArgumentException("Argument \"pickup_ref_no\" is marked as non-null but was passed a null value.");
                                    } else {
                                        this.arguments.put("pickup_ref_no", pickupRefNo);
                                        if (pickupExceptionReason == null) {
                                            throw new IllegalArgumentException("Argument \"pickup_exception_reason\" is marked as non-null but was passed a null value.");
                                        } else {
                                            this.arguments.put("pickup_exception_reason", pickupExceptionReason);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        @Override
        public Bundle a() {
            // Builds the Bundle handed to navigation. Required keys are copied as stored. Optional
            // keys that were never set get a default: "" for strings and false for booleans.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("order_item")) {
                OrderItem orderItem = (OrderItem) this.arguments.get("order_item");
                // A null orderItem also takes this branch, because casting null succeeds and puts
                // a null Parcelable under "order_item". The Serializable path is reached only when
                // OrderItem is not Parcelable.
                if (Parcelable.class.isAssignableFrom(OrderItem.class) || orderItem == null) {
                    __result.putParcelable("order_item", (Parcelable) Parcelable.class.cast(orderItem));
                } else {
                    // If the type is neither Parcelable nor Serializable, the failure happens here
                    // at navigation time rather than at construction.
                    if (!Serializable.class.isAssignableFrom(OrderItem.class)) {
                        throw new UnsupportedOperationException(OrderItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("order_item", (Serializable) Serializable.class.cast(orderItem));
                }
            }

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
                boolean showEscalationBtnDelivery = (Boolean) this.arguments.get("show_escalation_btn_delivery");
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

            // From this point on, each key is optional. A missing key writes its default, so the
            // Bundle always contains every key even when the map does not.
            if (this.arguments.containsKey("tab_name")) {
                String tabName = (String) this.arguments.get("tab_name");
                __result.putString("tab_name", tabName);
            } else {
                __result.putString("tab_name", "");
            }

            if (this.arguments.containsKey("openTracking")) {
                boolean openTracking = (Boolean) this.arguments.get("openTracking");
                __result.putBoolean("openTracking", openTracking);
            } else {
                __result.putBoolean("openTracking", false);
            }

            if (this.arguments.containsKey("hideFakeAttempt")) {
                boolean hideFakeAttempt = (Boolean) this.arguments.get("hideFakeAttempt");
                __result.putBoolean("hideFakeAttempt", hideFakeAttempt);
            } else {
                __result.putBoolean("hideFakeAttempt", false);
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

            // No setter exists for "screen_name_for_scanner", so this branch always writes "",
            // while getScreenNameForScanner() returns null.
            if (this.arguments.containsKey("screen_name_for_scanner")) {
                String screenNameForScanner = (String) this.arguments.get("screen_name_for_scanner");
                __result.putString("screen_name_for_scanner", screenNameForScanner);
            } else {
                __result.putString("screen_name_for_scanner", "");
            }

            return __result;
        }

        /**
         * Rejects null, because the target expects a non-null string. Passing "" stores the key,
         * which is not the same as leaving it unset (see equals()).
         */
        @SuppressWarnings("unchecked")
        public OrderDetailFromHomeArgs setTabName(String tabName) {
            if (tabName == null) {
                throw new IllegalArgumentException("Argument \"tab_name\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("tab_name", tabName);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        public OrderDetailFromHomeArgs setOpenTracking(boolean openTracking) {
            // Once this setter has been called, getOpenTracking() is safe to use. Without it, the
            // key is absent and the getter's unboxing throws NullPointerException.
            this.arguments.put("openTracking", openTracking);
            return this;
        }

        @SuppressWarnings("unchecked")
        public OrderDetailFromHomeArgs setHideFakeAttempt(boolean hideFakeAttempt) {
            // Same rule as openTracking: getHideFakeAttempt() throws NullPointerException until
            // this setter has been called.
            this.arguments.put("hideFakeAttempt", hideFakeAttempt);
            return this;
        }

        @SuppressWarnings("unchecked")
        public OrderDetailFromHomeArgs setPickupBookedDate(String pickupBookedDate) {
            if (pickupBookedDate == null) {
                throw new IllegalArgumentException("Argument \"pickupBookedDate\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("pickupBookedDate", pickupBookedDate);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        public OrderDetailFromHomeArgs setRtoPrediction(String rtoPrediction) {
            if (rtoPrediction == null) {
                throw new IllegalArgumentException("Argument \"rtoPrediction\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("rtoPrediction", rtoPrediction);
                return this;
            }
        }

        /**
         * May return null, because the constructor accepts a null orderItem.
         */
        public OrderItem getOrderItem() {
            return (OrderItem) this.arguments.get("order_item");
        }

        public String getOrderId() {
            return (String) this.arguments.get("order_id");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        public String getDateTitle() {
            return (String) this.arguments.get("date_title");
        }

        public String getDateValue() {
            return (String) this.arguments.get("date_value");
        }

        public String getFromScreen() {
            return (String) this.arguments.get("fromScreen");
        }

        public boolean getShowEscalationBtnDelivery() {
            return (Boolean) this.arguments.get("show_escalation_btn_delivery");
        }

        public String getPickupScheduled() {
            return (String) this.arguments.get("pickup_scheduled");
        }

        public String getPickupRefNo() {
            return (String) this.arguments.get("pickup_ref_no");
        }

        public String getPickupExceptionReason() {
            return (String) this.arguments.get("pickup_exception_reason");
        }

        /**
         * Returns null if setTabName() was never called, even though a() writes "" for this key.
         */
        public String getTabName() {
            return (String) this.arguments.get("tab_name");
        }

        /**
         * Unboxes the map value, so this throws NullPointerException when setOpenTracking() was
         * never called. a() uses false in that case instead.
         */
        public boolean getOpenTracking() {
            return (Boolean) this.arguments.get("openTracking");
        }

        /**
         * Throws NullPointerException if setHideFakeAttempt() was never called, for the same
         * unboxing reason as getOpenTracking().
         */
        public boolean getHideFakeAttempt() {
            return (Boolean) this.arguments.get("hideFakeAttempt");
        }

        /**
         * Returns null if unset, while the Bundle receives "".
         */
        public String getPickupBookedDate() {
            return (String) this.arguments.get("pickupBookedDate");
        }

        public String getRtoPrediction() {
            return (String) this.arguments.get("rtoPrediction");
        }

        /**
         * No setter fills this key, so this always returns null.
         */
        public String getScreenNameForScanner() {
            return (String) this.arguments.get("screen_name_for_scanner");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OrderDetailFromHomeArgs that = (OrderDetailFromHomeArgs) object;
                if (this.arguments.containsKey("order_item") != that.arguments.containsKey("order_item")) {
                    return false;
                } else if (this.getOrderItem() != null ? !this.getOrderItem().equals(that.getOrderItem()) : that.getOrderItem() != null) {
                    return false;
                } else if (this.arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
                    return false;
                } else if (this.getOrderId() != null ? !this.getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
                    return false;
                } else if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                    return false;
                } else if (this.arguments.containsKey("date_title") != that.arguments.containsKey("date_title")) {
                    return false;
                } else if (this.getDateTitle() != null ? !this.getDateTitle().equals(that.getDateTitle()) : that.getDateTitle() != null) {
                    return false;
                } else if (this.arguments.containsKey("date_value") != that.arguments.containsKey("date_value")) {
                    return false;
                } else if (this.getDateValue() != null ? !this.getDateValue().equals(that.getDateValue()) : that.getDateValue() != null) {
                    return false;
                } else if (this.arguments.containsKey("fromScreen") != that.arguments.containsKey("fromScreen")) {
                    return false;
                } else if (this.getFromScreen() != null ? !this.getFromScreen().equals(that.getFromScreen()) : that.getFromScreen() != null) {
                    return false;
                } else if (this.arguments.containsKey("show_escalation_btn_delivery") != that.arguments.containsKey("show_escalation_btn_delivery")) {
                    return false;
                } else if (this.getShowEscalationBtnDelivery() != that.getShowEscalationBtnDelivery()) {
                    return false;
                } else if (this.arguments.containsKey("pickup_scheduled") != that.arguments.containsKey("pickup_scheduled")) {
                    return false;
                } else if (this.getPickupScheduled() != null ? !this.getPickupScheduled().equals(that.getPickupScheduled()) : that.getPickupScheduled() != null) {
                    return false;
                } else if (this.arguments.containsKey("pickup_ref_no") != that.arguments.containsKey("pickup_ref_no")) {
                    return false;
                } else if (this.getPickupRefNo() != null ? !this.getPickupRefNo().equals(that.getPickupRefNo()) : that.getPickupRefNo() != null) {
                    return false;
                } else if (this.arguments.containsKey("pickup_exception_reason") != that.arguments.containsKey("pickup_exception_reason")) {
                    return false;
                } else if (this.getPickupExceptionReason() != null ? !this.getPickupExceptionReason().equals(that.getPickupExceptionReason()) : that.getPickupExceptionReason() != null) {
                    return false;
                } else if (this.arguments.containsKey("tab_name") != that.arguments.containsKey("tab_name")) {
                    return false;
                } else if (this.getTabName() != null ? !this.getTabName().equals(that.getTabName()) : that.getTabName() != null) {
                    return false;
                } else if (this.arguments.containsKey("openTracking") != that.arguments.containsKey("openTracking")) {
                    return false;
                } else if (this.getOpenTracking() != that.getOpenTracking()) {
                    return false;
                } else if (this.arguments.containsKey("hideFakeAttempt") != that.arguments.containsKey("hideFakeAttempt")) {
                    return false;
                } else if (this.getHideFakeAttempt() != that.getHideFakeAttempt()) {
                    return false;
                } else if (this.arguments.containsKey("pickupBookedDate") != that.arguments.containsKey("pickupBookedDate")) {
                    return false;
                } else if (this.getPickupBookedDate() != null ? !this.getPickupBookedDate().equals(that.getPickupBookedDate()) : that.getPickupBookedDate() != null) {
                    return false;
                } else if (this.arguments.containsKey("rtoPrediction") != that.arguments.containsKey("rtoPrediction")) {
                    return false;
                } else if (this.getRtoPrediction() != null ? !this.getRtoPrediction().equals(that.getRtoPrediction()) : that.getRtoPrediction() != null) {
                    return false;
                } else if (this.arguments.containsKey("screen_name_for_scanner") != that.arguments.containsKey("screen_name_for_scanner")) {
                    return false;
                } else if (this.getScreenNameForScanner() != null ? !this.getScreenNameForScanner().equals(that.getScreenNameForScanner()) : that.getScreenNameForScanner() != null) {
                    return false;
                } else {
                    // All argument values match, so the action id is compared last.
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            byte result = 1;
            int result1 = 31 * result + (this.getOrderItem() != null ? this.getOrderItem().hashCode() : 0);
            result1 = 31 * result1 + (this.getOrderId() != null ? this.getOrderId().hashCode() : 0);
            result1 = 31 * result1 + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result1 = 31 * result1 + (this.getDateTitle() != null ? this.getDateTitle().hashCode() : 0);
            result1 = 31 * result1 + (this.getDateValue() != null ? this.getDateValue().hashCode() : 0);
            result1 = 31 * result1 + (this.getFromScreen() != null ? this.getFromScreen().hashCode() : 0);
            result1 = 31 * result1 + (this.getShowEscalationBtnDelivery() ? 1 : 0);
            result1 = 31 * result1 + (this.getPickupScheduled() != null ? this.getPickupScheduled().hashCode() : 0);
            result1 = 31 * result1 + (this.getPickupRefNo() != null ? this.getPickupRefNo().hashCode() : 0);
            result1 = 31 * result1 + (this.getPickupExceptionReason() != null ? this.getPickupExceptionReason().hashCode() : 0);
            result1 = 31 * result1 + (this.getTabName() != null ? this.getTabName().hashCode() : 0);
            // Unboxing throws NullPointerException here if openTracking or hideFakeAttempt was
            // never set, so hashCode() is usable only after both setters have been called.
            result1 = 31 * result1 + (this.getOpenTracking() ? 1 : 0);
            result1 = 31 * result1 + (this.getHideFakeAttempt() ? 1 : 0);
            result1 = 31 * result1 + (this.getPickupBookedDate() != null ? this.getPickupBookedDate().hashCode() : 0);
            result1 = 31 * result1 + (this.getRtoPrediction() != null ? this.getRtoPrediction().hashCode() : 0);
            result1 = 31 * result1 + (this.getScreenNameForScanner() != null ? this.getScreenNameForScanner().hashCode() : 0);
            // The action id is included so that the hash stays consistent with equals(), which
            // also compares it.
            result1 = 31 * result1 + this.getActionId();
            return result1;
        }

        @Override
        public String toString() {
            // The label names the action, not the class. Getter calls here can throw
            // NullPointerException for the same unset booleans.
            return "ActionGlobalOrderDetailFromHome(actionId=" + this.getActionId() + "){orderItem=" + this.getOrderItem() + ", orderId=" + this.getOrderId() + ", title=" + this.getTitle() + ", dateTitle=" + this.getDateTitle() + ", dateValue=" + this.getDateValue() + ", fromScreen=" + this.getFromScreen() + ", showEscalationBtnDelivery=" + this.getShowEscalationBtnDelivery() + ", pickupScheduled=" + this.getPickupScheduled() + ", pickupRefNo=" + this.getPickupRefNo() + ", pickupExceptionReason=" + this.getPickupExceptionReason() + ", tabName=" + this.getTabName() + ", openTracking=" + this.getOpenTracking() + ", hideFakeAttempt=" + this.getHideFakeAttempt() + ", pickupBookedDate=" + this.getPickupBookedDate() + ", rtoPrediction=" + this.getRtoPrediction() + ", screenNameForScanner=" + this.getScreenNameForScanner() + "}";
        }

        @Override
        public int getActionId() {
            return R.ResIds.action_global_orderDetailFromHome;
        }
    }

}
