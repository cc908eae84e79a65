/*
 * Builds the same courier-choice action as HyperLocalHomeFragmentDirections, but the caller passes
 * the payment method as an int instead of a cash-on-delivery flag. The order, channel order and
 * shipment ids start empty and can be set on the returned action.
 */
package com.microsoft.clarity.directions;

import androidx.annotation.NonNull;
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse;
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse;
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData;
import com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates;
import com.cylezo.cylezo.revamp.models.PackagePricingModel;
import com.microsoft.clarity.do_.HyperLocalHomeFragmentDirections;

/** Safe Args directions of the hyperlocal orders list: book an order again (courier choice). */
public class HyperLocalOrdersFragmentDirections {
  /**
   * Private, so the class serves only through its static factory.
   */
  private HyperLocalOrdersFragmentDirections() {
  }

  @NonNull
  public static HyperLocalHomeFragmentDirections.MoveToHyperLocalSelectCourier moveToHyperLocalSelectCourier(
      @NonNull ActivePickupAddressResponse pickupAddress,
      @NonNull DeliveryAddressItemResponse deliveryAddress, @NonNull PackagePricingModel pricingModel,
      @NonNull CourierWithIdAndRates[] courierRates, int paymentMethod,
      @NonNull HyperLocalPackageData packageData, boolean collectShippingFee,
      @NonNull String declaredValue) {
    // paymentMethod goes in unchanged, whereas the home screen's factory sends 1 or 0 here.
    return new HyperLocalHomeFragmentDirections.MoveToHyperLocalSelectCourier(pickupAddress, deliveryAddress, pricingModel,
        courierRates, paymentMethod, packageData, collectShippingFee, declaredValue);
  }
}
