/*
 * Builds the NavDirections for two global actions of the hyperlocal navigation graph. One static
 * method packs all the booking details into a Bundle in one go and wraps it, with its action id,
 * in a private holder class. The other returns a builder-like object: its constructor fills every
 * argument with a default, and its setters overwrite single keys before navigation reads the
 * bundle. Object arguments go through putValue, which picks the Bundle method by the value's
 * runtime type.
 */
package com.cylezo.cylezo;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse;
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse;
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData;
import com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates;
import com.cylezo.cylezo.revamp.apiModels.response.HyperLocalCourierData;
import com.cylezo.cylezo.revamp.models.PackagePricingModel;
import java.io.Serializable;

/** Safe Args global actions of the hyperlocal navigation graph (written by hand in generated form). */
public class HyperlocalNavGraphDirections {
  private HyperlocalNavGraphDirections() {
  }

  /**
   * Parcelable is tested first, so a value that is both Parcelable and Serializable is stored as
   * Parcelable. A null value also takes the putParcelable branch and is stored as a null entry
   * under the key. Anything that is neither fails at once with an exception naming its class.
   */
  private static void putValue(Bundle bundle, String key, Object value) {
    if (value instanceof Parcelable || value == null) {
      bundle.putParcelable(key, (Parcelable) value);
    } else if (value instanceof Serializable) {
      bundle.putSerializable(key, (Serializable) value);
    } else {
      throw new UnsupportedOperationException(value.getClass().getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  }

  /** To DriverAssignedFragment after a booking. */
  @NonNull
  public static NavDirections moveToDriverAssignment(long orderId, @NonNull String channelOrderId,
      long shipmentId, @NonNull ActivePickupAddressResponse pickupAddress,
      @NonNull DeliveryAddressItemResponse deliveryAddress, @NonNull PackagePricingModel pricingModel,
      @NonNull HyperLocalCourierData selectedCourier, byte paymentMethodCode,
      @NonNull HyperLocalPackageData packageData, @NonNull CourierWithIdAndRates[] courierRates,
      boolean collectShippingFee, boolean isFromOrderDetail, @NonNull String riderName,
      @NonNull String riderPhone, @NonNull String riderLat, @NonNull String riderLong,
      @NonNull String awbCode, @NonNull long[] recommendedCourierIds,
      @NonNull long[] nonRecommendedCourierIds, @NonNull String couponCode) {
    // Each value goes in under its parameter's name. Primitives, strings and arrays use the typed
    // Bundle calls, while the model objects go through putValue.
    Bundle args = new Bundle();
    args.putLong("orderId", orderId);
    args.putString("channelOrderId", channelOrderId);
    args.putLong("shipmentId", shipmentId);
    putValue(args, "pickupAddress", pickupAddress);
    putValue(args, "deliveryAddress", deliveryAddress);
    putValue(args, "pricingModel", pricingModel);
    putValue(args, "selectedCourier", selectedCourier);
    args.putByte("paymentMethodCode", paymentMethodCode);
    putValue(args, "packageData", packageData);
    // Stored as a Parcelable array, which compiles only because the element type is Parcelable.
    args.putParcelableArray("courierRates", courierRates);
    args.putBoolean("collectShippingFee", collectShippingFee);
    args.putBoolean("isFromOrderDetail", isFromOrderDetail);
    args.putString("riderName", riderName);
    args.putString("riderPhone", riderPhone);
    args.putString("riderLat", riderLat);
    args.putString("riderLong", riderLong);
    args.putString("awbCode", awbCode);
    args.putLongArray("recommendedCourierIds", recommendedCourierIds);
    args.putLongArray("nonRecommendedCourierIds", nonRecommendedCourierIds);
    args.putString("couponCode", couponCode);
    return new BundleDirections(R.id.moveToDriverAssignment, args);
  }

  @NonNull
  public static ActionGlobalHyperlocalNavigation actionGlobalHyperlocalNavigation() {
    return new ActionGlobalHyperlocalNavigation();
  }

  /**
   * Holds the Bundle it is given without copying it, so getArguments hands back that same instance
   * each time.
   */
  private static final class BundleDirections implements NavDirections {
    private final int actionId;
    private final Bundle arguments;

    BundleDirections(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }

  /** Back to the hyperlocal home, optionally refreshing it and opening the all-orders tab. */
  public static class ActionGlobalHyperlocalNavigation implements NavDirections {
    private final Bundle arguments = new Bundle();

    ActionGlobalHyperlocalNavigation() {
      // Every key is written here, so the bundle holds all three arguments even when no setter is
      // called. A setter only overwrites its own key, and the last call wins.
      arguments.putBoolean("shouldRefresh", false);
      arguments.putString("orderId", "");
      arguments.putBoolean("moveToAllTab", false);
    }

    @NonNull
    public ActionGlobalHyperlocalNavigation setShouldRefresh(boolean shouldRefresh) {
      arguments.putBoolean("shouldRefresh", shouldRefresh);
      return this;
    }

    @NonNull
    public ActionGlobalHyperlocalNavigation setOrderId(@NonNull String orderId) {
      arguments.putString("orderId", orderId);
      return this;
    }

    @NonNull
    public ActionGlobalHyperlocalNavigation setMoveToAllTab(boolean moveToAllTab) {
      arguments.putBoolean("moveToAllTab", moveToAllTab);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_hyperlocal_navigation;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
