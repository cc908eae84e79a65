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

import java.io.Serializable;
import java.util.HashMap;

public class NavGraphDirections {

  /**
   * Arguments for the global search-country action, carrying only the required orderSource string.
   */
  public static class SearchCountryArgs implements com.microsoft.clarity.n4.h {
    private final HashMap arguments = new HashMap();

    /**
     * A null orderSource is rejected, so the map always holds this key once construction succeeds.
     */
    private SearchCountryArgs(
            String orderSource) {
      if (orderSource == null) {
        throw new IllegalArgumentException("Argument \"orderSource\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderSource", orderSource);
    }

    @Override
    public Bundle a() {
      Bundle bundle = new Bundle();
      // Always true after the constructor's check; orderSource is therefore always written to the
      // bundle.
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

      SearchCountryArgs that = (SearchCountryArgs) object;
      // Key presence is compared alongside the value, and the action id keeps this equal only to
      // arguments of the same action.
      return arguments.containsKey("orderSource") == that.arguments.containsKey("orderSource")
              && (getOrderSource() != null ? getOrderSource().equals(that.getOrderSource())
              : that.getOrderSource() == null)
              && getActionId() == that.getActionId();
    }

    @Override
    public int getActionId() {
      return R.id.action_global_searchCountry;
    }

    @Override
    public int hashCode() {
      int result = 1;
        result = 31 * result + (getOrderSource() != null ? getOrderSource().hashCode() : 0);
        result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalSearchCountry(actionId=" + getActionId() + "){" +
              "orderSource=" + getOrderSource() +
              "}";
    }

  }

  /**
   * Builder-style arguments for the shipment-flow action; each setter stores one entry and returns
   * this so calls can be chained.
   */
  public static class PickupReassignArgs implements com.microsoft.clarity.n4.h {
    private final HashMap arguments = new HashMap();

    /**
     * Unboxes the stored Boolean, so it throws NullPointerException if setRefresh was never
     * called.
     */
    public boolean isRefresh() {
      return (Boolean) arguments.get("refresh");
    }

    /**
     * Throws NullPointerException if setReversePickupAddress was never called, because the null
     * Boolean is unboxed.
     */
    public boolean isReversePickupAddress() {
      return (Boolean) arguments.get("reversePickupAddress");
    }

    public String getRtoPrediction() {
      return (String) arguments.get("rtoPrediction");
    }

    public String getScreenName() {
      return (String) arguments.get("screenName");
    }

    public Country getSelectedCountry() {
      return (Country) arguments.get("selectedCountry");
    }

    public String getShipmentID() {
      return (String) arguments.get("shipmentID");
    }

    public String getShippingChargsArgs() {
      return (String) arguments.get("shippingChargsArgs");
    }

    /**
     * Throws NullPointerException when the flag has not been stored, for the same unboxing reason.
     */
    public boolean isShowFuturePickup() {
      return (Boolean) arguments.get("showFuturePickup");
    }

    /**
     * The map key is spelled "transactionCHargesArgs", which differs from the getter name; any
     * code that writes this entry must use exactly that spelling or this getter returns null.
     */
    public String getTransactionChargesArgs() {
      return (String) arguments.get("transactionCHargesArgs");
    }

    public String getVolumetricWeight() {
      return (String) arguments.get("volumetricWeight");
    }

    /**
     * Rejects null, so a stored channelName is never null; the setters without this check accept
     * and store null.
     */
    public PickupReassignArgs setChannelName(String channelName) {
      if (channelName == null) {
        throw new IllegalArgumentException("Argument \"channelName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("channelName", channelName);
      return this;
    }

    public PickupReassignArgs setCloneOrder(boolean cloneOrder) {
      arguments.put("cloneOrder", cloneOrder);
      return this;
    }

    public PickupReassignArgs setCurrencyCode(String currencyCode) {
      arguments.put("currencyCode", currencyCode);
      return this;
    }

    public PickupReassignArgs setCustomerListData(CustomerListData customerListData) {
      arguments.put("customerListData", customerListData);
      return this;
    }

    public PickupReassignArgs setFromQuickShip(boolean fromQuickShip) {
      arguments.put("fromQuickShip", fromQuickShip);
      return this;
    }

    public PickupReassignArgs setIsReturn(boolean isReturn) {
      arguments.put("isReturn", isReturn);
      return this;
    }

    public PickupReassignArgs setIsSecuredFromOrderCreation(boolean isSecuredFromOrderCreation) {
      arguments.put("isSecuredFromOrderCreation", isSecuredFromOrderCreation);
      return this;
    }

    public PickupReassignArgs setNavigatedFrom(String navigatedFrom) {
      arguments.put("navigatedFrom", navigatedFrom);
      return this;
    }

    public PickupReassignArgs setOrderDetailResponse(OrderDetailResponse orderDetailResponse) {
      arguments.put("orderDetailResponse", orderDetailResponse);
      return this;
    }

    /**
     * Rejects null, so a stored previouslyScheduledDate is never null.
     */
    public PickupReassignArgs setPreviouslyScheduledDate(String previouslyScheduledDate) {
      if (previouslyScheduledDate == null) {
        throw new IllegalArgumentException("Argument \"previouslyScheduledDate\" is marked as non-null but was passed a null value.");
      }
      arguments.put("previouslyScheduledDate", previouslyScheduledDate);
      return this;
    }

    public PickupReassignArgs setQuickShip(boolean quickShip) {
      arguments.put("quickShip", quickShip);
      return this;
    }

    /**
     * Rejects null, so a stored reassignCourierId is never null.
     */
    public PickupReassignArgs setReassignCourierId(String reassignCourierId) {
      if (reassignCourierId == null) {
        throw new IllegalArgumentException("Argument \"reassignCourierId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("reassignCourierId", reassignCourierId);
      return this;
    }

    public PickupReassignArgs setRefresh(boolean refresh) {
      arguments.put("refresh", refresh);
      return this;
    }

    public PickupReassignArgs setReversePickupAddress(boolean reversePickupAddress) {
      arguments.put("reversePickupAddress", reversePickupAddress);
      return this;
    }

    /**
     * Rejects null, so getRtoPrediction returns null only when this setter was never called.
     */
    public PickupReassignArgs setRtoPrediction(String rtoPrediction) {
      if (rtoPrediction == null) {
        throw new IllegalArgumentException("Argument \"rtoPrediction\" is marked as non-null but was passed a null value.");
      }
      arguments.put("rtoPrediction", rtoPrediction);
      return this;
    }

    /**
     * Rejects null, so getScreenName returns null only when this setter was never called.
     */
    public PickupReassignArgs setScreenName(String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("screenName", screenName);
      return this;
    }
  }

  /**
   * Actions that carry no arguments are plain action-id wrappers.
   */
  public static com.microsoft.clarity.n4.h toOndcIntegrationProgress() {
        return new com.microsoft.clarity.n4.a(R.id.moveToOndcIntegrationProgress);
    }

  /**
     * Action to move to product detail screen
     */
    public static MoveToOndcProductDetailAction toOndcProductDetail(OndcProduct product) {
        return new MoveToOndcProductDetailAction(product);
    }

  /**
     * Action to move to the ONDC product listing screen.
     */
    public static com.microsoft.clarity.n4.h toOndcProductListing() {
        return new com.microsoft.clarity.n4.a(R.id.moveToOndcProductListing);
    }

  public static AddressSearchArgs toAddressSearch(String addressSearchTitle,
                                                  String addressString, String lat, String lng, String googleMapType, boolean isPickUp,
                                                  String fromPickUpAddressesScreen, String mapFrom, String addressType) {
        return new AddressSearchArgs(addressSearchTitle, addressString, lat, lng, googleMapType,
                isPickUp, fromPickUpAddressesScreen, mapFrom, addressType);
    }

  public static com.microsoft.clarity.n4.h popToHyperLocalAddressListing() {
        return new com.microsoft.clarity.n4.a(R.id.popToHyperLocalAddressListing);
    }

  public static com.microsoft.clarity.n4.h popToHyperLocalPickupLocationListing() {
        return new com.microsoft.clarity.n4.a(R.id.popToHyperLocalPickupLocationListing);
    }

  /**
   * Arguments for the global create-order action; source is required at construction and every
   * other entry is optional with a default supplied when the bundle is built.
   */
  public static class CreateOrderArgs implements com.microsoft.clarity.n4.h {
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from toCreateOrder; a null source is rejected before it can
     * be stored.
     */
    private CreateOrderArgs(
            String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      arguments.put("source", source);
    }

    @Override
    public Bundle a() {
      Bundle bundle = new Bundle();
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        bundle.putString("source", source);
      }
      // Optional flags absent from the map are written as false, so the destination always finds
      // both keys even when no setter was called.
      if (arguments.containsKey("createReturn")) {
        boolean createReturn = (Boolean) arguments.get("createReturn");
        bundle.putBoolean("createReturn", createReturn);
      } else {
          bundle.putBoolean("createReturn", false);
      }
      if (arguments.containsKey("cloneOrder")) {
        boolean cloneOrder = (Boolean) arguments.get("cloneOrder");
        bundle.putBoolean("cloneOrder", cloneOrder);
      } else {
          bundle.putBoolean("cloneOrder", false);
      }
      if (arguments.containsKey("orderDetailResponse")) {
        OrderDetailResponse orderDetailResponse = (OrderDetailResponse) arguments.get("orderDetailResponse");
        // The branch is chosen by the declared class, not the runtime value, so a null response
        // still goes through putParcelable rather than reaching the Serializable check.
        if (Parcelable.class.isAssignableFrom(OrderDetailResponse.class)
              || orderDetailResponse == null) {
          bundle.putParcelable("orderDetailResponse", (Parcelable) Parcelable.class.cast(orderDetailResponse));
        } else if (Serializable.class.isAssignableFrom(OrderDetailResponse.class)) {
          bundle.putSerializable("orderDetailResponse", (Serializable) Serializable.class.cast(orderDetailResponse));
        } else {
          throw new UnsupportedOperationException(OrderDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
          // An absent response is still written as an explicit null so the destination reads the
          // key as present with a null value.
          bundle.putSerializable("orderDetailResponse", null);
      }
      if (arguments.containsKey("customerId")) {
        String customerId = (String) arguments.get("customerId");
        bundle.putString("customerId", customerId);
      } else {
          // Unset optional strings fall back to an empty string rather than null, matching the
          // non-null checks in their setters.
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

    public String getAddOrderFromCustomerScreen() {
      return (String) arguments.get("addOrderFromCustomerScreen");
    }

    public String getAddOrderStartedFromScreen() {
      return (String) arguments.get("addOrderStartedFromScreen");
    }

    /**
     * Throws NullPointerException unless setCloneOrder has been called, because the map holds no
     * default and the null Boolean is unboxed.
     */
    public boolean isCloneOrder() {
      return (Boolean) arguments.get("cloneOrder");
    }

    /**
     * Throws NullPointerException unless setCreateReturn has been called, for the same unboxing
     * reason.
     */
    public boolean isCreateReturn() {
      return (Boolean) arguments.get("createReturn");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      CreateOrderArgs that = (CreateOrderArgs) object;
      // Two instances are equal only when they hold the same set of keys as well as equal values,
      // so an argument explicitly set to its default is not equal to one left unset.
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

    public String getCustomerId() {
      return (String) arguments.get("customerId");
    }

    public String getCustomerName() {
      return (String) arguments.get("customerName");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_createOrder;
    }

    public OrderDetailResponse getOrderDetailResponse() {
      return (OrderDetailResponse) arguments.get("orderDetailResponse");
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      // These getters unbox the stored Boolean and throw NullPointerException when the flag was
      // never set, so hashCode, equals and toString all require both flags to have been set first.
      result = 31 * result + (isCreateReturn() ? 1 : 0);
      result = 31 * result + (isCloneOrder() ? 1 : 0);
      result = 31 * result + (getOrderDetailResponse() != null ? getOrderDetailResponse().hashCode() : 0);
      result = 31 * result + (getCustomerId() != null ? getCustomerId().hashCode() : 0);
      result = 31 * result + (getCustomerName() != null ? getCustomerName().hashCode() : 0);
      result = 31 * result + (getAddOrderFromCustomerScreen() != null ? getAddOrderFromCustomerScreen().hashCode() : 0);
      result = 31 * result + (getAddOrderStartedFromScreen() != null ? getAddOrderStartedFromScreen().hashCode() : 0);
      // The action id is folded in last so argument sets for different actions hash differently
      // even when their values match.
      result = 31 * result + getActionId();
      return result;
    }

    public String getSource() {
      return (String) arguments.get("source");
    }

    public CreateOrderArgs setAddOrderFromCustomerScreen(String addOrderFromCustomerScreen) {
      if (addOrderFromCustomerScreen == null) {
        throw new IllegalArgumentException("Argument \"addOrderFromCustomerScreen\" is marked as non-null but was passed a null value.");
      }
      arguments.put("addOrderFromCustomerScreen", addOrderFromCustomerScreen);
      return this;
    }

    public CreateOrderArgs setAddOrderStartedFromScreen(String addOrderStartedFromScreen) {
      if (addOrderStartedFromScreen == null) {
        throw new IllegalArgumentException("Argument \"addOrderStartedFromScreen\" is marked as non-null but was passed a null value.");
      }
      arguments.put("addOrderStartedFromScreen", addOrderStartedFromScreen);
      return this;
    }

    public CreateOrderArgs setCloneOrder(boolean cloneOrder) {
      arguments.put("cloneOrder", cloneOrder);
      return this;
    }

    public CreateOrderArgs setCreateReturn(boolean createReturn) {
      arguments.put("createReturn", createReturn);
      return this;
    }

    public CreateOrderArgs setCustomerId(String customerId) {
      if (customerId == null) {
        throw new IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("customerId", customerId);
      return this;
    }

    public CreateOrderArgs setCustomerName(String customerName) {
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("customerName", customerName);
      return this;
    }

    public CreateOrderArgs setOrderDetailResponse(OrderDetailResponse orderDetailResponse) {
      arguments.put("orderDetailResponse", orderDetailResponse);
      return this;
    }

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
   * Arguments for the global pick-up-address search action, with the same single required
   * orderSource as SearchCountryArgs.
   */
  public static class SearchPickUpAddressArgs implements com.microsoft.clarity.n4.h {
    private final HashMap arguments = new HashMap();

    /**
     * A null orderSource is rejected, so the bundle built below always contains it.
     */
    private SearchPickUpAddressArgs(
            String orderSource) {
      if (orderSource == null) {
        throw new IllegalArgumentException("Argument \"orderSource\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderSource", orderSource);
    }

    @Override
    public Bundle a() {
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
      // Equal only when orderSource matches and both target the same action id.
      return arguments.containsKey("orderSource") == that.arguments.containsKey("orderSource")
              && (getOrderSource() != null ? getOrderSource().equals(that.getOrderSource())
              : that.getOrderSource() == null)
              && getActionId() == that.getActionId();
    }

    @Override
    public int getActionId() {
      return R.id.action_global_searchPickUpAddress;
    }

    @Override
    public int hashCode() {
      int result = 1;
        result = 31 * result + (getOrderSource() != null ? getOrderSource().hashCode() : 0);
        result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalSearchPickUpAddress(actionId=" + getActionId() + "){" +
              "orderSource=" + getOrderSource() +
              "}";
    }

  }

  /**
   * orderSource-style checks apply here too: a null source throws IllegalArgumentException from
   * the constructor.
   */
  public static CreateOrderArgs toCreateOrder(String source) {
        return new CreateOrderArgs(source);
    }

  public static ActionGlobalHyperLocalOrderDetailFromListing toPackageDetail(String orderId,
                                                                               int status) {
        return new ActionGlobalHyperLocalOrderDetailFromListing(orderId, status);
    }

  public static com.microsoft.clarity.n4.h toHyperLocalHome() {
        return new com.microsoft.clarity.n4.a(R.id.action_global_hyperlocal_home);
    }

  public static ActionGlobalHyperlocalNavOrders toPickupConfirm() {
        return new ActionGlobalHyperlocalNavOrders();
    }

  public static CourierOptionsArgs toCourierOptions(int orderServicability) {
        return new CourierOptionsArgs(orderServicability);
    }

  public static ActionGlobalNavOrders toOrderConfirmation() {
        return new ActionGlobalNavOrders();
    }

  public static ActionGlobalNavShipments toOrderSummary() {
        return new ActionGlobalNavShipments();
    }

  public static OrderDetailFromHomeArgs toOrderItemEdit(OrderItem orderItem,
                                                        String pickUpScheduleDate, String displayOrderId, String fromOrderItem,
                                                        String shipmentUpdateEvent, String pickupExceptionDate, boolean isMarkInTransit,
                                                        String isMarkFakeAttempt, String orderStatus, String reassignedCourierId) {
        return new OrderDetailFromHomeArgs(orderItem, pickUpScheduleDate, displayOrderId,
                fromOrderItem, shipmentUpdateEvent, pickupExceptionDate, isMarkInTransit,
                isMarkFakeAttempt, orderStatus, reassignedCourierId);
    }

  public static QuickShipFragmentAction toPickupOrShipmentOrderDetails(
            boolean isFromCustomerScreenAction) {
        return new QuickShipFragmentAction(isFromCustomerScreenAction);
    }

  public static CountrySelectionArgs toCountrySelection(boolean isFromSettings,
                                                          Country selectedCountry) {
        return new CountrySelectionArgs(isFromSettings, selectedCountry);
    }

  public static CustomerArgs toCustomerScreen(boolean isFromSettings) {
        return new CustomerArgs(isFromSettings);
    }

  public static SchedulePickupAction toShipmentSummary(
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
   * Throws IllegalArgumentException for a null orderSource.
   */
  public static SearchCountryArgs toSearchCountry(String orderSource) {
        return new SearchCountryArgs(orderSource);
    }

  public static SearchCustomerListAction toSearchOrders(String search) {
        return new SearchCustomerListAction(search);
    }

  /**
   * Throws IllegalArgumentException for a null orderSource.
   */
  public static SearchPickUpAddressArgs toSearchPickUpAddress(String orderSource) {
        return new SearchPickUpAddressArgs(orderSource);
    }

  public static PickupReassignArgs toShipmentFlow(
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

  public static com.microsoft.clarity.n4.h toSelectCustomerAddress() {
      return new com.microsoft.clarity.n4.a(R.id.action_global_selectCustomerAddress);
  }

  public static ActionGlobalTrackOrderFragment toCourierRates(String getAwbCode,
                                                              String getOrderID, String getShipmentId) {
    return new ActionGlobalTrackOrderFragment(getAwbCode, getOrderID,
            getShipmentId);
  }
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

  public static HyperLocalCourierArgs toPickupDetails(ShippingAddress shippingAddress,
                                                      DeliveryAddressItemResponse deliveryAddress, boolean isEditMode, boolean isDeliveryFlow,
                                                      Bundle zoom, float latitude, float longitude) {
        return new HyperLocalCourierArgs(shippingAddress, deliveryAddress, isEditMode,
                isDeliveryFlow, zoom, latitude, longitude);
    }

  public static com.microsoft.clarity.n4.h toHyperLocalAddressListing() {
        return new com.microsoft.clarity.n4.a(R.id.moveToHyperLocalAddressListing);
    }

  public static MoveToHyperLocalAddressMapLocation toDeliveryDetails(
            ShippingAddress shippingAddress, DeliveryAddressItemResponse deliveryAddress,
            boolean isEditMode, boolean isDeliveryFlow) {
        return new MoveToHyperLocalAddressMapLocation(shippingAddress, deliveryAddress, isEditMode,
                isDeliveryFlow);
    }

  public static com.microsoft.clarity.n4.h toHyperLocalPickupLocationListing() {
        return new com.microsoft.clarity.n4.a(R.id.moveToHyperLocalPickupLocationListing);
    }

  public static HyperLocalRatesArgs toHyperLocalRates(
            ActivePickupAddressResponse pickupAddresses, DeliveryAddressItemResponse deliveryAddresses,
            PackagePricingModel packagePricingModel, CourierWithIdAndRates[] couriersArrayData,
            int selectedCourierId, HyperLocalPackageData packageData, boolean isEditDeliveryDetails,
            float packageL) {
        return new HyperLocalRatesArgs(pickupAddresses, deliveryAddresses, packagePricingModel,
                couriersArrayData, selectedCourierId, packageData, isEditDeliveryDetails,
                packageL);
    }

  public static DeliveryDetailsArgs toOrderCustomization() {
        return new DeliveryDetailsArgs();
    }

  /**
     * Action to move to add product screen
     */
    public static com.microsoft.clarity.n4.h toOndcAddProduct() {
        return new com.microsoft.clarity.n4.a(R.id.moveToOndcAddProduct);
    }
}
