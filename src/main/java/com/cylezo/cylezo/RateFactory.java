/*
 * Builds the hyperlocal rates navigation arguments in one static call, passing all eight inputs
 * unchanged and in order to NavGraphDirections.toHyperLocalRates.
 */
package com.cylezo.cylezo;

import com.cylezo.cylezo.api.response.ActivePickupAddressResponse;
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse;
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData;
import com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates;
import com.cylezo.cylezo.revamp.models.PackagePricingModel;

public class RateFactory {
    /**
     * The declared return type is nested in HomeNavigationDirections although NavGraphDirections
     * builds the value; final on pageOfIndex only blocks reassignment inside this method.
     */
    public static HomeNavigationDirections.HyperLocalRatesArgs createRatePlan(
            ActivePickupAddressResponse sourceRegion,
            DeliveryAddressItemResponse destLocation,
            PackagePricingModel pricingPlan,
            CourierWithIdAndRates[] productList,
            final int pageOfIndex,
            HyperLocalPackageData packageData,
            boolean isReverseDelivery,
            float height
    ){
        return NavGraphDirections.toHyperLocalRates(sourceRegion,destLocation,pricingPlan,productList,pageOfIndex,packageData,isReverseDelivery,height);
    }
}
