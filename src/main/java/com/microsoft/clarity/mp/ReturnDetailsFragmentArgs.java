// Safe Args arguments class (generated form, written by hand).
package com.microsoft.clarity.mp;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Reads the return-details arguments from a Bundle into a map with per-key defaults and writes
 * them back with toBundle; objects default to null, text to "" and flags to false, and getters
 * cast each entry to its declared type.
 */
public class ReturnDetailsFragmentArgs implements NavArgs {
  /**
   * Name-to-value store behind every getter; fromBundle fills all thirty names, so a getter never
   * meets an absent key on such an instance.
   */
  private final HashMap arguments = new HashMap();

  private ReturnDetailsFragmentArgs() {
  }

  /**
   * Copies the given map's entries into this instance's own map, so later puts to either map do
   * not reach the other; the values themselves are shared, not copied.
   */
  @SuppressWarnings("unchecked")
  private ReturnDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Each key below follows the same shape: read when present, otherwise store the default.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ReturnDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReturnDetailsFragmentArgs __result = new ReturnDetailsFragmentArgs();
    // Setting this loader first lets the bundle unparcel the app's own classes, such as Product
    // and OrderDetailResponse, when get is called.
    bundle.setClassLoader(ReturnDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pickupLocation")) {
      Object v = bundle.get("pickupLocation");
      // The cast checks the type now: a value of another class under pickupLocation throws
      // ClassCastException here, while null passes.
      __result.arguments.put("pickupLocation", (com.cylezo.cylezo.api.response.ActivePickupAddressResponse) v);
    } else {
      // Missing pickup location: null, which A() returns as is.
      __result.arguments.put("pickupLocation", null);
    }
    // getParcelableArray gives a Parcelable[] whose runtime type need not be Product[], so a
    // direct cast could fail; the elements are copied into a new Product[] of the same length
    // instead.
    if (bundle.containsKey("products")) {
      Parcelable[] __array = bundle.getParcelableArray("products");
      com.cylezo.cylezo.revamp.models.Product[] __copy = null;
      if (__array != null) {
        __copy = new com.cylezo.cylezo.revamp.models.Product[__array.length];
        // arraycopy checks each element on store: three Products give a Product[3], and an element
        // of another type throws ArrayStoreException; a null array stays null.
        System.arraycopy(__array, 0, __copy, 0, __array.length);
      }
      __result.arguments.put("products", __copy);
    } else {
      // Missing products: null, not an empty array, so B() returns null.
      __result.arguments.put("products", null);
    }
    if (bundle.containsKey("pricingModel")) {
      Object v = bundle.get("pricingModel");
      // Pricing model, customer address, channel and customer follow the same cast-or-null rule.
      __result.arguments.put("pricingModel", (com.cylezo.cylezo.revamp.models.PackagePricingModel) v);
    } else {
      __result.arguments.put("pricingModel", null);
    }
    if (bundle.containsKey("customerAddress")) {
      Object v = bundle.get("customerAddress");
      __result.arguments.put("customerAddress", (com.cylezo.cylezo.api.response.IndividualAddress) v);
    } else {
      __result.arguments.put("customerAddress", null);
    }
    if (bundle.containsKey("orderChannel")) {
      // getString returns null when the key holds null or a non-String value; the "" default is
      // used only when the key is absent.
      __result.arguments.put("orderChannel", bundle.getString("orderChannel"));
    } else {
      __result.arguments.put("orderChannel", "");
    }
    if (bundle.containsKey("channel")) {
      Object v = bundle.get("channel");
      // ChannelTable, like the other object arguments, must arrive under its key as that class or
      // null.
      __result.arguments.put("channel", (com.cylezo.cylezo.room.courier.ChannelTable) v);
    } else {
      __result.arguments.put("channel", null);
    }
    if (bundle.containsKey("customer")) {
      Object v = bundle.get("customer");
      __result.arguments.put("customer", (com.cylezo.cylezo.api.response.CustomerListData) v);
    } else {
      __result.arguments.put("customer", null);
    }
    if (bundle.containsKey("insuranceOptedIn")) {
      // getBoolean yields a primitive, so the stored flag is never null and p() can unbox it; a
      // present key holding a non-boolean reads as false.
      __result.arguments.put("insuranceOptedIn", bundle.getBoolean("insuranceOptedIn"));
    } else {
      __result.arguments.put("insuranceOptedIn", false);
    }
    if (bundle.containsKey("insuranceEnabled")) {
      __result.arguments.put("insuranceEnabled", bundle.getBoolean("insuranceEnabled"));
    } else {
      __result.arguments.put("insuranceEnabled", false);
    }
    if (bundle.containsKey("orderDate")) {
      // Order date is kept as the bundle's text; nothing here parses or checks its format.
      __result.arguments.put("orderDate", bundle.getString("orderDate"));
    } else {
      __result.arguments.put("orderDate", "");
    }
    if (bundle.containsKey("orderDetails")) {
      // Full order detail object, null when absent, unlike the text arguments which fall back to
      // "".
      Object v = bundle.get("orderDetails");
      __result.arguments.put("orderDetails", (com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse) v);
    } else {
      __result.arguments.put("orderDetails", null);
    }
    if (bundle.containsKey("orderId")) {
      // Order id is text, and a missing one is "", which t() returns as is.
      __result.arguments.put("orderId", bundle.getString("orderId"));
    } else {
      __result.arguments.put("orderId", "");
    }
    if (bundle.containsKey("paymentMethod")) {
      // Payment method is kept as raw text; no set of allowed values is checked here.
      __result.arguments.put("paymentMethod", bundle.getString("paymentMethod"));
    } else {
      __result.arguments.put("paymentMethod", "");
    }
    if (bundle.containsKey("orderSource")) {
      // Order source, like the other strings, is "" when missing.
      __result.arguments.put("orderSource", bundle.getString("orderSource"));
    } else {
      __result.arguments.put("orderSource", "");
    }
    if (bundle.containsKey("billingFirstName")) {
      // The billing fields each read one string with the same empty default; the bundle's keys
      // must use these exact names, since a differently named key is simply treated as missing.
      __result.arguments.put("billingFirstName", bundle.getString("billingFirstName"));
    } else {
      __result.arguments.put("billingFirstName", "");
    }
    if (bundle.containsKey("billingLastName")) {
      __result.arguments.put("billingLastName", bundle.getString("billingLastName"));
    } else {
      __result.arguments.put("billingLastName", "");
    }
    if (bundle.containsKey("billingAddress")) {
      __result.arguments.put("billingAddress", bundle.getString("billingAddress"));
    } else {
      __result.arguments.put("billingAddress", "");
    }
    if (bundle.containsKey("billingAddress2")) {
      __result.arguments.put("billingAddress2", bundle.getString("billingAddress2"));
    } else {
      __result.arguments.put("billingAddress2", "");
    }
    if (bundle.containsKey("billingCity")) {
      __result.arguments.put("billingCity", bundle.getString("billingCity"));
    } else {
      __result.arguments.put("billingCity", "");
    }
    if (bundle.containsKey("billingState")) {
      __result.arguments.put("billingState", bundle.getString("billingState"));
    } else {
      __result.arguments.put("billingState", "");
    }
    if (bundle.containsKey("billingEmail")) {
      __result.arguments.put("billingEmail", bundle.getString("billingEmail"));
    } else {
      __result.arguments.put("billingEmail", "");
    }
    if (bundle.containsKey("billingPhone")) {
      __result.arguments.put("billingPhone", bundle.getString("billingPhone"));
    } else {
      __result.arguments.put("billingPhone", "");
    }
    if (bundle.containsKey("billingAlternatePhone")) {
      __result.arguments.put("billingAlternatePhone", bundle.getString("billingAlternatePhone"));
    } else {
      __result.arguments.put("billingAlternatePhone", "");
    }
    if (bundle.containsKey("billingPincode")) {
      __result.arguments.put("billingPincode", bundle.getString("billingPincode"));
    } else {
      __result.arguments.put("billingPincode", "");
    }
    if (bundle.containsKey("packageBreadth")) {
      // Package dimensions and dead weight stay strings; no unit conversion or number parsing
      // happens in this class, so "12.5" is stored and returned as "12.5".
      __result.arguments.put("packageBreadth", bundle.getString("packageBreadth"));
    } else {
      __result.arguments.put("packageBreadth", "");
    }
    if (bundle.containsKey("packageHeight")) {
      __result.arguments.put("packageHeight", bundle.getString("packageHeight"));
    } else {
      __result.arguments.put("packageHeight", "");
    }
    if (bundle.containsKey("packageLength")) {
      __result.arguments.put("packageLength", bundle.getString("packageLength"));
    } else {
      __result.arguments.put("packageLength", "");
    }
    if (bundle.containsKey("deadWeight")) {
      __result.arguments.put("deadWeight", bundle.getString("deadWeight"));
    } else {
      __result.arguments.put("deadWeight", "");
    }
    if (bundle.containsKey("addOrderFromCustomerScreen")) {
      // The last two keys share names with the address-details step's arguments; each defaults to
      // "" like the other texts.
      __result.arguments.put("addOrderFromCustomerScreen", bundle.getString("addOrderFromCustomerScreen"));
    } else {
      __result.arguments.put("addOrderFromCustomerScreen", "");
    }
    if (bundle.containsKey("addOrderStartedFromScreen")) {
      __result.arguments.put("addOrderStartedFromScreen", bundle.getString("addOrderStartedFromScreen"));
    } else {
      __result.arguments.put("addOrderStartedFromScreen", "");
    }
    // Returned with every key set, either from the bundle or by default.
    return __result;
  }

  /**
   * The object getters cast the map entry back; they return null for an absent argument and for
   * one passed as null.
   */
  @Nullable
  public com.cylezo.cylezo.api.response.ActivePickupAddressResponse A() {
    return (com.cylezo.cylezo.api.response.ActivePickupAddressResponse) arguments.get("pickupLocation");
  }

  /**
   * Returns the Product[] built in fromBundle, the same array each call, so changing an element
   * here changes what toBundle writes.
   */
  @Nullable
  public com.cylezo.cylezo.revamp.models.Product[] B() {
    return (com.cylezo.cylezo.revamp.models.Product[]) arguments.get("products");
  }

  /**
   * Null when the bundle held no pricing model.
   */
  @Nullable
  public com.cylezo.cylezo.revamp.models.PackagePricingModel C() {
    return (com.cylezo.cylezo.revamp.models.PackagePricingModel) arguments.get("pricingModel");
  }

  @Nullable
  public com.cylezo.cylezo.api.response.IndividualAddress D() {
    return (com.cylezo.cylezo.api.response.IndividualAddress) arguments.get("customerAddress");
  }

  /**
   * Typed as non-null, and "" when the bundle had no orderChannel key.
   */
  @NonNull
  public String E() {
    return (String) arguments.get("orderChannel");
  }

  /**
   * Channel entry as read from the bundle, or null.
   */
  @Nullable
  public com.cylezo.cylezo.room.courier.ChannelTable m() {
    return (com.cylezo.cylezo.room.courier.ChannelTable) arguments.get("channel");
  }

  @Nullable
  public com.cylezo.cylezo.api.response.CustomerListData n() {
    return (com.cylezo.cylezo.api.response.CustomerListData) arguments.get("customer");
  }

  /**
   * Unboxes the flag fromBundle stored; false when the bundle lacked it.
   */
  public boolean p() {
    return (Boolean) arguments.get("insuranceOptedIn");
  }

  /**
   * Flag for insuranceEnabled, false when it was absent.
   */
  public boolean q() {
    return (Boolean) arguments.get("insuranceEnabled");
  }

  @NonNull
  public String r() {
    return (String) arguments.get("orderDate");
  }

  @Nullable
  public com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse s() {
    return (com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse) arguments.get("orderDetails");
  }

  /**
   * Order id text from the bundle, "" when missing.
   */
  @NonNull
  public String t() {
    return (String) arguments.get("orderId");
  }

  /**
   * Payment method text, "" when missing.
   */
  @NonNull
  public String z() {
    return (String) arguments.get("paymentMethod");
  }

  /**
   * These named getters return the stored text unchanged; each is "" when its key was missing from
   * the bundle.
   */
  @NonNull
  public String getOrderSource() {
    return (String) arguments.get("orderSource");
  }

  @NonNull
  public String getBillingFirstName() {
    return (String) arguments.get("billingFirstName");
  }

  @NonNull
  public String getBillingLastName() {
    return (String) arguments.get("billingLastName");
  }

  @NonNull
  public String getBillingAddress() {
    return (String) arguments.get("billingAddress");
  }

  @NonNull
  public String getBillingAddress2() {
    return (String) arguments.get("billingAddress2");
  }

  @NonNull
  public String getBillingCity() {
    return (String) arguments.get("billingCity");
  }

  @NonNull
  public String getBillingState() {
    return (String) arguments.get("billingState");
  }

  @NonNull
  public String getBillingEmail() {
    return (String) arguments.get("billingEmail");
  }

  @NonNull
  public String getBillingPhone() {
    return (String) arguments.get("billingPhone");
  }

  @NonNull
  public String getBillingAlternatePhone() {
    return (String) arguments.get("billingAlternatePhone");
  }

  @NonNull
  public String getBillingPincode() {
    return (String) arguments.get("billingPincode");
  }

  @NonNull
  public String getPackageBreadth() {
    return (String) arguments.get("packageBreadth");
  }

  @NonNull
  public String getPackageHeight() {
    return (String) arguments.get("packageHeight");
  }

  @NonNull
  public String getPackageLength() {
    return (String) arguments.get("packageLength");
  }

  /**
   * Dead weight as text, unparsed.
   */
  @NonNull
  public String getDeadWeight() {
    return (String) arguments.get("deadWeight");
  }

  @NonNull
  public String getAddOrderFromCustomerScreen() {
    return (String) arguments.get("addOrderFromCustomerScreen");
  }

  @NonNull
  public String getAddOrderStartedFromScreen() {
    return (String) arguments.get("addOrderStartedFromScreen");
  }

  /**
   * Writes each present key back; for an instance from fromBundle that is all thirty, so toBundle
   * then fromBundle keeps the text and flag values, including nulls and empty strings.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pickupLocation")) {
      Object v = arguments.get("pickupLocation");
      // Object values take the array branch first, then null or a Parcelable, then Serializable; a
      // null goes through putParcelable, which keeps the key with a null value.
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("pickupLocation", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("pickupLocation", (Parcelable) v);
      } else {
        // Reached for a non-Parcelable value, which the cast requires to be Serializable; anything
        // else throws ClassCastException.
        __result.putSerializable("pickupLocation", (Serializable) v);
      }
    }
    if (arguments.containsKey("products")) {
      Object v = arguments.get("products");
      // A Product[] is written with putParcelableArray when its runtime type is a Parcelable
      // array, which is what getParcelableArray in fromBundle reads back.
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("products", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("products", (Parcelable) v);
      } else {
        __result.putSerializable("products", (Serializable) v);
      }
    }
    if (arguments.containsKey("pricingModel")) {
      Object v = arguments.get("pricingModel");
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("pricingModel", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("pricingModel", (Parcelable) v);
      } else {
        __result.putSerializable("pricingModel", (Serializable) v);
      }
    }
    if (arguments.containsKey("customerAddress")) {
      Object v = arguments.get("customerAddress");
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("customerAddress", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("customerAddress", (Parcelable) v);
      } else {
        __result.putSerializable("customerAddress", (Serializable) v);
      }
    }
    if (arguments.containsKey("orderChannel")) {
      // Text keys skip the type tests and go straight to putString, null included.
      __result.putString("orderChannel", (String) arguments.get("orderChannel"));
    }
    if (arguments.containsKey("channel")) {
      Object v = arguments.get("channel");
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("channel", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("channel", (Parcelable) v);
      } else {
        __result.putSerializable("channel", (Serializable) v);
      }
    }
    // Customer follows the same three-way choice as the other objects.
    if (arguments.containsKey("customer")) {
      Object v = arguments.get("customer");
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("customer", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("customer", (Parcelable) v);
      } else {
        __result.putSerializable("customer", (Serializable) v);
      }
    }
    if (arguments.containsKey("insuranceOptedIn")) {
      // For an instance from fromBundle the stored Boolean is never null, so unboxing here
      // succeeds.
      __result.putBoolean("insuranceOptedIn", (Boolean) arguments.get("insuranceOptedIn"));
    }
    if (arguments.containsKey("insuranceEnabled")) {
      __result.putBoolean("insuranceEnabled", (Boolean) arguments.get("insuranceEnabled"));
    }
    if (arguments.containsKey("orderDate")) {
      __result.putString("orderDate", (String) arguments.get("orderDate"));
    }
    if (arguments.containsKey("orderDetails")) {
      // The order detail object goes through the same choice; a non-Parcelable detail would be
      // written with putSerializable.
      Object v = arguments.get("orderDetails");
      if (v instanceof Parcelable[]) {
        __result.putParcelableArray("orderDetails", (Parcelable[]) v);
      } else if (v == null || v instanceof Parcelable) {
        __result.putParcelable("orderDetails", (Parcelable) v);
      } else {
        __result.putSerializable("orderDetails", (Serializable) v);
      }
    }
    if (arguments.containsKey("orderId")) {
      __result.putString("orderId", (String) arguments.get("orderId"));
    }
    if (arguments.containsKey("paymentMethod")) {
      __result.putString("paymentMethod", (String) arguments.get("paymentMethod"));
    }
    if (arguments.containsKey("orderSource")) {
      __result.putString("orderSource", (String) arguments.get("orderSource"));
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
    if (arguments.containsKey("billingEmail")) {
      __result.putString("billingEmail", (String) arguments.get("billingEmail"));
    }
    if (arguments.containsKey("billingPhone")) {
      __result.putString("billingPhone", (String) arguments.get("billingPhone"));
    }
    if (arguments.containsKey("billingAlternatePhone")) {
      __result.putString("billingAlternatePhone", (String) arguments.get("billingAlternatePhone"));
    }
    if (arguments.containsKey("billingPincode")) {
      __result.putString("billingPincode", (String) arguments.get("billingPincode"));
    }
    if (arguments.containsKey("packageBreadth")) {
      // Dimensions and weight are written back as the same strings they were read as.
      __result.putString("packageBreadth", (String) arguments.get("packageBreadth"));
    }
    if (arguments.containsKey("packageHeight")) {
      __result.putString("packageHeight", (String) arguments.get("packageHeight"));
    }
    if (arguments.containsKey("packageLength")) {
      __result.putString("packageLength", (String) arguments.get("packageLength"));
    }
    if (arguments.containsKey("deadWeight")) {
      __result.putString("deadWeight", (String) arguments.get("deadWeight"));
    }
    if (arguments.containsKey("addOrderFromCustomerScreen")) {
      __result.putString("addOrderFromCustomerScreen", (String) arguments.get("addOrderFromCustomerScreen"));
    }
    if (arguments.containsKey("addOrderStartedFromScreen")) {
      __result.putString("addOrderStartedFromScreen", (String) arguments.get("addOrderStartedFromScreen"));
    }
    // Holds one entry per key in the map, in the types described above.
    return __result;
  }
}
