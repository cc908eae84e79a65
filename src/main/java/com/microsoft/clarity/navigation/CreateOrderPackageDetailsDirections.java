// Navigation Safe Args form (written by hand: no Safe Args plugin here).
package com.microsoft.clarity.navigation;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse;
import com.cylezo.cylezo.api.response.CustomerListData;
import com.cylezo.cylezo.api.response.IndividualAddress;
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse;
import com.cylezo.cylezo.revamp.apiModels.response.ProductWeightData;
import com.cylezo.cylezo.revamp.models.PackagePricingModel;
import com.cylezo.cylezo.revamp.models.Product;
import com.cylezo.cylezo.room.courier.ChannelTable;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Static factories for the two navigation actions out of this screen; each returns a NavDirections
 * object whose action id and argument Bundle a NavController reads when it navigates.
 */
public class CreateOrderPackageDetailsDirections {
  /**
   * Private, so the class is never instantiated and only its static methods are used.
   */
  private CreateOrderPackageDetailsDirections() {
  }

  /**
   * Passes all 32 arguments, 26 of them Strings, in the same order to the private constructor.
   * Because so many neighbouring parameters are Strings, swapping two of them still compiles and
   * only shows up as wrong values at the destination. Charges, discount and package measurements
   * travel as text and are neither parsed nor checked here.
   */
  @NonNull
  public static ActionOrderCreated actionOrderCreated(Product[] products, ActivePickupAddressResponse pickupAddress, IndividualAddress selectedAddress, PackagePricingModel packagePricing, String shippingCharges, String paymentMethod, String transactionCharges, String giftWrapCharges, String discount, String orderId, String shippingMethod, String orderDate, ChannelTable channel, CustomerListData customer, String billingFirstName, String billingLastName, String billingAddress, String billingAddress2, String billingCity, String billingState, String billingPincode, String billingEmail, String billingPhone, String billingAlternatePhone, String packageLength, String packageBreadth, String packageHeight, String deadWeight, String volumetricWeight, String packageType, String shipmentID, String source) {
    return new ActionOrderCreated(products, pickupAddress, selectedAddress, packagePricing, shippingCharges, paymentMethod, transactionCharges, giftWrapCharges, discount, orderId, shippingMethod, orderDate, channel, customer, billingFirstName, billingLastName, billingAddress, billingAddress2, billingCity, billingState, billingPincode, billingEmail, billingPhone, billingAlternatePhone, packageLength, packageBreadth, packageHeight, deadWeight, volumetricWeight, packageType, shipmentID, source);
  }

  /**
   * Directions to the order success action. Required arguments are fixed at construction, and the
   * three boolean setters can add optional keys before getArguments is read.
   */
  public static class ActionOrderCreated implements NavDirections {
    /**
     * Raw map from argument name to value, shared by the constructor, the setters and
     * getArguments; the raw type is why the put calls carry unchecked warnings. A HashMap keeps no
     * order, so the Bundle's key order is unspecified, and each key string must match exactly what
     * the destination reads.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores every required argument, null included: a null value keeps its key, and putValue
     * later writes it as a null String.
     */
    @SuppressWarnings("unchecked")
    private ActionOrderCreated(Product[] products, ActivePickupAddressResponse pickupAddress, IndividualAddress selectedAddress, PackagePricingModel packagePricing, String shippingCharges, String paymentMethod, String transactionCharges, String giftWrapCharges, String discount, String orderId, String shippingMethod, String orderDate, ChannelTable channel, CustomerListData customer, String billingFirstName, String billingLastName, String billingAddress, String billingAddress2, String billingCity, String billingState, String billingPincode, String billingEmail, String billingPhone, String billingAlternatePhone, String packageLength, String packageBreadth, String packageHeight, String deadWeight, String volumetricWeight, String packageType, String shipmentID, String source) {
      this.arguments.put("products", products);
      this.arguments.put("pickupAddress", pickupAddress);
      this.arguments.put("selectedAddress", selectedAddress);
      this.arguments.put("packagePricing", packagePricing);
      this.arguments.put("shippingCharges", shippingCharges);
      this.arguments.put("paymentMethod", paymentMethod);
      this.arguments.put("transactionCharges", transactionCharges);
      this.arguments.put("giftWrapCharges", giftWrapCharges);
      this.arguments.put("discount", discount);
      this.arguments.put("orderId", orderId);
      this.arguments.put("shippingMethod", shippingMethod);
      this.arguments.put("orderDate", orderDate);
      this.arguments.put("channel", channel);
      this.arguments.put("customer", customer);
      this.arguments.put("billingFirstName", billingFirstName);
      this.arguments.put("billingLastName", billingLastName);
      this.arguments.put("billingAddress", billingAddress);
      this.arguments.put("billingAddress2", billingAddress2);
      this.arguments.put("billingCity", billingCity);
      this.arguments.put("billingState", billingState);
      this.arguments.put("billingPincode", billingPincode);
      this.arguments.put("billingEmail", billingEmail);
      this.arguments.put("billingPhone", billingPhone);
      this.arguments.put("billingAlternatePhone", billingAlternatePhone);
      this.arguments.put("packageLength", packageLength);
      this.arguments.put("packageBreadth", packageBreadth);
      this.arguments.put("packageHeight", packageHeight);
      this.arguments.put("deadWeight", deadWeight);
      this.arguments.put("volumetricWeight", volumetricWeight);
      this.arguments.put("packageType", packageType);
      this.arguments.put("shipmentID", shipmentID);
      this.arguments.put("source", source);
    }

    /**
     * Optional flag. If it is never called, the key is absent from the Bundle and the
     * destination's own default applies; a second call overwrites the first. It returns this so
     * setters chain after the factory call.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOrderCreated setIsReturnOrder(boolean isReturnOrder) {
      // The boolean is boxed to Boolean, which putValue routes to putBoolean before it reaches the
      // Serializable branch.
      this.arguments.put("isReturnOrder", isReturnOrder);
      return this;
    }

    /**
     * Uses the same key string as the setAutoShipFlag of ActionReturnOrderDetails.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOrderCreated setAutoShipFlag(boolean autoShipFlag) {
      this.arguments.put("autoShipFlag", autoShipFlag);
      return this;
    }

    /**
     * Uses the same key string as the setShipLaterFlag of ActionReturnOrderDetails.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOrderCreated setShipLaterFlag(boolean shipLaterFlag) {
      this.arguments.put("shipLaterFlag", shipLaterFlag);
      return this;
    }

    /**
     * Builds a new Bundle from the current map on each call, so setters called after one
     * getArguments call show up in the next one. Type errors surface here rather than at
     * construction: putValue throws UnsupportedOperationException for a value it cannot store.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Casting the key to String holds because every put in this class uses a String literal as
      // its key.
      for (Object key : arguments.keySet()) {
        putValue(__result, (String) key, arguments.get(key));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // NavController looks this action id up from the current destination and rejects the
      // navigation if that destination has no such action.
      return R.id.action_createOrderPackageDetails_to_orderSuccess;
    }

  }

  /**
   * Passes 25 arguments to the private constructor. orderSource and source are both Strings with
   * close names, and they end up under different keys.
   */
  @NonNull
  public static ActionReturnOrderDetails actionReturnOrderDetails(Product[] products, ActivePickupAddressResponse pickupAddress, IndividualAddress shippingAddress, PackagePricingModel pricingModel, String paymentMethod, String orderId, String orderSource, String orderDate, ChannelTable channel, CustomerListData customer, String billingFirstName, String billingLastName, String billingAddress, String billingAddress2, String billingCity, String billingState, String billingPincode, String billingEmail, String billingPhone, String billingAlternatePhone, String packageLength, String packageBreadth, String packageHeight, String deadWeight, String source) {
    return new ActionReturnOrderDetails(products, pickupAddress, shippingAddress, pricingModel, paymentMethod, orderId, orderSource, orderDate, channel, customer, billingFirstName, billingLastName, billingAddress, billingAddress2, billingCity, billingState, billingPincode, billingEmail, billingPhone, billingAlternatePhone, packageLength, packageBreadth, packageHeight, deadWeight, source);
  }

  /**
   * Directions to the return details action. Unlike ActionOrderCreated, it carries no charges,
   * discount, shipping method, volumetric weight, package type or shipment id; its optional
   * setters add order details and two screen-origin Strings.
   */
  public static class ActionReturnOrderDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionReturnOrderDetails(Product[] products, ActivePickupAddressResponse pickupAddress, IndividualAddress shippingAddress, PackagePricingModel pricingModel, String paymentMethod, String orderId, String orderSource, String orderDate, ChannelTable channel, CustomerListData customer, String billingFirstName, String billingLastName, String billingAddress, String billingAddress2, String billingCity, String billingState, String billingPincode, String billingEmail, String billingPhone, String billingAlternatePhone, String packageLength, String packageBreadth, String packageHeight, String deadWeight, String source) {
      this.arguments.put("products", products);
      // Some keys differ from the parameter names: pickupAddress is stored as pickupLocation and
      // shippingAddress as customerAddress.
      this.arguments.put("pickupLocation", pickupAddress);
      this.arguments.put("customerAddress", shippingAddress);
      this.arguments.put("pricingModel", pricingModel);
      this.arguments.put("paymentMethod", paymentMethod);
      this.arguments.put("orderId", orderId);
      // The orderSource parameter is stored under key orderChannel, while key orderSource holds
      // the source parameter (the last put). Renaming either side must keep this mapping.
      this.arguments.put("orderChannel", orderSource);
      this.arguments.put("orderDate", orderDate);
      this.arguments.put("channel", channel);
      this.arguments.put("customer", customer);
      this.arguments.put("billingFirstName", billingFirstName);
      this.arguments.put("billingLastName", billingLastName);
      this.arguments.put("billingAddress", billingAddress);
      this.arguments.put("billingAddress2", billingAddress2);
      this.arguments.put("billingCity", billingCity);
      this.arguments.put("billingState", billingState);
      this.arguments.put("billingPincode", billingPincode);
      this.arguments.put("billingEmail", billingEmail);
      this.arguments.put("billingPhone", billingPhone);
      this.arguments.put("billingAlternatePhone", billingAlternatePhone);
      this.arguments.put("packageLength", packageLength);
      this.arguments.put("packageBreadth", packageBreadth);
      this.arguments.put("packageHeight", packageHeight);
      this.arguments.put("deadWeight", deadWeight);
      this.arguments.put("orderSource", source);
    }

    /**
     * Stored under key orderDetails, not under the setter's name, and absent from the Bundle
     * unless this is called.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionReturnOrderDetails setOrderDetailResponse(OrderDetailResponse orderDetailResponse) {
      this.arguments.put("orderDetails", orderDetailResponse);
      return this;
    }

    /**
     * Takes a String rather than a boolean, so putValue stores it with putString; a null argument
     * becomes a null String under the key.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionReturnOrderDetails setAddOrderFromCustomerScreen(String addOrderFromCustomerScreen) {
      this.arguments.put("addOrderFromCustomerScreen", addOrderFromCustomerScreen);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionReturnOrderDetails setAddOrderStartedFromScreen(String addOrderStartedFromScreen) {
      this.arguments.put("addOrderStartedFromScreen", addOrderStartedFromScreen);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionReturnOrderDetails setAutoShipFlag(boolean autoShipFlag) {
      this.arguments.put("autoShipFlag", autoShipFlag);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionReturnOrderDetails setShipLaterFlag(boolean shipLaterFlag) {
      this.arguments.put("shipLaterFlag", shipLaterFlag);
      return this;
    }

    /**
     * Same building as ActionOrderCreated.getArguments: a fresh Bundle per call, holding the
     * required keys plus only the optional keys whose setters ran.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      for (Object key : arguments.keySet()) {
        putValue(__result, (String) key, arguments.get(key));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_createOrderPackageDetails_to_returnDetails;
    }

  }


  /**
   * Chooses the Bundle setter from the runtime type of the value. The order of the checks matters
   * because several types match more than one branch.
   */
  @SuppressWarnings("unchecked")
  private static void putValue(Bundle bundle, String key, Object value) {
    // Null comes first because it has no runtime type. putString with null still creates the key,
    // so containsKey is true on the receiving side.
    if (value == null) {
      bundle.putString(key, null);
    } else if (value instanceof Parcelable[]) {
      bundle.putParcelableArray(key, (Parcelable[]) value);
    } else if (value instanceof Parcelable) {
      bundle.putParcelable(key, (Parcelable) value);
    } else if (value instanceof String) {
      bundle.putString(key, (String) value);
    } else if (value instanceof Boolean) {
      bundle.putBoolean(key, (Boolean) value);
    } else if (value instanceof Integer) {
      bundle.putInt(key, (Integer) value);
    } else if (value instanceof Long) {
      bundle.putLong(key, (Long) value);
    } else if (value instanceof Serializable) {
      bundle.putSerializable(key, (Serializable) value);
    } else {
      // Reached only by a non-null value that matches none of the branches; the message carries
      // its class name.
      throw new UnsupportedOperationException(value.getClass().getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  }

}
