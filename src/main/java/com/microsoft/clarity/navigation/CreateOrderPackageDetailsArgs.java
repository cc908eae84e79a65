// Navigation Safe Args form (written by hand: no Safe Args plugin here).
package com.microsoft.clarity.navigation;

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
 * Holds the arguments of the package-details step in one untyped map keyed by argument name.
 * fromBundle reads each argument from a Bundle and puts an entry for every key, using a default
 * when the key is absent. Each getter casts its entry back to its type, and toBundle writes every
 * entry back through putValue.
 */
public class CreateOrderPackageDetailsArgs implements NavArgs {
  /**
   * Raw map, so the value types are enforced only by the casts in fromBundle and in the getters. A
   * value of the wrong type under a key fails with ClassCastException when it is read, not when it
   * is stored.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so in this class instances come only from fromBundle, which always fills the map
   * before returning it.
   */
  private CreateOrderPackageDetailsArgs() {
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static CreateOrderPackageDetailsArgs fromBundle(@NonNull Bundle bundle) {
    CreateOrderPackageDetailsArgs __result = new CreateOrderPackageDetailsArgs();
    // Sets the class loader before any bundle.get or getParcelableArray call. The app's own
    // Parcelable types, such as Product and the address responses, can then be unparcelled with a
    // loader that can see them.
    bundle.setClassLoader(CreateOrderPackageDetailsArgs.class.getClassLoader());
    // "products" is the only argument without a default, so a missing key throws and nothing after
    // it is read. A key that is present but holds null is accepted and leaves the products entry
    // null.
    if (bundle.containsKey("products")) {
      // getParcelableArray returns an array whose runtime type is Parcelable[], so casting it
      // straight to Product[] would throw. System.arraycopy copies it into a real Product[] and
      // checks each element; any element that is not a Product raises ArrayStoreException. For
      // example, three parcelled products become a Product[3] in the same order.
      Parcelable[] __array = bundle.getParcelableArray("products");
      Product[] products = null;
      if (__array != null) {
        products = new Product[__array.length];
        System.arraycopy(__array, 0, products, 0, __array.length);
      }
      __result.arguments.put("products", products);
    } else {
      throw new IllegalArgumentException("Required argument \"products\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pickupAddress")) {
      // bundle.get returns whatever object is stored under the key. The cast throws
      // ClassCastException if the caller put a different type there, and passes a stored null
      // through.
      ActivePickupAddressResponse pickupAddress = (ActivePickupAddressResponse) bundle.get("pickupAddress");
      __result.arguments.put("pickupAddress", pickupAddress);
    } else {
      // Optional object arguments default to null, so getPickupAddress and the similar getters can
      // return null even when navigation succeeded.
      __result.arguments.put("pickupAddress", null);
    }
    if (bundle.containsKey("shippingAddress")) {
      IndividualAddress shippingAddress = (IndividualAddress) bundle.get("shippingAddress");
      __result.arguments.put("shippingAddress", shippingAddress);
    } else {
      __result.arguments.put("shippingAddress", null);
    }
    if (bundle.containsKey("pricingModel")) {
      PackagePricingModel pricingModel = (PackagePricingModel) bundle.get("pricingModel");
      __result.arguments.put("pricingModel", pricingModel);
    } else {
      __result.arguments.put("pricingModel", null);
    }
    // Charge and discount values travel as strings, not numbers, and are passed on unchanged, with
    // no parsing or range check in this class.
    if (bundle.containsKey("shippingCharges")) {
      String shippingCharges = (String) bundle.get("shippingCharges");
      __result.arguments.put("shippingCharges", shippingCharges);
    } else {
      // Absent string arguments default to "" rather than null. A key that is present with a null
      // value still stores null, so callers can't rely on these getters being non-null.
      __result.arguments.put("shippingCharges", "");
    }
    if (bundle.containsKey("transactionCharges")) {
      String transactionCharges = (String) bundle.get("transactionCharges");
      __result.arguments.put("transactionCharges", transactionCharges);
    } else {
      __result.arguments.put("transactionCharges", "");
    }
    if (bundle.containsKey("giftwrapCharges")) {
      String giftwrapCharges = (String) bundle.get("giftwrapCharges");
      __result.arguments.put("giftwrapCharges", giftwrapCharges);
    } else {
      __result.arguments.put("giftwrapCharges", "");
    }
    if (bundle.containsKey("totalDiscount")) {
      String totalDiscount = (String) bundle.get("totalDiscount");
      __result.arguments.put("totalDiscount", totalDiscount);
    } else {
      __result.arguments.put("totalDiscount", "");
    }
    if (bundle.containsKey("paymentMethod")) {
      String paymentMethod = (String) bundle.get("paymentMethod");
      __result.arguments.put("paymentMethod", paymentMethod);
    } else {
      __result.arguments.put("paymentMethod", "");
    }
    // orderId and orderDate follow the same rule: an empty string when absent, the stored value,
    // even null, when present.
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
    // channelTable is read with a plain cast like the other object arguments and defaults to null
    // when the sender omits it.
    if (bundle.containsKey("channelTable")) {
      ChannelTable channelTable = (ChannelTable) bundle.get("channelTable");
      __result.arguments.put("channelTable", channelTable);
    } else {
      __result.arguments.put("channelTable", null);
    }
    if (bundle.containsKey("orderSource")) {
      String orderSource = (String) bundle.get("orderSource");
      __result.arguments.put("orderSource", orderSource);
    } else {
      __result.arguments.put("orderSource", "");
    }
    // customer defaults to null. A sender that has no customer selected can leave the key out.
    if (bundle.containsKey("customer")) {
      CustomerListData customer = (CustomerListData) bundle.get("customer");
      __result.arguments.put("customer", customer);
    } else {
      __result.arguments.put("customer", null);
    }
    // All billing fields from here to billingPincode are optional strings that default to "", so a
    // partly filled billing form can be passed without every key.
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
    if (bundle.containsKey("source")) {
      String source = (String) bundle.get("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", "");
    }
    // orderDetailResponse defaults to null, so callers must handle a null response when the sender
    // passes none.
    if (bundle.containsKey("orderDetailResponse")) {
      OrderDetailResponse orderDetailResponse = (OrderDetailResponse) bundle.get("orderDetailResponse");
      __result.arguments.put("orderDetailResponse", orderDetailResponse);
    } else {
      __result.arguments.put("orderDetailResponse", null);
    }
    if (bundle.containsKey("addOrderFromCustomerScreen")) {
      String addOrderFromCustomerScreen = (String) bundle.get("addOrderFromCustomerScreen");
      __result.arguments.put("addOrderFromCustomerScreen", addOrderFromCustomerScreen);
    } else {
      __result.arguments.put("addOrderFromCustomerScreen", "");
    }
    if (bundle.containsKey("addOrderStartedFromScreen")) {
      String addOrderStartedFromScreen = (String) bundle.get("addOrderStartedFromScreen");
      __result.arguments.put("addOrderStartedFromScreen", addOrderStartedFromScreen);
    } else {
      __result.arguments.put("addOrderStartedFromScreen", "");
    }
    // The Boolean arguments default to false when absent. A key that is present but holds null
    // stores null, and getCreateReturn then throws NullPointerException when it unboxes it, so
    // senders must put a real boolean.
    if (bundle.containsKey("createReturn")) {
      Boolean createReturn = (Boolean) bundle.get("createReturn");
      __result.arguments.put("createReturn", createReturn);
    } else {
      __result.arguments.put("createReturn", false);
    }
    if (bundle.containsKey("gstNumber")) {
      String gstNumber = (String) bundle.get("gstNumber");
      __result.arguments.put("gstNumber", gstNumber);
    } else {
      __result.arguments.put("gstNumber", "");
    }
    if (bundle.containsKey("resellerName")) {
      String resellerName = (String) bundle.get("resellerName");
      __result.arguments.put("resellerName", resellerName);
    } else {
      __result.arguments.put("resellerName", "");
    }
    // The cast expects an Integer, which is what a value stored with putInt comes back as. A value
    // stored as a Long or String throws ClassCastException here. The default is 0, and a stored
    // null breaks the int getter the same way as the Boolean flags.
    if (bundle.containsKey("orderTypeId")) {
      Integer orderTypeId = (Integer) bundle.get("orderTypeId");
      __result.arguments.put("orderTypeId", orderTypeId);
    } else {
      __result.arguments.put("orderTypeId", 0);
    }
    if (bundle.containsKey("orderTags")) {
      String orderTags = (String) bundle.get("orderTags");
      __result.arguments.put("orderTags", orderTags);
    } else {
      __result.arguments.put("orderTags", "");
    }
    // autoShipFlag and shipLaterFlag are read independently, each defaulting to false, and nothing
    // here compares them.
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
    // productWeightData defaults to null like the other optional object arguments.
    if (bundle.containsKey("productWeightData")) {
      ProductWeightData productWeightData = (ProductWeightData) bundle.get("productWeightData");
      __result.arguments.put("productWeightData", productWeightData);
    } else {
      __result.arguments.put("productWeightData", null);
    }
    // After this point the map holds an entry for every argument name, so containsKey in toBundle
    // is true for each key.
    return __result;
  }

  /**
   * Returns the array built in fromBundle. It can be null if the bundle held "products" with a
   * null value.
   */
  public Product[] getProducts() {
    return (Product[]) arguments.get("products");
  }

  public ActivePickupAddressResponse getPickupAddress() {
    return (ActivePickupAddressResponse) arguments.get("pickupAddress");
  }

  public IndividualAddress getShippingAddress() {
    return (IndividualAddress) arguments.get("shippingAddress");
  }

  public PackagePricingModel getPricingModel() {
    return (PackagePricingModel) arguments.get("pricingModel");
  }

  public String getShippingCharges() {
    return (String) arguments.get("shippingCharges");
  }

  public String getTransactionCharges() {
    return (String) arguments.get("transactionCharges");
  }

  public String getGiftwrapCharges() {
    return (String) arguments.get("giftwrapCharges");
  }

  public String getTotalDiscount() {
    return (String) arguments.get("totalDiscount");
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

  public ChannelTable getChannelTable() {
    return (ChannelTable) arguments.get("channelTable");
  }

  public String getOrderSource() {
    return (String) arguments.get("orderSource");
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

  public String getSource() {
    return (String) arguments.get("source");
  }

  public OrderDetailResponse getOrderDetailResponse() {
    return (OrderDetailResponse) arguments.get("orderDetailResponse");
  }

  public String getAddOrderFromCustomerScreen() {
    return (String) arguments.get("addOrderFromCustomerScreen");
  }

  public String getAddOrderStartedFromScreen() {
    return (String) arguments.get("addOrderStartedFromScreen");
  }

  /**
   * Unboxes the stored Boolean; it returns false by default but throws if the entry is null.
   */
  public boolean getCreateReturn() {
    return (Boolean) arguments.get("createReturn");
  }

  public String getGstNumber() {
    return (String) arguments.get("gstNumber");
  }

  public String getResellerName() {
    return (String) arguments.get("resellerName");
  }

  /**
   * Unboxes the stored Integer; it returns 0 when the key was absent and throws if the entry is
   * null.
   */
  public int getOrderTypeId() {
    return (Integer) arguments.get("orderTypeId");
  }

  public String getOrderTags() {
    return (String) arguments.get("orderTags");
  }

  public boolean getAutoShipFlag() {
    return (Boolean) arguments.get("autoShipFlag");
  }

  public boolean getShipLaterFlag() {
    return (Boolean) arguments.get("shipLaterFlag");
  }

  public ProductWeightData getProductWeightData() {
    return (ProductWeightData) arguments.get("productWeightData");
  }

  /**
   * Rebuilds a Bundle with the same keys fromBundle filled, handing each value to putValue, which
   * picks the put method from the runtime type. For example, an absent pickupAddress is stored as
   * null, written with putString(key, null), and a later fromBundle sees the key, reads null and
   * casts it to null.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("products")) {
      putValue(__result, "products", arguments.get("products"));
    }
    if (arguments.containsKey("pickupAddress")) {
      putValue(__result, "pickupAddress", arguments.get("pickupAddress"));
    }
    if (arguments.containsKey("shippingAddress")) {
      putValue(__result, "shippingAddress", arguments.get("shippingAddress"));
    }
    if (arguments.containsKey("pricingModel")) {
      putValue(__result, "pricingModel", arguments.get("pricingModel"));
    }
    if (arguments.containsKey("shippingCharges")) {
      putValue(__result, "shippingCharges", arguments.get("shippingCharges"));
    }
    if (arguments.containsKey("transactionCharges")) {
      putValue(__result, "transactionCharges", arguments.get("transactionCharges"));
    }
    if (arguments.containsKey("giftwrapCharges")) {
      putValue(__result, "giftwrapCharges", arguments.get("giftwrapCharges"));
    }
    if (arguments.containsKey("totalDiscount")) {
      putValue(__result, "totalDiscount", arguments.get("totalDiscount"));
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
    if (arguments.containsKey("channelTable")) {
      putValue(__result, "channelTable", arguments.get("channelTable"));
    }
    if (arguments.containsKey("orderSource")) {
      putValue(__result, "orderSource", arguments.get("orderSource"));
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
    if (arguments.containsKey("source")) {
      putValue(__result, "source", arguments.get("source"));
    }
    if (arguments.containsKey("orderDetailResponse")) {
      putValue(__result, "orderDetailResponse", arguments.get("orderDetailResponse"));
    }
    if (arguments.containsKey("addOrderFromCustomerScreen")) {
      putValue(__result, "addOrderFromCustomerScreen", arguments.get("addOrderFromCustomerScreen"));
    }
    if (arguments.containsKey("addOrderStartedFromScreen")) {
      putValue(__result, "addOrderStartedFromScreen", arguments.get("addOrderStartedFromScreen"));
    }
    if (arguments.containsKey("createReturn")) {
      putValue(__result, "createReturn", arguments.get("createReturn"));
    }
    if (arguments.containsKey("gstNumber")) {
      putValue(__result, "gstNumber", arguments.get("gstNumber"));
    }
    if (arguments.containsKey("resellerName")) {
      putValue(__result, "resellerName", arguments.get("resellerName"));
    }
    if (arguments.containsKey("orderTypeId")) {
      putValue(__result, "orderTypeId", arguments.get("orderTypeId"));
    }
    if (arguments.containsKey("orderTags")) {
      putValue(__result, "orderTags", arguments.get("orderTags"));
    }
    if (arguments.containsKey("autoShipFlag")) {
      putValue(__result, "autoShipFlag", arguments.get("autoShipFlag"));
    }
    if (arguments.containsKey("shipLaterFlag")) {
      putValue(__result, "shipLaterFlag", arguments.get("shipLaterFlag"));
    }
    if (arguments.containsKey("productWeightData")) {
      putValue(__result, "productWeightData", arguments.get("productWeightData"));
    }
    return __result;
  }

  /**
   * Picks the Bundle put method from the value's runtime type, since the map has no declared
   * types. The checks are ordered so that String, Boolean, Integer and Long, which are all
   * Serializable, get their own typed put instead of falling into the Serializable branch.
   */
  @SuppressWarnings("unchecked")
  private static void putValue(Bundle bundle, String key, Object value) {
    // A null value of any declared type is stored as a null string under the key. The key is still
    // present, and bundle.get returns null for it whatever type the reader casts to.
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
      // A value that matches no branch can't be put in a Bundle, so toBundle fails at once and
      // names the offending class.
      throw new UnsupportedOperationException(value.getClass().getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  }

}
