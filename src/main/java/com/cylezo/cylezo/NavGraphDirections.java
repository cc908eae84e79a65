/*
 * Turns navigation actions into NavDirections objects. Static factories return either an
 * ActionOnlyNavDirections holding only an action id, or an instance of a nested argument class.
 * Each nested class keeps its values in a private HashMap keyed by argument name. A private
 * constructor fills the required keys, and several constructors reject null with
 * IllegalArgumentException. Setters add optional keys and return this for chaining. getArguments
 * copies the map into a new Bundle on every call, writing defaults for some absent keys, and the
 * shared putArguments helper writes the remaining keys by runtime type. equals and hashCode use
 * the stored values plus the action id.
 */
package com.cylezo.cylezo;

import android.os.Bundle;
import android.os.Parcelable;
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse;
import com.cylezo.cylezo.api.response.CustomerListData;
import com.cylezo.cylezo.api.response.IndividualAddress;
import com.cylezo.cylezo.api.response.ShippingAddress;
import com.cylezo.cylezo.domain.Country;
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse;
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData;
import com.cylezo.cylezo.revamp.apiModels.response.Courier;
import com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates;
import com.cylezo.cylezo.revamp.apiModels.response.HyperLocalCourierData;
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse;
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem;
import com.cylezo.cylezo.revamp.models.OndcProduct;
import com.cylezo.cylezo.revamp.models.PackagePricingModel;
import com.cylezo.cylezo.HomeNavigationDirections.HyperLocalRatesArgs;

import java.io.Serializable;
import java.util.HashMap;
import androidx.annotation.NonNull;
import java.util.Arrays;

public class NavGraphDirections {

  /**
   * Holds the one argument of the country-search action. The constructor is private, so
   * actionGlobalSearchCountry is the way in. This class has no setter, so after construction the
   * map never changes, and every getter, equals and hashCode see the constructor's value.
   */
  public static class SearchCountryArgs implements androidx.navigation.NavDirections {
    /**
     * Raw, untyped map from argument name to value. The names are the exact keys the destination
     * reads from the Bundle, so renaming one here breaks the hand-off without any compile error.
     * Values come back as Object, and each getter casts them.
     */
    private final HashMap arguments = new HashMap();

    private SearchCountryArgs(
            String orderSource) {
      // Null is refused before anything is stored, so orderSource is a non-null String in every
      // instance that finishes construction. The message quotes the argument name, which points
      // straight at the failing caller.
      if (orderSource == null) {
        throw new IllegalArgumentException("Argument \"orderSource\" is marked as non-null but was passed a null value.");
      }
      // Stored under the same text used for the Bundle key in getArguments and for the lookup in
      // the getter, which keeps all three in step.
      arguments.put("orderSource", orderSource);
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a caller may add to or change the result without
      // touching this object's map.
      Bundle bundle = new Bundle();
      // The constructor always puts orderSource and nothing removes it, so this copy always
      // happens. No default branch is needed for that reason.
      if (arguments.containsKey("orderSource")) {
        String orderSource = (String) arguments.get("orderSource");
        bundle.putString("orderSource", orderSource);
      }
      return bundle;
    }

    public String getOrderSource() {
      // Casts back from Object. The result cannot be null for an instance whose constructor
      // returned.
      return (String) arguments.get("orderSource");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass rather than using instanceof keeps equals symmetric: an instance of any
      // subclass never equals a plain SearchCountryArgs, and the reverse holds too.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      SearchCountryArgs that = (SearchCountryArgs) object;
      // Key presence is tested before the value, then the action id. With one required key, the
      // presence test always agrees between two instances, so in practice they are equal exactly
      // when their orderSource strings are equal.
      return arguments.containsKey("orderSource") == that.arguments.containsKey("orderSource")
              && (getOrderSource() != null ? getOrderSource().equals(that.getOrderSource())
              : that.getOrderSource() == null)
              && getActionId() == that.getActionId();
    }

    @Override
    public int getActionId() {
      // Returns the constant R.id.action_global_searchCountry. Because it is the same for every
      // instance of this class, the action-id term in equals and hashCode never separates two
      // instances of it.
      return R.id.action_global_searchCountry;
    }

    @Override
    public int hashCode() {
      int result = 1;
        // Starts from 1 and applies result = 31 * result + part for each term. For orderSource
        // "a", whose hash is 97: 31 + 97 = 128, then 128 * 31 = 3968, plus the action id.
        result = 31 * result + (getOrderSource() != null ? getOrderSource().hashCode() : 0);
        result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text for logs and debugging: the action label, the action id, then orderSource in braces.
      return "ActionGlobalSearchCountry(actionId=" + getActionId() + "){" +
              "orderSource=" + getOrderSource() +
              "}";
    }

  }

  /**
   * Arguments for the action whose id is R.id.action_global_selectCourierFragment. Twenty values
   * arrive through the private constructor and many optional values through chained setters.
   * getArguments turns them into a Bundle, with defaults for many absent keys. Only part of the
   * keys take part in equals, hashCode and toString.
   */
  public static class PickupReassignArgs implements androidx.navigation.NavDirections {
    /**
     * Shared store for the constructor values and every setter. A later setter call for the same
     * key replaces the earlier value, because HashMap.put overwrites.
     */
    private final HashMap arguments = new HashMap();
    /**
     * The one-line setters from here to setCurrency store values that reach the destination only
     * through putArguments at the end of getArguments. None of their keys has a getter, and none
     * is compared in equals or mixed into hashCode.
     */
    public PickupReassignArgs setQuickShipFlow(boolean quickShipFlow) { this.arguments.put("quickShipFlow", quickShipFlow); return this; }
    public PickupReassignArgs setShowPackageDetails(boolean showPackageDetails) { this.arguments.put("showPackageDetails", showPackageDetails); return this; }
    /**
     * orderDetails is a separate key from orderDetailResponse. Setting one leaves the other, and
     * its default in the Bundle, untouched.
     */
    public PickupReassignArgs setOrderDetails(OrderDetailResponse orderDetails) { this.arguments.put("orderDetails", orderDetails); return this; }
    public PickupReassignArgs setCanEditPage(boolean canEditPage) { this.arguments.put("canEditPage", canEditPage); return this; }
    /**
     * No null check here. A null pincode still creates the key, and putArguments then writes it
     * with putSerializable as a null entry, because null matches none of its instanceof tests.
     */
    public PickupReassignArgs setDeliveryPincode(String deliveryPincode) { this.arguments.put("deliveryPincode", deliveryPincode); return this; }
    public PickupReassignArgs setCustomerData(CustomerListData customerData) { this.arguments.put("customerData", customerData); return this; }
    public PickupReassignArgs setSelectedCurrency(String selectedCurrency) { this.arguments.put("selectedCurrency", selectedCurrency); return this; }
    public PickupReassignArgs setSkipCourierSelection(boolean skipCourierSelection) { this.arguments.put("skipCourierSelection", skipCourierSelection); return this; }
    public PickupReassignArgs setSkipRateCalculation(boolean skipRateCalculation) { this.arguments.put("skipRateCalculation", skipRateCalculation); return this; }
    public PickupReassignArgs setEditMode(boolean editMode) { this.arguments.put("editMode", editMode); return this; }
    public PickupReassignArgs setShowShipNow(boolean showShipNow) { this.arguments.put("showShipNow", showShipNow); return this; }
    public PickupReassignArgs setFromBulk(boolean fromBulk) { this.arguments.put("fromBulk", fromBulk); return this; }
    /**
     * currency is a separate key from currencyCode. Each gets its own Bundle entry, and only
     * currencyCode has a default.
     */
    public PickupReassignArgs setCurrency(String currency) { this.arguments.put("currency", currency); return this; }

    /**
     * Unboxes the stored Boolean. The constructor always puts refresh, so this returns the
     * constructor's value, or the last value given to setRefresh.
     */
    public boolean isRefresh() {
      return (Boolean) arguments.get("refresh");
    }

    /**
     * Reads the map, not the Bundle. The false default that getArguments writes for an absent key
     * is not applied here, so setReversePickupAddress must have run before this unboxing has a
     * value to read.
     */
    public boolean isReversePickupAddress() {
      return (Boolean) arguments.get("reversePickupAddress");
    }

    /**
     * Returns null when setRtoPrediction never ran, whereas getArguments writes an empty string
     * for the same absent key. Code that compares this getter with the Bundle contents must allow
     * for the difference.
     */
    public String getRtoPrediction() {
      return (String) arguments.get("rtoPrediction");
    }

    /**
     * Same split as rtoPrediction: null here when unset, and an empty string in the Bundle.
     */
    public String getScreenName() {
      return (String) arguments.get("screenName");
    }

    /**
     * Filled by the constructor without a null check, so this may return null. getArguments then
     * writes the null through putParcelable, because the null test sends every null value down
     * that branch.
     */
    public Country getSelectedCountry() {
      return (Country) arguments.get("selectedCountry");
    }

    /**
     * A constructor value that is not null-checked, so it may be null.
     */
    public String getShipmentID() {
      return (String) arguments.get("shipmentID");
    }

    /**
     * The getter keeps the key's own spelling, shippingChargsArgs. The key text is what the Bundle
     * and the destination use.
     */
    public String getShippingChargsArgs() {
      return (String) arguments.get("shippingChargsArgs");
    }

    /**
     * The constructor always puts showFuturePickup, so the unboxing always has a value to read.
     */
    public boolean isShowFuturePickup() {
      return (Boolean) arguments.get("showFuturePickup");
    }

    /**
     * Reads the key transactionCHargesArgs, whose capital H differs from this getter's name. The
     * key text, not the method name, must match the destination's argument.
     */
    public String getTransactionChargesArgs() {
      return (String) arguments.get("transactionCHargesArgs");
    }

    /**
     * Never null for a constructed instance, because the constructor throws before returning when
     * volumetricWeight is null.
     */
    public String getVolumetricWeight() {
      return (String) arguments.get("volumetricWeight");
    }

    /**
     * Refuses null, even though leaving the key unset makes getArguments write an empty string. A
     * caller with no channel should skip this call rather than pass null.
     */
    public PickupReassignArgs setChannelName(String channelName) {
      if (channelName == null) {
        throw new IllegalArgumentException("Argument \"channelName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("channelName", channelName);
      return this;
    }

    /**
     * Stores cloneOrder. When this never runs, getArguments writes false, but getCloneOrder then
     * has nothing in the map to unbox.
     */
    public PickupReassignArgs setCloneOrder(boolean cloneOrder) {
      arguments.put("cloneOrder", cloneOrder);
      return this;
    }

    /**
     * Accepts null, unlike setChannelName. A null code still creates the key, so getArguments
     * writes a null string instead of the empty default it uses for an absent key.
     */
    public PickupReassignArgs setCurrencyCode(String currencyCode) {
      arguments.put("currencyCode", currencyCode);
      return this;
    }

    /**
     * A null here still marks the key as present, and getArguments then stores null through
     * putParcelable. An absent key is written as a null Serializable, so the destination reads
     * null either way.
     */
    public PickupReassignArgs setCustomerListData(CustomerListData customerListData) {
      arguments.put("customerListData", customerListData);
      return this;
    }

    /**
     * Stores fromQuickShip. getArguments writes false when this never runs.
     */
    public PickupReassignArgs setFromQuickShip(boolean fromQuickShip) {
      arguments.put("fromQuickShip", fromQuickShip);
      return this;
    }

    /**
     * isReturn gets no constructor value. Until this runs, isReturn() has nothing to unbox, while
     * the Bundle receives false.
     */
    public PickupReassignArgs setIsReturn(boolean isReturn) {
      arguments.put("isReturn", isReturn);
      return this;
    }

    /**
     * Stores isSecuredFromOrderCreation, which defaults to false in the Bundle when absent.
     */
    public PickupReassignArgs setIsSecuredFromOrderCreation(boolean isSecuredFromOrderCreation) {
      arguments.put("isSecuredFromOrderCreation", isSecuredFromOrderCreation);
      return this;
    }

    /**
     * No null check. A null navigatedFrom reaches the Bundle as a null string rather than the
     * empty default.
     */
    public PickupReassignArgs setNavigatedFrom(String navigatedFrom) {
      arguments.put("navigatedFrom", navigatedFrom);
      return this;
    }

    /**
     * Replaces the absent-key default, a null Serializable, with this response. Null is allowed
     * and is then written through putParcelable.
     */
    public PickupReassignArgs setOrderDetailResponse(OrderDetailResponse orderDetailResponse) {
      arguments.put("orderDetailResponse", orderDetailResponse);
      return this;
    }

    /**
     * Refuses null. If this is never called, the destination gets an empty string for the key.
     */
    public PickupReassignArgs setPreviouslyScheduledDate(String previouslyScheduledDate) {
      if (previouslyScheduledDate == null) {
        throw new IllegalArgumentException("Argument \"previouslyScheduledDate\" is marked as non-null but was passed a null value.");
      }
      arguments.put("previouslyScheduledDate", previouslyScheduledDate);
      return this;
    }

    /**
     * Stores quickShip, which isQuickShip reads back and equals compares. The Bundle gets false
     * when the key is absent.
     */
    public PickupReassignArgs setQuickShip(boolean quickShip) {
      arguments.put("quickShip", quickShip);
      return this;
    }

    /**
     * Refuses null, and it is the only place in this class that puts reassignCourierId. Without
     * this call, getArguments writes an empty string and getReassignCourierId returns null.
     */
    public PickupReassignArgs setReassignCourierId(String reassignCourierId) {
      if (reassignCourierId == null) {
        throw new IllegalArgumentException("Argument \"reassignCourierId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("reassignCourierId", reassignCourierId);
      return this;
    }

    /**
     * Overwrites the refresh value the constructor already stored. No default is involved, because
     * the key is always present.
     */
    public PickupReassignArgs setRefresh(boolean refresh) {
      arguments.put("refresh", refresh);
      return this;
    }

    /**
     * Stores reversePickupAddress. getArguments falls back to false when it is absent.
     */
    public PickupReassignArgs setReversePickupAddress(boolean reversePickupAddress) {
      arguments.put("reversePickupAddress", reversePickupAddress);
      return this;
    }

    /**
     * Refuses null. An unset rtoPrediction becomes an empty string in the Bundle.
     */
    public PickupReassignArgs setRtoPrediction(String rtoPrediction) {
      if (rtoPrediction == null) {
        throw new IllegalArgumentException("Argument \"rtoPrediction\" is marked as non-null but was passed a null value.");
      }
      arguments.put("rtoPrediction", rtoPrediction);
      return this;
    }

    /**
     * Refuses null. An unset screenName becomes an empty string in the Bundle.
     */
    public PickupReassignArgs setScreenName(String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("screenName", screenName);
      return this;
    }

    /**
     * isPrepaid has no default. getArguments copies it only when this setter ran, so the
     * destination must cope with the key being missing.
     */
    public PickupReassignArgs setIsPrepaid(boolean isPrepaid) {
      arguments.put("isPrepaid", isPrepaid);
      return this;
    }

    /**
     * Treated like isPrepaid: the loop in getArguments copies it only when set, and it is never
     * defaulted.
     */
    public PickupReassignArgs setFromOrderSuccess(boolean fromOrderSuccess) {
      arguments.put("fromOrderSuccess", fromOrderSuccess);
      return this;
    }

    /**
     * No null check and no default. When unset, source is left out of the Bundle. When set to
     * null, it is written as a null string.
     */
    public PickupReassignArgs setSource(String source) {
      arguments.put("source", source);
      return this;
    }

        // Builds the navigation arguments bundle, filling in defaults for missing optional keys
        @Override
        public Bundle getArguments() {
            // A fresh Bundle on each call, so setters applied after an earlier call show up the
            // next time navigation asks for arguments.
            Bundle __result = new Bundle();
            // Always true after construction. The type test looks at the declared class, so the
            // same branch is taken on every call. Any null value goes to putParcelable because of
            // the null test. Only a non-null value whose type is neither Parcelable nor
            // Serializable reaches the UnsupportedOperationException.
            if (this.arguments.containsKey("PickupAddressArg")) {
                ActivePickupAddressResponse PickupAddressArg = (ActivePickupAddressResponse) this.arguments.get("PickupAddressArg");
                if (Parcelable.class.isAssignableFrom(ActivePickupAddressResponse.class) || PickupAddressArg == null) {
                    __result.putParcelable("PickupAddressArg", (Parcelable) Parcelable.class.cast(PickupAddressArg));
                } else if (Serializable.class.isAssignableFrom(ActivePickupAddressResponse.class)) {
                    __result.putSerializable("PickupAddressArg", (Serializable) Serializable.class.cast(PickupAddressArg));
                } else {
                    throw new UnsupportedOperationException(ActivePickupAddressResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Same declared-type choice as PickupAddressArg. The constructor always puts this key,
            // possibly with null.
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
            // Same choice again for the pricing totals, which are also always present from the
            // constructor.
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
            // The constructor puts every plain string key from here to volumetricWeight, so each
            // containsKey test passes and a null string is copied as null. None of them gets an
            // empty-string default.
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
            // The constructor never puts isReturn, so this else branch writes false unless
            // setIsReturn ran.
            if (this.arguments.containsKey("isReturn")) {
                __result.putBoolean("isReturn", ((Boolean) this.arguments.get("isReturn")).booleanValue());
            } else {
                __result.putBoolean("isReturn", false);
            }
            // Absent unless setReassignCourierId ran. In that case an empty string is written for
            // the key.
            if (this.arguments.containsKey("reassignCourierId")) {
                __result.putString("reassignCourierId", (String) this.arguments.get("reassignCourierId"));
            } else {
                __result.putString("reassignCourierId", "");
            }
            // isReadyToShip comes from the constructor, so it is always present and is unboxed
            // without a default.
            if (this.arguments.containsKey("isReadyToShip")) {
                __result.putBoolean("isReadyToShip", ((Boolean) this.arguments.get("isReadyToShip")).booleanValue());
            }
            // shipmentID comes from the constructor unchecked and may be copied as null.
            if (this.arguments.containsKey("shipmentID")) {
                __result.putString("shipmentID", (String) this.arguments.get("shipmentID"));
            }
            // screenName holds the setter's value if one ran, otherwise an empty string.
            if (this.arguments.containsKey("screenName")) {
                __result.putString("screenName", (String) this.arguments.get("screenName"));
            } else {
                __result.putString("screenName", "");
            }
            // refresh is always present from the constructor, which is why this block has no else
            // branch.
            if (this.arguments.containsKey("refresh")) {
                __result.putBoolean("refresh", ((Boolean) this.arguments.get("refresh")).booleanValue());
            }
            // reversePickupAddress defaults to false when no setter ran.
            if (this.arguments.containsKey("reversePickupAddress")) {
                __result.putBoolean("reversePickupAddress", ((Boolean) this.arguments.get("reversePickupAddress")).booleanValue());
            } else {
                __result.putBoolean("reversePickupAddress", false);
            }
            // Same declared-type choice for the order response. When the key is absent, the else
            // branch below still writes it, with a null value.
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
                // Writes the key even when unset, so the destination finds orderDetailResponse
                // present but null.
                __result.putSerializable("orderDetailResponse", null);
            }
            // quickShip defaults to false.
            if (this.arguments.containsKey("quickShip")) {
                __result.putBoolean("quickShip", ((Boolean) this.arguments.get("quickShip")).booleanValue());
            } else {
                __result.putBoolean("quickShip", false);
            }
            // cloneOrder defaults to false.
            if (this.arguments.containsKey("cloneOrder")) {
                __result.putBoolean("cloneOrder", ((Boolean) this.arguments.get("cloneOrder")).booleanValue());
            } else {
                __result.putBoolean("cloneOrder", false);
            }
            // navigatedFrom defaults to an empty string. A null set explicitly is copied as null.
            if (this.arguments.containsKey("navigatedFrom")) {
                __result.putString("navigatedFrom", (String) this.arguments.get("navigatedFrom"));
            } else {
                __result.putString("navigatedFrom", "");
            }
            // customerListData follows the orderDetailResponse pattern, including the null
            // Serializable written for an absent key.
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
                __result.putSerializable("customerListData", null);
            }
            // fromQuickShip defaults to false.
            if (this.arguments.containsKey("fromQuickShip")) {
                __result.putBoolean("fromQuickShip", ((Boolean) this.arguments.get("fromQuickShip")).booleanValue());
            } else {
                __result.putBoolean("fromQuickShip", false);
            }
            // previouslyScheduledDate defaults to an empty string. Its setter refuses null, so a
            // present value is never null.
            if (this.arguments.containsKey("previouslyScheduledDate")) {
                __result.putString("previouslyScheduledDate", (String) this.arguments.get("previouslyScheduledDate"));
            } else {
                __result.putString("previouslyScheduledDate", "");
            }
            // showFuturePickup always comes from the constructor, so no default is needed.
            if (this.arguments.containsKey("showFuturePickup")) {
                __result.putBoolean("showFuturePickup", ((Boolean) this.arguments.get("showFuturePickup")).booleanValue());
            }
            // rtoPrediction defaults to an empty string.
            if (this.arguments.containsKey("rtoPrediction")) {
                __result.putString("rtoPrediction", (String) this.arguments.get("rtoPrediction"));
            } else {
                __result.putString("rtoPrediction", "");
            }
            // channelName defaults to an empty string.
            if (this.arguments.containsKey("channelName")) {
                __result.putString("channelName", (String) this.arguments.get("channelName"));
            } else {
                __result.putString("channelName", "");
            }
            // isInternationalOrder always comes from the constructor.
            if (this.arguments.containsKey("isInternationalOrder")) {
                __result.putBoolean("isInternationalOrder", ((Boolean) this.arguments.get("isInternationalOrder")).booleanValue());
            }
            // selectedCountry always comes from the constructor and may be null. The local
            // variable is named country, but the key stays selectedCountry.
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
            // currencyCode defaults to an empty string. setCurrencyCode(null) makes it a null
            // string instead.
            if (this.arguments.containsKey("currencyCode")) {
                __result.putString("currencyCode", (String) this.arguments.get("currencyCode"));
            } else {
                __result.putString("currencyCode", "");
            }
            // isSecuredFromOrderCreation defaults to false.
            if (this.arguments.containsKey("isSecuredFromOrderCreation")) {
                __result.putBoolean("isSecuredFromOrderCreation", ((Boolean) this.arguments.get("isSecuredFromOrderCreation")).booleanValue());
            } else {
                __result.putBoolean("isSecuredFromOrderCreation", false);
            }
            // Both keys follow one rule, so they share a loop: each is written only when set, with
            // no default, and unboxed as a Boolean.
            for (String key : new String[] {"isPrepaid", "fromOrderSuccess"}) {
                if (this.arguments.containsKey(key)) {
                    __result.putBoolean(key, ((Boolean) this.arguments.get(key)).booleanValue());
                }
            }
            // source has no default. It is left out when unset, and copied as it is, null
            // included, when set.
            if (this.arguments.containsKey("source")) {
                __result.putString("source", (String) this.arguments.get("source"));
            }
            // Keys from the one-line setters go last, through putArguments, which picks the Bundle
            // method from each value's runtime type. None of these names is written earlier in
            // this method, so no entry is overwritten.
            putArguments(__result, this.arguments, "quickShipFlow", "showPackageDetails", "orderDetails", "canEditPage", "deliveryPincode", "customerData", "selectedCurrency", "skipCourierSelection", "skipRateCalculation", "editMode", "showShipNow", "fromBulk", "currency");
            return __result;
        }

        /**
         * Null when setChannelName never ran, although the Bundle then holds an empty string.
         */
        public String getChannelName() {
            return (String) this.arguments.get("channelName");
        }

        /**
         * Unboxes cloneOrder. The Bundle's default of false is not visible here, so a value must
         * have been set.
         */
        public boolean getCloneOrder() {
            return ((Boolean) this.arguments.get("cloneOrder")).booleanValue();
        }

        /**
         * Null when unset or set to null. The Bundle shows an empty string only in the unset case.
         */
        public String getCurrencyCode() {
            return (String) this.arguments.get("currencyCode");
        }

        /**
         * Null when unset or set to null, with the two cases written differently to the Bundle.
         */
        public CustomerListData getCustomerListData() {
            return (CustomerListData) this.arguments.get("customerListData");
        }

        /**
         * Walks the keys in a fixed order and returns false at the first key whose presence or
         * value differs. The local flag turns true only after every listed key matched and the
         * action ids agree. The one-line setter keys, isPrepaid, fromOrderSuccess and source are
         * not listed, so instances that differ only there are equal.
         */
        @Override
        public boolean equals(Object object) {
            boolean equal = false;
            if (this == object) {
                return true;
            }
            // Requires the exact same class, which keeps equals symmetric.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            PickupReassignArgs that = (PickupReassignArgs) object;
            // Presence comes before value. A key stored with null and a missing key both make the
            // getter return null, yet the presence test tells them apart and returns false.
            if (this.arguments.containsKey("PickupAddressArg") != that.arguments.containsKey("PickupAddressArg")) {
                return false;
            }
            // Null-safe value test: when this side is non-null, its equals decides. Otherwise the
            // other side must be null too.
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
            // The presence test uses the key transactionCHargesArgs while the value comes through
            // getTransactionChargesArgs. Both name the same map entry.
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
            // Boolean keys compare unboxed values with !=, after the presence test just before.
            if (isReturn() != that.isReturn()) {
                return false;
            }
            // Only setReassignCourierId puts reassignCourierId. An instance that used the setter
            // therefore differs from one that did not, even when the stored value matches the
            // empty Bundle default.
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
            // quickShip is present only after setQuickShip, so its presence test separates
            // instances that did and did not call it, even with equal Bundle output.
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
            // Action ids come last. They are the same constant for every instance, so this test
            // succeeds whenever all earlier tests passed.
            if (getActionId() == that.getActionId()) {
                equal = true;
            }
            return equal;
        }

        /**
         * A constructor value, which may be null.
         */
        public String getDeadWeight() {
            return (String) this.arguments.get("deadWeight");
        }

        /**
         * A constructor value, which may be null.
         */
        public String getDiscountArgs() {
            return (String) this.arguments.get("discountArgs");
        }

        /**
         * Returns the constant R.id.action_global_selectCourierFragment, shared by every instance
         * of this class.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_selectCourierFragment;
        }

        /**
         * Unboxes fromQuickShip from the map. The Bundle's false default does not apply here.
         */
        public boolean getFromQuickShip() {
            return ((Boolean) this.arguments.get("fromQuickShip")).booleanValue();
        }

        /**
         * Folds values in the same key order as equals, using result = 31 * result + part. A null
         * object counts 0 and a boolean counts 1 or 0. Key presence itself is not hashed, so an
         * absent string key and one stored as null both add 0. Keys skipped by equals are skipped
         * here too, which keeps the hashes of equal instances equal.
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
            // Booleans add 1 for true and 0 for false. For example, true on a running result of 5
            // gives 31 * 5 + 1 = 156.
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
            // The constant action id is added last.
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * A constructor value, which may be null.
         */
        public String getGiftwrapChargesArgs() {
            return (String) this.arguments.get("giftwrapChargesArgs");
        }

        /**
         * Always present from the constructor.
         */
        public boolean isInternationalOrder() {
            return ((Boolean) this.arguments.get("isInternationalOrder")).booleanValue();
        }

        /**
         * Always present from the constructor.
         */
        public boolean isReadyToShip() {
            return ((Boolean) this.arguments.get("isReadyToShip")).booleanValue();
        }

        /**
         * Present only after setIsReturn. The Bundle's default of false is not applied to this
         * getter.
         */
        public boolean isReturn() {
            return ((Boolean) this.arguments.get("isReturn")).booleanValue();
        }

        /**
         * Present only after setIsSecuredFromOrderCreation.
         */
        public boolean isSecuredFromOrderCreation() {
            return ((Boolean) this.arguments.get("isSecuredFromOrderCreation")).booleanValue();
        }

        /**
         * Null when unset or set to null.
         */
        public String getNavigatedFrom() {
            return (String) this.arguments.get("navigatedFrom");
        }

        /**
         * Null when unset or set to null. This is a different key from orderDetails, which the
         * one-line setter stores.
         */
        public OrderDetailResponse getOrderDetailResponse() {
            return (OrderDetailResponse) this.arguments.get("orderDetailResponse");
        }

        /**
         * A constructor value, which may be null.
         */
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

        /**
         * The constructor value under paymentMethodArgs, which may be null.
         */
        public String getPaymentMethodArgs() {
            return (String) this.arguments.get("paymentMethodArgs");
        }

        /**
         * Lists the same keys as equals and hashCode, under labels that match the key text,
         * including the capital H of transactionCHargesArgs. The one-line setter keys are not
         * printed.
         */
        @Override
        public String toString() {
            return "ActionGlobalSelectCourierFragment(actionId=" + getActionId() + "){PickupAddressArg=" + getPickupAddressArg() + ", RecipientAddressArg=" + getRecipientAddressArg() + ", ProductTotals=" + getProductTotals() + ", shippingChargsArgs=" + getShippingChargsArgs() + ", paymentMethodArgs=" + getPaymentMethodArgs() + ", transactionCHargesArgs=" + getTransactionChargesArgs() + ", giftwrapChargesArgs=" + getGiftwrapChargesArgs() + ", discountArgs=" + getDiscountArgs() + ", orderIdArgs=" + getOrderIdArgs() + ", packageLength=" + getPackageLength() + ", packageBreadth=" + getPackageBreadth() + ", packageHeight=" + getPackageHeight() + ", deadWeight=" + getDeadWeight() + ", volumetricWeight=" + getVolumetricWeight() + ", isReturn=" + isReturn() + ", reassignCourierId=" + getReassignCourierId() + ", isReadyToShip=" + isReadyToShip() + ", shipmentID=" + getShipmentID() + ", screenName=" + getScreenName() + ", refresh=" + isRefresh() + ", reversePickupAddress=" + isReversePickupAddress() + ", orderDetailResponse=" + getOrderDetailResponse() + ", quickShip=" + isQuickShip() + ", cloneOrder=" + getCloneOrder() + ", navigatedFrom=" + getNavigatedFrom() + ", customerListData=" + getCustomerListData() + ", fromQuickShip=" + getFromQuickShip() + ", previouslyScheduledDate=" + getPreviouslyScheduledDate() + ", showFuturePickup=" + isShowFuturePickup() + ", rtoPrediction=" + getRtoPrediction() + ", channelName=" + getChannelName() + ", isInternationalOrder=" + isInternationalOrder() + ", selectedCountry=" + getSelectedCountry() + ", currencyCode=" + getCurrencyCode() + ", isSecuredFromOrderCreation=" + isSecuredFromOrderCreation() + "}";
        }

        /**
         * Cast from the raw map. May be null, because the constructor stores this value unchecked.
         */
        public ActivePickupAddressResponse getPickupAddressArg() {
            return (ActivePickupAddressResponse)arguments.get("PickupAddressArg");
        }

        public String getPreviouslyScheduledDate() {
            // Null until setPreviouslyScheduledDate ran.
            return (String)arguments.get("previouslyScheduledDate");
        }

        public PackagePricingModel getProductTotals() {
            return (PackagePricingModel)arguments.get("ProductTotals");
        }

        public boolean isQuickShip() {
            // Unboxes quickShip, which is present only after setQuickShip.
            return (Boolean)arguments.get("quickShip");
        }

        public String getReassignCourierId() {
            // Null until setReassignCourierId ran.
            return (String)arguments.get("reassignCourierId");
        }

        public IndividualAddress getRecipientAddressArg() {
            // A constructor value, which may be null.
            return (IndividualAddress)arguments.get("RecipientAddressArg");
        }

        /**
         * Stores its twenty parameters under fixed keys in parameter order, so callers bind by
         * position: whatever value comes fourth becomes shippingChargsArgs, whatever the caller
         * named it. Only volumetricWeight is null-checked. The first thirteen puts happen before
         * that check, but a throw there means the partly filled object is never returned.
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
            // The one reference argument this constructor requires. The remaining six values are
            // stored only when it passes.
            if (volumetricWeight == null) {
                throw new IllegalArgumentException("Argument \"volumetricWeight\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("volumetricWeight", volumetricWeight);
                // Boolean parameters are autoboxed into the map, so the unboxing getters for these
                // keys always find a value.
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
   * Carries only an action id. ActionOnlyNavDirections supplies an empty argument Bundle.
   */
  public static androidx.navigation.NavDirections moveToOndcIntegrationProgress() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.moveToOndcIntegrationProgress);
    }

  /**
     * Action to move to product detail screen
     */
    public static MoveToOndcProductDetailAction moveToOndcProductDetail(OndcProduct product) {
        // Passes the product straight to the private constructor, which throws
        // IllegalArgumentException for null.
        return new MoveToOndcProductDetailAction(product);
    }

  /**
     * Action to move to the ONDC product listing screen.
     */
    public static androidx.navigation.NavDirections toOndcProductListing() {
        // The method name and the id constant differ, toOndcProductListing against
        // moveToOndcProductListing. The id is what navigation uses.
        return new androidx.navigation.ActionOnlyNavDirections(R.id.moveToOndcProductListing);
    }

  /**
   * Binds by position to the AddressSearchArgs constructor, so each value lands under that
   * constructor's key: addressSearchTitle as order_id, addressString as title, lat as date_title,
   * lng as date_value, googleMapType as fromScreen, isPickUp as show_escalation_btn_delivery,
   * fromPickUpAddressesScreen as pickup_scheduled, mapFrom as pickup_ref_no and addressType as
   * pickup_exception_reason. Every string must be non-null, or the constructor throws.
   */
  public static AddressSearchArgs moveToOrderDetailFromScanner(String addressSearchTitle,
                                                  String addressString, String lat, String lng, String googleMapType, boolean isPickUp,
                                                  String fromPickUpAddressesScreen, String mapFrom, String addressType) {
        return new AddressSearchArgs(addressSearchTitle, addressString, lat, lng, googleMapType,
                isPickUp, fromPickUpAddressesScreen, mapFrom, addressType);
    }

  /**
   * Carries only the action id, with nothing passed to the destination.
   */
  public static androidx.navigation.NavDirections popToHyperLocalAddressListing() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.popToHyperLocalAddressListing);
    }

  /**
   * Also only an id with an empty argument Bundle.
   */
  public static androidx.navigation.NavDirections popToHyperLocalPickupLocationListing() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.popToHyperLocalPickupLocationListing);
    }

  /**
   * Arguments for R.id.action_global_createOrder: a required source plus optional flags, an order
   * response and customer details. Every optional key gets a Bundle default when absent.
   */
  public static class CreateOrderArgs implements androidx.navigation.NavDirections {
    /**
     * Keys here are the Bundle keys the destination reads.
     */
    private final HashMap arguments = new HashMap();

    /**
     * source is the only required value. All other keys stay absent until a setter runs.
     */
    private CreateOrderArgs(
            String source) {
      // Null is refused, so source is always present and non-null.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      arguments.put("source", source);
    }

    /**
     * Produces a fresh Bundle. source is always copied and every optional key is defaulted when
     * absent, so the destination finds all eight keys every time.
     */
    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        bundle.putString("source", source);
      }
      // Unboxed from the stored Boolean. false when setCreateReturn never ran.
      if (arguments.containsKey("createReturn")) {
        boolean createReturn = (Boolean) arguments.get("createReturn");
        bundle.putBoolean("createReturn", createReturn);
      } else {
          bundle.putBoolean("createReturn", false);
      }
      // cloneOrder follows the same pattern, defaulting to false.
      if (arguments.containsKey("cloneOrder")) {
        boolean cloneOrder = (Boolean) arguments.get("cloneOrder");
        bundle.putBoolean("cloneOrder", cloneOrder);
      } else {
          bundle.putBoolean("cloneOrder", false);
      }
      // The declared-type test sends any null to putParcelable. The Serializable path is for a
      // non-null value of a non-Parcelable type, and a type with neither interface throws only
      // when a non-null value is present.
      if (arguments.containsKey("orderDetailResponse")) {
        OrderDetailResponse orderDetailResponse = (OrderDetailResponse) arguments.get("orderDetailResponse");
        if (Parcelable.class.isAssignableFrom(OrderDetailResponse.class)
              || orderDetailResponse == null) {
          bundle.putParcelable("orderDetailResponse", (Parcelable) Parcelable.class.cast(orderDetailResponse));
        } else if (Serializable.class.isAssignableFrom(OrderDetailResponse.class)) {
          bundle.putSerializable("orderDetailResponse", (Serializable) Serializable.class.cast(orderDetailResponse));
        } else {
          throw new UnsupportedOperationException(OrderDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
          // An absent key is still written, as a null Serializable, so the key stays present for
          // the destination.
          bundle.putSerializable("orderDetailResponse", null);
      }
      // Optional strings default to an empty string. Their setters refuse null, so a present value
      // is never null.
      if (arguments.containsKey("customerId")) {
        String customerId = (String) arguments.get("customerId");
        bundle.putString("customerId", customerId);
      } else {
          bundle.putString("customerId", "");
      }
      if (arguments.containsKey("customerName")) {
        String customerName = (String) arguments.get("customerName");
        bundle.putString("customerName", customerName);
      } else {
          bundle.putString("customerName", "");
      }
      if (arguments.containsKey("addOrderFromCustomerScreen")) {
        String addOrderFromCustomerScreen = (String) arguments.get("addOrderFromCustomerScreen");
        bundle.putString("addOrderFromCustomerScreen", addOrderFromCustomerScreen);
      } else {
          bundle.putString("addOrderFromCustomerScreen", "");
      }
      if (arguments.containsKey("addOrderStartedFromScreen")) {
        String addOrderStartedFromScreen = (String) arguments.get("addOrderStartedFromScreen");
        bundle.putString("addOrderStartedFromScreen", addOrderStartedFromScreen);
      } else {
          bundle.putString("addOrderStartedFromScreen", "");
      }
      return bundle;
    }

    /**
     * Null when unset, although the Bundle then holds an empty string.
     */
    public String getAddOrderFromCustomerScreen() {
      return (String) arguments.get("addOrderFromCustomerScreen");
    }

    public String getAddOrderStartedFromScreen() {
      return (String) arguments.get("addOrderStartedFromScreen");
    }

    /**
     * Unboxes cloneOrder. Valid only after setCloneOrder, because the Bundle default is not
     * applied to the map.
     */
    public boolean isCloneOrder() {
      return (Boolean) arguments.get("cloneOrder");
    }

    /**
     * Unboxes createReturn. Valid only after setCreateReturn.
     */
    public boolean isCreateReturn() {
      return (Boolean) arguments.get("createReturn");
    }

    /**
     * One short-circuit chain: for each key, presence then value, ending with the action id. The
     * first false stops the evaluation.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      CreateOrderArgs that = (CreateOrderArgs) object;
      // Because presence is compared first, a set value equal to the Bundle default still breaks
      // equality. For example, setCreateReturn(false) against no call at all returns false, though
      // both Bundles hold createReturn false.
      return arguments.containsKey("source") == that.arguments.containsKey("source")
              && (getSource() != null ? getSource().equals(that.getSource())
              : that.getSource() == null)
              && arguments.containsKey("createReturn") == that.arguments.containsKey("createReturn")
              && isCreateReturn() == that.isCreateReturn()
              && arguments.containsKey("cloneOrder") == that.arguments.containsKey("cloneOrder")
              && isCloneOrder() == that.isCloneOrder()
              && arguments.containsKey("orderDetailResponse") == that.arguments.containsKey("orderDetailResponse")
              && (getOrderDetailResponse() != null ? getOrderDetailResponse()
              .equals(that.getOrderDetailResponse()) : that.getOrderDetailResponse() == null)
              && arguments.containsKey("customerId") == that.arguments.containsKey("customerId")
              && (getCustomerId() != null ? getCustomerId().equals(that.getCustomerId())
              : that.getCustomerId() == null)
              && arguments.containsKey("customerName") == that.arguments.containsKey("customerName")
              && (getCustomerName() != null ? getCustomerName().equals(that.getCustomerName())
              : that.getCustomerName() == null)
              && arguments.containsKey("addOrderFromCustomerScreen") == that.arguments.containsKey("addOrderFromCustomerScreen")
              && (getAddOrderFromCustomerScreen() != null ? getAddOrderFromCustomerScreen()
              .equals(that.getAddOrderFromCustomerScreen()) : that.getAddOrderFromCustomerScreen() == null)
              && arguments.containsKey("addOrderStartedFromScreen") == that.arguments.containsKey("addOrderStartedFromScreen")
              && (getAddOrderStartedFromScreen() != null ? getAddOrderStartedFromScreen()
              .equals(that.getAddOrderStartedFromScreen()) : that.getAddOrderStartedFromScreen() == null)
              && getActionId() == that.getActionId();
    }

    /**
     * Null until setCustomerId ran.
     */
    public String getCustomerId() {
      return (String) arguments.get("customerId");
    }

    /**
     * Null until setCustomerName ran.
     */
    public String getCustomerName() {
      return (String) arguments.get("customerName");
    }

    /**
     * Returns the constant R.id.action_global_createOrder, the same for every instance.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_createOrder;
    }

    /**
     * Null when unset or set to null.
     */
    public OrderDetailResponse getOrderDetailResponse() {
      return (OrderDetailResponse) arguments.get("orderDetailResponse");
    }

    /**
     * The same 31-based fold over the eight values and the action id, in the order equals uses.
     * Nulls add 0 and booleans add 1 or 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + (isCreateReturn() ? 1 : 0);
      result = 31 * result + (isCloneOrder() ? 1 : 0);
      result = 31 * result + (getOrderDetailResponse() != null ? getOrderDetailResponse().hashCode() : 0);
      result = 31 * result + (getCustomerId() != null ? getCustomerId().hashCode() : 0);
      result = 31 * result + (getCustomerName() != null ? getCustomerName().hashCode() : 0);
      result = 31 * result + (getAddOrderFromCustomerScreen() != null ? getAddOrderFromCustomerScreen().hashCode() : 0);
      result = 31 * result + (getAddOrderStartedFromScreen() != null ? getAddOrderStartedFromScreen().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Never null, which the constructor enforces.
     */
    public String getSource() {
      return (String) arguments.get("source");
    }

    /**
     * Refuses null. When unset, the Bundle holds an empty string.
     */
    public CreateOrderArgs setAddOrderFromCustomerScreen(String addOrderFromCustomerScreen) {
      if (addOrderFromCustomerScreen == null) {
        throw new IllegalArgumentException("Argument \"addOrderFromCustomerScreen\" is marked as non-null but was passed a null value.");
      }
      arguments.put("addOrderFromCustomerScreen", addOrderFromCustomerScreen);
      return this;
    }

    /**
     * Refuses null, like the other customer strings.
     */
    public CreateOrderArgs setAddOrderStartedFromScreen(String addOrderStartedFromScreen) {
      if (addOrderStartedFromScreen == null) {
        throw new IllegalArgumentException("Argument \"addOrderStartedFromScreen\" is marked as non-null but was passed a null value.");
      }
      arguments.put("addOrderStartedFromScreen", addOrderStartedFromScreen);
      return this;
    }

    /**
     * Stores the flag that isCloneOrder reads.
     */
    public CreateOrderArgs setCloneOrder(boolean cloneOrder) {
      arguments.put("cloneOrder", cloneOrder);
      return this;
    }

    /**
     * Stores the flag that isCreateReturn reads.
     */
    public CreateOrderArgs setCreateReturn(boolean createReturn) {
      arguments.put("createReturn", createReturn);
      return this;
    }

    /**
     * Refuses null. The value is copied unchanged into the Bundle.
     */
    public CreateOrderArgs setCustomerId(String customerId) {
      if (customerId == null) {
        throw new IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("customerId", customerId);
      return this;
    }

    /**
     * Refuses null. Unset, it becomes an empty string in the Bundle.
     */
    public CreateOrderArgs setCustomerName(String customerName) {
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("customerName", customerName);
      return this;
    }

    /**
     * Accepts null. A null value is still a present key and is written through putParcelable.
     */
    public CreateOrderArgs setOrderDetailResponse(OrderDetailResponse orderDetailResponse) {
      arguments.put("orderDetailResponse", orderDetailResponse);
      return this;
    }

    /**
     * Prints all eight values in the order equals uses.
     */
    @Override
    public String toString() {
      return "ActionGlobalCreateOrder(actionId=" + getActionId() + "){" +
              "source=" + getSource() +
              ", createReturn=" + isCreateReturn() +
              ", cloneOrder=" + isCloneOrder() +
              ", orderDetailResponse=" + getOrderDetailResponse() +
              ", customerId=" + getCustomerId() +
              ", customerName=" + getCustomerName() +
              ", addOrderFromCustomerScreen=" + getAddOrderFromCustomerScreen() +
              ", addOrderStartedFromScreen=" + getAddOrderStartedFromScreen() +
              "}";
    }

  }

  /**
   * Arguments for R.id.action_global_searchPickUpAddress. It has the same single required
   * orderSource, handled the same way as in SearchCountryArgs. The two classes differ only in the
   * action id and the toString label, and an instance of one never equals an instance of the
   * other.
   */
  public static class SearchPickUpAddressArgs implements androidx.navigation.NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The only way to build an instance. orderSource is required.
     */
    private SearchPickUpAddressArgs(
            String orderSource) {
      // Refuses null, so the key always holds a non-null string.
      if (orderSource == null) {
        throw new IllegalArgumentException("Argument \"orderSource\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderSource", orderSource);
    }

    @Override
    public Bundle getArguments() {
      // Copies the single key into a new Bundle. No default is needed, because the constructor
      // always fills it.
      Bundle bundle = new Bundle();
      if (arguments.containsKey("orderSource")) {
        String orderSource = (String) arguments.get("orderSource");
        bundle.putString("orderSource", orderSource);
      }
      return bundle;
    }

    public String getOrderSource() {
      return (String) arguments.get("orderSource");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      SearchPickUpAddressArgs that = (SearchPickUpAddressArgs) object;
      // Equal exactly when the orderSource strings match, since presence and action id always
      // agree between instances.
      return arguments.containsKey("orderSource") == that.arguments.containsKey("orderSource")
              && (getOrderSource() != null ? getOrderSource().equals(that.getOrderSource())
              : that.getOrderSource() == null)
              && getActionId() == that.getActionId();
    }

    @Override
    public int getActionId() {
      // The constant id for this class.
      return R.id.action_global_searchPickUpAddress;
    }

    @Override
    public int hashCode() {
      int result = 1;
        // For orderSource "a": 31 * 1 + 97 = 128, then 128 * 31 plus the action id.
        result = 31 * result + (getOrderSource() != null ? getOrderSource().hashCode() : 0);
        result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Log text with the action label, the id and orderSource.
      return "ActionGlobalSearchPickUpAddress(actionId=" + getActionId() + "){" +
              "orderSource=" + getOrderSource() +
              "}";
    }

  }

  /**
   * source is the only required argument. Optional values are chained on the returned
   * CreateOrderArgs.
   */
  public static CreateOrderArgs actionGlobalCreateOrder(String source) {
        return new CreateOrderArgs(source);
    }

  /**
   * The status parameter is stored under the key status_code. orderId must be non-null.
   */
  public static ActionGlobalHyperLocalOrderDetailFromListing actionGlobalHyperLocalOrderDetailFromListing(String orderId,
                                                                               int status) {
        return new ActionGlobalHyperLocalOrderDetailFromListing(orderId, status);
    }

  /**
   * Only an action id, with no arguments.
   */
  public static androidx.navigation.NavDirections actionGlobalHyperlocalHome() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_hyperlocal_home);
    }

  /**
   * Returns an instance with no arguments set. Every value comes from setters or from the Bundle
   * defaults.
   */
  public static ActionGlobalHyperlocalNavOrders actionGlobalHyperlocalNavOrders() {
        return new ActionGlobalHyperlocalNavOrders();
    }

  /**
   * Stores orderServicability under the orderCount key, because the constructor's single parameter
   * is orderCount. The same class also serves actionGlobalMoveToNDREscalations.
   */
  public static ActionGlobalMoveToNDREscalations toCourierOptions(int orderServicability) {
        return new ActionGlobalMoveToNDREscalations(orderServicability);
    }

  /**
   * Same class and key as toCourierOptions, with a parameter named to match the key.
   */
  public static ActionGlobalMoveToNDREscalations actionGlobalMoveToNDREscalations(int orderCount) {
        return new ActionGlobalMoveToNDREscalations(orderCount);
    }

  /**
   * No required arguments. The returned object starts with an empty map.
   */
  public static ActionGlobalNavOrders actionGlobalNavOrders() {
        return new ActionGlobalNavOrders();
    }

  /**
   * No required arguments. Every key reaches the destination through the defaults in getArguments
   * unless a setter ran.
   */
  public static ActionGlobalNavShipments actionGlobalNavShipments() {
        return new ActionGlobalNavShipments();
    }

  /**
   * Binds by position to the OrderDetailFromHomeArgs constructor. orderItem stays order_item,
   * pickUpScheduleDate becomes order_id, displayOrderId becomes title, fromOrderItem becomes
   * date_title, shipmentUpdateEvent becomes date_value, pickupExceptionDate becomes fromScreen,
   * isMarkInTransit becomes show_escalation_btn_delivery, isMarkFakeAttempt becomes
   * pickup_scheduled, orderStatus becomes pickup_ref_no and reassignedCourierId becomes
   * pickup_exception_reason. All nine strings must be non-null.
   */
  public static OrderDetailFromHomeArgs orderDetailFromHome(OrderItem orderItem,
                                                        String pickUpScheduleDate, String displayOrderId, String fromOrderItem,
                                                        String shipmentUpdateEvent, String pickupExceptionDate, boolean isMarkInTransit,
                                                        String isMarkFakeAttempt, String orderStatus, String reassignedCourierId) {
        return new OrderDetailFromHomeArgs(orderItem, pickUpScheduleDate, displayOrderId,
                fromOrderItem, shipmentUpdateEvent, pickupExceptionDate, isMarkInTransit,
                isMarkFakeAttempt, orderStatus, reassignedCourierId);
    }

  /**
   * Combines construction with setSelectedCountry. putArguments writes the country later by its
   * runtime type, and a null country is written as a null Serializable.
   */
  public static ActionGlobalQuickShipFragment actionGlobalQuickShipFragment(boolean isInternationalOrder,
            Country selectedCountry) {
        return new ActionGlobalQuickShipFragment(isInternationalOrder).setSelectedCountry(selectedCountry);
    }

  /** Writes the arguments that were set, each by its type (the quick-ship screens' arguments). */
  static void putArguments(Bundle bundle, HashMap arguments, String... keys) {
    // Visits the keys in the order given. The order matters only if a key is listed twice, in
    // which case the later write wins.
    for (String key : keys) {
      // A key that was never set is skipped, so it is absent from the Bundle with no default.
      if (!arguments.containsKey(key)) continue;
      // The runtime value picks the Bundle method here, unlike the declared-type tests used in the
      // explicit branches of getArguments.
      Object value = arguments.get(key);
      // Checks Boolean, then String, then Parcelable, and writes everything else as Serializable.
      // A type implementing both Parcelable and Serializable is stored as Parcelable. A null value
      // fails every instanceof test and is written with putSerializable(key, null). A non-null
      // value of any other type that is not Serializable throws ClassCastException at the cast.
      if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
      else if (value instanceof String) bundle.putString(key, (String) value);
      else if (value instanceof Parcelable) bundle.putParcelable(key, (Parcelable) value);
      else bundle.putSerializable(key, (Serializable) value);
    }
  }

  /**
   * Stores the flag under isInternationalOrder, the constructor's only key. Nothing else is set.
   */
  public static ActionGlobalQuickShipFragment actionGlobalQuickShipFragment(
            boolean isFromCustomerScreenAction) {
        return new ActionGlobalQuickShipFragment(isFromCustomerScreenAction);
    }

  /**
   * Binds by position: isFromSettings is stored as isInternationalOrder, and selectedCountry as
   * selectedCountry.
   */
  public static ActionGlobalQuickShipFragmentThree toCountrySelection(boolean isFromSettings,
                                                          Country selectedCountry) {
        return new ActionGlobalQuickShipFragmentThree(isFromSettings, selectedCountry);
    }

  /**
   * Stores isFromSettings under isInternationalOrder, the only constructor key of
   * ActionGlobalQuickShipOrderSuccessFragment.
   */
  public static ActionGlobalQuickShipOrderSuccessFragment toCustomerScreen(boolean isFromSettings) {
        return new ActionGlobalQuickShipOrderSuccessFragment(isFromSettings);
    }

  /**
   * Forwards fifteen values by position to the SchedulePickupAction constructor, so keys follow
   * that constructor's names. singleAwb becomes shippingChargsArgs, isInternationalOrder becomes
   * deadWeight, isRetry becomes volumetricWeight, getOrderID becomes shipmentId,
   * paymentsMethodArgs becomes awb and isInternationalOrder1 becomes isHyperLocal. Those four
   * strings must be non-null, or the constructor throws.
   */
  public static SchedulePickupAction actionGlobalSchedulePickupFragment(
            ActivePickupAddressResponse activePickupAddressResponse,
            IndividualAddress individualAddress, PackagePricingModel packagePricingModel,
            String singleAwb, String getCurrencyCode, String getDeadWeight,
            String discountsArgs, String getGiftwrapChargesArgs,
            String isHyperLocal, String isInternationalOrder, String isRetry,
            Courier courier, String getOrderID, String paymentsMethodArgs,
            boolean isInternationalOrder1) {
        return new SchedulePickupAction(activePickupAddressResponse,
                individualAddress, packagePricingModel, singleAwb,
                getCurrencyCode, getDeadWeight, discountsArgs,
                getGiftwrapChargesArgs, isHyperLocal, isInternationalOrder,
                isRetry, courier, getOrderID, paymentsMethodArgs,
                isInternationalOrder1);
    }

  /**
   * A thin wrapper. orderSource must be non-null.
   */
  public static SearchCountryArgs actionGlobalSearchCountry(String orderSource) {
        return new SearchCountryArgs(orderSource);
    }

  /**
   * Builds the same search action as actionGlobalSearchCustomerList. search must be non-null.
   */
  public static ActionGlobalSearchCustomerList actionSearchCustomerListFragmentToSearch(String search) {
        return new ActionGlobalSearchCustomerList(search);
    }

  /**
   * Gives the same result as the method above.
   */
  public static ActionGlobalSearchCustomerList actionGlobalSearchCustomerList(String search) {
        return new ActionGlobalSearchCustomerList(search);
    }

  /**
   * This method and the next, whose names differ only in the case of one letter, build the same
   * SearchPickUpAddressArgs.
   */
  public static SearchPickUpAddressArgs actionGlobalSearchPickUpAddress(String orderSource) {
        return new SearchPickUpAddressArgs(orderSource);
    }

  /**
   * Identical to actionGlobalSearchPickUpAddress, so either name may be used.
   */
  public static SearchPickUpAddressArgs actionGlobalSearchPickupAddress(String orderSource) {
        return new SearchPickUpAddressArgs(orderSource);
    }

  /**
   * The schedule-pickup action with its required arguments in the graph's order.
   */
  public static SchedulePickupAction actionGlobalSchedulePickup(
            ActivePickupAddressResponse pickupAddressArg, IndividualAddress recipientAddressArg,
            PackagePricingModel productTotals, String shippingChargsArgs, String paymentMethodArgs,
            String transactionCHargesArgs, String giftwrapChargesArgs, String discountArgs,
            String orderIdArgs, String deadWeight, String volumetricWeight, Courier selectedCourier,
            String shipmentId, String awb, boolean isHyperLocal) {
        // The parameter names here match the constructor's, so each value lands under its own key.
        // deadWeight, volumetricWeight, shipmentId and awb must be non-null.
        return new SchedulePickupAction(pickupAddressArg, recipientAddressArg, productTotals,
                shippingChargsArgs, paymentMethodArgs, transactionCHargesArgs, giftwrapChargesArgs,
                discountArgs, orderIdArgs, deadWeight, volumetricWeight, selectedCourier, shipmentId,
                awb, isHyperLocal);
    }

  /**
   * Only an action id, with no arguments.
   */
  public static androidx.navigation.NavDirections moveToDeliveryAddressList() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.moveToDeliveryAddressList);
    }

  /**
   * Only an action id, with no arguments.
   */
  public static androidx.navigation.NavDirections moveToPickupAddressList() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.moveToPickupAddressList);
    }

  /**
   * Forwards twenty values by position, so keys follow the PickupReassignArgs constructor.
   * singleAwb is stored as shippingChargsArgs, reassignCourierId as orderIdArgs, navFrom as
   * deadWeight, scheduledPickupTime as volumetricWeight and mapShipmentStatus as shipmentID. The
   * booleans isInternationalOrder, isInternationalOrder1, isBulk and singleAwbCode land as
   * isReadyToShip, refresh, showFuturePickup and isInternationalOrder. Only scheduledPickupTime is
   * null-checked.
   */
  public static PickupReassignArgs actionGlobalSelectCourierFragment(
            ActivePickupAddressResponse activePickupAddressResponse,
            IndividualAddress individualAddress, PackagePricingModel packagePricingModel,
            String singleAwb, String isHyperLocal, String getDeadWeight,
            String discountsArgs, String getGiftwrapChargesArgs,
            String reassignCourierId, String paymentsMethodArgs, String rtoPrediction,
            String getTransactionChargesArgs,
            String navFrom, String scheduledPickupTime, boolean isInternationalOrder,
            String mapShipmentStatus, boolean isInternationalOrder1,
            boolean isBulk, boolean singleAwbCode, Country selectedCountry) {
        return new PickupReassignArgs(activePickupAddressResponse,
                individualAddress, packagePricingModel, singleAwb,
                isHyperLocal, getDeadWeight, discountsArgs,
                getGiftwrapChargesArgs, reassignCourierId, paymentsMethodArgs,
                rtoPrediction, getTransactionChargesArgs, navFrom,
                scheduledPickupTime, isInternationalOrder,
                mapShipmentStatus, isInternationalOrder1, isBulk,
                singleAwbCode, selectedCountry);
    }

  /**
   * Only an action id, with no arguments.
   */
  public static androidx.navigation.NavDirections actionGlobalSelectCustomerAddress() {
      return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_selectCustomerAddress);
  }

  /**
   * Binds by position: getAwbCode is stored as shipmentID, getOrderID as shipmentAWB and
   * getShipmentId as channelOrderID. All three must be non-null.
   */
  public static ActionGlobalTrackOrderFragment actionGlobalTrackOrderFragment(String getAwbCode,
                                                              String getOrderID, String getShipmentId) {
    return new ActionGlobalTrackOrderFragment(getAwbCode, getOrderID,
            getShipmentId);
  }
 /**
  * Forwards twenty values by position to CourierRatesArgs. pickupAddressID becomes orderId,
  * couponCode becomes channelOrderId, orderID becomes shipmentId, selectedCourierId becomes isCod,
  * isInternationalOrder becomes collectShippingFee, isScheduledForLater becomes onlyTrackingOrder,
  * grouped becomes recommendedCourierIds and orderValue becomes appliedCouponCode. That
  * constructor null-checks every reference argument, so any null throws IllegalArgumentException.
  */
 public static CourierRatesArgs toHyperLocalCourierSelection(
            long pickupAddressID, String couponCode, long orderID,
            ActivePickupAddressResponse pickupAddresses, DeliveryAddressItemResponse deliveryAddresses,
            PackagePricingModel packagePricingModel, HyperLocalCourierData hyperLocalCourierData,
            int selectedCourierId, HyperLocalPackageData packageData, CourierWithIdAndRates[] couriersArrayData,
            boolean isInternationalOrder, boolean isScheduledForLater, String scheduledPickupDate,
            String scheduledPickupTime, String selectedCourierName, String lastMileServiceCharge,
            String lastMileQuoteId,
            long[] grouped,
            long[] groupedNecessity,
            String orderValue) {
        // The argument order here must stay in step with the constructor's parameter list, because
        // nothing else maps values to keys.
        return new CourierRatesArgs(
                pickupAddressID,
                couponCode,
                orderID,
                pickupAddresses,
                deliveryAddresses,
                packagePricingModel,
                hyperLocalCourierData,
                selectedCourierId,
                packageData,
                couriersArrayData,
                isInternationalOrder,
                isScheduledForLater,
                scheduledPickupDate,
                scheduledPickupTime,
                selectedCourierName,
                lastMileServiceCharge,
                lastMileQuoteId,
                grouped,
                groupedNecessity,
                orderValue
        );
    }

  /**
   * zoom is stored as addressDataBundle and must be non-null. The other values keep their
   * position: shippingAddress becomes pickupAddress, isEditMode becomes isEdit and isDeliveryFlow
   * becomes isDeliveryAddress.
   */
  public static HyperLocalCourierArgs moveToHyperLocalAddressForm(ShippingAddress shippingAddress,
                                                      DeliveryAddressItemResponse deliveryAddress, boolean isEditMode, boolean isDeliveryFlow,
                                                      Bundle zoom, float latitude, float longitude) {
        return new HyperLocalCourierArgs(shippingAddress, deliveryAddress, isEditMode,
                isDeliveryFlow, zoom, latitude, longitude);
    }

  /**
   * Only an action id, with no arguments.
   */
  public static androidx.navigation.NavDirections moveToHyperLocalAddressListing() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.moveToHyperLocalAddressListing);
    }

  /**
   * Positional like the form action: shippingAddress becomes pickupAddress, isEditMode becomes
   * isEdit and isDeliveryFlow becomes isDeliveryAddress. Nothing is null-checked.
   */
  public static MoveToHyperLocalAddressMapLocation moveToHyperLocalAddressMapLocation(
            ShippingAddress shippingAddress, DeliveryAddressItemResponse deliveryAddress,
            boolean isEditMode, boolean isDeliveryFlow) {
        return new MoveToHyperLocalAddressMapLocation(shippingAddress, deliveryAddress, isEditMode,
                isDeliveryFlow);
    }

  /**
   * Only an action id, with no arguments.
   */
  public static androidx.navigation.NavDirections moveToHyperLocalPickupLocationListing() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.moveToHyperLocalPickupLocationListing);
    }

  /**
   * Delegates to HyperLocalRatesArgs, imported from HomeNavigationDirections, passing all eight
   * values unchanged and in order.
   */
  public static HyperLocalRatesArgs toHyperLocalRates(
            ActivePickupAddressResponse pickupAddresses, DeliveryAddressItemResponse deliveryAddresses,
            PackagePricingModel packagePricingModel, CourierWithIdAndRates[] couriersArrayData,
            int selectedCourierId, HyperLocalPackageData packageData, boolean isEditDeliveryDetails,
            float packageL) {
        return new HyperLocalRatesArgs(pickupAddresses, deliveryAddresses, packagePricingModel,
                couriersArrayData, selectedCourierId, packageData, isEditDeliveryDetails,
                packageL);
    }

  /**
   * Returns an argument object with nothing set. Both of its strings default to an empty string in
   * the Bundle.
   */
  public static DeliveryDetailsArgs moveToManifestListing() {
        return new DeliveryDetailsArgs();
    }

  /**
     * Action to move to add product screen
     */
    public static androidx.navigation.NavDirections toOndcAddProduct() {
        // Only an action id, with an empty argument Bundle.
        return new androidx.navigation.ActionOnlyNavDirections(R.id.moveToOndcAddProduct);
    }

    /**
     * Arguments for R.id.action_global_schedulePickupFragment. The map is named args here.
     * Construction fills fifteen keys, chained setters add the rest, and getArguments writes
     * defaults for the optional flags and strings.
     */
    public static class SchedulePickupAction implements androidx.navigation.NavDirections {
        /**
         * Raw map from argument name to value. The same names are the Bundle keys.
         */
        private final HashMap args = new HashMap();
        /**
         * These three one-line setters feed putArguments only. Their keys have no getters and are
         * left out of equals, hashCode and toString. isInternational is a different key from
         * isInternationalOrder.
         */
        public SchedulePickupAction setSource(String source) { this.args.put("source", source); return this; }
        public SchedulePickupAction setIsInternational(boolean isInternational) { this.args.put("isInternational", isInternational); return this; }
        public SchedulePickupAction setCurrency(String currency) { this.args.put("currency", currency); return this; }

        /**
         * fromQuickShip defaults to false in the Bundle when this is never called.
         */
        public NavGraphDirections.SchedulePickupAction setFromQuickShip(boolean fromQuickShip) {
            this.args.put("fromQuickShip", fromQuickShip);
            return this;
        }

        /**
         * The only setter for isInternationalOrder. getArguments writes false without it.
         */
        public NavGraphDirections.SchedulePickupAction setInternationalOrder(boolean isInternationalOrder) {
            this.args.put("isInternationalOrder", isInternationalOrder);
            return this;
        }

        /**
         * Stores isReturn. The setter name drops the is prefix, but the key keeps it.
         */
        public NavGraphDirections.SchedulePickupAction setReturn(boolean isReturn) {
            this.args.put("isReturn", isReturn);
            return this;
        }

        /**
         * Null is allowed. A null value is written through putParcelable, and an absent one as a
         * null Serializable.
         */
        public NavGraphDirections.SchedulePickupAction setOrderDetailResponse(OrderDetailResponse orderDetailResponse) {
            this.args.put("orderDetailResponse", orderDetailResponse);
            return this;
        }

        /**
         * Refuses null. When unset, the Bundle gets an empty string.
         */
        public NavGraphDirections.SchedulePickupAction setPreviouslyScheduledDate(String previouslyScheduledDate) {
            if (previouslyScheduledDate == null) {
                throw new IllegalArgumentException("Argument \"previouslyScheduledDate\" is marked as non-null but was passed a null value.");
            } else {
                this.args.put("previouslyScheduledDate", previouslyScheduledDate);
                return this;
            }
        }

        /**
         * reversePickupAddress defaults to false when unset.
         */
        public NavGraphDirections.SchedulePickupAction setReversePickupAddress(boolean reversePickupAddress) {
            this.args.put("reversePickupAddress", reversePickupAddress);
            return this;
        }

        /**
         * Refuses null. Unset means an empty string in the Bundle.
         */
        public NavGraphDirections.SchedulePickupAction setScreenName(String screenName) {
            if (screenName == null) {
                throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
            } else {
                this.args.put("screenName", screenName);
                return this;
            }
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle per call, reflecting the current map.
            Bundle __result = new Bundle();
            // Always present from the constructor. The condition is the negation of the form used
            // in other classes: only a non-null value whose declared type is not Parcelable takes
            // the Serializable path, and that path throws if the type is not Serializable either.
            if (this.args.containsKey("PickupAddressArg")) {
                ActivePickupAddressResponse pickupAddressArg = (ActivePickupAddressResponse)this.args.get("PickupAddressArg");
                if (!Parcelable.class.isAssignableFrom(ActivePickupAddressResponse.class) && pickupAddressArg != null) {
                    if (!Serializable.class.isAssignableFrom(ActivePickupAddressResponse.class)) {
                        throw new UnsupportedOperationException(ActivePickupAddressResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("PickupAddressArg", (Serializable)Serializable.class.cast(pickupAddressArg));
                } else {
                    __result.putParcelable("PickupAddressArg", (Parcelable)Parcelable.class.cast(pickupAddressArg));
                }
            }

            // Same type choice for the recipient address, which is also always present.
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

            // Same type choice for the pricing totals.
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

            // The constructor supplies every string key up to volumetricWeight, so all are always
            // copied. deadWeight and volumetricWeight are never null; the others may be.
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

            // selectedCourier comes from the constructor unchecked, so it may be null and then
            // goes through putParcelable.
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

            // shipmentId is always present and non-null.
            if (this.args.containsKey("shipmentId")) {
                __result.putString("shipmentId", (String)this.args.get("shipmentId"));
            }

            // isRetry defaults to false when absent.
            if (this.args.containsKey("isRetry")) {
                __result.putBoolean("isRetry", (Boolean)this.args.get("isRetry"));
            } else {
                __result.putBoolean("isRetry", false);
            }

            // isReturn defaults to false when setReturn never ran.
            if (this.args.containsKey("isReturn")) {
                __result.putBoolean("isReturn", (Boolean)this.args.get("isReturn"));
            } else {
                __result.putBoolean("isReturn", false);
            }

            // screenName defaults to an empty string.
            if (this.args.containsKey("screenName")) {
                __result.putString("screenName", (String)this.args.get("screenName"));
            } else {
                __result.putString("screenName", "");
            }

            // reversePickupAddress defaults to false.
            if (this.args.containsKey("reversePickupAddress")) {
                __result.putBoolean("reversePickupAddress", (Boolean)this.args.get("reversePickupAddress"));
            } else {
                __result.putBoolean("reversePickupAddress", false);
            }

            // Same type choice for the order response, with a null Serializable written when the
            // key is absent.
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

            // fromQuickShip defaults to false.
            if (this.args.containsKey("fromQuickShip")) {
                __result.putBoolean("fromQuickShip", (Boolean)this.args.get("fromQuickShip"));
            } else {
                __result.putBoolean("fromQuickShip", false);
            }

            // awb is always present and non-null from the constructor.
            if (this.args.containsKey("awb")) {
                __result.putString("awb", (String)this.args.get("awb"));
            }

            // isHyperLocal is always present from the constructor.
            if (this.args.containsKey("isHyperLocal")) {
                __result.putBoolean("isHyperLocal", (Boolean)this.args.get("isHyperLocal"));
            }

            // previouslyScheduledDate defaults to an empty string.
            if (this.args.containsKey("previouslyScheduledDate")) {
                __result.putString("previouslyScheduledDate", (String)this.args.get("previouslyScheduledDate"));
            } else {
                __result.putString("previouslyScheduledDate", "");
            }

            // currencyCode defaults to an empty string. setCurrencyCode accepts null, which is
            // copied as null.
            if (this.args.containsKey("currencyCode")) {
                __result.putString("currencyCode", (String)this.args.get("currencyCode"));
            } else {
                __result.putString("currencyCode", "");
            }

            // isInternationalOrder defaults to false.
            if (this.args.containsKey("isInternationalOrder")) {
                __result.putBoolean("isInternationalOrder", (Boolean)this.args.get("isInternationalOrder"));
            } else {
                __result.putBoolean("isInternationalOrder", false);
            }

            // The three one-line setter keys go last, each written by its runtime type and skipped
            // when unset.
            putArguments(__result, this.args, "source", "isInternational", "currency");
            return __result;
        }

        /**
         * Never null for a constructed instance.
         */
        public String getAwb() {
            return (String)this.args.get("awb");
        }

        /**
         * Null until setCurrencyCode ran, or when it was set to null.
         */
        public String getCurrencyCode() {
            return (String)this.args.get("currencyCode");
        }

        /**
         * Never null: it is the first required string the constructor checks.
         */
        public String getDeadWeight() {
            return (String)this.args.get("deadWeight");
        }

        public String getDiscountArgs() {
            return (String)this.args.get("discountArgs");
        }

        /**
         * The same key-by-key test as the flat versions, written as nested else blocks. Each block
         * continues to the next key, any mismatch returns false at once, and the action ids are
         * compared only after the last key, isInternationalOrder. source, isInternational and
         * currency are not compared.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavGraphDirections.SchedulePickupAction that = (NavGraphDirections.SchedulePickupAction)object;
                // Presence first, so a key stored as null differs from a missing key.
                if (this.args.containsKey("PickupAddressArg") != that.args.containsKey("PickupAddressArg")) {
                    return false;
                } else {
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
                                        // The getter used here, getTransactionCHargesArgs, is
                                        // spelled like its key, unlike the PickupReassignArgs
                                        // getter for the same key.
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

                                                                    // For boolean keys, presence and value share one
                                                                    // else-if chain. The string keys need the nested
                                                                    // null-safe form instead.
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
                                                                                            // Reached only when every key matched. The action id
                                                                                            // is a per-class constant, so this comparison is
                                                                                            // true.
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
                // Reached for null or an object of a different class.
                return false;
            }
        }

        /**
         * Unboxes fromQuickShip. The Bundle default is not applied to the map.
         */
        public boolean isFromQuickShip() {
            return (Boolean)this.args.get("fromQuickShip");
        }

        public String getGiftwrapChargesArgs() {
            return (String)this.args.get("giftwrapChargesArgs");
        }

        /**
         * Returns the constant R.id.action_global_schedulePickupFragment, the same for every
         * instance.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_schedulePickupFragment;
        }

        /**
         * Always present from the constructor.
         */
        public boolean isHyperLocal() {
            return (Boolean)this.args.get("isHyperLocal");
        }

        /**
         * A 31-based fold over the same keys, in the same order as equals, ending with the action
         * id. Nulls add 0 and booleans add 1 or 0.
         */
        @Override
        public int hashCode() {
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
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Unboxes isInternationalOrder, which only setInternationalOrder puts.
         */
        public boolean isInternationalOrder() {
            return (Boolean)this.args.get("isInternationalOrder");
        }

        /**
         * Unboxes isRetry from the map. The false default exists only in the Bundle.
         */
        public boolean isRetry() {
            return (Boolean)this.args.get("isRetry");
        }

        /**
         * Unboxes isReturn, which only setReturn puts.
         */
        public boolean isReturn() {
            return (Boolean)this.args.get("isReturn");
        }

        /**
         * Null when unset or set to null.
         */
        public OrderDetailResponse getOrderDetailResponse() {
            return (OrderDetailResponse)this.args.get("orderDetailResponse");
        }

        public String getOrderIdArgs() {
            return (String)this.args.get("orderIdArgs");
        }

        public String getPaymentMethodArgs() {
            return (String)this.args.get("paymentMethodArgs");
        }

        /**
         * A constructor value, which may be null.
         */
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

        /**
         * Unboxes reversePickupAddress, which only setReversePickupAddress puts.
         */
        public boolean isReversePickupAddress() {
            return (Boolean)this.args.get("reversePickupAddress");
        }

        /**
         * Null until setScreenName ran.
         */
        public String getScreenName() {
            return (String)this.args.get("screenName");
        }

        /**
         * Lists the keys in equals order. The one-line setter keys are not printed.
         */
        @Override
        public String toString() {
            return "ActionGlobalSchedulePickupFragment(actionId=" + this.getActionId() + "){PickupAddressArg=" + this.getPickupAddressArg() + ", RecipientAddressArg=" + this.getRecipientAddressArg() + ", ProductTotals=" + this.getProductTotals() + ", shippingChargsArgs=" + this.getShippingChargsArgs() + ", paymentMethodArgs=" + this.getPaymentMethodArgs() + ", transactionCHargesArgs=" + this.getTransactionCHargesArgs() + ", giftwrapChargesArgs=" + this.getGiftwrapChargesArgs() + ", discountArgs=" + this.getDiscountArgs() + ", orderIdArgs=" + this.getOrderIdArgs() + ", deadWeight=" + this.getDeadWeight() + ", volumetricWeight=" + this.getVolumetricWeight() + ", selectedCourier=" + this.getSelectedCourier() + ", shipmentId=" + this.getShipmentId() + ", isRetry=" + this.isRetry() + ", isReturn=" + this.isReturn() + ", screenName=" + this.getScreenName() + ", reversePickupAddress=" + this.isReversePickupAddress() + ", orderDetailResponse=" + this.getOrderDetailResponse() + ", fromQuickShip=" + this.isFromQuickShip() + ", awb=" + this.getAwb() + ", isHyperLocal=" + this.isHyperLocal() + ", previouslyScheduledDate=" + this.getPreviouslyScheduledDate() + ", currencyCode=" + this.getCurrencyCode() + ", isInternationalOrder=" + this.isInternationalOrder() + "}";
        }

        /**
         * A constructor value, which may be null.
         */
        public Courier getSelectedCourier() {
            return (Courier)this.args.get("selectedCourier");
        }

        /**
         * Never null for a constructed instance.
         */
        public String getShipmentId() {
            return (String)this.args.get("shipmentId");
        }

        public String getShippingChargsArgs() {
            return (String)this.args.get("shippingChargsArgs");
        }

        /**
         * A getter spelled like its key, transactionCHargesArgs.
         */
        public String getTransactionCHargesArgs() {
            return (String)this.args.get("transactionCHargesArgs");
        }

        /**
         * Never null for a constructed instance.
         */
        public String getVolumetricWeight() {
            return (String)this.args.get("volumetricWeight");
        }

        /**
         * No null check. A null code makes the key present with a null value.
         */
        public NavGraphDirections.SchedulePickupAction setCurrencyCode(String currencyCode) {
            this.args.put("currencyCode", currencyCode);
            return this;
        }

        /**
         * Puts the first nine values unchecked, then checks deadWeight, volumetricWeight,
         * shipmentId and awb in that order, each just before its put. selectedCourier and the
         * boolean are stored without checks. Because of the nesting, the first null among the four
         * decides the exception message.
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
                            this.args.put("isHyperLocal", isHyperLocal);
                        }
                    }
                }
            }
        }
    }

    /**
     * Arguments for R.id.action_global_orderDetailFromHome. The constructor supplies an optional
     * order item, nine required strings and a boolean. Five optional values added by setters have
     * Bundle defaults.
     */
    public static class OrderDetailFromHomeArgs implements androidx.navigation.NavDirections {
        /**
         * Keys mix naming styles: snake_case for most required values, camelCase for fromScreen
         * and several optional ones. Each must match the destination exactly.
         */
        private final HashMap arguments = new HashMap();

        /**
         * order_item is stored first and unchecked. The strings are then checked in parameter
         * order, each put only after its own check, and the boolean is stored between fromScreen
         * and pickup_scheduled.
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
                                // Autoboxed, so the getter always has a Boolean to unbox.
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
        public Bundle getArguments() {
            // A fresh Bundle. The constructor keys are always present, and the optional ones get
            // defaults.
            Bundle __result = new Bundle();
            // The item may be null, which takes the putParcelable branch. The Serializable branch
            // is for a non-null item of a non-Parcelable type.
            if (this.arguments.containsKey("order_item")) {
                OrderItem orderItem = (OrderItem) this.arguments.get("order_item");
                if (Parcelable.class.isAssignableFrom(OrderItem.class) || orderItem == null) {
                    __result.putParcelable("order_item", (Parcelable) Parcelable.class.cast(orderItem));
                } else {
                    if (!Serializable.class.isAssignableFrom(OrderItem.class)) {
                        throw new UnsupportedOperationException(OrderItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("order_item", (Serializable) Serializable.class.cast(orderItem));
                }
            }

            // The constructor-checked strings are copied without defaults, because they are always
            // present and non-null.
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

            // show_escalation_btn_delivery is always present from the constructor.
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

            // tab_name defaults to an empty string here, while AddressSearchArgs uses
            // barcode_scanner for the same key.
            if (this.arguments.containsKey("tab_name")) {
                String tabName = (String) this.arguments.get("tab_name");
                __result.putString("tab_name", tabName);
            } else {
                __result.putString("tab_name", "");
            }

            // openTracking defaults to false.
            if (this.arguments.containsKey("openTracking")) {
                boolean openTracking = (Boolean) this.arguments.get("openTracking");
                __result.putBoolean("openTracking", openTracking);
            } else {
                __result.putBoolean("openTracking", false);
            }

            // hideFakeAttempt defaults to false.
            if (this.arguments.containsKey("hideFakeAttempt")) {
                boolean hideFakeAttempt = (Boolean) this.arguments.get("hideFakeAttempt");
                __result.putBoolean("hideFakeAttempt", hideFakeAttempt);
            } else {
                __result.putBoolean("hideFakeAttempt", false);
            }

            // pickupBookedDate defaults to an empty string.
            if (this.arguments.containsKey("pickupBookedDate")) {
                String pickupBookedDate = (String) this.arguments.get("pickupBookedDate");
                __result.putString("pickupBookedDate", pickupBookedDate);
            } else {
                __result.putString("pickupBookedDate", "");
            }

            // rtoPrediction defaults to an empty string.
            if (this.arguments.containsKey("rtoPrediction")) {
                String rtoPrediction = (String) this.arguments.get("rtoPrediction");
                __result.putString("rtoPrediction", rtoPrediction);
            } else {
                __result.putString("rtoPrediction", "");
            }

            // No setter of this class puts screen_name_for_scanner, so the destination receives
            // the empty default.
            if (this.arguments.containsKey("screen_name_for_scanner")) {
                String screenNameForScanner = (String) this.arguments.get("screen_name_for_scanner");
                __result.putString("screen_name_for_scanner", screenNameForScanner);
            } else {
                __result.putString("screen_name_for_scanner", "");
            }

            return __result;
        }

        /**
         * Refuses null. Unset, tab_name is written as an empty string.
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

        /**
         * Stores openTracking. Otherwise the Bundle gets false.
         */
        @SuppressWarnings("unchecked")
        public OrderDetailFromHomeArgs setOpenTracking(boolean openTracking) {
            this.arguments.put("openTracking", openTracking);
            return this;
        }

        /**
         * Stores hideFakeAttempt. Otherwise the Bundle gets false.
         */
        @SuppressWarnings("unchecked")
        public OrderDetailFromHomeArgs setHideFakeAttempt(boolean hideFakeAttempt) {
            this.arguments.put("hideFakeAttempt", hideFakeAttempt);
            return this;
        }

        /**
         * Refuses null. Unset means an empty string.
         */
        @SuppressWarnings("unchecked")
        public OrderDetailFromHomeArgs setPickupBookedDate(String pickupBookedDate) {
            if (pickupBookedDate == null) {
                throw new IllegalArgumentException("Argument \"pickupBookedDate\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("pickupBookedDate", pickupBookedDate);
                return this;
            }
        }

        /**
         * Refuses null. Unset means an empty string.
         */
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
         * May be null, because the constructor does not check it.
         */
        public OrderItem getOrderItem() {
            return (OrderItem) this.arguments.get("order_item");
        }

        /**
         * Never null once constructed.
         */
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

        /**
         * Always present from the constructor, so unboxing has a value.
         */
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
         * Null until setTabName ran, while the Bundle shows an empty string.
         */
        public String getTabName() {
            return (String) this.arguments.get("tab_name");
        }

        /**
         * Unboxes openTracking, which is present only after setOpenTracking.
         */
        public boolean getOpenTracking() {
            return (Boolean) this.arguments.get("openTracking");
        }

        /**
         * Unboxes hideFakeAttempt, which is present only after setHideFakeAttempt.
         */
        public boolean getHideFakeAttempt() {
            return (Boolean) this.arguments.get("hideFakeAttempt");
        }

        public String getPickupBookedDate() {
            return (String) this.arguments.get("pickupBookedDate");
        }

        public String getRtoPrediction() {
            return (String) this.arguments.get("rtoPrediction");
        }

        /**
         * Reads a key that no setter here fills, so this returns null while the Bundle carries an
         * empty string.
         */
        public String getScreenNameForScanner() {
            return (String) this.arguments.get("screen_name_for_scanner");
        }

        /**
         * One else-if chain: for each key, presence then a null-safe value test, then the action
         * ids after the last key. The first mismatch returns false.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OrderDetailFromHomeArgs that = (OrderDetailFromHomeArgs) object;
                // Presence first, then the value, for every key below.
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
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * The seed is a byte, but 31 * result promotes it to int, so the fold matches the
         * int-seeded ones. It gives 31 * 1 plus the order item's hash, then 31 times that plus
         * each later part.
         */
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
            result1 = 31 * result1 + (this.getOpenTracking() ? 1 : 0);
            result1 = 31 * result1 + (this.getHideFakeAttempt() ? 1 : 0);
            result1 = 31 * result1 + (this.getPickupBookedDate() != null ? this.getPickupBookedDate().hashCode() : 0);
            result1 = 31 * result1 + (this.getRtoPrediction() != null ? this.getRtoPrediction().hashCode() : 0);
            result1 = 31 * result1 + (this.getScreenNameForScanner() != null ? this.getScreenNameForScanner().hashCode() : 0);
            result1 = 31 * result1 + this.getActionId();
            return result1;
        }

        @Override
        public String toString() {
            // The labels use camelCase names, not the snake_case keys, so the text does not show
            // the Bundle key names.
            return "ActionGlobalOrderDetailFromHome(actionId=" + this.getActionId() + "){orderItem=" + this.getOrderItem() + ", orderId=" + this.getOrderId() + ", title=" + this.getTitle() + ", dateTitle=" + this.getDateTitle() + ", dateValue=" + this.getDateValue() + ", fromScreen=" + this.getFromScreen() + ", showEscalationBtnDelivery=" + this.getShowEscalationBtnDelivery() + ", pickupScheduled=" + this.getPickupScheduled() + ", pickupRefNo=" + this.getPickupRefNo() + ", pickupExceptionReason=" + this.getPickupExceptionReason() + ", tabName=" + this.getTabName() + ", openTracking=" + this.getOpenTracking() + ", hideFakeAttempt=" + this.getHideFakeAttempt() + ", pickupBookedDate=" + this.getPickupBookedDate() + ", rtoPrediction=" + this.getRtoPrediction() + ", screenNameForScanner=" + this.getScreenNameForScanner() + "}";
        }

        @Override
        public int getActionId() {
            // Returns the constant R.id.action_global_orderDetailFromHome.
            return R.id.action_global_orderDetailFromHome;
        }
    }

    /**
     * Arguments for R.id.moveToOrderDetailFromScanner. The constructor supplies nine values.
     * tab_name, order_item, openTracking, pickupBookedDate, rtoPrediction and hideFakeAttempt have
     * no setter here, so they always reach the Bundle as their defaults. Only
     * screen_name_for_scanner can be set.
     */
    public static class AddressSearchArgs implements androidx.navigation.NavDirections {

        /**
         * Keys match the destination's argument names.
         */
        private final HashMap arguments = new HashMap();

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
            // The boolean needs no check. It is autoboxed into the map.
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
        public Bundle getArguments() {
            // A fresh Bundle on each call.
            Bundle __result = new Bundle();
            // The constructor keys are always present and non-null, so they are copied without
            // defaults.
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
                // Casting the Object straight to boolean unboxes it through Boolean. The value is
                // always there from the constructor.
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
            // tab_name is never put in this class, so the Bundle always gets barcode_scanner.
            if (this.arguments.containsKey("tab_name")) {
                String tabName = (String) this.arguments.get("tab_name");
                __result.putString("tab_name", tabName);
            } else {
                __result.putString("tab_name", "barcode_scanner");
            }
            // screen_name_for_scanner holds the setter's value, or an empty string.
            if (this.arguments.containsKey("screen_name_for_scanner")) {
                String screenNameForScanner = (String) this.arguments.get("screen_name_for_scanner");
                __result.putString("screen_name_for_scanner", screenNameForScanner);
            } else {
                __result.putString("screen_name_for_scanner", "");
            }
            // order_item is never put in this class, so the else branch below runs and writes a
            // null Serializable.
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
                // Keeps the key present, with a null value.
                __result.putSerializable("order_item", null);
            }
            // openTracking is never put here, so false is written.
            if (this.arguments.containsKey("openTracking")) {
                boolean openTracking = (boolean) this.arguments.get("openTracking");
                __result.putBoolean("openTracking", openTracking);
            } else {
                __result.putBoolean("openTracking", false);
            }
            // pickupBookedDate is never put here, so an empty string is written.
            if (this.arguments.containsKey("pickupBookedDate")) {
                String pickupBookedDate = (String) this.arguments.get("pickupBookedDate");
                __result.putString("pickupBookedDate", pickupBookedDate);
            } else {
                __result.putString("pickupBookedDate", "");
            }
            // rtoPrediction likewise becomes an empty string.
            if (this.arguments.containsKey("rtoPrediction")) {
                String rtoPrediction = (String) this.arguments.get("rtoPrediction");
                __result.putString("rtoPrediction", rtoPrediction);
            } else {
                __result.putString("rtoPrediction", "");
            }
            // hideFakeAttempt likewise becomes false.
            if (this.arguments.containsKey("hideFakeAttempt")) {
                boolean hideFakeAttempt = (boolean) this.arguments.get("hideFakeAttempt");
                __result.putBoolean("hideFakeAttempt", hideFakeAttempt);
            } else {
                __result.putBoolean("hideFakeAttempt", false);
            }
            return __result;
        }


        @Override
        public int getActionId() {
            // Returns the constant R.id.moveToOrderDetailFromScanner.
            return R.id.moveToOrderDetailFromScanner;

        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getOrderId() {
            // Never null, because the constructor checks it.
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
            // Unboxes the constructor's boolean.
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
            // Null, because order_item is never put in this class.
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
         * Per-key presence and value tests in a flat if sequence, then the action id. Only
         * screen_name_for_scanner can differ in presence between two instances, since every other
         * key is either always or never present.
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
            if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
                return false;
            }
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * The same 31-based fold, in the key order of equals, ending with the action id.
         */
        @Override
        public int hashCode() {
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
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints camelCase labels in the order equals uses.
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
         * The only setter. Refuses null and overwrites any earlier value.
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
     * Every key of this action is optional: the constructor stores nothing and setters add values.
     * getArguments supplies a default for each absent key except the two from the one-line
     * setters. The annotation silences unchecked warnings from the untyped map.
     */
    @SuppressWarnings("unchecked")
    public static class ActionGlobalNavShipments implements androidx.navigation.NavDirections {

        /**
         * Raw map that stays empty until a setter runs.
         */
        private final HashMap arguments = new HashMap();
        /**
         * These two setters feed putArguments only, and their keys are not part of equals,
         * hashCode or toString.
         */
        public ActionGlobalNavShipments setFromOrderCreation(boolean fromOrderCreation) { this.arguments.put("fromOrderCreation", fromOrderCreation); return this; }
        public ActionGlobalNavShipments setOrderId(String orderId) { this.arguments.put("orderId", orderId); return this; }

        /**
         * Empty constructor. actionGlobalNavShipments is the factory.
         */
        private ActionGlobalNavShipments() {
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle on each call.
            Bundle __result = new Bundle();
            // Each flag is copied when set and written as false otherwise.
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
            // newOrderId defaults to an empty string here, whereas the orders actions default the
            // same key to "0".
            if (this.arguments.containsKey("newOrderId")) {
                String newOrderId = (String) this.arguments.get("newOrderId");
                __result.putString("newOrderId", newOrderId);
            } else {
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
            // No setter here puts globalSearchQuery, so the empty default is written.
            if (this.arguments.containsKey("globalSearchQuery")) {
                String globalSearchQuery = (String) this.arguments.get("globalSearchQuery");
                __result.putString("globalSearchQuery", globalSearchQuery);
            } else {
                __result.putString("globalSearchQuery", "");
            }
            // fromOrderCreation and orderId are written by runtime type and left out when unset.
            putArguments(__result, this.arguments, "fromOrderCreation", "orderId");
            return __result;
        }

        @Override
        public int getActionId() {
            // Returns the constant R.id.action_global_navShipments.
            return R.id.action_global_navShipments;

        }

        /**
         * Unboxes refresh from the map. Only setRefresh provides it.
         */
        public boolean getRefresh() {
            return (boolean) arguments.get("refresh");
        }

        public boolean getMoveToReturnTab() {
            return (boolean) arguments.get("moveToReturnTab");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getNewOrderId() {
            // Null until setNewOrderId ran.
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

        /**
         * Null, because no setter here puts globalSearchQuery.
         */
        public String getGlobalSearchQuery() {
            return (String) arguments.get("globalSearchQuery");
        }

        /**
         * Presence, then value, for each key in Bundle order, then the action id. The first
         * difference returns false.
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

        /**
         * A 31-based fold in the same order. For example, with only refresh true, the first step
         * gives 31 * 1 + 1 = 32.
         */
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
         * Stores refresh. As a primitive parameter it cannot be null.
         */
        @NonNull
        public ActionGlobalNavShipments setRefresh(boolean refresh) {
            this.arguments.put("refresh", refresh);
            return this;
        }

        /**
         * Refuses null. Unset means an empty string in the Bundle.
         */
        @NonNull
        public ActionGlobalNavShipments setNewOrderId(@NonNull String newOrderId) {
            if (newOrderId == null) {
                throw new IllegalArgumentException("Argument \"newOrderId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("newOrderId", newOrderId);
            return this;
        }

        /**
         * Each of these flag setters stores one key that otherwise defaults to false in the
         * Bundle.
         */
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

    /**
     * Arguments for R.id.action_global_quickShipFragmentThree. The constructor supplies
     * isInternationalOrder and selectedCountry. Four optional values have defaults, and so does
     * the skippedDeliveryPincode flag.
     */
    public static class ActionGlobalQuickShipFragmentThree implements androidx.navigation.NavDirections {
        /**
         * Raw map shared by the constructor and the setters.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Neither value is checked, so selectedCountry may be null.
         */
        private ActionGlobalQuickShipFragmentThree(boolean isInternationalOrder, Country selectedCountry) {
            this.arguments.put("isInternationalOrder", isInternationalOrder);
            this.arguments.put("selectedCountry", selectedCountry);
        }

        /**
         * cloneOrder defaults to false when unset.
         */
        public ActionGlobalQuickShipFragmentThree setCloneOrder(boolean cloneOrder) {
            this.arguments.put("cloneOrder", cloneOrder);
            return this;
        }

        /**
         * No null check. A null is copied as a null string, while unset gives an empty string.
         */
        public ActionGlobalQuickShipFragmentThree setNavigatedFrom(String navigatedFrom) {
            this.arguments.put("navigatedFrom", navigatedFrom);
            return this;
        }

        /**
         * Null is allowed.
         */
        public ActionGlobalQuickShipFragmentThree setOrderDetailResponse(OrderDetailResponse orderDetailResponse) {
            this.arguments.put("orderDetailResponse", orderDetailResponse);
            return this;
        }

        /**
         * Null is allowed.
         */
        public ActionGlobalQuickShipFragmentThree setCustomerListData(CustomerListData customerListData) {
            this.arguments.put("customerListData", customerListData);
            return this;
        }

        /**
         * skippedDeliveryPincode defaults to false when unset.
         */
        public ActionGlobalQuickShipFragmentThree setSkippedDeliveryPincode(boolean skippedDeliveryPincode) {
            this.arguments.put("skippedDeliveryPincode", skippedDeliveryPincode);
            return this;
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle. Every key except the two constructor keys gets a default.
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
            // Only a non-null response whose declared type is not Parcelable goes down the
            // Serializable path. Null values and Parcelable types go through putParcelable, and an
            // absent key is written as a null Serializable.
            if (this.arguments.containsKey("orderDetailResponse")) {
                OrderDetailResponse orderDetailResponse = (OrderDetailResponse) this.arguments.get("orderDetailResponse");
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
            if (this.arguments.containsKey("skippedDeliveryPincode")) {
                bundle.putBoolean("skippedDeliveryPincode", ((Boolean) this.arguments.get("skippedDeliveryPincode")).booleanValue());
            } else {
                bundle.putBoolean("skippedDeliveryPincode", false);
            }
            // Always present from the constructor.
            if (this.arguments.containsKey("isInternationalOrder")) {
                bundle.putBoolean("isInternationalOrder", ((Boolean) this.arguments.get("isInternationalOrder")).booleanValue());
            }
            // Always present. A null country takes the putParcelable branch.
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
            // Returns the constant R.id.action_global_quickShipFragmentThree.
            return R.id.action_global_quickShipFragmentThree;
        }

        /**
         * Unboxes cloneOrder. Valid only once setCloneOrder has run.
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

        public boolean getSkippedDeliveryPincode() {
            return ((Boolean) this.arguments.get("skippedDeliveryPincode")).booleanValue();
        }

        /**
         * Always present from the constructor.
         */
        public boolean getIsInternationalOrder() {
            return ((Boolean) this.arguments.get("isInternationalOrder")).booleanValue();
        }

        public Country getSelectedCountry() {
            return (Country) this.arguments.get("selectedCountry");
        }

        /**
         * Compares presence and value key by key, with several keys folded into single conditions,
         * then the action id.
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
            // Three tests in one condition: cloneOrder presence, cloneOrder value and
            // navigatedFrom presence. The || stops at the first that fails.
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
            // The last test is inverted. It returns the action-id comparison when the countries
            // match, both null or equal, and false otherwise.
            if (getSelectedCountry() == null ? actionGlobalQuickShipFragmentThree.getSelectedCountry() == null : getSelectedCountry().equals(actionGlobalQuickShipFragmentThree.getSelectedCountry())) {
                return getActionId() == actionGlobalQuickShipFragmentThree.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // (cloneOrder ? 1 : 0) + 31 equals the usual 31 * 1 + part, so this is the same
            // 31-based fold. With cloneOrder true it starts at 32.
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
     * Arguments for R.id.action_global_quickShipOrderSuccessFragment: isInternationalOrder from
     * the constructor, plus an optional channelName that defaults to an empty string.
     */
    public static class ActionGlobalQuickShipOrderSuccessFragment implements androidx.navigation.NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Stores the single required flag.
         */
        private ActionGlobalQuickShipOrderSuccessFragment(boolean isInternationalOrder) {
            this.arguments.put("isInternationalOrder", isInternationalOrder);
        }

        /**
         * The null test is written positively: a non-null name is stored and returned, and falling
         * through means null, which throws.
         */
        public ActionGlobalQuickShipOrderSuccessFragment setChannelName(String channelName) {
            if (channelName != null) {
                this.arguments.put("channelName", channelName);
                return this;
            }
            throw new IllegalArgumentException("Argument \"channelName\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle holding both keys.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("channelName")) {
                bundle.putString("channelName", (String) this.arguments.get("channelName"));
            } else {
                bundle.putString("channelName", "");
            }
            if (this.arguments.containsKey("isInternationalOrder")) {
                bundle.putBoolean("isInternationalOrder", ((Boolean) this.arguments.get("isInternationalOrder")).booleanValue());
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Returns the constant R.id.action_global_quickShipOrderSuccessFragment.
            return R.id.action_global_quickShipOrderSuccessFragment;
        }

        /**
         * Null until setChannelName ran, while the Bundle holds an empty string.
         */
        public String getChannelName() {
            return (String) this.arguments.get("channelName");
        }

        /**
         * Always present from the constructor.
         */
        public boolean getIsInternationalOrder() {
            return ((Boolean) this.arguments.get("isInternationalOrder")).booleanValue();
        }

        /**
         * Compares presence and value of channelName, then isInternationalOrder, then the action
         * id.
         */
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
            // Nested 31-based fold. With no channel name and the flag true: (31 + 0) * 31 = 961,
            // plus 1 gives 962, times 31 gives 29822, plus the action id.
            return ((((31 + (getChannelName() != null ? getChannelName().hashCode() : 0)) * 31) + (getIsInternationalOrder() ? 1 : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalQuickShipOrderSuccessFragment(actionId=" + getActionId() + "){channelName=" + getChannelName() + ", isInternationalOrder=" + getIsInternationalOrder() + "}";
        }
    }

    /**
     * Arguments for R.id.action_global_quickShipFragment. The constructor supplies
     * isInternationalOrder, four optional values have defaults, and six more come from one-line
     * setters and are written through putArguments.
     */
    public static class ActionGlobalQuickShipFragment implements androidx.navigation.NavDirections {
        private final HashMap arguments = new HashMap();
        /**
         * The one-line setters, selectedCountry included, feed putArguments only. Their keys are
         * absent from equals, hashCode and toString. orderDetails and customerData are separate
         * keys from orderDetailResponse and customerListData.
         */
        public ActionGlobalQuickShipFragment setSelectedCountry(Country selectedCountry) { this.arguments.put("selectedCountry", selectedCountry); return this; }
        public ActionGlobalQuickShipFragment setCanEditPage(boolean canEditPage) { this.arguments.put("canEditPage", canEditPage); return this; }
        public ActionGlobalQuickShipFragment setOrderDetails(OrderDetailResponse orderDetails) { this.arguments.put("orderDetails", orderDetails); return this; }
        public ActionGlobalQuickShipFragment setCustomerData(CustomerListData customerData) { this.arguments.put("customerData", customerData); return this; }
        public ActionGlobalQuickShipFragment setDeliveryPincode(String deliveryPincode) { this.arguments.put("deliveryPincode", deliveryPincode); return this; }
        public ActionGlobalQuickShipFragment setSkippedDeliveryPincode(boolean skippedDeliveryPincode) { this.arguments.put("skippedDeliveryPincode", skippedDeliveryPincode); return this; }

        /**
         * Only the flag is required.
         */
        private ActionGlobalQuickShipFragment(boolean isInternationalOrder) {
            this.arguments.put("isInternationalOrder", isInternationalOrder);
        }

        /**
         * cloneOrder defaults to false.
         */
        public ActionGlobalQuickShipFragment setCloneOrder(boolean cloneOrder) {
            this.arguments.put("cloneOrder", cloneOrder);
            return this;
        }

        /**
         * Null is allowed and copied as a null string, while unset gives an empty one.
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

        @Override
        public Bundle getArguments() {
            // A fresh Bundle on each call.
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
            // An absent key writes a null Serializable. A present null goes through putParcelable.
            if (this.arguments.containsKey("orderDetailResponse")) {
                OrderDetailResponse orderDetailResponse = (OrderDetailResponse) this.arguments.get("orderDetailResponse");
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
            // Always present from the constructor.
            if (this.arguments.containsKey("isInternationalOrder")) {
                bundle.putBoolean("isInternationalOrder", ((Boolean) this.arguments.get("isInternationalOrder")).booleanValue());
            }
            // selectedCountry goes through putArguments here, so its Bundle method depends on the
            // runtime value. A null country is written with putSerializable, and an absent one is
            // left out.
            putArguments(bundle, this.arguments, "selectedCountry", "canEditPage", "orderDetails", "customerData", "deliveryPincode", "skippedDeliveryPincode");
            return bundle;
        }

        @Override
        public int getActionId() {
            // Returns the constant R.id.action_global_quickShipFragment.
            return R.id.action_global_quickShipFragment;
        }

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
         * Always present from the constructor.
         */
        public boolean getIsInternationalOrder() {
            return ((Boolean) this.arguments.get("isInternationalOrder")).booleanValue();
        }

        /**
         * Compares cloneOrder, navigatedFrom, orderDetailResponse, customerListData and
         * isInternationalOrder, then the action id. Two instances that differ only in a one-line
         * setter value are equal.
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
            // The same shape as the QuickShipFragmentThree fold, over five values.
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
     * Arguments for R.id.actionGlobalMoveToNDREscalations: a required int orderCount, plus a
     * refresh flag with no setter, so the Bundle always carries refresh as false.
     */
    public static class ActionGlobalMoveToNDREscalations implements androidx.navigation.NavDirections {
        /**
         * Final, but assigned in the constructor rather than at its declaration.
         */
        private final HashMap arguments;

        /**
         * Builds the map, assigns the field, then stores orderCount autoboxed as an Integer.
         */
        private ActionGlobalMoveToNDREscalations(int orderCount) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("orderCount", orderCount);
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle on each call.
            Bundle bundle = new Bundle();
            // Nothing here puts refresh, so this always takes the else branch.
            if (this.arguments.containsKey("refresh")) {
                bundle.putBoolean("refresh", ((Boolean) this.arguments.get("refresh")).booleanValue());
            } else {
                bundle.putBoolean("refresh", false);
            }
            // orderCount is always present and written as an int.
            if (this.arguments.containsKey("orderCount")) {
                bundle.putInt("orderCount", ((Integer) this.arguments.get("orderCount")).intValue());
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Returns the constant R.id.actionGlobalMoveToNDREscalations.
            return R.id.actionGlobalMoveToNDREscalations;
        }

        public boolean getRefresh() {
            return ((Boolean) this.arguments.get("refresh")).booleanValue();
        }

        public int getOrderCount() {
            // Unboxes the Integer from the constructor.
            return ((Integer) this.arguments.get("orderCount")).intValue();
        }

        /**
         * Presence and value for refresh and orderCount in one condition, then the action id.
         */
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
            // For refresh false and orderCount 4: (0 + 31) * 31 = 961, plus 4 is 965, times 31 is
            // 29915, plus the action id.
            return ((((getRefresh() ? 1 : 0) + 31) * 31) + getOrderCount()) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalMoveToNDREscalations(actionId=" + getActionId() + "){refresh=" + getRefresh() + ", orderCount=" + getOrderCount() + "}";
        }
    }

    /**
     * Arguments for R.id.action_global_searchCustomerList: one required search string.
     */
    public static class ActionGlobalSearchCustomerList implements androidx.navigation.NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * A non-null search is stored and the constructor returns. Reaching the throw means search
         * was null.
         */
        private ActionGlobalSearchCustomerList(String search) {
            if (search != null) {
                this.arguments.put("search", search);
                return;
            }
            throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            // Copies search, which is always present.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("search")) {
                bundle.putString("search", (String) this.arguments.get("search"));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Returns the constant R.id.action_global_searchCustomerList.
            return R.id.action_global_searchCustomerList;
        }

        public String getSearch() {
            return (String) this.arguments.get("search");
        }

        /**
         * Presence, then a null-safe value test written inverted, then the action id.
         */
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

        @Override
        public int hashCode() {
            // For search "a": 31 + 97 = 128, then 128 * 31 = 3968, plus the action id.
            int hashCode = 31 + (getSearch() != null ? getSearch().hashCode() : 0);
            return (hashCode * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalSearchCustomerList(actionId=" + getActionId() + "){search=" + getSearch() + "}";
        }
    }

    /**
     * Arguments for R.id.moveToManifestListing: two optional strings, each written as an empty
     * string when unset.
     */
    public static class DeliveryDetailsArgs implements androidx.navigation.NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Nothing is required. moveToManifestListing is the factory.
         */
        private DeliveryDetailsArgs() {}

        /**
         * Refuses null. The positive test stores and returns; the fall-through throws.
         */
        public DeliveryDetailsArgs setManifestIdForSearch(String manifestIdForSearch) {
            if (manifestIdForSearch != null) {
                this.arguments.put("manifest_id_for_search", manifestIdForSearch);
                return this;
            }
            throw new IllegalArgumentException("Argument \"manifest_id_for_search\" is marked as non-null but was passed a null value.");
        }

        /**
         * The same null handling for the scanner screen name.
         */
        public DeliveryDetailsArgs setScreenNameForScanner(String screenNameForScanner) {
            if (screenNameForScanner != null) {
                this.arguments.put("screen_name_for_scanner", screenNameForScanner);
                return this;
            }
            throw new IllegalArgumentException("Argument \"screen_name_for_scanner\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            // Both keys always reach the Bundle, with empty strings as defaults.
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
            // Returns the constant R.id.moveToManifestListing.
            return R.id.moveToManifestListing;
        }

        /**
         * Null until the setter ran.
         */
        public String getManifestIdForSearch() {
            return (String) this.arguments.get("manifest_id_for_search");
        }

        public String getScreenNameForScanner() {
            return (String) this.arguments.get("screen_name_for_scanner");
        }

        /**
         * Presence and a null-safe value test for both strings, then the action id. The second
         * value test is inverted like the one in ActionGlobalSearchCustomerList.
         */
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
            if (getScreenNameForScanner() == null ? deliveryDetailsArgs.getScreenNameForScanner() == null : getScreenNameForScanner().equals(deliveryDetailsArgs.getScreenNameForScanner())) {
                return getActionId() == deliveryDetailsArgs.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With both strings unset: 31 + 0 = 31, 31 * 31 + 0 = 961, 961 * 31 = 29791, plus the
            // action id.
            int hashCode = 31 + (getManifestIdForSearch() != null ? getManifestIdForSearch().hashCode() : 0);
            int result = (hashCode * 31) + (getScreenNameForScanner() != null ? getScreenNameForScanner().hashCode() : 0);
            return (result * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "MoveToManifestListing(actionId=" + getActionId() + "){manifestIdForSearch=" + getManifestIdForSearch() + ", screenNameForScanner=" + getScreenNameForScanner() + "}";
        }
    }

    /**
     * Arguments for R.id.moveToOndcProductDetail: a required product.
     */
    public static class MoveToOndcProductDetailAction implements androidx.navigation.NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * A non-null product is stored and the constructor returns. Null falls through to the
         * throw.
         */
        private MoveToOndcProductDetailAction(OndcProduct product) {
            if (product != null) {
                this.arguments.put("product", product);
                return;
            }
            throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle. The product key is always present.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("product")) {
                OndcProduct ondcProduct = (OndcProduct) this.arguments.get("product");
                // Only a non-null product whose declared type is not Parcelable is written as
                // Serializable. A type with neither interface throws
                // UnsupportedOperationException.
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
            // Returns the constant R.id.moveToOndcProductDetail.
            return R.id.moveToOndcProductDetail;
        }

        /**
         * Never null once constructed.
         */
        public OndcProduct getProduct() {
            return (OndcProduct) this.arguments.get("product");
        }

        /**
         * Presence, an inverted null-safe value test, then the action id.
         */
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
            // Computes (31 + product hash) * 31 + action id.
            return ((31 + (getProduct() != null ? getProduct().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "MoveToOndcProductDetail(actionId=" + getActionId() + "){product=" + getProduct() + "}";
        }
    }

  /**
   * Arguments for R.id.action_global_hyperLocalOrderDetailFromListing: a required order id and an
   * int status code, both always present.
   */
  public static class ActionGlobalHyperLocalOrderDetailFromListing
      implements androidx.navigation.NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * order_id is checked before anything is stored. status_code is autoboxed.
     */
    private ActionGlobalHyperLocalOrderDetailFromListing(String orderId,
        int statusCode) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_id", orderId);
      this.arguments.put("status_code", statusCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle holding both keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("order_id")) {
        String orderId = (String) arguments.get("order_id");
        __result.putString("order_id", orderId);
      }
      if (arguments.containsKey("status_code")) {
        // Casting the Object to int unboxes the stored Integer.
        int statusCode = (int) arguments.get("status_code");
        __result.putInt("status_code", statusCode);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getOrderId() {
      // Never null once constructed.
      return (String) arguments.get("order_id");
    }

    @SuppressWarnings("unchecked")
    public int getStatusCode() {
      // Unboxes the Integer from the constructor.
      return (int) arguments.get("status_code");
    }

    /**
     * Presence and value of both keys, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalHyperLocalOrderDetailFromListing that = (ActionGlobalHyperLocalOrderDetailFromListing) object;
      if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("status_code") != that.arguments.containsKey("status_code")) {
        return false;
      }
      if (getStatusCode() != that.getStatusCode()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int getActionId() {
      // Returns the constant R.id.action_global_hyperLocalOrderDetailFromListing.
      return R.id.action_global_hyperLocalOrderDetailFromListing;
    }

    @Override
    public int hashCode() {
      // For order id "a" and status 2: 31 + 97 = 128, 128 * 31 + 2 = 3970, 3970 * 31 = 123070,
      // plus the action id.
      int result = 1;
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + getStatusCode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalHyperLocalOrderDetailFromListing(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", statusCode=" + getStatusCode()
          + "}";
    }
  }

  /**
   * Arguments for R.id.action_global_hyperlocal_navOrders. Every key is optional, and each has a
   * default in the Bundle.
   */
  public static class ActionGlobalHyperlocalNavOrders
      implements androidx.navigation.NavDirections {
    /**
     * Raw map that is empty after construction.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Nothing is required. actionGlobalHyperlocalNavOrders is the factory.
     */
    private ActionGlobalHyperlocalNavOrders() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle. Each of the seven keys is copied when set and defaulted otherwise.
      Bundle __result = new Bundle();
      if (arguments.containsKey("refresh")) {
        boolean refresh = (boolean) arguments.get("refresh");
        __result.putBoolean("refresh", refresh);
      } else {
        __result.putBoolean("refresh", false);
      }
      // No setter here puts moveToDriverAssignedTab, moveToDeliveredTab, moveToInTransitTab or
      // showLowBalanceAndRechargeDialog, so these four are written as false.
      if (arguments.containsKey("moveToDriverAssignedTab")) {
        boolean moveToDriverAssignedTab = (boolean) arguments.get("moveToDriverAssignedTab");
        __result.putBoolean("moveToDriverAssignedTab", moveToDriverAssignedTab);
      } else {
        __result.putBoolean("moveToDriverAssignedTab", false);
      }
      if (arguments.containsKey("moveToDeliveredTab")) {
        boolean moveToDeliveredTab = (boolean) arguments.get("moveToDeliveredTab");
        __result.putBoolean("moveToDeliveredTab", moveToDeliveredTab);
      } else {
        __result.putBoolean("moveToDeliveredTab", false);
      }
      if (arguments.containsKey("moveToInTransitTab")) {
        boolean moveToInTransitTab = (boolean) arguments.get("moveToInTransitTab");
        __result.putBoolean("moveToInTransitTab", moveToInTransitTab);
      } else {
        __result.putBoolean("moveToInTransitTab", false);
      }
      if (arguments.containsKey("showLowBalanceAndRechargeDialog")) {
        boolean showLowBalanceAndRechargeDialog = (boolean) arguments.get("showLowBalanceAndRechargeDialog");
        __result.putBoolean("showLowBalanceAndRechargeDialog", showLowBalanceAndRechargeDialog);
      } else {
        __result.putBoolean("showLowBalanceAndRechargeDialog", false);
      }
      // newOrderId defaults to the string "0", not to an empty string as in
      // ActionGlobalNavShipments.
      if (arguments.containsKey("newOrderId")) {
        String newOrderId = (String) arguments.get("newOrderId");
        __result.putString("newOrderId", newOrderId);
      } else {
        __result.putString("newOrderId", "0");
      }
      if (arguments.containsKey("moveToAllTab")) {
        boolean moveToAllTab = (boolean) arguments.get("moveToAllTab");
        __result.putBoolean("moveToAllTab", moveToAllTab);
      } else {
        __result.putBoolean("moveToAllTab", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isMoveToAllTab() {
      // Unboxes moveToAllTab, which is present only after setMoveToAllTab.
      return (boolean) arguments.get("moveToAllTab");
    }

    @SuppressWarnings("unchecked")
    public boolean isMoveToDeliveredTab() {
      return (boolean) arguments.get("moveToDeliveredTab");
    }

    @SuppressWarnings("unchecked")
    public boolean isMoveToDriverAssignedTab() {
      return (boolean) arguments.get("moveToDriverAssignedTab");
    }

    @SuppressWarnings("unchecked")
    public boolean isMoveToInTransitTab() {
      return (boolean) arguments.get("moveToInTransitTab");
    }

    /**
     * Key by key in Bundle order: presence, then value, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalHyperlocalNavOrders that = (ActionGlobalHyperlocalNavOrders) object;
      if (arguments.containsKey("refresh") != that.arguments.containsKey("refresh")) {
        return false;
      }
      if (isRefresh() != that.isRefresh()) {
        return false;
      }
      if (arguments.containsKey("moveToDriverAssignedTab") != that.arguments.containsKey("moveToDriverAssignedTab")) {
        return false;
      }
      if (isMoveToDriverAssignedTab() != that.isMoveToDriverAssignedTab()) {
        return false;
      }
      if (arguments.containsKey("moveToDeliveredTab") != that.arguments.containsKey("moveToDeliveredTab")) {
        return false;
      }
      if (isMoveToDeliveredTab() != that.isMoveToDeliveredTab()) {
        return false;
      }
      if (arguments.containsKey("moveToInTransitTab") != that.arguments.containsKey("moveToInTransitTab")) {
        return false;
      }
      if (isMoveToInTransitTab() != that.isMoveToInTransitTab()) {
        return false;
      }
      if (arguments.containsKey("showLowBalanceAndRechargeDialog") != that.arguments.containsKey("showLowBalanceAndRechargeDialog")) {
        return false;
      }
      if (isShowLowBalanceAndRechargeDialog() != that.isShowLowBalanceAndRechargeDialog()) {
        return false;
      }
      if (arguments.containsKey("newOrderId") != that.arguments.containsKey("newOrderId")) {
        return false;
      }
      if (getNewOrderId() != null ? !getNewOrderId().equals(that.getNewOrderId()) : that.getNewOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("moveToAllTab") != that.arguments.containsKey("moveToAllTab")) {
        return false;
      }
      if (isMoveToAllTab() != that.isMoveToAllTab()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    public String getNewOrderId() {
      // Null until setNewOrderId ran, while the Bundle holds "0".
      return (String) arguments.get("newOrderId");
    }

    @SuppressWarnings("unchecked")
    public boolean isRefresh() {
      return (boolean) arguments.get("refresh");
    }

    @Override
    public int getActionId() {
      // Returns the constant R.id.action_global_hyperlocal_navOrders.
      return R.id.action_global_hyperlocal_navOrders;
    }

    @SuppressWarnings("unchecked")
    public boolean isShowLowBalanceAndRechargeDialog() {
      return (boolean) arguments.get("showLowBalanceAndRechargeDialog");
    }

    @Override
    public int hashCode() {
      // A 31-based fold over the seven values, in equals order, and the action id.
      int result = 1;
      result = 31 * result + (isRefresh() ? 1 : 0);
      result = 31 * result + (isMoveToDriverAssignedTab() ? 1 : 0);
      result = 31 * result + (isMoveToDeliveredTab() ? 1 : 0);
      result = 31 * result + (isMoveToInTransitTab() ? 1 : 0);
      result = 31 * result + (isShowLowBalanceAndRechargeDialog() ? 1 : 0);
      result = 31 * result + (getNewOrderId() != null ? getNewOrderId().hashCode() : 0);
      result = 31 * result + (isMoveToAllTab() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Stores moveToAllTab. Otherwise the Bundle gets false.
     */
    public ActionGlobalHyperlocalNavOrders setMoveToAllTab(boolean moveToAllTab) {
      this.arguments.put("moveToAllTab", moveToAllTab);
      return this;
    }

    /**
     * Refuses null. An unset id becomes "0" in the Bundle.
     */
    public ActionGlobalHyperlocalNavOrders setNewOrderId(String newOrderId) {
      if (newOrderId == null) {
        throw new IllegalArgumentException("Argument \"newOrderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newOrderId", newOrderId);
      return this;
    }

    /**
     * Stores refresh. Otherwise the Bundle gets false.
     */
    public ActionGlobalHyperlocalNavOrders setRefresh(boolean refresh) {
      this.arguments.put("refresh", refresh);
      return this;
    }

    @Override
    public String toString() {
      return "ActionGlobalHyperlocalNavOrders(actionId=" + getActionId() + "){"
          + "refresh=" + isRefresh()
          + ", moveToDriverAssignedTab=" + isMoveToDriverAssignedTab()
          + ", moveToDeliveredTab=" + isMoveToDeliveredTab()
          + ", moveToInTransitTab=" + isMoveToInTransitTab()
          + ", showLowBalanceAndRechargeDialog=" + isShowLowBalanceAndRechargeDialog()
          + ", newOrderId=" + getNewOrderId()
          + ", moveToAllTab=" + isMoveToAllTab()
          + "}";
    }
  }

  /**
   * Arguments for R.id.moveToHyperLocalAddressForm. The constructor sets all of them: two possibly
   * null address objects, two flags, a required Bundle and two float coordinates.
   */
  public static class HyperLocalCourierArgs
      implements androidx.navigation.NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores values in parameter order. Only addressDataBundle is checked, after the first four
     * puts.
     */
    private HyperLocalCourierArgs(ShippingAddress pickupAddress,
        DeliveryAddressItemResponse deliveryAddress, boolean isEdit, boolean isDeliveryAddress,
        Bundle addressDataBundle, float latitude, float longitude) {
      this.arguments.put("pickupAddress", pickupAddress);
      this.arguments.put("deliveryAddress", deliveryAddress);
      this.arguments.put("isEdit", isEdit);
      this.arguments.put("isDeliveryAddress", isDeliveryAddress);
      // A throw here leaves a partly filled map in an object that is never returned.
      if (addressDataBundle == null) {
        throw new IllegalArgumentException("Argument \"addressDataBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDataBundle", addressDataBundle);
      // Floats are autoboxed, so the getters' (float) casts unbox a Float.
      this.arguments.put("latitude", latitude);
      this.arguments.put("longitude", longitude);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle. Every key is always present after construction.
      Bundle __result = new Bundle();
      if (arguments.containsKey("pickupAddress")) {
        ShippingAddress pickupAddress = (ShippingAddress) arguments.get("pickupAddress");
        // Null addresses take the putParcelable branch.
        if (Parcelable.class.isAssignableFrom(ShippingAddress.class) || pickupAddress == null) {
          __result.putParcelable("pickupAddress", (Parcelable) Parcelable.class.cast(pickupAddress));
        } else if (Serializable.class.isAssignableFrom(ShippingAddress.class)) {
          __result.putSerializable("pickupAddress", (Serializable) Serializable.class.cast(pickupAddress));
        } else {
          throw new UnsupportedOperationException(ShippingAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("deliveryAddress")) {
        DeliveryAddressItemResponse deliveryAddress = (DeliveryAddressItemResponse) arguments.get("deliveryAddress");
        if (Parcelable.class.isAssignableFrom(DeliveryAddressItemResponse.class) || deliveryAddress == null) {
          __result.putParcelable("deliveryAddress", (Parcelable) Parcelable.class.cast(deliveryAddress));
        } else if (Serializable.class.isAssignableFrom(DeliveryAddressItemResponse.class)) {
          __result.putSerializable("deliveryAddress", (Serializable) Serializable.class.cast(deliveryAddress));
        } else {
          throw new UnsupportedOperationException(DeliveryAddressItemResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isEdit")) {
        boolean isEdit = (boolean) arguments.get("isEdit");
        __result.putBoolean("isEdit", isEdit);
      }
      if (arguments.containsKey("isDeliveryAddress")) {
        boolean isDeliveryAddress = (boolean) arguments.get("isDeliveryAddress");
        __result.putBoolean("isDeliveryAddress", isDeliveryAddress);
      }
      // Bundle implements Parcelable, so the first branch always runs and the nested Bundle is
      // stored as a parcelable value.
      if (arguments.containsKey("addressDataBundle")) {
        Bundle addressDataBundle = (Bundle) arguments.get("addressDataBundle");
        if (Parcelable.class.isAssignableFrom(Bundle.class) || addressDataBundle == null) {
          __result.putParcelable("addressDataBundle", (Parcelable) Parcelable.class.cast(addressDataBundle));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __result.putSerializable("addressDataBundle", (Serializable) Serializable.class.cast(addressDataBundle));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Unboxes the stored Float and writes it as a float.
      if (arguments.containsKey("latitude")) {
        float latitude = (float) arguments.get("latitude");
        __result.putFloat("latitude", latitude);
      }
      if (arguments.containsKey("longitude")) {
        float longitude = (float) arguments.get("longitude");
        __result.putFloat("longitude", longitude);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public Bundle getAddressDataBundle() {
      // Never null once constructed.
      return (Bundle) arguments.get("addressDataBundle");
    }

    @SuppressWarnings("unchecked")
    public DeliveryAddressItemResponse getDeliveryAddress() {
      return (DeliveryAddressItemResponse) arguments.get("deliveryAddress");
    }

    @SuppressWarnings("unchecked")
    public boolean isDeliveryAddress() {
      // Unboxes the constructor's flag.
      return (boolean) arguments.get("isDeliveryAddress");
    }

    @SuppressWarnings("unchecked")
    public boolean isEdit() {
      return (boolean) arguments.get("isEdit");
    }

    /**
     * Presence, then value, for each key, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      HyperLocalCourierArgs that = (HyperLocalCourierArgs) object;
      if (arguments.containsKey("pickupAddress") != that.arguments.containsKey("pickupAddress")) {
        return false;
      }
      if (getPickupAddress() != null ? !getPickupAddress().equals(that.getPickupAddress()) : that.getPickupAddress() != null) {
        return false;
      }
      if (arguments.containsKey("deliveryAddress") != that.arguments.containsKey("deliveryAddress")) {
        return false;
      }
      if (getDeliveryAddress() != null ? !getDeliveryAddress().equals(that.getDeliveryAddress()) : that.getDeliveryAddress() != null) {
        return false;
      }
      if (arguments.containsKey("isEdit") != that.arguments.containsKey("isEdit")) {
        return false;
      }
      if (isEdit() != that.isEdit()) {
        return false;
      }
      if (arguments.containsKey("isDeliveryAddress") != that.arguments.containsKey("isDeliveryAddress")) {
        return false;
      }
      if (isDeliveryAddress() != that.isDeliveryAddress()) {
        return false;
      }
      if (arguments.containsKey("addressDataBundle") != that.arguments.containsKey("addressDataBundle")) {
        return false;
      }
      if (getAddressDataBundle() != null ? !getAddressDataBundle().equals(that.getAddressDataBundle()) : that.getAddressDataBundle() != null) {
        return false;
      }
      if (arguments.containsKey("latitude") != that.arguments.containsKey("latitude")) {
        return false;
      }
      // Uses Float.compare rather than ==, so NaN matches NaN while 0.0f and -0.0f differ. The
      // arguments appear as that then this, but only zero against non-zero is used.
      if (Float.compare(that.getLatitude(), getLatitude()) != 0) {
        return false;
      }
      if (arguments.containsKey("longitude") != that.arguments.containsKey("longitude")) {
        return false;
      }
      if (Float.compare(that.getLongitude(), getLongitude()) != 0) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    public float getLatitude() {
      // Unboxes the stored Float.
      return (float) arguments.get("latitude");
    }

    @SuppressWarnings("unchecked")
    public float getLongitude() {
      return (float) arguments.get("longitude");
    }

    @Override
    public int getActionId() {
      // Returns the constant R.id.moveToHyperLocalAddressForm.
      return R.id.moveToHyperLocalAddressForm;
    }

    @SuppressWarnings("unchecked")
    public ShippingAddress getPickupAddress() {
      return (ShippingAddress) arguments.get("pickupAddress");
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPickupAddress() != null ? getPickupAddress().hashCode() : 0);
      result = 31 * result + (getDeliveryAddress() != null ? getDeliveryAddress().hashCode() : 0);
      result = 31 * result + (isEdit() ? 1 : 0);
      result = 31 * result + (isDeliveryAddress() ? 1 : 0);
      result = 31 * result + (getAddressDataBundle() != null ? getAddressDataBundle().hashCode() : 0);
      // Float.floatToIntBits agrees with Float.compare, so floats that are equal under equals hash
      // alike, NaN included.
      result = 31 * result + Float.floatToIntBits(getLatitude());
      result = 31 * result + Float.floatToIntBits(getLongitude());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "MoveToHyperLocalAddressForm(actionId=" + getActionId() + "){"
          + "pickupAddress=" + getPickupAddress()
          + ", deliveryAddress=" + getDeliveryAddress()
          + ", isEdit=" + isEdit()
          + ", isDeliveryAddress=" + isDeliveryAddress()
          + ", addressDataBundle=" + getAddressDataBundle()
          + ", latitude=" + getLatitude()
          + ", longitude=" + getLongitude()
          + "}";
    }
  }

  /**
   * Arguments for R.id.moveToHyperLocalAddressMapLocation: the same two addresses and two flags as
   * the address form, without the Bundle and the coordinates.
   */
  public static class MoveToHyperLocalAddressMapLocation
      implements androidx.navigation.NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Nothing is null-checked, so either address may be null.
     */
    private MoveToHyperLocalAddressMapLocation(ShippingAddress pickupAddress,
        DeliveryAddressItemResponse deliveryAddress, boolean isEdit,
        boolean isDeliveryAddress) {
      this.arguments.put("pickupAddress", pickupAddress);
      this.arguments.put("deliveryAddress", deliveryAddress);
      this.arguments.put("isEdit", isEdit);
      this.arguments.put("isDeliveryAddress", isDeliveryAddress);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle. All four keys are always present.
      Bundle __result = new Bundle();
      if (arguments.containsKey("pickupAddress")) {
        ShippingAddress pickupAddress = (ShippingAddress) arguments.get("pickupAddress");
        // Null addresses go through putParcelable.
        if (Parcelable.class.isAssignableFrom(ShippingAddress.class) || pickupAddress == null) {
          __result.putParcelable("pickupAddress", (Parcelable) Parcelable.class.cast(pickupAddress));
        } else if (Serializable.class.isAssignableFrom(ShippingAddress.class)) {
          __result.putSerializable("pickupAddress", (Serializable) Serializable.class.cast(pickupAddress));
        } else {
          throw new UnsupportedOperationException(ShippingAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("deliveryAddress")) {
        DeliveryAddressItemResponse deliveryAddress = (DeliveryAddressItemResponse) arguments.get("deliveryAddress");
        if (Parcelable.class.isAssignableFrom(DeliveryAddressItemResponse.class) || deliveryAddress == null) {
          __result.putParcelable("deliveryAddress", (Parcelable) Parcelable.class.cast(deliveryAddress));
        } else if (Serializable.class.isAssignableFrom(DeliveryAddressItemResponse.class)) {
          __result.putSerializable("deliveryAddress", (Serializable) Serializable.class.cast(deliveryAddress));
        } else {
          throw new UnsupportedOperationException(DeliveryAddressItemResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The flags are always present and are unboxed.
      if (arguments.containsKey("isEdit")) {
        boolean isEdit = (boolean) arguments.get("isEdit");
        __result.putBoolean("isEdit", isEdit);
      }
      if (arguments.containsKey("isDeliveryAddress")) {
        boolean isDeliveryAddress = (boolean) arguments.get("isDeliveryAddress");
        __result.putBoolean("isDeliveryAddress", isDeliveryAddress);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public DeliveryAddressItemResponse getDeliveryAddress() {
      return (DeliveryAddressItemResponse) arguments.get("deliveryAddress");
    }

    @SuppressWarnings("unchecked")
    public boolean isDeliveryAddress() {
      return (boolean) arguments.get("isDeliveryAddress");
    }

    @SuppressWarnings("unchecked")
    public boolean isEdit() {
      return (boolean) arguments.get("isEdit");
    }

    @SuppressWarnings("unchecked")
    public ShippingAddress getPickupAddress() {
      return (ShippingAddress) arguments.get("pickupAddress");
    }

    /**
     * Presence and value for each key, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      MoveToHyperLocalAddressMapLocation that = (MoveToHyperLocalAddressMapLocation) object;
      if (arguments.containsKey("pickupAddress") != that.arguments.containsKey("pickupAddress")) {
        return false;
      }
      if (getPickupAddress() != null ? !getPickupAddress().equals(that.getPickupAddress()) : that.getPickupAddress() != null) {
        return false;
      }
      if (arguments.containsKey("deliveryAddress") != that.arguments.containsKey("deliveryAddress")) {
        return false;
      }
      if (getDeliveryAddress() != null ? !getDeliveryAddress().equals(that.getDeliveryAddress()) : that.getDeliveryAddress() != null) {
        return false;
      }
      if (arguments.containsKey("isEdit") != that.arguments.containsKey("isEdit")) {
        return false;
      }
      if (isEdit() != that.isEdit()) {
        return false;
      }
      if (arguments.containsKey("isDeliveryAddress") != that.arguments.containsKey("isDeliveryAddress")) {
        return false;
      }
      if (isDeliveryAddress() != that.isDeliveryAddress()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int getActionId() {
      // Returns the constant R.id.moveToHyperLocalAddressMapLocation.
      return R.id.moveToHyperLocalAddressMapLocation;
    }

    @Override
    public int hashCode() {
      // A 31-based fold over the four values and the action id.
      int result = 1;
      result = 31 * result + (getPickupAddress() != null ? getPickupAddress().hashCode() : 0);
      result = 31 * result + (getDeliveryAddress() != null ? getDeliveryAddress().hashCode() : 0);
      result = 31 * result + (isEdit() ? 1 : 0);
      result = 31 * result + (isDeliveryAddress() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "MoveToHyperLocalAddressMapLocation(actionId=" + getActionId() + "){"
          + "pickupAddress=" + getPickupAddress()
          + ", deliveryAddress=" + getDeliveryAddress()
          + ", isEdit=" + isEdit()
          + ", isDeliveryAddress=" + isDeliveryAddress()
          + "}";
    }
  }

    // Navigation action to the driver assignment screen, holding its arguments by key.
    public static class CourierRatesArgs implements androidx.navigation.NavDirections {
        /**
         * Raw map. The constructor fills every key and the class has no setters, so the contents
         * never change after construction.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks each reference argument in parameter order, nested so the next put happens only
         * after its check passes. The primitives, orderId, shipmentId, isCod and the two flags,
         * are stored unchecked. orderId is put before any check, but a throw means the object is
         * never returned.
         */
        private CourierRatesArgs(long orderId, String channelOrderId, long shipmentId, ActivePickupAddressResponse pickupAddress, DeliveryAddressItemResponse deliveryAddress, PackagePricingModel productTotal, HyperLocalCourierData courierData, int isCod, HyperLocalPackageData packageType, CourierWithIdAndRates[] availableCourierIdArray, boolean collectShippingFee, boolean onlyTrackingOrder, String createdDate, String currencyCode, String total, String statusCode, String status, long[] recommendedCourierIds, long[] nonRecommendedCourierIds, String appliedCouponCode) {
            this.arguments.put("orderId", orderId);
            if (channelOrderId != null) {
                this.arguments.put("channelOrderId", channelOrderId);
                this.arguments.put("shipmentId", shipmentId);
                if (pickupAddress != null) {
                    this.arguments.put("pickupAddress", pickupAddress);
                    if (deliveryAddress != null) {
                        this.arguments.put("deliveryAddress", deliveryAddress);
                        if (productTotal != null) {
                            this.arguments.put("productTotal", productTotal);
                            if (courierData != null) {
                                this.arguments.put("courierData", courierData);
                                this.arguments.put("isCod", isCod);
                                if (packageType != null) {
                                    this.arguments.put("packageType", packageType);
                                    if (availableCourierIdArray != null) {
                                        this.arguments.put("availableCourierIdArray", availableCourierIdArray);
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
                                                            if (recommendedCourierIds != null) {
                                                                this.arguments.put("recommendedCourierIds", recommendedCourierIds);
                                                                if (nonRecommendedCourierIds != null) {
                                                                    this.arguments.put("nonRecommendedCourierIds", nonRecommendedCourierIds);
                                                                    if (appliedCouponCode != null) {
                                                                        this.arguments.put("appliedCouponCode", appliedCouponCode);
                                                                    } else {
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
            // Never null once constructed.
            return (String) this.arguments.get("appliedCouponCode");
        }

        public CourierWithIdAndRates[] getAvailableCourierIdArray() {
            // Returns the array object held in the map, so changes made through it show up in
            // later getArguments calls.
            return (CourierWithIdAndRates[]) this.arguments.get("availableCourierIdArray");
        }

        public String getChannelOrderId() {
            return (String) this.arguments.get("channelOrderId");
        }

        public boolean getCollectShippingFee() {
            // Unboxes the stored Boolean, which is always present.
            return (Boolean) this.arguments.get("collectShippingFee");
        }

        /**
         * One else-if chain over all twenty keys: presence, then value, then the action id.
         */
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
                    // The getters unbox the long values, which are then compared with !=.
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
            // Returns the constant R.id.moveToDriverAssignment.
            return R.id.moveToDriverAssignment;
        }

        public String getCurrencyCode() {
            return (String) this.arguments.get("currencyCode");
        }

        /**
         * A 31-based fold written as one nested expression. Longs fold as (int) (v ^ v >>> 32),
         * because >>> binds tighter than ^. The value 5 gives 5, so the first term is 36. The
         * value 4294967297 gives 4294967296, whose int cast is 0. Arrays enter through
         * Arrays.hashCode, which hashes contents and gives 0 for null.
         */
        @Override
        public int hashCode() {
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
            // Unboxes the Integer stored for isCod.
            return (Integer) this.arguments.get("isCod");
        }

        public long[] getNonRecommendedCourierIds() {
            return (long[]) this.arguments.get("nonRecommendedCourierIds");
        }

        public boolean getOnlyTrackingOrder() {
            return (Boolean) this.arguments.get("onlyTrackingOrder");
        }

        public long getOrderId() {
            // Unboxes the Long from the constructor.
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
            // Unboxes the Long from the constructor.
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
            // Arrays are concatenated through their default toString, which shows the type and a
            // hash, not the elements.
            return "MoveToDriverAssignment(actionId=" + this.getActionId() + "){orderId=" + this.getOrderId() + ", channelOrderId=" + this.getChannelOrderId() + ", shipmentId=" + this.getShipmentId() + ", pickupAddress=" + this.getPickupAddress() + ", deliveryAddress=" + this.getDeliveryAddress() + ", productTotal=" + this.getProductTotal() + ", courierData=" + this.getCourierData() + ", isCod=" + this.getIsCod() + ", packageType=" + this.getPackageType() + ", availableCourierIdArray=" + this.getAvailableCourierIdArray() + ", collectShippingFee=" + this.getCollectShippingFee() + ", onlyTrackingOrder=" + this.getOnlyTrackingOrder() + ", createdDate=" + this.getCreatedDate() + ", currencyCode=" + this.getCurrencyCode() + ", total=" + this.getTotal() + ", statusCode=" + this.getStatusCode() + ", status=" + this.getStatus() + ", recommendedCourierIds=" + this.getRecommendedCourierIds() + ", nonRecommendedCourierIds=" + this.getNonRecommendedCourierIds() + ", appliedCouponCode=" + this.getAppliedCouponCode() + "}";
        }

        public String getTotal() {
            return (String) this.arguments.get("total");
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle. Every key is present, because the constructor fills them all.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("orderId")) {
                // Unboxes the Long and writes a long.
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
                // A non-null object takes the Serializable path only when its declared type is not
                // Parcelable.
                if (Parcelable.class.isAssignableFrom(ActivePickupAddressResponse.class) || pickupAddress == null) {
                    bundle.putParcelable("pickupAddress", (Parcelable) Parcelable.class.cast(pickupAddress));
                } else {
                    if (!Serializable.class.isAssignableFrom(ActivePickupAddressResponse.class)) {
                        throw new UnsupportedOperationException(ActivePickupAddressResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    bundle.putSerializable("pickupAddress", (Serializable) Serializable.class.cast(pickupAddress));
                }
            }

            if (this.arguments.containsKey("deliveryAddress")) {
                DeliveryAddressItemResponse deliveryAddress = (DeliveryAddressItemResponse) this.arguments.get("deliveryAddress");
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
                // Unboxes isCod and writes it as an int.
                bundle.putInt("isCod", (Integer) this.arguments.get("isCod"));
            }

            if (this.arguments.containsKey("packageType")) {
                HyperLocalPackageData packageType = (HyperLocalPackageData) this.arguments.get("packageType");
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
                // The whole array is written with putParcelableArray.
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
                // The primitive long arrays are written as long arrays.
                bundle.putLongArray("recommendedCourierIds", (long[]) this.arguments.get("recommendedCourierIds"));
            }

            if (this.arguments.containsKey("nonRecommendedCourierIds")) {
                bundle.putLongArray("nonRecommendedCourierIds", (long[]) this.arguments.get("nonRecommendedCourierIds"));
            }

            if (this.arguments.containsKey("appliedCouponCode")) {
                bundle.putString("appliedCouponCode", (String) this.arguments.get("appliedCouponCode"));
            }

            return bundle;
        }
    }

    /**
     * Arguments for R.id.action_global_navOrders. Every key is optional. Keys with getters get
     * defaults when absent, and the six one-line setter keys are written by runtime type.
     */
    public static class ActionGlobalNavOrders implements androidx.navigation.NavDirections {
        private final HashMap arguments = new HashMap();
        /**
         * These six setters feed putArguments only. Their keys are not compared, hashed or
         * printed.
         */
        public ActionGlobalNavOrders setFromOrderCreation(boolean fromOrderCreation) { this.arguments.put("fromOrderCreation", fromOrderCreation); return this; }
        public ActionGlobalNavOrders setShowInternational(boolean showInternational) { this.arguments.put("showInternational", showInternational); return this; }
        public ActionGlobalNavOrders setShowDomestic(boolean showDomestic) { this.arguments.put("showDomestic", showDomestic); return this; }
        public ActionGlobalNavOrders setOrderId(String orderId) { this.arguments.put("orderId", orderId); return this; }
        public ActionGlobalNavOrders setAddNewOrder(boolean addNewOrder) { this.arguments.put("addNewOrder", addNewOrder); return this; }
        public ActionGlobalNavOrders setSource(String source) { this.arguments.put("source", source); return this; }

        /**
         * Nothing is required. actionGlobalNavOrders is the factory.
         */
        private ActionGlobalNavOrders() {
        }

        public ActionGlobalNavOrders setRefresh(boolean z) {
            // Boolean.valueOf boxes the value explicitly, where the other setters rely on
            // autoboxing.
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
         * Refuses null. Unset gives an empty string in the Bundle.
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
         * Refuses null. Unset gives "0" in the Bundle.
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

        /**
         * The key keeps the capital Y of moveToHYperlocalTab, and the destination must use that
         * exact spelling.
         */
        public ActionGlobalNavOrders setMoveToHYperlocalTab(boolean z) {
            this.arguments.put("moveToHYperlocalTab", Boolean.valueOf(z));
            return this;
        }

        public ActionGlobalNavOrders setFromQuickShip(boolean z) {
            this.arguments.put("fromQuickShip", Boolean.valueOf(z));
            return this;
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle. Every key with a getter is written, defaulted when absent.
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
                bundle.putString("addOrderStartedFromScreen", "");
            }
            if (this.arguments.containsKey("showLowBalanceAndRechargeDialog")) {
                bundle.putBoolean("showLowBalanceAndRechargeDialog", ((Boolean) this.arguments.get("showLowBalanceAndRechargeDialog")).booleanValue());
            } else {
                bundle.putBoolean("showLowBalanceAndRechargeDialog", false);
            }
            // newOrderId defaults to "0", matching ActionGlobalHyperlocalNavOrders.
            if (this.arguments.containsKey("newOrderId")) {
                bundle.putString("newOrderId", (String) this.arguments.get("newOrderId"));
            } else {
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
            // No setter here puts globalSearchQuery, so it is always the empty default.
            if (this.arguments.containsKey("globalSearchQuery")) {
                bundle.putString("globalSearchQuery", (String) this.arguments.get("globalSearchQuery"));
            } else {
                bundle.putString("globalSearchQuery", "");
            }
            // The six one-line setter keys, written by runtime type and skipped when unset.
            putArguments(bundle, this.arguments, "fromOrderCreation", "showInternational", "showDomestic", "orderId", "addNewOrder", "source");
            return bundle;
        }

        public boolean getRefresh() {
            // Unboxes refresh. Valid only after setRefresh.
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

        public String getGlobalSearchQuery() {
            // Null, because no setter here puts globalSearchQuery.
            return (String) this.arguments.get("globalSearchQuery");
        }

        @Override
        // androidx.navigation.NavDirections
        public int getActionId() {
            // Returns the constant R.id.action_global_navOrders.
            return R.id.action_global_navOrders;
        }

        /**
         * Key-by-key presence and value tests, grouped into long conditions for the booleans and
         * separate null-safe blocks for the three strings, then the action id.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionGlobalNavOrders actionGlobalNavOrders = (ActionGlobalNavOrders) obj;
            // The || chain stops at the first failing test, so later getters run only if the
            // earlier keys matched.
            if (this.arguments.containsKey("refresh") != actionGlobalNavOrders.arguments.containsKey("refresh") || getRefresh() != actionGlobalNavOrders.getRefresh() || this.arguments.containsKey("moveToReturnTab") != actionGlobalNavOrders.arguments.containsKey("moveToReturnTab") || getMoveToReturnTab() != actionGlobalNavOrders.getMoveToReturnTab() || this.arguments.containsKey("moveToNewTab") != actionGlobalNavOrders.arguments.containsKey("moveToNewTab") || getMoveToNewTab() != actionGlobalNavOrders.getMoveToNewTab() || this.arguments.containsKey("moveToReadyToShip") != actionGlobalNavOrders.arguments.containsKey("moveToReadyToShip") || getMoveToReadyToShip() != actionGlobalNavOrders.getMoveToReadyToShip() || this.arguments.containsKey("moveToPickupScheduled") != actionGlobalNavOrders.arguments.containsKey("moveToPickupScheduled") || getMoveToPickupScheduled() != actionGlobalNavOrders.getMoveToPickupScheduled() || this.arguments.containsKey("moveToOrderDialog") != actionGlobalNavOrders.arguments.containsKey("moveToOrderDialog") || getMoveToOrderDialog() != actionGlobalNavOrders.getMoveToOrderDialog() || this.arguments.containsKey("addOrderStartedFromScreen") != actionGlobalNavOrders.arguments.containsKey("addOrderStartedFromScreen")) {
                return false;
            }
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
            return getActionId() == actionGlobalNavOrders.getActionId();
        }

        @Override
        public int hashCode() {
            // A nested 31-based fold over the thirteen values and the action id, in equals order.
            return (((((((((((((((((((((((((((getRefresh() ? 1 : 0) + 31) * 31) + (getMoveToReturnTab() ? 1 : 0)) * 31) + (getMoveToNewTab() ? 1 : 0)) * 31) + (getMoveToReadyToShip() ? 1 : 0)) * 31) + (getMoveToPickupScheduled() ? 1 : 0)) * 31) + (getMoveToOrderDialog() ? 1 : 0)) * 31) + (getAddOrderStartedFromScreen() != null ? getAddOrderStartedFromScreen().hashCode() : 0)) * 31) + (getShowLowBalanceAndRechargeDialog() ? 1 : 0)) * 31) + (getNewOrderId() != null ? getNewOrderId().hashCode() : 0)) * 31) + (getMoveToAllTab() ? 1 : 0)) * 31) + (getMoveToHYperlocalTab() ? 1 : 0)) * 31) + (getFromQuickShip() ? 1 : 0)) * 31) + (getGlobalSearchQuery() != null ? getGlobalSearchQuery().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalNavOrders(actionId=" + getActionId() + "){refresh=" + getRefresh() + ", moveToReturnTab=" + getMoveToReturnTab() + ", moveToNewTab=" + getMoveToNewTab() + ", moveToReadyToShip=" + getMoveToReadyToShip() + ", moveToPickupScheduled=" + getMoveToPickupScheduled() + ", moveToOrderDialog=" + getMoveToOrderDialog() + ", addOrderStartedFromScreen=" + getAddOrderStartedFromScreen() + ", showLowBalanceAndRechargeDialog=" + getShowLowBalanceAndRechargeDialog() + ", newOrderId=" + getNewOrderId() + ", moveToAllTab=" + getMoveToAllTab() + ", moveToHYperlocalTab=" + getMoveToHYperlocalTab() + ", fromQuickShip=" + getFromQuickShip() + ", globalSearchQuery=" + getGlobalSearchQuery() + "}";
        }
    }

    /**
     * Arguments for R.id.action_global_trackOrderFragment: three required strings and no setters.
     */
    public static class ActionGlobalTrackOrderFragment implements androidx.navigation.NavDirections {
        /**
         * Assigned in the constructor before the checks run.
         */
        private final HashMap arguments;

        @Override
        public int getActionId() {
            // Returns the constant R.id.action_global_trackOrderFragment.
            return R.id.action_global_trackOrderFragment;
        }


        /**
         * Parameters bind in order to shipmentID, shipmentAWB and channelOrderID. Each is checked
         * just before its put.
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
            // A fresh Bundle. All three keys are always present.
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
            // Never null once constructed.
            return (String) this.arguments.get("shipmentID");
        }

        public String getShipmentAWB() {
            return (String) this.arguments.get("shipmentAWB");
        }

        public String getChannelOrderID() {
            return (String) this.arguments.get("channelOrderID");
        }

        /**
         * Presence and value for the three strings, then the action id.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionGlobalTrackOrderFragment actionGlobalTrackOrderFragment = (ActionGlobalTrackOrderFragment) obj;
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
            // Nested fold: (h1 + 31) * 31 + h2, times 31 plus h3, times 31 plus the action id. For
            // three strings that are each "a": 128, then 4065, then 126112, then 3909472, plus the
            // id.
            return (((((((getShipmentID() != null ? getShipmentID().hashCode() : 0) + 31) * 31) + (getShipmentAWB() != null ? getShipmentAWB().hashCode() : 0)) * 31) + (getChannelOrderID() != null ? getChannelOrderID().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalTrackOrderFragment(actionId=" + getActionId() + "){shipmentID=" + getShipmentID() + ", shipmentAWB=" + getShipmentAWB() + ", channelOrderID=" + getChannelOrderID() + "}";
        }
    }
}
