// Navigation Safe Args form (written by hand: no Safe Args plugin here).
package com.microsoft.clarity.mp;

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
 * Only holds the static factory and its action type; the private constructor keeps it from being
 * instantiated.
 */
public class CreateOrderAddressDetailsFragmentDirections {
  private CreateOrderAddressDetailsFragmentDirections() {
  }

  /**
   * Takes billingPincode before billingEmail and billingPhone, while the action's constructor
   * takes it after them; the call passes each by matching name, and since all are Strings the
   * compiler would not catch a swap when either list changes.
   */
  @NonNull
  public static ActionToCreateOrderDetails a(ActivePickupAddressResponse pickupAddress, IndividualAddress individualAddress, CustomerListData customerData, String billingFirstName, String billingLastName, String billingAddress, String billingAddress2, String billingCity, String billingState, String billingPincode, String billingEmail, String billingPhone, String billingAlternatePhone, String source, boolean editOrder) {
    return new ActionToCreateOrderDetails(pickupAddress, individualAddress, customerData, billingFirstName, billingLastName, billingAddress, billingAddress2, billingCity, billingState, billingEmail, billingPhone, billingPincode, billingAlternatePhone, source, editOrder);
  }

  /**
   * Carries the arguments of the move from address details to order details: fifteen set at
   * creation, and three optional ones added through v, t and u.
   */
  public static class ActionToCreateOrderDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToCreateOrderDetails(ActivePickupAddressResponse pickupAddress, IndividualAddress individualAddress, CustomerListData customerData, String billingFirstName, String billingLastName, String billingAddress, String billingAddress2, String billingCity, String billingState, String billingEmail, String billingPhone, String billingPincode, String billingAlternatePhone, String source, boolean editOrder) {
      this.arguments.put("pickupAddress", pickupAddress);
      this.arguments.put("individualAddress", individualAddress);
      this.arguments.put("customerData", customerData);
      this.arguments.put("billingFirstName", billingFirstName);
      this.arguments.put("billingLastName", billingLastName);
      this.arguments.put("billingAddress", billingAddress);
      this.arguments.put("billingAddress2", billingAddress2);
      this.arguments.put("billingCity", billingCity);
      this.arguments.put("billingState", billingState);
      this.arguments.put("billingEmail", billingEmail);
      this.arguments.put("billingPhone", billingPhone);
      this.arguments.put("billingPincode", billingPincode);
      this.arguments.put("billingAlternatePhone", billingAlternatePhone);
      this.arguments.put("source", source);
      // The boolean is boxed into the map and written back with putBoolean.
      this.arguments.put("editOrder", editOrder);
    }

    /**
     * Each optional setter stores its value and returns this, so calls chain, e.g.
     * a(...).v(detail).u(screen); one not called leaves its key out of the bundle entirely.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToCreateOrderDetails v(OrderDetailResponse orderDetail) {
      // Stored under orderDetail, a different key from the orderDetailResponse that the address
      // step's own arguments read.
      this.arguments.put("orderDetail", orderDetail);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToCreateOrderDetails t(String addOrderFromCustomerScreen) {
      this.arguments.put("addOrderFromCustomerScreen", addOrderFromCustomerScreen);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToCreateOrderDetails u(String addOrderStartedFromScreen) {
      this.arguments.put("addOrderStartedFromScreen", addOrderStartedFromScreen);
      return this;
    }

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
      // NavController.navigate(NavDirections) uses this id together with getArguments.
      return R.id.action_createOrderAddressDetails_to_createOrderDetails;
    }

  }


  /**
   * Picks the Bundle put method by runtime type, arrays before single Parcelables and the boxed
   * primitives and String before Serializable, which they all implement; a CustomerListData, for
   * instance, goes through putParcelable if it is Parcelable and putSerializable otherwise.
   */
  @SuppressWarnings("unchecked")
  private static void putValue(Bundle bundle, String key, Object value) {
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
      // Thrown for a non-null value that matches none of the types above.
      throw new UnsupportedOperationException(value.getClass().getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  }

}
