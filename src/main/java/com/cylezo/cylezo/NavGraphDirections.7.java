package com.cylezo.cylezo;

import android.os.Bundle;
import android.os.Parcelable;
import com.cylezo.cylezo.api.response.ShippingAddress;
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions and the arguments they carry.
 */
public class NavGraphDirections {

  /**
   * Action to the hyperlocal order detail screen, carrying a required order id and a status code.
   */
  public static class ActionGlobalHyperLocalOrderDetailFromListing
      implements com.microsoft.clarity.n4.h {
    private final HashMap arguments = new HashMap();

    private ActionGlobalHyperLocalOrderDetailFromListing(String orderId,
        int statusCode) {
      // The order id is required; a null is rejected here so that a() never writes a null string
      // for "order_id".
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
      }
      // Both arguments are stored at construction, so a() always emits "order_id" and
      // "status_code" for this action.
      this.arguments.put("order_id", orderId);
      this.arguments.put("status_code", statusCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle a() {
      // Builds a fresh Bundle on each call from the stored arguments, writing only keys present in
      // the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("order_id")) {
        String orderId = (String) arguments.get("order_id");
        __result.putString("order_id", orderId);
      }
      if (arguments.containsKey("status_code")) {
        int statusCode = (int) arguments.get("status_code");
        __result.putInt("status_code", statusCode);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    @SuppressWarnings("unchecked")
    public int getStatusCode() {
      return (int) arguments.get("status_code");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalHyperLocalOrderDetailFromListing that = (ActionGlobalHyperLocalOrderDetailFromListing) object;
      // Key presence is compared before value, so an object with a key set differs from one
      // without it even if the values would read the same.
      if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
        return false;
      }
      // Null-aware comparison: two null ids are equal, a null and a non-null id are not.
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
      return R.id.action_global_hyperLocalOrderDetailFromListing;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier hash over the same fields equals compares; for example an order id
      // "A" (hash 65) and status 2 give 31*1+65 = 96, then 31*96+2 = 2978, before the action id is
      // folded in.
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
   * Action to the hyperlocal orders screen; all arguments are optional and have defaults in a().
   */
  public static class ActionGlobalHyperlocalNavOrders
      implements com.microsoft.clarity.n4.h {
    private final HashMap arguments = new HashMap();

    private ActionGlobalHyperlocalNavOrders() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle a() {
      // Builds a fresh Bundle on each call; unlike the other actions, every key is written, with
      // defaults where nothing was set.
      Bundle __result = new Bundle();
      if (arguments.containsKey("refresh")) {
        boolean refresh = (boolean) arguments.get("refresh");
        __result.putBoolean("refresh", refresh);
      } else {
        // Each flag not set on this object defaults to false in the Bundle, so the destination
        // sees every key; only the map, not the Bundle, tells set from unset.
        __result.putBoolean("refresh", false);
      }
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
      if (arguments.containsKey("newOrderId")) {
        String newOrderId = (String) arguments.get("newOrderId");
        __result.putString("newOrderId", newOrderId);
      } else {
        // When no id was set, the Bundle carries the string "0" rather than null, so readers of
        // "newOrderId" always get a non-null string.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalHyperlocalNavOrders that = (ActionGlobalHyperlocalNavOrders) object;
      // Two objects are equal only if the same keys were set, not just the same values, so an
      // unset flag and one set to false compare unequal here while a() writes the same Bundle for
      // both.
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
      return (String) arguments.get("newOrderId");
    }

    @SuppressWarnings("unchecked")
    public boolean isRefresh() {
      return (boolean) arguments.get("refresh");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_hyperlocal_navOrders;
    }

    @SuppressWarnings("unchecked")
    public boolean isShowLowBalanceAndRechargeDialog() {
      return (boolean) arguments.get("showLowBalanceAndRechargeDialog");
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Booleans contribute 1 or 0 in a fixed order, so swapping the order of these lines changes
      // every hash value but keeps it consistent with equals.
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
     * Setters store into the argument map and return this, so calls can be chained before a() is
     * called.
     */
    public ActionGlobalHyperlocalNavOrders setMoveToAllTab(boolean moveToAllTab) {
      this.arguments.put("moveToAllTab", moveToAllTab);
      return this;
    }

    public ActionGlobalHyperlocalNavOrders setNewOrderId(String newOrderId) {
      // The new order id must be non-null; clearing it is done by not calling this setter, which
      // leaves the "0" default in a().
      if (newOrderId == null) {
        throw new IllegalArgumentException("Argument \"newOrderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newOrderId", newOrderId);
      return this;
    }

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
   * Action whose id is moveToHyperLocalAddressForm, carrying the addresses, edit flags, an address
   * data Bundle and a coordinate pair.
   */
  public static class HyperLocalCourierArgs
      implements com.microsoft.clarity.n4.h {
    private final HashMap arguments = new HashMap();

    private HyperLocalCourierArgs(ShippingAddress pickupAddress,
        DeliveryAddressItemResponse deliveryAddress, boolean isEdit, boolean isDeliveryAddress,
        Bundle addressDataBundle, float latitude, float longitude) {
      // The two addresses may be null and are stored as given; only addressDataBundle is checked
      // for null.
      this.arguments.put("pickupAddress", pickupAddress);
      this.arguments.put("deliveryAddress", deliveryAddress);
      this.arguments.put("isEdit", isEdit);
      this.arguments.put("isDeliveryAddress", isDeliveryAddress);
      // The null check comes after the first four puts, so a rejected call throws before the
      // remaining arguments are stored; the object is never handed out in that state because the
      // constructor fails.
      if (addressDataBundle == null) {
        throw new IllegalArgumentException("Argument \"addressDataBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressDataBundle", addressDataBundle);
      // Latitude and longitude are stored boxed as Float and read back with a float cast, so any
      // other numeric type put under these keys would fail the cast in a() and the getters.
      this.arguments.put("latitude", latitude);
      this.arguments.put("longitude", longitude);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle a() {
      // Builds a fresh Bundle on each call; object arguments go in as Parcelable when their class
      // allows it, else as Serializable, else an exception is thrown.
      Bundle __result = new Bundle();
      if (arguments.containsKey("pickupAddress")) {
        ShippingAddress pickupAddress = (ShippingAddress) arguments.get("pickupAddress");
        // A null address takes the Parcelable branch whatever the class implements, so a missing
        // pickup address is stored as a null entry under the key rather than being left out.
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
        // As with the pickup address, null is written through putParcelable, so the key is present
        // in the Bundle even when there is no delivery address.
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
      if (arguments.containsKey("addressDataBundle")) {
        Bundle addressDataBundle = (Bundle) arguments.get("addressDataBundle");
        // Bundle implements Parcelable, so this first branch is always taken and the Serializable
        // and exception branches are never reached for this argument.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || addressDataBundle == null) {
          __result.putParcelable("addressDataBundle", (Parcelable) Parcelable.class.cast(addressDataBundle));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __result.putSerializable("addressDataBundle", (Serializable) Serializable.class.cast(addressDataBundle));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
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
      return (Bundle) arguments.get("addressDataBundle");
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
      // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
      // the floatToIntBits values used in hashCode, so equal objects always hash alike.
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
      return (float) arguments.get("latitude");
    }

    @SuppressWarnings("unchecked")
    public float getLongitude() {
      return (float) arguments.get("longitude");
    }

    @Override
    public int getActionId() {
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
      // floatToIntBits rather than a cast keeps this in step with the Float.compare test in
      // equals; for example, 0.0f and -0.0f give different bits and also compare unequal.
      result = 31 * result + Float.floatToIntBits(getLatitude());
      result = 31 * result + Float.floatToIntBits(getLongitude());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The printed name follows the action id rather than this class name.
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
   * Action to the hyperlocal map location screen with the addresses and edit flags, without the
   * coordinates or data Bundle.
   */
  public static class MoveToHyperLocalAddressMapLocation
      implements com.microsoft.clarity.n4.h {
    private final HashMap arguments = new HashMap();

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
    public Bundle a() {
      // Same conversion as the address form action, limited to the two addresses and two flags.
      Bundle __result = new Bundle();
      if (arguments.containsKey("pickupAddress")) {
        ShippingAddress pickupAddress = (ShippingAddress) arguments.get("pickupAddress");
        // Null is routed through putParcelable, so the "pickupAddress" key is always written once
        // the map holds it, even with a null value.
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
        // A null delivery address is still written under its key through putParcelable.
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
      return R.id.moveToHyperLocalAddressMapLocation;
    }

    @Override
    public int hashCode() {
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
}
