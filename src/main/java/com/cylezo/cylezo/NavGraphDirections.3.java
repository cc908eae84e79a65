package com.cylezo.cylezo;

import android.os.Bundle;
import android.os.Parcelable;

import com.cylezo.cylezo.api.response.ActivePickupAddressResponse;
import com.cylezo.cylezo.api.response.IndividualAddress;
import com.cylezo.cylezo.domain.Country;
import com.cylezo.cylezo.revamp.apiModels.response.Courier;
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse;
import com.cylezo.cylezo.revamp.models.PackagePricingModel;

import java.io.Serializable;
import java.util.HashMap;

/*
 * Navigation actions; each keeps its arguments in a map and writes them into a Bundle.
 */
public class NavGraphDirections {

    /**
     * Holds the arguments for a pickup reassignment. Every constructor parameter is stored under
     * its own key, so each getter finds its key present after construction, even when the stored
     * value is null.
     */
    public static class PickupReassignArgs implements com.microsoft.clarity.n4.h {
        /**
         * Keys are case-sensitive and must match exactly what the receiving side reads. Note that
         * "shipmentID" here differs from "shipmentId" in SchedulePickupAction.
         */
        private final HashMap arguments = new HashMap();

        public ActivePickupAddressResponse getPickupAddressArg() {
            return (ActivePickupAddressResponse)arguments.get("PickupAddressArg");
        }

        public String getPreviouslyScheduledDate() {
            return (String)arguments.get("previouslyScheduledDate");
        }

        public PackagePricingModel getProductTotals() {
            return (PackagePricingModel)arguments.get("ProductTotals");
        }

        /**
         * The stored Boolean is unboxed here. The constructor always stores a primitive, so the
         * value is present once the object exists.
         */
        public boolean isQuickShip() {
            return (Boolean)arguments.get("quickShip");
        }

        public String getReassignCourierId() {
            return (String)arguments.get("reassignCourierId");
        }

        public IndividualAddress getRecipientAddressArg() {
            return (IndividualAddress)arguments.get("RecipientAddressArg");
        }

        /**
         * Only volumetricWeight is rejected when null. Every other reference argument, including
         * the addresses, totals and selectedCountry, may be null and is stored as null.
         */
        private PickupReassignArgs(ActivePickupAddressResponse pickupAddressArg, IndividualAddress recipientAddressArg, PackagePricingModel productTotals, String shippingChargsArgs, String paymentMethodArgs, String transactionCHargesArgs, String giftwrapChargesArgs, String discountArgs, String orderIdArgs, String packageLength, String packageBreadth, String packageHeight, String deadWeight, String volumetricWeight, boolean isReadyToShip, String shipmentID, boolean refresh, boolean showFuturePickup, boolean isInternationalOrder, Country selectedCountry) {
            this.arguments.put("PickupAddressArg", pickupAddressArg);
            this.arguments.put("RecipientAddressArg", recipientAddressArg);
            this.arguments.put("ProductTotals", productTotals);
            this.arguments.put("shippingChargsArgs", shippingChargsArgs);
            this.arguments.put("paymentMethodArgs", paymentMethodArgs);
            this.arguments.put("transactionCHargesArgs", transactionCHargesArgs);
            this.arguments.put("giftwrapChargesArgs", giftwrapChargesArgs);
            this.arguments.put("discountArgs", discountArgs);
            this.arguments.put("orderIdArgs", orderIdArgs);
            this.arguments.put("packageLength", packageLength);
            this.arguments.put("packageBreadth", packageBreadth);
            this.arguments.put("packageHeight", packageHeight);
            this.arguments.put("deadWeight", deadWeight);
            // The null check runs after the earlier puts. Because the throw aborts construction,
            // no half-filled instance ever escapes.
            if (volumetricWeight == null) {
                throw new IllegalArgumentException("Argument \"volumetricWeight\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("volumetricWeight", volumetricWeight);
                this.arguments.put("isReadyToShip", isReadyToShip);
                this.arguments.put("shipmentID", shipmentID);
                this.arguments.put("refresh", refresh);
                this.arguments.put("showFuturePickup", showFuturePickup);
                this.arguments.put("isInternationalOrder", isInternationalOrder);
                this.arguments.put("selectedCountry", selectedCountry);
            }
        }
    }

    /**
     * Builds the arguments for the global schedule-pickup action. The constructor fills the
     * required keys and the fluent setters add optional ones. A key that was never set is treated
     * differently from a key set to null: a() applies defaults only to absent keys, and equals()
     * compares presence as well as value.
     */
    public static class SchedulePickupAction implements com.microsoft.clarity.n4.h {
        /**
         * Insertion order does not matter. a(), equals() and hashCode() each walk the keys in
         * their own fixed order.
         */
        private final HashMap args = new HashMap();

        /**
         * Each setter returns this so calls can be chained. Calling a setter again for the same
         * key overwrites the earlier value.
         */
        public NavGraphDirections.SchedulePickupAction setFromQuickShip(boolean fromQuickShip) {
            this.args.put("fromQuickShip", fromQuickShip);
            return this;
        }

        public NavGraphDirections.SchedulePickupAction setInternationalOrder(boolean isInternationalOrder) {
            this.args.put("isInternationalOrder", isInternationalOrder);
            return this;
        }

        public NavGraphDirections.SchedulePickupAction setReturn(boolean isReturn) {
            this.args.put("isReturn", isReturn);
            return this;
        }

        public NavGraphDirections.SchedulePickupAction setOrderDetailResponse(OrderDetailResponse orderDetailResponse) {
            this.args.put("orderDetailResponse", orderDetailResponse);
            return this;
        }

        /**
         * Null is rejected so that a stored date is never null. An empty string is still accepted,
         * and it is the same value a() writes when the key is absent.
         */
        public NavGraphDirections.SchedulePickupAction setPreviouslyScheduledDate(String previouslyScheduledDate) {
            if (previouslyScheduledDate == null) {
                throw new IllegalArgumentException("Argument \"previouslyScheduledDate\" is marked as non-null but was passed a null value.");
            } else {
                this.args.put("previouslyScheduledDate", previouslyScheduledDate);
                return this;
            }
        }

        public NavGraphDirections.SchedulePickupAction setReversePickupAddress(boolean reversePickupAddress) {
            this.args.put("reversePickupAddress", reversePickupAddress);
            return this;
        }

        /**
         * Null is rejected here as well. When the key is absent, a() writes "" instead.
         */
        public NavGraphDirections.SchedulePickupAction setScreenName(String screenName) {
            if (screenName == null) {
                throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
            } else {
                this.args.put("screenName", screenName);
                return this;
            }
        }

        /**
         * Copies the map into a fresh Bundle on every call, so later setter calls do not change a
         * Bundle already returned. Keys with a default are always written. Keys without one, such
         * as awb or shipmentId, are written only if present. A key the constructor stored is
         * always present, even with a null value.
         */
        @Override
        public Bundle a() {
            Bundle __result = new Bundle();
            if (this.args.containsKey("PickupAddressArg")) {
                ActivePickupAddressResponse pickupAddressArg = (ActivePickupAddressResponse)this.args.get("PickupAddressArg");
                // The Parcelable branch is also taken when the value is null, so a null argument
                // is written with putParcelable under its key instead of being skipped. The checks
                // test the declared class, not the runtime object.
                if (!Parcelable.class.isAssignableFrom(ActivePickupAddressResponse.class) && pickupAddressArg != null) {
                    // This only runs for a non-null value of a class that is not Parcelable. If
                    // the class is not Serializable either, the argument cannot go into a Bundle,
                    // so a() fails instead of dropping it.
                    if (!Serializable.class.isAssignableFrom(ActivePickupAddressResponse.class)) {
                        throw new UnsupportedOperationException(ActivePickupAddressResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("PickupAddressArg", (Serializable)Serializable.class.cast(pickupAddressArg));
                } else {
                    __result.putParcelable("PickupAddressArg", (Parcelable)Parcelable.class.cast(pickupAddressArg));
                }
            }

            if (this.args.containsKey("RecipientAddressArg")) {
                IndividualAddress recipientAddressArg = (IndividualAddress)this.args.get("RecipientAddressArg");
                if (!Parcelable.class.isAssignableFrom(IndividualAddress.class) && recipientAddressArg != null) {
                    if (!Serializable.class.isAssignableFrom(IndividualAddress.class)) {
                        throw new UnsupportedOperationException(IndividualAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("RecipientAddressArg", (Serializable)Serializable.class.cast(recipientAddressArg));
                } else {
                    __result.putParcelable("RecipientAddressArg", (Parcelable)Parcelable.class.cast(recipientAddressArg));
                }
            }

            if (this.args.containsKey("ProductTotals")) {
                PackagePricingModel productTotals = (PackagePricingModel)this.args.get("ProductTotals");
                if (!Parcelable.class.isAssignableFrom(PackagePricingModel.class) && productTotals != null) {
                    if (!Serializable.class.isAssignableFrom(PackagePricingModel.class)) {
                        throw new UnsupportedOperationException(PackagePricingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("ProductTotals", (Serializable)Serializable.class.cast(productTotals));
                } else {
                    __result.putParcelable("ProductTotals", (Parcelable)Parcelable.class.cast(productTotals));
                }
            }

            // putString accepts null, so a key stored with a null value is written as a null
            // string, not left out.
            if (this.args.containsKey("shippingChargsArgs")) {
                __result.putString("shippingChargsArgs", (String)this.args.get("shippingChargsArgs"));
            }

            if (this.args.containsKey("paymentMethodArgs")) {
                __result.putString("paymentMethodArgs", (String)this.args.get("paymentMethodArgs"));
            }

            if (this.args.containsKey("transactionCHargesArgs")) {
                __result.putString("transactionCHargesArgs", (String)this.args.get("transactionCHargesArgs"));
            }

            if (this.args.containsKey("giftwrapChargesArgs")) {
                __result.putString("giftwrapChargesArgs", (String)this.args.get("giftwrapChargesArgs"));
            }

            if (this.args.containsKey("discountArgs")) {
                __result.putString("discountArgs", (String)this.args.get("discountArgs"));
            }

            if (this.args.containsKey("orderIdArgs")) {
                __result.putString("orderIdArgs", (String)this.args.get("orderIdArgs"));
            }

            if (this.args.containsKey("deadWeight")) {
                __result.putString("deadWeight", (String)this.args.get("deadWeight"));
            }

            if (this.args.containsKey("volumetricWeight")) {
                __result.putString("volumetricWeight", (String)this.args.get("volumetricWeight"));
            }

            // selectedCourier may be null from the constructor. It is handled the same way as the
            // other object arguments.
            if (this.args.containsKey("selectedCourier")) {
                Courier selectedCourier = (Courier)this.args.get("selectedCourier");
                if (!Parcelable.class.isAssignableFrom(Courier.class) && selectedCourier != null) {
                    if (!Serializable.class.isAssignableFrom(Courier.class)) {
                        throw new UnsupportedOperationException(Courier.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("selectedCourier", (Serializable)Serializable.class.cast(selectedCourier));
                } else {
                    __result.putParcelable("selectedCourier", (Parcelable)Parcelable.class.cast(selectedCourier));
                }
            }

            if (this.args.containsKey("shipmentId")) {
                __result.putString("shipmentId", (String)this.args.get("shipmentId"));
            }

            // A missing boolean defaults to false in the Bundle. The getter isRetry() has no such
            // default: it unboxes the stored Boolean directly.
            if (this.args.containsKey("isRetry")) {
                __result.putBoolean("isRetry", (Boolean)this.args.get("isRetry"));
            } else {
                __result.putBoolean("isRetry", false);
            }

            if (this.args.containsKey("isReturn")) {
                __result.putBoolean("isReturn", (Boolean)this.args.get("isReturn"));
            } else {
                __result.putBoolean("isReturn", false);
            }

            // An absent screenName becomes "", matching the non-null rule its setter enforces.
            if (this.args.containsKey("screenName")) {
                __result.putString("screenName", (String)this.args.get("screenName"));
            } else {
                __result.putString("screenName", "");
            }

            if (this.args.containsKey("reversePickupAddress")) {
                __result.putBoolean("reversePickupAddress", (Boolean)this.args.get("reversePickupAddress"));
            } else {
                __result.putBoolean("reversePickupAddress", false);
            }

            if (this.args.containsKey("orderDetailResponse")) {
                OrderDetailResponse orderDetailResponse = (OrderDetailResponse)this.args.get("orderDetailResponse");
                if (!Parcelable.class.isAssignableFrom(OrderDetailResponse.class) && orderDetailResponse != null) {
                    if (!Serializable.class.isAssignableFrom(OrderDetailResponse.class)) {
                        throw new UnsupportedOperationException(OrderDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("orderDetailResponse", (Serializable)Serializable.class.cast(orderDetailResponse));
                } else {
                    __result.putParcelable("orderDetailResponse", (Parcelable)Parcelable.class.cast(orderDetailResponse));
                }
            } else {
                __result.putSerializable("orderDetailResponse", null);
            }

            if (this.args.containsKey("fromQuickShip")) {
                __result.putBoolean("fromQuickShip", (Boolean)this.args.get("fromQuickShip"));
            } else {
                __result.putBoolean("fromQuickShip", false);
            }

            if (this.args.containsKey("awb")) {
                __result.putString("awb", (String)this.args.get("awb"));
            }

            // isHyperLocal has no default. It is always present in practice because the
            // constructor stores it.
            if (this.args.containsKey("isHyperLocal")) {
                __result.putBoolean("isHyperLocal", (Boolean)this.args.get("isHyperLocal"));
            }

            // Both previouslyScheduledDate and currencyCode fall back to "" when absent.
            // setCurrencyCode, unlike setPreviouslyScheduledDate, accepts null, and a stored null
            // is written as null.
            if (this.args.containsKey("previouslyScheduledDate")) {
                __result.putString("previouslyScheduledDate", (String)this.args.get("previouslyScheduledDate"));
            } else {
                __result.putString("previouslyScheduledDate", "");
            }

            if (this.args.containsKey("currencyCode")) {
                __result.putString("currencyCode", (String)this.args.get("currencyCode"));
            } else {
                __result.putString("currencyCode", "");
            }

            if (this.args.containsKey("isInternationalOrder")) {
                __result.putBoolean("isInternationalOrder", (Boolean)this.args.get("isInternationalOrder"));
            } else {
                __result.putBoolean("isInternationalOrder", false);
            }

            return __result;
        }

        public String getAwb() {
            return (String)this.args.get("awb");
        }

        public String getCurrencyCode() {
            return (String)this.args.get("currencyCode");
        }

        public String getDeadWeight() {
            return (String)this.args.get("deadWeight");
        }

        public String getDiscountArgs() {
            return (String)this.args.get("discountArgs");
        }

        /**
         * Two actions are equal only if, for every key, both have it or both lack it, and the
         * values match. A key set to null is therefore not equal to a missing key, even though the
         * getters return null for both.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavGraphDirections.SchedulePickupAction that = (NavGraphDirections.SchedulePickupAction)object;
                if (this.args.containsKey("PickupAddressArg") != that.args.containsKey("PickupAddressArg")) {
                    return false;
                } else {
                    // A null value on one side equals only null on the other. Otherwise the
                    // element's own equals decides.
                    if (this.getPickupAddressArg() != null) {
                        if (!this.getPickupAddressArg().equals(that.getPickupAddressArg())) {
                            return false;
                        }
                    } else if (that.getPickupAddressArg() != null) {
                        return false;
                    }

                    if (this.args.containsKey("RecipientAddressArg") != that.args.containsKey("RecipientAddressArg")) {
                        return false;
                    } else {
                        if (this.getRecipientAddressArg() != null) {
                            if (!this.getRecipientAddressArg().equals(that.getRecipientAddressArg())) {
                                return false;
                            }
                        } else if (that.getRecipientAddressArg() != null) {
                            return false;
                        }

                        if (this.args.containsKey("ProductTotals") != that.args.containsKey("ProductTotals")) {
                            return false;
                        } else {
                            if (this.getProductTotals() != null) {
                                if (!this.getProductTotals().equals(that.getProductTotals())) {
                                    return false;
                                }
                            } else if (that.getProductTotals() != null) {
                                return false;
                            }

                            if (this.args.containsKey("shippingChargsArgs") != that.args.containsKey("shippingChargsArgs")) {
                                return false;
                            } else {
                                if (this.getShippingChargsArgs() != null) {
                                    if (!this.getShippingChargsArgs().equals(that.getShippingChargsArgs())) {
                                        return false;
                                    }
                                } else if (that.getShippingChargsArgs() != null) {
                                    return false;
                                }

                                if (this.args.containsKey("paymentMethodArgs") != that.args.containsKey("paymentMethodArgs")) {
                                    return false;
                                } else {
                                    if (this.getPaymentMethodArgs() != null) {
                                        if (!this.getPaymentMethodArgs().equals(that.getPaymentMethodArgs())) {
                                            return false;
                                        }
                                    } else if (that.getPaymentMethodArgs() != null) {
                                        return false;
                                    }

                                    if (this.args.containsKey("transactionCHargesArgs") != that.args.containsKey("transactionCHargesArgs")) {
                                        return false;
                                    } else {
                                        if (this.getTransactionCHargesArgs() != null) {
                                            if (!this.getTransactionCHargesArgs().equals(that.getTransactionCHargesArgs())) {
                                                return false;
                                            }
                                        } else if (that.getTransactionCHargesArgs() != null) {
                                            return false;
                                        }

                                        if (this.args.containsKey("giftwrapChargesArgs") != that.args.containsKey("giftwrapChargesArgs")) {
                                            return false;
                                        } else {
                                            if (this.getGiftwrapChargesArgs() != null) {
                                                if (!this.getGiftwrapChargesArgs().equals(that.getGiftwrapChargesArgs())) {
                                                    return false;
                                                }
                                            } else if (that.getGiftwrapChargesArgs() != null) {
                                                return false;
                                            }

                                            if (this.args.containsKey("discountArgs") != that.args.containsKey("discountArgs")) {
                                                return false;
                                            } else {
                                                if (this.getDiscountArgs() != null) {
                                                    if (!this.getDiscountArgs().equals(that.getDiscountArgs())) {
                                                        return false;
                                                    }
                                                } else if (that.getDiscountArgs() != null) {
                                                    return false;
                                                }

                                                if (this.args.containsKey("orderIdArgs") != that.args.containsKey("orderIdArgs")) {
                                                    return false;
                                                } else {
                                                    if (this.getOrderIdArgs() != null) {
                                                        if (!this.getOrderIdArgs().equals(that.getOrderIdArgs())) {
                                                            return false;
                                                        }
                                                    } else if (that.getOrderIdArgs() != null) {
                                                        return false;
                                                    }

                                                    if (this.args.containsKey("deadWeight") != that.args.containsKey("deadWeight")) {
                                                        return false;
                                                    } else {
                                                        if (this.getDeadWeight() != null) {
                                                            if (!this.getDeadWeight().equals(that.getDeadWeight())) {
                                                                return false;
                                                            }
                                                        } else if (that.getDeadWeight() != null) {
                                                            return false;
                                                        }

                                                        if (this.args.containsKey("volumetricWeight") != that.args.containsKey("volumetricWeight")) {
                                                            return false;
                                                        } else {
                                                            if (this.getVolumetricWeight() != null) {
                                                                if (!this.getVolumetricWeight().equals(that.getVolumetricWeight())) {
                                                                    return false;
                                                                }
                                                            } else if (that.getVolumetricWeight() != null) {
                                                                return false;
                                                            }

                                                            if (this.args.containsKey("selectedCourier") != that.args.containsKey("selectedCourier")) {
                                                                return false;
                                                            } else {
                                                                if (this.getSelectedCourier() != null) {
                                                                    if (!this.getSelectedCourier().equals(that.getSelectedCourier())) {
                                                                        return false;
                                                                    }
                                                                } else if (that.getSelectedCourier() != null) {
                                                                    return false;
                                                                }

                                                                if (this.args.containsKey("shipmentId") != that.args.containsKey("shipmentId")) {
                                                                    return false;
                                                                } else {
                                                                    if (this.getShipmentId() != null) {
                                                                        if (!this.getShipmentId().equals(that.getShipmentId())) {
                                                                            return false;
                                                                        }
                                                                    } else if (that.getShipmentId() != null) {
                                                                        return false;
                                                                    }

                                                                    // For boolean keys, presence is compared first, then
                                                                    // the unboxed value. Unboxing a missing key throws
                                                                    // NullPointerException, so this comparison relies on
                                                                    // both sides having the key.
                                                                    if (this.args.containsKey("isRetry") != that.args.containsKey("isRetry")) {
                                                                        return false;
                                                                    } else if (this.isRetry() != that.isRetry()) {
                                                                        return false;
                                                                    } else if (this.args.containsKey("isReturn") != that.args.containsKey("isReturn")) {
                                                                        return false;
                                                                    } else if (this.isReturn() != that.isReturn()) {
                                                                        return false;
                                                                    } else if (this.args.containsKey("screenName") != that.args.containsKey("screenName")) {
                                                                        return false;
                                                                    } else {
                                                                        if (this.getScreenName() != null) {
                                                                            if (!this.getScreenName().equals(that.getScreenName())) {
                                                                                return false;
                                                                            }
                                                                        } else if (that.getScreenName() != null) {
                                                                            return false;
                                                                        }

                                                                        if (this.args.containsKey("reversePickupAddress") != that.args.containsKey("reversePickupAddress")) {
                                                                            return false;
                                                                        } else if (this.isReversePickupAddress() != that.isReversePickupAddress()) {
                                                                            return false;
                                                                        } else if (this.args.containsKey("orderDetailResponse") != that.args.containsKey("orderDetailResponse")) {
                                                                            return false;
                                                                        } else {
                                                                            if (this.getOrderDetailResponse() != null) {
                                                                                if (!this.getOrderDetailResponse().equals(that.getOrderDetailResponse())) {
                                                                                    return false;
                                                                                }
                                                                            } else if (that.getOrderDetailResponse() != null) {
                                                                                return false;
                                                                            }

                                                                            if (this.args.containsKey("fromQuickShip") != that.args.containsKey("fromQuickShip")) {
                                                                                return false;
                                                                            } else if (this.isFromQuickShip() != that.isFromQuickShip()) {
                                                                                return false;
                                                                            } else if (this.args.containsKey("awb") != that.args.containsKey("awb")) {
                                                                                return false;
                                                                            } else {
                                                                                if (this.getAwb() != null) {
                                                                                    if (!this.getAwb().equals(that.getAwb())) {
                                                                                        return false;
                                                                                    }
                                                                                } else if (that.getAwb() != null) {
                                                                                    return false;
                                                                                }

                                                                                if (this.args.containsKey("isHyperLocal") != that.args.containsKey("isHyperLocal")) {
                                                                                    return false;
                                                                                } else if (this.isHyperLocal() != that.isHyperLocal()) {
                                                                                    return false;
                                                                                } else if (this.args.containsKey("previouslyScheduledDate") != that.args.containsKey("previouslyScheduledDate")) {
                                                                                    return false;
                                                                                } else {
                                                                                    if (this.getPreviouslyScheduledDate() != null) {
                                                                                        if (!this.getPreviouslyScheduledDate().equals(that.getPreviouslyScheduledDate())) {
                                                                                            return false;
                                                                                        }
                                                                                    } else if (that.getPreviouslyScheduledDate() != null) {
                                                                                        return false;
                                                                                    }

                                                                                    if (this.args.containsKey("currencyCode") != that.args.containsKey("currencyCode")) {
                                                                                        return false;
                                                                                    } else {
                                                                                        if (this.getCurrencyCode() != null) {
                                                                                            if (!this.getCurrencyCode().equals(that.getCurrencyCode())) {
                                                                                                return false;
                                                                                            }
                                                                                        } else if (that.getCurrencyCode() != null) {
                                                                                            return false;
                                                                                        }

                                                                                        if (this.args.containsKey("isInternationalOrder") != that.args.containsKey("isInternationalOrder")) {
                                                                                            return false;
                                                                                        } else if (this.isInternationalOrder() != that.isInternationalOrder()) {
                                                                                            return false;
                                                                                        } else {
                                                                                            // The action id is constant for this class, so this
                                                                                            // final check always holds once every argument
                                                                                            // matches.
                                                                                            return this.getActionId() == that.getActionId();
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * The Boolean is unboxed without a default. If fromQuickShip was never set, this throws
         * NullPointerException instead of returning false.
         */
        public boolean isFromQuickShip() {
            return (Boolean)this.args.get("fromQuickShip");
        }

        public String getGiftwrapChargesArgs() {
            return (String)this.args.get("giftwrapChargesArgs");
        }

        /**
         * This is the navigation destination for the action. equals, hashCode and toString all
         * include it.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_schedulePickupFragment;
        }

        /**
         * isHyperLocal is always stored by the constructor, so unboxing it does not meet a missing
         * key.
         */
        public boolean isHyperLocal() {
            return (Boolean)this.args.get("isHyperLocal");
        }

        /**
         * Folds each argument in with the usual 31 multiplier, in a fixed order that must stay in
         * step with the fields equals() compares. Null values contribute 0 and booleans contribute
         * 1 or 0. For example, with a null pickup address the result becomes 31*1+0=31, then
         * 31*31+0=961 if the recipient address is also null.
         */
        @Override
        public int hashCode() {
            // Unlike equals(), this does not look at key presence, so a null value and a missing
            // key hash alike. Those two cases are unequal in equals(), which is allowed.
            int result = 1;
            result = 31 * result + (this.getPickupAddressArg() != null ? this.getPickupAddressArg().hashCode() : 0);
            result = 31 * result + (this.getRecipientAddressArg() != null ? this.getRecipientAddressArg().hashCode() : 0);
            result = 31 * result + (this.getProductTotals() != null ? this.getProductTotals().hashCode() : 0);
            result = 31 * result + (this.getShippingChargsArgs() != null ? this.getShippingChargsArgs().hashCode() : 0);
            result = 31 * result + (this.getPaymentMethodArgs() != null ? this.getPaymentMethodArgs().hashCode() : 0);
            result = 31 * result + (this.getTransactionCHargesArgs() != null ? this.getTransactionCHargesArgs().hashCode() : 0);
            result = 31 * result + (this.getGiftwrapChargesArgs() != null ? this.getGiftwrapChargesArgs().hashCode() : 0);
            result = 31 * result + (this.getDiscountArgs() != null ? this.getDiscountArgs().hashCode() : 0);
            result = 31 * result + (this.getOrderIdArgs() != null ? this.getOrderIdArgs().hashCode() : 0);
            result = 31 * result + (this.getDeadWeight() != null ? this.getDeadWeight().hashCode() : 0);
            result = 31 * result + (this.getVolumetricWeight() != null ? this.getVolumetricWeight().hashCode() : 0);
            result = 31 * result + (this.getSelectedCourier() != null ? this.getSelectedCourier().hashCode() : 0);
            result = 31 * result + (this.getShipmentId() != null ? this.getShipmentId().hashCode() : 0);
            // isRetry(), isReturn() and the other boolean getters unbox their stored values. Each
            // key must be present for this line to return normally.
            result = 31 * result + (this.isRetry() ? 1 : 0);
            result = 31 * result + (this.isReturn() ? 1 : 0);
            result = 31 * result + (this.getScreenName() != null ? this.getScreenName().hashCode() : 0);
            result = 31 * result + (this.isReversePickupAddress() ? 1 : 0);
            result = 31 * result + (this.getOrderDetailResponse() != null ? this.getOrderDetailResponse().hashCode() : 0);
            result = 31 * result + (this.isFromQuickShip() ? 1 : 0);
            result = 31 * result + (this.getAwb() != null ? this.getAwb().hashCode() : 0);
            result = 31 * result + (this.isHyperLocal() ? 1 : 0);
            result = 31 * result + (this.getPreviouslyScheduledDate() != null ? this.getPreviouslyScheduledDate().hashCode() : 0);
            result = 31 * result + (this.getCurrencyCode() != null ? this.getCurrencyCode().hashCode() : 0);
            result = 31 * result + (this.isInternationalOrder() ? 1 : 0);
            // Adding the action id at the end makes actions with identical arguments but different
            // ids hash differently.
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * This reads the stored flag without the false default that a() applies.
         */
        public boolean isInternationalOrder() {
            return (Boolean)this.args.get("isInternationalOrder");
        }

        /**
         * Nothing in this class stores isRetry. Only a() supplies false for it, so this getter
         * unboxes whatever the map holds under that key.
         */
        public boolean isRetry() {
            return (Boolean)this.args.get("isRetry");
        }

        public boolean isReturn() {
            return (Boolean)this.args.get("isReturn");
        }

        public OrderDetailResponse getOrderDetailResponse() {
            return (OrderDetailResponse)this.args.get("orderDetailResponse");
        }

        public String getOrderIdArgs() {
            return (String)this.args.get("orderIdArgs");
        }

        public String getPaymentMethodArgs() {
            return (String)this.args.get("paymentMethodArgs");
        }

        public ActivePickupAddressResponse getPickupAddressArg() {
            return (ActivePickupAddressResponse)this.args.get("PickupAddressArg");
        }

        public String getPreviouslyScheduledDate() {
            return (String)this.args.get("previouslyScheduledDate");
        }

        public PackagePricingModel getProductTotals() {
            return (PackagePricingModel)this.args.get("ProductTotals");
        }

        public IndividualAddress getRecipientAddressArg() {
            return (IndividualAddress)this.args.get("RecipientAddressArg");
        }

        public boolean isReversePickupAddress() {
            return (Boolean)this.args.get("reversePickupAddress");
        }

        public String getScreenName() {
            return (String)this.args.get("screenName");
        }

        /**
         * Prints every argument through its getter. The boolean getters unbox, so a missing
         * boolean key makes this throw as well.
         */
        @Override
        public String toString() {
            return "ActionGlobalSchedulePickupFragment(actionId=" + this.getActionId() + "){PickupAddressArg=" + this.getPickupAddressArg() + ", RecipientAddressArg=" + this.getRecipientAddressArg() + ", ProductTotals=" + this.getProductTotals() + ", shippingChargsArgs=" + this.getShippingChargsArgs() + ", paymentMethodArgs=" + this.getPaymentMethodArgs() + ", transactionCHargesArgs=" + this.getTransactionCHargesArgs() + ", giftwrapChargesArgs=" + this.getGiftwrapChargesArgs() + ", discountArgs=" + this.getDiscountArgs() + ", orderIdArgs=" + this.getOrderIdArgs() + ", deadWeight=" + this.getDeadWeight() + ", volumetricWeight=" + this.getVolumetricWeight() + ", selectedCourier=" + this.getSelectedCourier() + ", shipmentId=" + this.getShipmentId() + ", isRetry=" + this.isRetry() + ", isReturn=" + this.isReturn() + ", screenName=" + this.getScreenName() + ", reversePickupAddress=" + this.isReversePickupAddress() + ", orderDetailResponse=" + this.getOrderDetailResponse() + ", fromQuickShip=" + this.isFromQuickShip() + ", awb=" + this.getAwb() + ", isHyperLocal=" + this.isHyperLocal() + ", previouslyScheduledDate=" + this.getPreviouslyScheduledDate() + ", currencyCode=" + this.getCurrencyCode() + ", isInternationalOrder=" + this.isInternationalOrder() + "}";
        }

        public Courier getSelectedCourier() {
            return (Courier)this.args.get("selectedCourier");
        }

        public String getShipmentId() {
            return (String)this.args.get("shipmentId");
        }

        public String getShippingChargsArgs() {
            return (String)this.args.get("shippingChargsArgs");
        }

        public String getTransactionCHargesArgs() {
            return (String)this.args.get("transactionCHargesArgs");
        }

        public String getVolumetricWeight() {
            return (String)this.args.get("volumetricWeight");
        }

        /**
         * Unlike the other String setters, this accepts null and stores it as a present key.
         */
        public NavGraphDirections.SchedulePickupAction setCurrencyCode(String currencyCode) {
            this.args.put("currencyCode", currencyCode);
            return this;
        }

        /**
         * Private, so instances come from a factory rather than direct construction. The reference
         * arguments before deadWeight and selectedCourier may be null. deadWeight,
         * volumetricWeight, shipmentId and awb are checked in that order, and the first null among
         * them aborts construction.
         */
        private SchedulePickupAction(ActivePickupAddressResponse pickupAddressArg, IndividualAddress recipientAddressArg, PackagePricingModel productTotals, String shippingChargsArgs, String paymentMethodArgs, String transactionCHargesArgs, String giftwrapChargesArgs, String discountArgs, String orderIdArgs, String deadWeight, String volumetricWeight, Courier selectedCourier, String shipmentId, String awb, boolean isHyperLocal) {
            this.args.put("PickupAddressArg", pickupAddressArg);
            this.args.put("RecipientAddressArg", recipientAddressArg);
            this.args.put("ProductTotals", productTotals);
            this.args.put("shippingChargsArgs", shippingChargsArgs);
            this.args.put("paymentMethodArgs", paymentMethodArgs);
            this.args.put("transactionCHargesArgs", transactionCHargesArgs);
            this.args.put("giftwrapChargesArgs", giftwrapChargesArgs);
            this.args.put("discountArgs", discountArgs);
            this.args.put("orderIdArgs", orderIdArgs);
            // Each check sits inside the previous check's else-branch. A null argument therefore
            // stops construction before any later key is stored, and the exception names only the
            // first offending argument.
            if (deadWeight == null) {
                throw new IllegalArgumentException("Argument \"deadWeight\" is marked as non-null but was passed a null value.");
            } else {
                this.args.put("deadWeight", deadWeight);
                if (volumetricWeight == null) {
                    throw new IllegalArgumentException("Argument \"volumetricWeight\" is marked as non-null but was passed a null value.");
                } else {
                    this.args.put("volumetricWeight", volumetricWeight);
                    this.args.put("selectedCourier", selectedCourier);
                    if (shipmentId == null) {
                        throw new IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.");
                    } else {
                        this.args.put("shipmentId", shipmentId);
                        if (awb == null) {
                            throw new IllegalArgumentException("Argument \"awb\" is marked as non-null but was passed a null value.");
                        } else {
                            this.args.put("awb", awb);
                            // isHyperLocal is a primitive, so it is always stored and a() always
                            // writes it.
                            this.args.put("isHyperLocal", isHyperLocal);
                        }
                    }
                }
            }
        }
    }
}
