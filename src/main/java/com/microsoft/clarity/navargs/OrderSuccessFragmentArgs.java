// Navigation Safe Args form (written by hand: no Safe Args plugin here).
package com.microsoft.clarity.navargs;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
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
 * Typed view of the order success destination's arguments. fromBundle copies each known key out of
 * a navigation Bundle into a map, filling defaults for absent keys; the getters cast entries back
 * to their types; and toBundle writes the map out again. Only products is required.
 */
public class OrderSuccessFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. After fromBundle it holds every key that method handles,
   * present or defaulted, so toBundle writes all of them and every getter finds an entry.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private so instances come only from fromBundle, which fully populates the map before any
   * getter runs.
   */
  private OrderSuccessFragmentArgs() {
  }

  /**
   * Reads each argument in turn. A key that is present is copied as stored, even when its value is
   * null; an absent key gets its default: null for object arguments, an empty string for String
   * ones, and false for booleans. For example, a Bundle holding orderId mapped to null yields
   * getOrderId() == null, while one without orderId yields an empty string.
   */
  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static OrderSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderSuccessFragmentArgs __result = new OrderSuccessFragmentArgs();
    // The class loader must be set before any value is read, so that Parcelable values of the
    // app's own classes can be unparceled from this Bundle.
    bundle.setClassLoader(OrderSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("products")) {
      // getParcelableArray is typed Parcelable[] and may not be a Product[] at runtime, so it is
      // not cast directly but copied into a new Product array.
      Parcelable[] __array = bundle.getParcelableArray("products");
      Product[] products = null;
      if (__array != null) {
        products = new Product[__array.length];
        // System.arraycopy checks each element's type, so an element that is not a Product throws
        // ArrayStoreException. For example, three parcelled products give a new Product[3] holding
        // the same references in the same order.
        System.arraycopy(__array, 0, products, 0, __array.length);
      }
      // A key present with a null array stores null, so getProducts can still return null.
      __result.arguments.put("products", products);
    } else {
      // Failing here means the destination never starts without a products entry; no other key is
      // required.
      throw new IllegalArgumentException("Required argument \"products\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pickupAddress")) {
      // Bundle.get is the deprecated untyped read covered by the suppression above. The cast
      // throws ClassCastException if the Bundle holds another type under this key.
      ActivePickupAddressResponse pickupAddress = (ActivePickupAddressResponse) bundle.get("pickupAddress");
      __result.arguments.put("pickupAddress", pickupAddress);
    } else {
      // Absent object arguments are stored as an explicit null so the key still exists for
      // toBundle.
      __result.arguments.put("pickupAddress", null);
    }
    if (bundle.containsKey("selectedAddress")) {
      // As with pickupAddress, a stored value of the wrong type fails here with ClassCastException
      // rather than later in a getter.
      IndividualAddress selectedAddress = (IndividualAddress) bundle.get("selectedAddress");
      __result.arguments.put("selectedAddress", selectedAddress);
    } else {
      __result.arguments.put("selectedAddress", null);
    }
    if (bundle.containsKey("packagePricing")) {
      PackagePricingModel packagePricing = (PackagePricingModel) bundle.get("packagePricing");
      __result.arguments.put("packagePricing", packagePricing);
    } else {
      __result.arguments.put("packagePricing", null);
    }
    if (bundle.containsKey("shippingCharges")) {
      String shippingCharges = (String) bundle.get("shippingCharges");
      __result.arguments.put("shippingCharges", shippingCharges);
    } else {
      // String arguments default to an empty string, so their getters return non-null values
      // unless the sender wrote an explicit null.
      __result.arguments.put("shippingCharges", "");
    }
    if (bundle.containsKey("transactionCharges")) {
      String transactionCharges = (String) bundle.get("transactionCharges");
      __result.arguments.put("transactionCharges", transactionCharges);
    } else {
      __result.arguments.put("transactionCharges", "");
    }
    if (bundle.containsKey("giftWrapCharges")) {
      String giftWrapCharges = (String) bundle.get("giftWrapCharges");
      __result.arguments.put("giftWrapCharges", giftWrapCharges);
    } else {
      __result.arguments.put("giftWrapCharges", "");
    }
    if (bundle.containsKey("discount")) {
      String discount = (String) bundle.get("discount");
      __result.arguments.put("discount", discount);
    } else {
      __result.arguments.put("discount", "");
    }
    if (bundle.containsKey("paymentMethod")) {
      String paymentMethod = (String) bundle.get("paymentMethod");
      __result.arguments.put("paymentMethod", paymentMethod);
    } else {
      __result.arguments.put("paymentMethod", "");
    }
    if (bundle.containsKey("orderId")) {
      String orderId = (String) bundle.get("orderId");
      __result.arguments.put("orderId", orderId);
    } else {
      __result.arguments.put("orderId", "");
    }
    if (bundle.containsKey("orderDate")) {
      String orderDate = (String) bundle.get("orderDate");
      __result.arguments.put("orderDate", orderDate);
    } else {
      __result.arguments.put("orderDate", "");
    }
    if (bundle.containsKey("channel")) {
      // channel is an object argument, so an absent key stores null rather than an empty value.
      ChannelTable channel = (ChannelTable) bundle.get("channel");
      __result.arguments.put("channel", channel);
    } else {
      __result.arguments.put("channel", null);
    }
    if (bundle.containsKey("shippingMethod")) {
      String shippingMethod = (String) bundle.get("shippingMethod");
      // ReturnDetailsFragmentDirections stores its orderChannel parameter under this key.
      __result.arguments.put("shippingMethod", shippingMethod);
    } else {
      __result.arguments.put("shippingMethod", "");
    }
    if (bundle.containsKey("customer")) {
      CustomerListData customer = (CustomerListData) bundle.get("customer");
      __result.arguments.put("customer", customer);
    } else {
      __result.arguments.put("customer", null);
    }
    if (bundle.containsKey("billingFirstName")) {
      String billingFirstName = (String) bundle.get("billingFirstName");
      __result.arguments.put("billingFirstName", billingFirstName);
    } else {
      __result.arguments.put("billingFirstName", "");
    }
    if (bundle.containsKey("billingLastName")) {
      String billingLastName = (String) bundle.get("billingLastName");
      __result.arguments.put("billingLastName", billingLastName);
    } else {
      __result.arguments.put("billingLastName", "");
    }
    if (bundle.containsKey("billingAddress")) {
      String billingAddress = (String) bundle.get("billingAddress");
      __result.arguments.put("billingAddress", billingAddress);
    } else {
      __result.arguments.put("billingAddress", "");
    }
    if (bundle.containsKey("billingAddress2")) {
      String billingAddress2 = (String) bundle.get("billingAddress2");
      __result.arguments.put("billingAddress2", billingAddress2);
    } else {
      __result.arguments.put("billingAddress2", "");
    }
    if (bundle.containsKey("billingCity")) {
      String billingCity = (String) bundle.get("billingCity");
      __result.arguments.put("billingCity", billingCity);
    } else {
      __result.arguments.put("billingCity", "");
    }
    if (bundle.containsKey("billingState")) {
      String billingState = (String) bundle.get("billingState");
      __result.arguments.put("billingState", billingState);
    } else {
      __result.arguments.put("billingState", "");
    }
    if (bundle.containsKey("billingEmail")) {
      String billingEmail = (String) bundle.get("billingEmail");
      __result.arguments.put("billingEmail", billingEmail);
    } else {
      __result.arguments.put("billingEmail", "");
    }
    if (bundle.containsKey("billingPhone")) {
      String billingPhone = (String) bundle.get("billingPhone");
      __result.arguments.put("billingPhone", billingPhone);
    } else {
      __result.arguments.put("billingPhone", "");
    }
    if (bundle.containsKey("billingAlternatePhone")) {
      String billingAlternatePhone = (String) bundle.get("billingAlternatePhone");
      __result.arguments.put("billingAlternatePhone", billingAlternatePhone);
    } else {
      __result.arguments.put("billingAlternatePhone", "");
    }
    if (bundle.containsKey("billingPincode")) {
      String billingPincode = (String) bundle.get("billingPincode");
      __result.arguments.put("billingPincode", billingPincode);
    } else {
      __result.arguments.put("billingPincode", "");
    }
    if (bundle.containsKey("packageBreadth")) {
      String packageBreadth = (String) bundle.get("packageBreadth");
      __result.arguments.put("packageBreadth", packageBreadth);
    } else {
      __result.arguments.put("packageBreadth", "");
    }
    if (bundle.containsKey("packageHeight")) {
      String packageHeight = (String) bundle.get("packageHeight");
      __result.arguments.put("packageHeight", packageHeight);
    } else {
      __result.arguments.put("packageHeight", "");
    }
    if (bundle.containsKey("packageLength")) {
      String packageLength = (String) bundle.get("packageLength");
      __result.arguments.put("packageLength", packageLength);
    } else {
      __result.arguments.put("packageLength", "");
    }
    if (bundle.containsKey("packageType")) {
      String packageType = (String) bundle.get("packageType");
      // ReturnDetailsFragmentDirections fills this key from its resellerName parameter.
      __result.arguments.put("packageType", packageType);
    } else {
      __result.arguments.put("packageType", "");
    }
    if (bundle.containsKey("volumetricWeight")) {
      String volumetricWeight = (String) bundle.get("volumetricWeight");
      __result.arguments.put("volumetricWeight", volumetricWeight);
    } else {
      __result.arguments.put("volumetricWeight", "");
    }
    if (bundle.containsKey("deadWeight")) {
      String deadWeight = (String) bundle.get("deadWeight");
      __result.arguments.put("deadWeight", deadWeight);
    } else {
      __result.arguments.put("deadWeight", "");
    }
    if (bundle.containsKey("isReturnOrder")) {
      // A present key holding null stores null here, and getIsReturnOrder would then throw
      // NullPointerException while unboxing.
      Boolean isReturnOrder = (Boolean) bundle.get("isReturnOrder");
      __result.arguments.put("isReturnOrder", isReturnOrder);
    } else {
      // False is also the result when ReturnDetailsFragmentDirections is used without calling L.
      __result.arguments.put("isReturnOrder", false);
    }
    if (bundle.containsKey("shipmentID")) {
      // The key's capital ID must match the sender's spelling exactly, or this falls back to the
      // empty string.
      String shipmentID = (String) bundle.get("shipmentID");
      __result.arguments.put("shipmentID", shipmentID);
    } else {
      __result.arguments.put("shipmentID", "");
    }
    if (bundle.containsKey("source")) {
      String source = (String) bundle.get("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", "");
    }
    if (bundle.containsKey("isPrepaid")) {
      // ReturnDetailsFragmentDirections never writes isPrepaid, isFlagged, autoShipFlag or
      // shipLaterFlag, so arriving through that action all four read as false.
      Boolean isPrepaid = (Boolean) bundle.get("isPrepaid");
      __result.arguments.put("isPrepaid", isPrepaid);
    } else {
      __result.arguments.put("isPrepaid", false);
    }
    if (bundle.containsKey("isFlagged")) {
      Boolean isFlagged = (Boolean) bundle.get("isFlagged");
      __result.arguments.put("isFlagged", isFlagged);
    } else {
      __result.arguments.put("isFlagged", false);
    }
    if (bundle.containsKey("autoShipFlag")) {
      Boolean autoShipFlag = (Boolean) bundle.get("autoShipFlag");
      __result.arguments.put("autoShipFlag", autoShipFlag);
    } else {
      __result.arguments.put("autoShipFlag", false);
    }
    if (bundle.containsKey("shipLaterFlag")) {
      Boolean shipLaterFlag = (Boolean) bundle.get("shipLaterFlag");
      __result.arguments.put("shipLaterFlag", shipLaterFlag);
    } else {
      __result.arguments.put("shipLaterFlag", false);
    }
    // The returned object is fully populated, and nothing changes it afterwards: the map is
    // private and there are no setters.
    return __result;
  }

  /**
   * Returns the copied array, or null when the Bundle held the products key with a null value.
   */
  public Product[] getProducts() {
    return (Product[]) arguments.get("products");
  }

  /**
   * Object getters return null both when the key was absent and when it was sent as null; callers
   * cannot tell the two cases apart.
   */
  public ActivePickupAddressResponse getPickupAddress() {
    return (ActivePickupAddressResponse) arguments.get("pickupAddress");
  }

  public IndividualAddress getSelectedAddress() {
    return (IndividualAddress) arguments.get("selectedAddress");
  }

  public PackagePricingModel getPackagePricing() {
    return (PackagePricingModel) arguments.get("packagePricing");
  }

  /**
   * String getters return the empty-string default for absent keys, and null only when the sender
   * wrote null explicitly.
   */
  public String getShippingCharges() {
    return (String) arguments.get("shippingCharges");
  }

  public String getTransactionCharges() {
    return (String) arguments.get("transactionCharges");
  }

  public String getGiftWrapCharges() {
    return (String) arguments.get("giftWrapCharges");
  }

  public String getDiscount() {
    return (String) arguments.get("discount");
  }

  public String getPaymentMethod() {
    return (String) arguments.get("paymentMethod");
  }

  public String getOrderId() {
    return (String) arguments.get("orderId");
  }

  public String getOrderDate() {
    return (String) arguments.get("orderDate");
  }

  public ChannelTable getChannel() {
    return (ChannelTable) arguments.get("channel");
  }

  public String getShippingMethod() {
    return (String) arguments.get("shippingMethod");
  }

  public CustomerListData getCustomer() {
    return (CustomerListData) arguments.get("customer");
  }

  public String getBillingFirstName() {
    return (String) arguments.get("billingFirstName");
  }

  public String getBillingLastName() {
    return (String) arguments.get("billingLastName");
  }

  public String getBillingAddress() {
    return (String) arguments.get("billingAddress");
  }

  public String getBillingAddress2() {
    return (String) arguments.get("billingAddress2");
  }

  public String getBillingCity() {
    return (String) arguments.get("billingCity");
  }

  public String getBillingState() {
    return (String) arguments.get("billingState");
  }

  public String getBillingEmail() {
    return (String) arguments.get("billingEmail");
  }

  public String getBillingPhone() {
    return (String) arguments.get("billingPhone");
  }

  public String getBillingAlternatePhone() {
    return (String) arguments.get("billingAlternatePhone");
  }

  public String getBillingPincode() {
    return (String) arguments.get("billingPincode");
  }

  public String getPackageBreadth() {
    return (String) arguments.get("packageBreadth");
  }

  public String getPackageHeight() {
    return (String) arguments.get("packageHeight");
  }

  public String getPackageLength() {
    return (String) arguments.get("packageLength");
  }

  /**
   * Holds whatever the sender wrote under packageType, including the resellerName value from
   * ReturnDetailsFragmentDirections.
   */
  public String getPackageType() {
    return (String) arguments.get("packageType");
  }

  public String getVolumetricWeight() {
    return (String) arguments.get("volumetricWeight");
  }

  public String getDeadWeight() {
    return (String) arguments.get("deadWeight");
  }

  /**
   * Unboxes the stored Boolean: false by default, and NullPointerException if the Bundle carried a
   * null under this key.
   */
  public boolean getIsReturnOrder() {
    return (Boolean) arguments.get("isReturnOrder");
  }

  /**
   * Returns the shipment identifier string, empty when the sender omitted the key.
   */
  public String getShipmentID() {
    return (String) arguments.get("shipmentID");
  }

  public String getSource() {
    return (String) arguments.get("source");
  }

  /**
   * Same unboxing rule as getIsReturnOrder: false when absent, NullPointerException if sent as
   * null.
   */
  public boolean getIsPrepaid() {
    return (Boolean) arguments.get("isPrepaid");
  }

  public boolean getIsFlagged() {
    return (Boolean) arguments.get("isFlagged");
  }

  public boolean getAutoShipFlag() {
    return (Boolean) arguments.get("autoShipFlag");
  }

  public boolean getShipLaterFlag() {
    return (Boolean) arguments.get("shipLaterFlag");
  }

  /**
   * Writes every map entry back into a fresh Bundle through putValue. So fromBundle followed by
   * toBundle gives a Bundle with all keys, defaults included, even where the original had fewer.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("products")) {
      // The products array goes down the Parcelable[] branch of putValue, or the null branch when
      // it is null.
      putValue(__result, "products", arguments.get("products"));
    }
    if (arguments.containsKey("pickupAddress")) {
      putValue(__result, "pickupAddress", arguments.get("pickupAddress"));
    }
    if (arguments.containsKey("selectedAddress")) {
      putValue(__result, "selectedAddress", arguments.get("selectedAddress"));
    }
    if (arguments.containsKey("packagePricing")) {
      putValue(__result, "packagePricing", arguments.get("packagePricing"));
    }
    if (arguments.containsKey("shippingCharges")) {
      putValue(__result, "shippingCharges", arguments.get("shippingCharges"));
    }
    if (arguments.containsKey("transactionCharges")) {
      putValue(__result, "transactionCharges", arguments.get("transactionCharges"));
    }
    if (arguments.containsKey("giftWrapCharges")) {
      putValue(__result, "giftWrapCharges", arguments.get("giftWrapCharges"));
    }
    if (arguments.containsKey("discount")) {
      putValue(__result, "discount", arguments.get("discount"));
    }
    if (arguments.containsKey("paymentMethod")) {
      putValue(__result, "paymentMethod", arguments.get("paymentMethod"));
    }
    if (arguments.containsKey("orderId")) {
      putValue(__result, "orderId", arguments.get("orderId"));
    }
    if (arguments.containsKey("orderDate")) {
      putValue(__result, "orderDate", arguments.get("orderDate"));
    }
    if (arguments.containsKey("channel")) {
      putValue(__result, "channel", arguments.get("channel"));
    }
    if (arguments.containsKey("shippingMethod")) {
      putValue(__result, "shippingMethod", arguments.get("shippingMethod"));
    }
    if (arguments.containsKey("customer")) {
      putValue(__result, "customer", arguments.get("customer"));
    }
    if (arguments.containsKey("billingFirstName")) {
      putValue(__result, "billingFirstName", arguments.get("billingFirstName"));
    }
    if (arguments.containsKey("billingLastName")) {
      putValue(__result, "billingLastName", arguments.get("billingLastName"));
    }
    if (arguments.containsKey("billingAddress")) {
      putValue(__result, "billingAddress", arguments.get("billingAddress"));
    }
    if (arguments.containsKey("billingAddress2")) {
      putValue(__result, "billingAddress2", arguments.get("billingAddress2"));
    }
    if (arguments.containsKey("billingCity")) {
      putValue(__result, "billingCity", arguments.get("billingCity"));
    }
    if (arguments.containsKey("billingState")) {
      putValue(__result, "billingState", arguments.get("billingState"));
    }
    if (arguments.containsKey("billingEmail")) {
      putValue(__result, "billingEmail", arguments.get("billingEmail"));
    }
    if (arguments.containsKey("billingPhone")) {
      putValue(__result, "billingPhone", arguments.get("billingPhone"));
    }
    if (arguments.containsKey("billingAlternatePhone")) {
      putValue(__result, "billingAlternatePhone", arguments.get("billingAlternatePhone"));
    }
    if (arguments.containsKey("billingPincode")) {
      putValue(__result, "billingPincode", arguments.get("billingPincode"));
    }
    if (arguments.containsKey("packageBreadth")) {
      putValue(__result, "packageBreadth", arguments.get("packageBreadth"));
    }
    if (arguments.containsKey("packageHeight")) {
      putValue(__result, "packageHeight", arguments.get("packageHeight"));
    }
    if (arguments.containsKey("packageLength")) {
      putValue(__result, "packageLength", arguments.get("packageLength"));
    }
    if (arguments.containsKey("packageType")) {
      putValue(__result, "packageType", arguments.get("packageType"));
    }
    if (arguments.containsKey("volumetricWeight")) {
      putValue(__result, "volumetricWeight", arguments.get("volumetricWeight"));
    }
    if (arguments.containsKey("deadWeight")) {
      putValue(__result, "deadWeight", arguments.get("deadWeight"));
    }
    if (arguments.containsKey("isReturnOrder")) {
      // Boolean flags are written with putBoolean, so a later fromBundle reads them back as
      // Boolean.
      putValue(__result, "isReturnOrder", arguments.get("isReturnOrder"));
    }
    if (arguments.containsKey("shipmentID")) {
      putValue(__result, "shipmentID", arguments.get("shipmentID"));
    }
    if (arguments.containsKey("source")) {
      putValue(__result, "source", arguments.get("source"));
    }
    if (arguments.containsKey("isPrepaid")) {
      putValue(__result, "isPrepaid", arguments.get("isPrepaid"));
    }
    if (arguments.containsKey("isFlagged")) {
      putValue(__result, "isFlagged", arguments.get("isFlagged"));
    }
    if (arguments.containsKey("autoShipFlag")) {
      putValue(__result, "autoShipFlag", arguments.get("autoShipFlag"));
    }
    if (arguments.containsKey("shipLaterFlag")) {
      putValue(__result, "shipLaterFlag", arguments.get("shipLaterFlag"));
    }
    // The resulting Bundle has one entry for each key that fromBundle put in the map.
    return __result;
  }

  /**
   * Chooses the Bundle writer by the value's runtime type, and the order of the checks decides the
   * outcome. Null comes first because every instanceof test fails on null and the final error
   * message would call getClass on it. Parcelable comes before Serializable, so a class
   * implementing both is parcelled. String and Boolean come before Serializable, which they also
   * implement, so they get their typed writers.
   */
  @SuppressWarnings("unchecked")
  private static void putValue(Bundle bundle, String key, Object value) {
    if (value == null) {
      // Null is written through putString whatever the argument's type. fromBundle reads it back
      // with the untyped get, and casting null succeeds for any reference type.
      bundle.putString(key, null);
    } else if (value instanceof Parcelable[]) {
      // An array never implements Parcelable itself, so this separate branch is what keeps Product
      // arrays intact.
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
      // A value that is not Parcelable, String, Boolean, Integer or Long but is Serializable is
      // written here, matching the Serializable fallback used by the sending directions.
      bundle.putSerializable(key, (Serializable) value);
    } else {
      // Any other value cannot go into a Bundle, so the method throws instead of dropping the key.
      throw new UnsupportedOperationException(value.getClass().getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  }

}
