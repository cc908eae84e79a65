// Navigation Safe Args form (written by hand: no Safe Args plugin here).
package com.microsoft.clarity.orderflow;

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
 * Holds only static members: a factory for the action to the package-details destination, and the
 * shared putValue helper that turns stored arguments into Bundle entries.
 */
public class CreateOrderDetailsDirections {
  private CreateOrderDetailsDirections() {
  }

  /**
   * Passes all 26 required arguments, in order, to the private action constructor; none is checked
   * or converted, so the charge and amount Strings travel exactly as given.
   */
  @NonNull
  public static CreateOrderPackageDetailsAction createOrderPackageDetails(Product[] products, ActivePickupAddressResponse pickupAddress, IndividualAddress shippingAddress, PackagePricingModel pricingModel, String shippingCharges, String paymentMethod, String transactionCharges, String giftwrapCharges, String totalDiscount, String orderId, String orderSource, String orderDate, ChannelTable channelTable, CustomerListData customer, String billingFirstName, String billingLastName, String billingAddress, String billingAddress2, String billingCity, String billingState, String billingPincode, String billingEmail, String billingPhone, String billingAlternatePhone, boolean createReturn, String source) {
    return new CreateOrderPackageDetailsAction(products, pickupAddress, shippingAddress, pricingModel, shippingCharges, paymentMethod, transactionCharges, giftwrapCharges, totalDiscount, orderId, orderSource, orderDate, channelTable, customer, billingFirstName, billingLastName, billingAddress, billingAddress2, billingCity, billingState, billingPincode, billingEmail, billingPhone, billingAlternatePhone, createReturn, source);
  }

  /**
   * Created only through the factory above; each optional setter returns this, so calls chain, and
   * navigation reads the action through getActionId and getArguments.
   */
  public static class CreateOrderPackageDetailsAction implements NavDirections {
    /**
     * Raw map from argument name to value, whose keys become Bundle keys unchanged; a second put
     * under the same key replaces the first, so the last setter call wins.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CreateOrderPackageDetailsAction(Product[] products, ActivePickupAddressResponse pickupAddress, IndividualAddress shippingAddress, PackagePricingModel pricingModel, String shippingCharges, String paymentMethod, String transactionCharges, String giftwrapCharges, String totalDiscount, String orderId, String orderSource, String orderDate, ChannelTable channelTable, CustomerListData customer, String billingFirstName, String billingLastName, String billingAddress, String billingAddress2, String billingCity, String billingState, String billingPincode, String billingEmail, String billingPhone, String billingAlternatePhone, boolean createReturn, String source) {
      // Every required key is put even when its value is null, so all 26 always reach the Bundle.
      this.arguments.put("products", products);
      this.arguments.put("pickupAddress", pickupAddress);
      this.arguments.put("shippingAddress", shippingAddress);
      this.arguments.put("pricingModel", pricingModel);
      this.arguments.put("shippingCharges", shippingCharges);
      this.arguments.put("paymentMethod", paymentMethod);
      this.arguments.put("transactionCharges", transactionCharges);
      this.arguments.put("giftwrapCharges", giftwrapCharges);
      this.arguments.put("totalDiscount", totalDiscount);
      this.arguments.put("orderId", orderId);
      this.arguments.put("orderSource", orderSource);
      this.arguments.put("orderDate", orderDate);
      this.arguments.put("channelTable", channelTable);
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
      this.arguments.put("createReturn", createReturn);
      this.arguments.put("source", source);
    }

    /**
     * Optional arguments: each key below exists only after its setter has been called.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public CreateOrderPackageDetailsAction setResellerName(String resellerName) {
      this.arguments.put("resellerName", resellerName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateOrderPackageDetailsAction setGstIn(String gstIn) {
      // Stored under gstNumber, not a key named after the setter, so the destination must read
      // gstNumber.
      this.arguments.put("gstNumber", gstIn);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateOrderPackageDetailsAction setUpdateOrderDetail(OrderDetailResponse orderDetail) {
      // Stored under orderDetailResponse; putValue writes it as Parcelable or Serializable,
      // depending on which OrderDetailResponse implements.
      this.arguments.put("orderDetailResponse", orderDetail);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateOrderPackageDetailsAction setAddOrderFromCustomerScreen(String addOrderFromCustomerScreen) {
      this.arguments.put("addOrderFromCustomerScreen", addOrderFromCustomerScreen);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateOrderPackageDetailsAction setAddOrderStartedFromScreen(String addOrderStartedFromScreen) {
      this.arguments.put("addOrderStartedFromScreen", addOrderStartedFromScreen);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateOrderPackageDetailsAction setIsGiftOrder(int isGiftOrder) {
      // The int is boxed to Integer under orderTypeId, so putValue writes it with putInt.
      this.arguments.put("orderTypeId", isGiftOrder);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateOrderPackageDetailsAction setOrderTags(String orderTags) {
      this.arguments.put("orderTags", orderTags);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateOrderPackageDetailsAction setProductTotalWeightAndDimension(ProductWeightData productWeight) {
      // Stored under productWeightData, another key that differs from the setter name.
      this.arguments.put("productWeightData", productWeight);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits to a returned Bundle never reach this action;
      // HashMap order does not matter because entries are keyed.
      Bundle __result = new Bundle();
      for (Object key : arguments.keySet()) {
        putValue(__result, (String) key, arguments.get(key));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The destination is chosen from this action id in the app's resources, not from the
      // arguments.
      return R.id.action_createOrderDetails_to_createOrderPackageDetails;
    }

  }


  /**
   * Chooses the Bundle setter by runtime type. The order matters: String, Boolean, Integer, Long
   * and all arrays are Serializable, so an earlier Serializable branch would store them with
   * putSerializable.
   */
  @SuppressWarnings("unchecked")
  private static void putValue(Bundle bundle, String key, Object value) {
    if (value == null) {
      // A null value is written with putString, so the key is still present in the Bundle, holding
      // null.
      bundle.putString(key, null);
    } else if (value instanceof Parcelable[]) {
      // Every array is Serializable, so a Product[] that is not a Parcelable[] falls through to
      // putSerializable rather than to the exception.
      bundle.putParcelableArray(key, (Parcelable[]) value);
    } else if (value instanceof Parcelable) {
      bundle.putParcelable(key, (Parcelable) value);
    } else if (value instanceof String) {
      bundle.putString(key, (String) value);
    } else if (value instanceof Boolean) {
      // Only Boolean, Integer and Long get typed setters; other boxed numbers such as Float or
      // Double reach the Serializable branch.
      bundle.putBoolean(key, (Boolean) value);
    } else if (value instanceof Integer) {
      bundle.putInt(key, (Integer) value);
    } else if (value instanceof Long) {
      bundle.putLong(key, (Long) value);
    } else if (value instanceof Serializable) {
      bundle.putSerializable(key, (Serializable) value);
    } else {
      // Reached only by a non-null value that is neither Parcelable nor Serializable; getArguments
      // then throws instead of returning a Bundle.
      throw new UnsupportedOperationException(value.getClass().getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  }

}
