package com.cylezo.cylezo;

import android.os.Bundle;

import com.microsoft.clarity.n4.h;
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse;
import com.cylezo.cylezo.api.response.IndividualAddress;
import com.cylezo.cylezo.api.response.ShippingAddress;
import com.cylezo.cylezo.domain.Country;
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse;
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData;
import com.cylezo.cylezo.revamp.apiModels.response.Courier;
import com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates;
import com.cylezo.cylezo.revamp.apiModels.response.HyperLocalCourierData;
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem;
import com.cylezo.cylezo.revamp.models.PackagePricingModel;

/**
 * Static factories that forward their arguments unchanged to AppNavDirections, so each return
 * value is exactly the navigation action or argument object built there.
 */
public class ScreenFactory {
    public static AppNavDirections.CreateOrderArgs createNameSource(String name) {
        return AppNavDirections.toCreateOrder(name);
    }
    public static AppNavDirections.ActionGlobalHyperLocalOrderDetailFromListing createIndexedSource(String name, int categoryId){
        return AppNavDirections.actionGlobalHyperLocalOrderDetailFromListing(name, categoryId);
    }
    /**
     * Returns the generic h type rather than a named action class, so callers cannot tell it apart
     * from the other h-returning helpers here by type alone.
     */
    public static h createDefaultSettings() {
        return AppNavDirections.actionGlobalHyperLocal();
    }
    public static AppNavDirections.ActionGlobalHyperlocalNavOrders createRouteOptions() {
        return AppNavDirections.actionGlobalHyperlocalNavOrders();
    }
    public static AppNavDirections.CourierOptionsArgs createCounter(int count) {
        return AppNavDirections.toCourierOptions(count);
    }
    public static AppNavDirections.ActionGlobalNavOrders createEmptyState() {
        return AppNavDirections.actionGlobalNavOrders();
    }
    public static AppNavDirections.ActionGlobalNavShipments createLoadingState() {
        return AppNavDirections.actionGlobalNavShipments();
    }
    /**
     * Arguments pass through in the declared order; since most are Strings, swapping two at a call
     * site still compiles but routes values into the wrong destination arguments.
     */
    public static AppNavDirections.OrderDetailFromHomeArgs createOrderItemForm(OrderItem item,
                                                                            String parentItemId,
                                                                            String chainItemId,
                                                                            String parentSku,
                                                                            String parentQuantity,
                                                                            String input,
                                                                            boolean existingForSpinner,
                                                                            String parentHsn,
                                                                            String parentTax,
                                                                            String pageFrom) {
        return AppNavDirections.orderDetailFromHome(item,parentItemId,chainItemId,parentSku,parentQuantity,input,existingForSpinner,parentHsn,parentTax,pageFrom);
    }
    public static AppNavDirections.QuickShipFragmentAction createToggleState(boolean enabled) {
        return AppNavDirections.actionGlobalQuickShipFragment(enabled);
    }
    public static AppNavDirections.CountrySelectionArgs createCountryForm(boolean categoryApparel, Country selectedCountries) {
        return AppNavDirections.toCountrySelection(categoryApparel, selectedCountries);
    }
    public static AppNavDirections.CustomerArgs createFlagState(boolean flag) {
        return AppNavDirections.toCustomerScreen(flag);
    }
    /**
     * Weight, dimensions and amounts travel as Strings, so no parsing or range check happens here;
     * malformed numbers reach the destination as given.
     */
    public static AppNavDirections.SchedulePickupAction createPickupBooking(
            ActivePickupAddressResponse pickupAddress,
            IndividualAddress shippingAddress,
            PackagePricingModel packageItems,
            String weightInGm,
            String dimensionsL,
            String dimensionsW,
            String dimensionsH,
            String parcelInsurance,
            String totalCodAmount,
            String taxRate,
            String totalAmount,
            Courier courier,
            String isReverseOrder,
            String isInvoiceGeneratedRequired,
            boolean hasQuickShipAddress
    ) {
        // Fifteen positional arguments, mostly Strings; their order must match toShipmentSummary
        // exactly because the compiler cannot catch a swap between same-typed values.
        return AppNavDirections.toShipmentSummary(
                pickupAddress,
                shippingAddress,
                packageItems,
                weightInGm,
                dimensionsL,
                dimensionsW,
                dimensionsH,
                parcelInsurance,
                totalCodAmount,
                taxRate,
                totalAmount,
                courier,
                isReverseOrder,
                isInvoiceGeneratedRequired,
                hasQuickShipAddress
        );
    }
    public static AppNavDirections.SearchCustomerListAction createSearchQuery(String searchText) {
        return AppNavDirections.actionSearchCustomerListFragmentToSearch(searchText);
    }
    /**
     * Unlike createPickupBooking, isReverseOrder is a boolean here, so the two flows cannot share
     * one reverse-order value without conversion.
     */
    public static AppNavDirections.PickupReassignArgs createShipmentRequest(
            ActivePickupAddressResponse pickupAddress,
            IndividualAddress shippingAddress,
            PackagePricingModel packageItems,
            String weightInGm,
            String dimensionsL,
            String dimensionsW,
            String dimensionsH,
            String parcelInsurance,
            String totalCodAmount,
            String taxRate,
            String totalAmount,
            String country,
            String cityName,
            String stateId,
            boolean isReverseOrder,
            String isInvoiceGeneratedRequired,
            boolean isUpdateRequest,
            boolean isShipmentReassign,
            boolean hasQuickShipAddress,
            Country deliveryCountries
    ){
        // Twenty positional arguments forwarded in order; keep this list aligned with
        // toShipmentFlow when either side changes.
        return AppNavDirections.toShipmentFlow(pickupAddress,shippingAddress,packageItems,weightInGm,dimensionsL,dimensionsW,
                dimensionsH,parcelInsurance,totalCodAmount,taxRate,totalAmount,country,cityName,stateId,isReverseOrder,
                isInvoiceGeneratedRequired,isUpdateRequest,isShipmentReassign,hasQuickShipAddress,deliveryCountries);
    }
    /**
     * Forwards to toCourierRates even though the declared return type is
     * ActionGlobalTrackOrderFragment; the result type comes from that call, not from the name.
     */
    public static AppNavDirections.ActionGlobalTrackOrderFragment createCredentialsRequest(
            String orderId,
            String totalAmount,
            String totalWeight
    ) {
        return AppNavDirections.toCourierRates(orderId,totalAmount,totalWeight);
    }
    /**
     * The arrays are passed by reference as given; nothing here copies them or checks for null or
     * empty input.
     */
    public static AppNavDirections.CourierRatesArgs createCourierRateRequest(
            long vendorServiceId,
            String amount,
            long deliveryZone,
            ActivePickupAddressResponse activePickupAddressResponse,
            DeliveryAddressItemResponse deliveryInfo,
            PackagePricingModel packageDetail,
            HyperLocalCourierData selectedHyperLocalCourier,
            int vendor,
            HyperLocalPackageData packageProducts,
            CourierWithIdAndRates[] courierData,
            boolean isProductsExpanded,
            boolean isNonRecommendedExpanded,
            String orderValue,
            String discountValue,
            String totalItemsCount,
            String totalGst,
            String orderTotal,
            long[] courierFilteredIds,
            long[] pagePriceList,
            String discountType
    ) {
        // Twenty arguments with several adjacent Strings and longs; their order must match
        // toHyperLocalCourierSelection.
        return AppNavDirections.toHyperLocalCourierSelection(
                vendorServiceId,
                amount,
                deliveryZone,
                activePickupAddressResponse,
                deliveryInfo,
                packageDetail,
                selectedHyperLocalCourier,
                vendor,
                packageProducts,
                courierData,
                isProductsExpanded,
                isNonRecommendedExpanded,
                orderValue,
                discountValue,
                totalItemsCount,
                totalGst,
                orderTotal,
                courierFilteredIds,
                pagePriceList,
                discountType
        );
    }
    /**
     * Coordinates are floats, so they carry less precision than double latitude and longitude
     * values.
     */
    public static AppNavDirections.HyperLocalCourierArgs createAddressPreview(
            ShippingAddress selectedPickup,
            DeliveryAddressItemResponse selectedHyperLocal,
            boolean isFromPickup,
            boolean isEditMode,
            Bundle addressBundle,
            float lat,
            float lng
    ) {
        return AppNavDirections.callPickUpDetails(
                selectedPickup,
                selectedHyperLocal,
                isFromPickup,
                isEditMode,
                addressBundle,
                lat,
                lng
        );
    }
    public static h createDefaultHandler() {
        return AppNavDirections.actionGlobalHyperLocalAddressListing();
    }
    public static AppNavDirections.MoveToHyperLocalAddressMapLocation createAddressRoute(
            ShippingAddress addressData,
            DeliveryAddressItemResponse addressItem,
            boolean isNewAddress,
            boolean isCustomerAddress
    ) {
        return AppNavDirections.moveToHyperLocalAddressMapLocation(
                addressData,
                addressItem,
                isNewAddress,
                isCustomerAddress
        );
    }
    public static h createFallbackHandler() {
        return AppNavDirections.actionGlobalHyperLocalPickupLocationListing();
    }
    public static AppNavDirections.DeliveryDetailsArgs createDeliveryConfig() {
        return AppNavDirections.orderCustomization();
    }
    /**
     * Amounts and weight stay Strings, and extraPhoneCode must precede extraPhoneNumber, since
     * both are Strings and a swap would not be caught.
     */
    public static AppNavDirections.AddressSearchArgs createPriceQuote(
            String extraPhoneCode,
            String extraPhoneNumber,
            String collectableAmount,
            String shippingRate,
            String basicAmount,
            boolean isReverseOrder,
            String totalWeight,
            String parcelInsurance,
            String totalAmount
    ) {
        return AppNavDirections.toAddressSearch(extraPhoneCode,extraPhoneNumber,collectableAmount,
                shippingRate,basicAmount,isReverseOrder,totalWeight,parcelInsurance,totalAmount);
    }
    public static h createHelperHandler() {
        return AppNavDirections.toHyperLocalAddressListing();
    }
    public static h createStaticHelper() {
        return AppNavDirections.toHyperLocalPickupLocationListing();
    }

}
