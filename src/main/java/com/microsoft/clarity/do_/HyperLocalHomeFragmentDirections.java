/*
 * Packs the inputs of the hyperlocal courier choice into one Bundle: addresses, pricing, package
 * data, courier rates, payment method, fee flag and declared value. The factory a() turns a
 * cash-on-delivery flag into the integer payment method. The action then starts with empty order,
 * channel order and shipment ids, which the three setters can overwrite in any order before
 * navigating.
 */
package com.microsoft.clarity.do_;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse;
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse;
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData;
import com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates;
import com.cylezo.cylezo.revamp.models.PackagePricingModel;
import java.io.Serializable;

/**
 * Safe Args directions of HyperLocalHomeFragment (also used by HyperLocalOrderDetailFragment):
 * to the hyperlocal courier choice (HyperLocalSelectCourierFragment, args rp.q0).
 */
public class HyperLocalHomeFragmentDirections {
  private HyperLocalHomeFragmentDirections() {
  }

  /** To the courier choice; isCod is sent as payment method 1 (cash on delivery) or 0. */
  @NonNull
  public static MoveToHyperLocalSelectCourier a(@NonNull ActivePickupAddressResponse pickupAddress,
      @NonNull DeliveryAddressItemResponse deliveryAddress, @NonNull PackagePricingModel pricingModel,
      @NonNull CourierWithIdAndRates[] courierRates, boolean isCod,
      @NonNull HyperLocalPackageData packageData, boolean collectShippingFee,
      @NonNull String declaredValue) {
    // isCod true gives paymentMethod 1, and false gives 0.
    return new MoveToHyperLocalSelectCourier(pickupAddress, deliveryAddress, pricingModel,
        courierRates, isCod ? 1 : 0, packageData, collectShippingFee, declaredValue);
  }

  /** The action to the courier choice, with the optional order, channel order and shipment ids. */
  public static class MoveToHyperLocalSelectCourier implements NavDirections {
    /**
     * Filled once in the constructor and returned as is by getArguments.
     */
    private final Bundle arguments = new Bundle();

    public MoveToHyperLocalSelectCourier(@NonNull ActivePickupAddressResponse pickupAddress,
        @NonNull DeliveryAddressItemResponse deliveryAddress, @NonNull PackagePricingModel pricingModel,
        @NonNull CourierWithIdAndRates[] courierRates, int paymentMethod,
        @NonNull HyperLocalPackageData packageData, boolean collectShippingFee,
        @NonNull String declaredValue) {
      put("pickupAddress", pickupAddress);
      put("deliveryAddress", deliveryAddress);
      put("pricingModel", pricingModel);
      // Parcelable arrays have their own Bundle method, so the rates skip put().
      arguments.putParcelableArray("courierRates", courierRates);
      arguments.putInt("paymentMethod", paymentMethod);
      put("packageData", packageData);
      arguments.putBoolean("collectShippingFee", collectShippingFee);
      arguments.putString("declaredValue", declaredValue);
      // Empty defaults mean the destination always finds all three keys; the setters replace them.
      arguments.putString("orderId", "");
      arguments.putString("channelOrderId", "");
      arguments.putString("shipmentId", "");
    }

    private void put(String key, Object value) {
      // Null is written as a null Parcelable rather than rejected.
      if (value == null || value instanceof Parcelable) {
        arguments.putParcelable(key, (Parcelable) value);
      } else if (value instanceof Serializable) {
        arguments.putSerializable(key, (Serializable) value);
      } else {
        // A value that is neither Parcelable nor Serializable fails when the action is built, not
        // at navigation.
        throw new UnsupportedOperationException(value.getClass().getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }

    @NonNull
    public MoveToHyperLocalSelectCourier setOrderId(@NonNull String orderId) {
      arguments.putString("orderId", orderId);
      // Returns the same action so calls can be chained, as in
      // a(...).setOrderId(id).setShipmentId(sid).
      return this;
    }

    @NonNull
    public MoveToHyperLocalSelectCourier setChannelOrderId(@NonNull String channelOrderId) {
      arguments.putString("channelOrderId", channelOrderId);
      return this;
    }

    @NonNull
    public MoveToHyperLocalSelectCourier setShipmentId(@NonNull String shipmentId) {
      arguments.putString("shipmentId", shipmentId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.moveToHyperLocalSelectCourier;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Returns the live Bundle, not a copy, so a setter called after this still changes what the
      // caller holds.
      return arguments;
    }
  }
}
