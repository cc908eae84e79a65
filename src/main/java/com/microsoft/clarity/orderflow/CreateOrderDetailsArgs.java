// Navigation Safe Args form (written by hand: no Safe Args plugin here).
package com.microsoft.clarity.orderflow;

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
 * Carries the navigation arguments of the order-details step in one map keyed by argument name.
 * fromBundle fills it from a Bundle, the typed getters cast values out of it, and toBundle writes
 * them back into a new Bundle.
 */
public class CreateOrderDetailsArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Once fromBundle returns, it holds all 18 keys, with null
   * as the default for the four object arguments.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle and a caller never sees an empty map.
   */
  private CreateOrderDetailsArgs() {
  }

  /**
   * Reads each argument from the bundle, or stores its default when the key is missing: null for
   * the object arguments, empty text for the thirteen string arguments and false for editOrder. A
   * key that is present keeps its stored value even when that value is null, so an explicit null
   * string stays null and does not turn into empty text.
   */
  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static CreateOrderDetailsArgs fromBundle(@NonNull Bundle bundle) {
    CreateOrderDetailsArgs __result = new CreateOrderDetailsArgs();
    // Set before any read so Parcelable values of app classes are rebuilt with this class's loader
    // rather than the framework's default one.
    bundle.setClassLoader(CreateOrderDetailsArgs.class.getClassLoader());
    if (bundle.containsKey("pickupAddress")) {
      // The cast throws ClassCastException if another type is stored under pickupAddress, and the
      // same holds for every cast below.
      ActivePickupAddressResponse pickupAddress = (ActivePickupAddressResponse) bundle.get("pickupAddress");
      __result.arguments.put("pickupAddress", pickupAddress);
    } else {
      // A missing address is kept as null, so getPickupAddress can return null.
      __result.arguments.put("pickupAddress", null);
    }
    if (bundle.containsKey("individualAddress")) {
      IndividualAddress individualAddress = (IndividualAddress) bundle.get("individualAddress");
      __result.arguments.put("individualAddress", individualAddress);
    } else {
      __result.arguments.put("individualAddress", null);
    }
    if (bundle.containsKey("customerData")) {
      CustomerListData customerData = (CustomerListData) bundle.get("customerData");
      __result.arguments.put("customerData", customerData);
    } else {
      __result.arguments.put("customerData", null);
    }
    if (bundle.containsKey("billingFirstName")) {
      String billingFirstName = (String) bundle.get("billingFirstName");
      __result.arguments.put("billingFirstName", billingFirstName);
    } else {
      // Missing strings become empty text rather than null, so getBillingFirstName returns empty
      // text for a bundle without that key.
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
    // orderDetail defaults to null like the address and customer objects, unlike the string
    // arguments around it.
    if (bundle.containsKey("orderDetail")) {
      OrderDetailResponse orderDetail = (OrderDetailResponse) bundle.get("orderDetail");
      __result.arguments.put("orderDetail", orderDetail);
    } else {
      __result.arguments.put("orderDetail", null);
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
    if (bundle.containsKey("editOrder")) {
      Boolean editOrder = (Boolean) bundle.get("editOrder");
      __result.arguments.put("editOrder", editOrder);
    } else {
      // editOrder is the only Boolean argument and defaults to false when absent.
      __result.arguments.put("editOrder", false);
    }
    // The returned object always holds all 18 keys, which lets toBundle write every argument back.
    return __result;
  }

  /**
   * The getters cast map values without checks. Since fromBundle stored each key, each getter
   * returns either the bundle value or its default.
   */
  public ActivePickupAddressResponse getPickupAddress() {
    return (ActivePickupAddressResponse) arguments.get("pickupAddress");
  }

  public IndividualAddress getIndividualAddress() {
    return (IndividualAddress) arguments.get("individualAddress");
  }

  public CustomerListData getCustomerData() {
    return (CustomerListData) arguments.get("customerData");
  }

  /**
   * Returns empty text when the bundle lacked the key, and null only when the bundle carried an
   * explicit null.
   */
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

  public OrderDetailResponse getOrderDetail() {
    return (OrderDetailResponse) arguments.get("orderDetail");
  }

  public String getAddOrderFromCustomerScreen() {
    return (String) arguments.get("addOrderFromCustomerScreen");
  }

  public String getAddOrderStartedFromScreen() {
    return (String) arguments.get("addOrderStartedFromScreen");
  }

  /**
   * Unboxes the stored Boolean into a primitive, which is false for a bundle without editOrder.
   */
  public boolean getEditOrder() {
    return (Boolean) arguments.get("editOrder");
  }

  /**
   * Writes each argument present in the map into a fresh Bundle through putValue, in the same
   * order fromBundle reads them. Because fromBundle stores every key, all 18 are written, defaults
   * included, so fromBundle(toBundle()) returns the same values.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each write is guarded by containsKey, so only keys in the map reach the bundle. A stored
    // null still counts as present and is written.
    if (arguments.containsKey("pickupAddress")) {
      putValue(__result, "pickupAddress", arguments.get("pickupAddress"));
    }
    if (arguments.containsKey("individualAddress")) {
      putValue(__result, "individualAddress", arguments.get("individualAddress"));
    }
    if (arguments.containsKey("customerData")) {
      putValue(__result, "customerData", arguments.get("customerData"));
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
    if (arguments.containsKey("orderDetail")) {
      putValue(__result, "orderDetail", arguments.get("orderDetail"));
    }
    if (arguments.containsKey("addOrderFromCustomerScreen")) {
      putValue(__result, "addOrderFromCustomerScreen", arguments.get("addOrderFromCustomerScreen"));
    }
    if (arguments.containsKey("addOrderStartedFromScreen")) {
      putValue(__result, "addOrderStartedFromScreen", arguments.get("addOrderStartedFromScreen"));
    }
    if (arguments.containsKey("editOrder")) {
      // editOrder arrives as a Boolean and is written with putBoolean.
      putValue(__result, "editOrder", arguments.get("editOrder"));
    }
    return __result;
  }

  /**
   * Picks the Bundle put method from the value's runtime type. The order of the checks matters
   * because several types match more than one branch.
   */
  @SuppressWarnings("unchecked")
  private static void putValue(Bundle bundle, String key, Object value) {
    if (value == null) {
      // A null of any argument type is stored as a null String. fromBundle later gets it back with
      // bundle.get and a cast, which gives null for any target type.
      bundle.putString(key, null);
    } else if (value instanceof Parcelable[]) {
      // Tested before Serializable because every Java array is Serializable; without this branch a
      // Parcelable array would be serialized instead of parcelled.
      bundle.putParcelableArray(key, (Parcelable[]) value);
    } else if (value instanceof Parcelable) {
      // Parcelable is checked before Serializable, so a class implementing both is written as a
      // Parcelable.
      bundle.putParcelable(key, (Parcelable) value);
    } else if (value instanceof String) {
      // String, Boolean, Integer and Long are all Serializable too, so they are checked first so
      // that each uses its own typed put method.
      bundle.putString(key, (String) value);
    } else if (value instanceof Boolean) {
      bundle.putBoolean(key, (Boolean) value);
    } else if (value instanceof Integer) {
      bundle.putInt(key, (Integer) value);
    } else if (value instanceof Long) {
      bundle.putLong(key, (Long) value);
    } else if (value instanceof Serializable) {
      // Fallback for any other Serializable value, for example an enum constant.
      bundle.putSerializable(key, (Serializable) value);
    } else {
      // Only a value that is neither Parcelable nor Serializable gets here, and the message names
      // its class.
      throw new UnsupportedOperationException(value.getClass().getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  }

}
