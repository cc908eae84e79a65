// Safe Args directions (generated form, written by hand).
package com.microsoft.clarity.mp;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the static factory that builds the navigation action from the return details screen to the
 * order success screen, carrying every order, address, billing and package value that screen reads
 * from its arguments.
 */
public class ReturnDetailsFragmentDirections {
  /**
   * Private so the class is never instantiated; callers use only the static factory a.
   */
  private ReturnDetailsFragmentDirections() {
  }

  /**
   * Creates the action with all required values in one call. Every parameter is positional and
   * most are String, so two swapped String arguments still compile and land under the wrong Bundle
   * keys. Optional flags are added afterwards by chaining L, M and N on the returned object.
   */
  @NonNull
  public static A a(com.cylezo.cylezo.revamp.models.Product[] products, com.cylezo.cylezo.api.response.ActivePickupAddressResponse pickupLocation, com.cylezo.cylezo.api.response.IndividualAddress customerAddress, com.cylezo.cylezo.revamp.models.PackagePricingModel pricingModel, String shippingCharges, String paymentMethod, String transactionCharges, String giftwrapCharges, String discount, String orderId, String orderChannel, String orderDate, com.cylezo.cylezo.room.courier.ChannelTable channel, com.cylezo.cylezo.api.response.CustomerListData customer, String billingFirstName, String billingLastName, String billingAddress, String billingAddress2, String billingCity, String billingState, String billingPincode, String billingEmail, String billingPhone, String billingAlternatePhone, String packageLength, String packageBreadth, String packageHeight, String deadWeight, String volumetricWeight, String resellerName, String shipmentId, String orderSource) {
    return new A(products, pickupLocation, customerAddress, pricingModel, shippingCharges, paymentMethod, transactionCharges, giftwrapCharges, discount, orderId, orderChannel, orderDate, channel, customer, billingFirstName, billingLastName, billingAddress, billingAddress2, billingCity, billingState, billingPincode, billingEmail, billingPhone, billingAlternatePhone, packageLength, packageBreadth, packageHeight, deadWeight, volumetricWeight, resellerName, shipmentId, orderSource);
  }

  /**
   * The constructor fills the arguments map once, and the chained boolean setters extend it. The
   * NavController reads getActionId and getArguments when navigating, so every setter call must
   * come before the object is handed to navigate.
   */
  public static class A implements NavDirections {
    /**
     * Raw map from destination argument name to value. Whether getArguments writes an argument
     * depends on the key being present, not on the value being non-null, so a null passed to the
     * factory still reaches the Bundle as an explicit null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Puts every value under the key that the order success destination reads, which is not always
     * the parameter name: pickupLocation becomes pickupAddress, customerAddress becomes
     * selectedAddress, pricingModel becomes packagePricing, and orderSource becomes source. Key
     * spelling and case must stay identical to the receiving fromBundle, since a mismatched key is
     * silently replaced there by its default.
     */
    @SuppressWarnings("unchecked")
    private A(com.cylezo.cylezo.revamp.models.Product[] products, com.cylezo.cylezo.api.response.ActivePickupAddressResponse pickupLocation, com.cylezo.cylezo.api.response.IndividualAddress customerAddress, com.cylezo.cylezo.revamp.models.PackagePricingModel pricingModel, String shippingCharges, String paymentMethod, String transactionCharges, String giftwrapCharges, String discount, String orderId, String orderChannel, String orderDate, com.cylezo.cylezo.room.courier.ChannelTable channel, com.cylezo.cylezo.api.response.CustomerListData customer, String billingFirstName, String billingLastName, String billingAddress, String billingAddress2, String billingCity, String billingState, String billingPincode, String billingEmail, String billingPhone, String billingAlternatePhone, String packageLength, String packageBreadth, String packageHeight, String deadWeight, String volumetricWeight, String resellerName, String shipmentId, String orderSource) {
      this.arguments.put("products", products);
      this.arguments.put("pickupAddress", pickupLocation);
      this.arguments.put("selectedAddress", customerAddress);
      this.arguments.put("packagePricing", pricingModel);
      this.arguments.put("shippingCharges", shippingCharges);
      this.arguments.put("paymentMethod", paymentMethod);
      this.arguments.put("transactionCharges", transactionCharges);
      this.arguments.put("giftWrapCharges", giftwrapCharges);
      this.arguments.put("discount", discount);
      this.arguments.put("orderId", orderId);
      // The order channel travels under the key shippingMethod, so the receiving side reads it
      // back through getShippingMethod.
      this.arguments.put("shippingMethod", orderChannel);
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
      // The value passed as resellerName is stored under packageType and read back on the
      // receiving side through getPackageType.
      this.arguments.put("packageType", resellerName);
      // The key ends in a capital ID; writing shipmentId here would leave the receiving shipmentID
      // at its empty-string default.
      this.arguments.put("shipmentID", shipmentId);
      this.arguments.put("source", orderSource);
    }

    /**
     * Adds the isReturnOrder flag and returns this for chaining; the boolean is autoboxed into the
     * map. When L is never called, the key is absent from the Bundle and the receiving fromBundle
     * falls back to false.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public A L(boolean isReturnOrder) {
      this.arguments.put("isReturnOrder", isReturnOrder);
      return this;
    }

    /**
     * Adds insuranceOptedIn and returns this for chaining; without this call the key is simply
     * absent from the Bundle built by getArguments.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public A M(boolean insuranceOptedIn) {
      this.arguments.put("insuranceOptedIn", insuranceOptedIn);
      return this;
    }

    /**
     * Adds insuranceEnabled and returns this. As with L and M, calling it twice keeps only the
     * last value, because HashMap.put replaces the earlier entry.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public A N(boolean insuranceEnabled) {
      this.arguments.put("insuranceEnabled", insuranceEnabled);
      return this;
    }

    /**
     * The action id that the NavController resolves in the navigation graph to find the
     * destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_returnDetailsFragment_to_orderSuccessFragment;
    }

    /**
     * Builds a new Bundle on every call from the current map contents. It walks each known key and
     * writes it with the Bundle method that matches its declared type; keys never put in the map
     * are skipped.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("products")) {
        // Casts the stored Product array to Parcelable[]. This holds at runtime only while Product
        // arrays are Parcelable arrays; otherwise it throws ClassCastException. A null array is
        // written as null.
        __result.putParcelableArray("products", (Parcelable[]) arguments.get("products"));
      }
      if (arguments.containsKey("pickupAddress")) {
        Object v = arguments.get("pickupAddress");
        // Null is routed to putParcelable, so the key is still present with a null value. A
        // non-null value that is not Parcelable is written as Serializable, and the cast throws
        // ClassCastException if it is neither.
        if (v == null || v instanceof Parcelable) {
          __result.putParcelable("pickupAddress", (Parcelable) v);
        } else {
          __result.putSerializable("pickupAddress", (Serializable) v);
        }
      }
      if (arguments.containsKey("selectedAddress")) {
        Object v = arguments.get("selectedAddress");
        if (v == null || v instanceof Parcelable) {
          __result.putParcelable("selectedAddress", (Parcelable) v);
        } else {
          __result.putSerializable("selectedAddress", (Serializable) v);
        }
      }
      if (arguments.containsKey("packagePricing")) {
        Object v = arguments.get("packagePricing");
        if (v == null || v instanceof Parcelable) {
          __result.putParcelable("packagePricing", (Parcelable) v);
        } else {
          __result.putSerializable("packagePricing", (Serializable) v);
        }
      }
      if (arguments.containsKey("shippingCharges")) {
        // String values, including null and empty ones, are copied as they are, with no trimming
        // or validation.
        __result.putString("shippingCharges", (String) arguments.get("shippingCharges"));
      }
      if (arguments.containsKey("paymentMethod")) {
        __result.putString("paymentMethod", (String) arguments.get("paymentMethod"));
      }
      if (arguments.containsKey("transactionCharges")) {
        __result.putString("transactionCharges", (String) arguments.get("transactionCharges"));
      }
      if (arguments.containsKey("giftWrapCharges")) {
        __result.putString("giftWrapCharges", (String) arguments.get("giftWrapCharges"));
      }
      if (arguments.containsKey("discount")) {
        __result.putString("discount", (String) arguments.get("discount"));
      }
      if (arguments.containsKey("orderId")) {
        __result.putString("orderId", (String) arguments.get("orderId"));
      }
      if (arguments.containsKey("shippingMethod")) {
        __result.putString("shippingMethod", (String) arguments.get("shippingMethod"));
      }
      if (arguments.containsKey("orderDate")) {
        __result.putString("orderDate", (String) arguments.get("orderDate"));
      }
      if (arguments.containsKey("channel")) {
        Object v = arguments.get("channel");
        if (v == null || v instanceof Parcelable) {
          __result.putParcelable("channel", (Parcelable) v);
        } else {
          __result.putSerializable("channel", (Serializable) v);
        }
      }
      if (arguments.containsKey("customer")) {
        Object v = arguments.get("customer");
        if (v == null || v instanceof Parcelable) {
          __result.putParcelable("customer", (Parcelable) v);
        } else {
          __result.putSerializable("customer", (Serializable) v);
        }
      }
      if (arguments.containsKey("billingFirstName")) {
        __result.putString("billingFirstName", (String) arguments.get("billingFirstName"));
      }
      if (arguments.containsKey("billingLastName")) {
        __result.putString("billingLastName", (String) arguments.get("billingLastName"));
      }
      if (arguments.containsKey("billingAddress")) {
        __result.putString("billingAddress", (String) arguments.get("billingAddress"));
      }
      if (arguments.containsKey("billingAddress2")) {
        __result.putString("billingAddress2", (String) arguments.get("billingAddress2"));
      }
      if (arguments.containsKey("billingCity")) {
        __result.putString("billingCity", (String) arguments.get("billingCity"));
      }
      if (arguments.containsKey("billingState")) {
        __result.putString("billingState", (String) arguments.get("billingState"));
      }
      if (arguments.containsKey("billingPincode")) {
        __result.putString("billingPincode", (String) arguments.get("billingPincode"));
      }
      if (arguments.containsKey("billingEmail")) {
        __result.putString("billingEmail", (String) arguments.get("billingEmail"));
      }
      if (arguments.containsKey("billingPhone")) {
        __result.putString("billingPhone", (String) arguments.get("billingPhone"));
      }
      if (arguments.containsKey("billingAlternatePhone")) {
        __result.putString("billingAlternatePhone", (String) arguments.get("billingAlternatePhone"));
      }
      if (arguments.containsKey("packageLength")) {
        __result.putString("packageLength", (String) arguments.get("packageLength"));
      }
      if (arguments.containsKey("packageBreadth")) {
        __result.putString("packageBreadth", (String) arguments.get("packageBreadth"));
      }
      if (arguments.containsKey("packageHeight")) {
        __result.putString("packageHeight", (String) arguments.get("packageHeight"));
      }
      if (arguments.containsKey("deadWeight")) {
        __result.putString("deadWeight", (String) arguments.get("deadWeight"));
      }
      if (arguments.containsKey("volumetricWeight")) {
        __result.putString("volumetricWeight", (String) arguments.get("volumetricWeight"));
      }
      if (arguments.containsKey("packageType")) {
        __result.putString("packageType", (String) arguments.get("packageType"));
      }
      if (arguments.containsKey("shipmentID")) {
        __result.putString("shipmentID", (String) arguments.get("shipmentID"));
      }
      if (arguments.containsKey("source")) {
        __result.putString("source", (String) arguments.get("source"));
      }
      if (arguments.containsKey("isReturnOrder")) {
        // Unboxing cannot meet null, because the only writer of this key is L, which always stores
        // a non-null Boolean.
        __result.putBoolean("isReturnOrder", (Boolean) arguments.get("isReturnOrder"));
      }
      if (arguments.containsKey("insuranceOptedIn")) {
        __result.putBoolean("insuranceOptedIn", (Boolean) arguments.get("insuranceOptedIn"));
      }
      if (arguments.containsKey("insuranceEnabled")) {
        __result.putBoolean("insuranceEnabled", (Boolean) arguments.get("insuranceEnabled"));
      }
      // The Bundle holds the constructor keys plus whichever of the three optional flags were set.
      return __result;
    }
  }
}
