/*
 * Gathers the app's navigation entry points as one-line static methods, each taking screen inputs
 * and returning the direction or argument object that NavGraphDirections builds from them, or
 * HyperlocalNavGraphDirections for driver assignment. No state is held and no method calls
 * another, so callers may use them in any order. Several builders are reached under two names, one
 * descriptive and one matching the Safe Args action, so editing one leaves its twin as it was.
 */
package com.cylezo.cylezo;

import android.os.Bundle;

import androidx.navigation.NavDirections;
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
 * Static factories that forward their arguments unchanged to NavGraphDirections, so each return
 * value is exactly the navigation action or argument object built there.
 */
public class ScreenFactory {
    /**
     * Same builder as actionGlobalCreateOrder further down; the name string fills its single
     * argument.
     */
    public static NavGraphDirections.CreateOrderArgs createNameSource(String name) {
        return NavGraphDirections.actionGlobalCreateOrder(name);
    }
    /**
     * Twin of actionGlobalHyperLocalOrderDetailFromListing: categoryId fills the int slot that the
     * twin calls status.
     */
    public static NavGraphDirections.ActionGlobalHyperLocalOrderDetailFromListing createIndexedSource(String name, int categoryId){
        return NavGraphDirections.actionGlobalHyperLocalOrderDetailFromListing(name, categoryId);
    }
    /**
     * Returns the generic NavDirections type rather than a named action class, so callers cannot tell it apart
     * from the other h-returning helpers here by type alone.
     */
    public static NavDirections createDefaultSettings() {
        return NavGraphDirections.actionGlobalHyperlocalHome();
    }
    /**
     * Takes no input and returns the hyperlocal orders action, a different type from the
     * ActionGlobalNavOrders built by createEmptyState.
     */
    public static NavGraphDirections.ActionGlobalHyperlocalNavOrders createRouteOptions() {
        return NavGraphDirections.actionGlobalHyperlocalNavOrders();
    }
    /**
     * count goes to toCourierOptions, whose result is typed ActionGlobalMoveToNDREscalations; the
     * int is not checked or bounded here.
     */
    public static NavGraphDirections.ActionGlobalMoveToNDREscalations createCounter(int count) {
        return NavGraphDirections.toCourierOptions(count);
    }
    /**
     * Gives the same result as actionGlobalNavOrders below, since both call the no-argument
     * actionGlobalNavOrders.
     */
    public static NavGraphDirections.ActionGlobalNavOrders createEmptyState() {
        return NavGraphDirections.actionGlobalNavOrders();
    }
    /**
     * Gives the same result as actionGlobalNavShipments below.
     */
    public static NavGraphDirections.ActionGlobalNavShipments createLoadingState() {
        return NavGraphDirections.actionGlobalNavShipments();
    }
    /**
     * Ten values go by position to orderDetailFromHome, which actionGlobalOrderDetailFragment also
     * uses with other names for the same slots (parentItemId here is orderId there), so only the
     * order decides which field each value fills.
     */
    public static NavGraphDirections.OrderDetailFromHomeArgs createOrderItemForm(OrderItem item,
                                                                            String parentItemId,
                                                                            String chainItemId,
                                                                            String parentSku,
                                                                            String parentQuantity,
                                                                            String input,
                                                                            boolean existingForSpinner,
                                                                            String parentHsn,
                                                                            String parentTax,
                                                                            String pageFrom) {
        return NavGraphDirections.orderDetailFromHome(item,parentItemId,chainItemId,parentSku,parentQuantity,input,existingForSpinner,parentHsn,parentTax,pageFrom);
    }
    /**
     * Twin of actionGlobalQuickShipFragment, where the same boolean is named isInternationalOrder.
     */
    public static NavGraphDirections.ActionGlobalQuickShipFragment createToggleState(boolean enabled) {
        return NavGraphDirections.actionGlobalQuickShipFragment(enabled);
    }
    /**
     * Both values go to toCountrySelection, typed ActionGlobalQuickShipFragmentThree;
     * selectedCountries is one Country object, not a collection.
     */
    public static NavGraphDirections.ActionGlobalQuickShipFragmentThree createCountryForm(boolean categoryApparel, Country selectedCountries) {
        return NavGraphDirections.toCountrySelection(categoryApparel, selectedCountries);
    }
    /**
     * The flag goes to toCustomerScreen, whose result is typed
     * ActionGlobalQuickShipOrderSuccessFragment.
     */
    public static NavGraphDirections.ActionGlobalQuickShipOrderSuccessFragment createFlagState(boolean flag) {
        return NavGraphDirections.toCustomerScreen(flag);
    }
    /**
     * Weight, the three dimensions, insurance and amounts travel as Strings, and isReverseOrder is
     * a String here but a boolean in createShipmentRequest; nothing is parsed or checked on the
     * way, so callers format these values first.
     */
    public static NavGraphDirections.SchedulePickupAction createPickupBooking(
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
        // Fifteen arguments in declared order; with so many adjacent String slots a swapped pair
        // still compiles, so keep this list aligned with the builder's parameter order.
        return NavGraphDirections.actionGlobalSchedulePickupFragment(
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
    /**
     * Calls actionSearchCustomerListFragmentToSearch, a different builder from the one
     * actionGlobalSearchCustomerList uses, though both return ActionGlobalSearchCustomerList.
     */
    public static NavGraphDirections.ActionGlobalSearchCustomerList createSearchQuery(String searchText) {
        return NavGraphDirections.actionSearchCustomerListFragmentToSearch(searchText);
    }
    /**
     * Feeds actionGlobalSelectCourierFragment and returns PickupReassignArgs; unlike
     * createPickupBooking it also carries country, city and state strings, update and reassign
     * flags and a Country, with isReverseOrder as a boolean.
     */
    public static NavGraphDirections.PickupReassignArgs createShipmentRequest(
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
        // Twenty values in declared order: the String run shared with createPickupBooking comes
        // first, then the location strings, so a misplaced string is not caught by the compiler.
        return NavGraphDirections.actionGlobalSelectCourierFragment(pickupAddress,shippingAddress,packageItems,weightInGm,dimensionsL,dimensionsW,
                dimensionsH,parcelInsurance,totalCodAmount,taxRate,totalAmount,country,cityName,stateId,isReverseOrder,
                isInvoiceGeneratedRequired,isUpdateRequest,isShipmentReassign,hasQuickShipAddress,deliveryCountries);
    }
    /**
     * Twin of actionGlobalTrackOrderFragment; order id, total amount and total weight are its
     * first, second and third strings.
     */
    public static NavGraphDirections.ActionGlobalTrackOrderFragment createCredentialsRequest(
            String orderId,
            String totalAmount,
            String totalWeight
    ) {
        return NavGraphDirections.actionGlobalTrackOrderFragment(orderId,totalAmount,totalWeight);
    }
    /**
     * Mixes long ids (vendorServiceId, deliveryZone) with an int vendor; the courier array and the
     * two long arrays are handed on as references, with no copy made in this method.
     */
    public static NavGraphDirections.CourierRatesArgs createCourierRateRequest(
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
        return NavGraphDirections.toHyperLocalCourierSelection(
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
     * Coordinates arrive as float lat and lng, and an Android Bundle travels with the two address
     * objects to moveToHyperLocalAddressForm; the result is typed HyperLocalCourierArgs.
     */
    public static NavGraphDirections.HyperLocalCourierArgs createAddressPreview(
            ShippingAddress selectedPickup,
            DeliveryAddressItemResponse selectedHyperLocal,
            boolean isFromPickup,
            boolean isEditMode,
            Bundle addressBundle,
            float lat,
            float lng
    ) {
        return NavGraphDirections.moveToHyperLocalAddressForm(
                selectedPickup,
                selectedHyperLocal,
                isFromPickup,
                isEditMode,
                addressBundle,
                lat,
                lng
        );
    }
    /**
     * No-argument move to the address listing, typed as plain NavDirections; createHelperHandler
     * is its popTo counterpart.
     */
    public static NavDirections createDefaultHandler() {
        return NavGraphDirections.moveToHyperLocalAddressListing();
    }
    /**
     * isNewAddress and isCustomerAddress are adjacent booleans, so their order against the
     * builder's parameters is kept only by hand.
     */
    public static NavGraphDirections.MoveToHyperLocalAddressMapLocation createAddressRoute(
            ShippingAddress addressData,
            DeliveryAddressItemResponse addressItem,
            boolean isNewAddress,
            boolean isCustomerAddress
    ) {
        return NavGraphDirections.moveToHyperLocalAddressMapLocation(
                addressData,
                addressItem,
                isNewAddress,
                isCustomerAddress
        );
    }
    /**
     * No-argument move to the pickup location listing; createStaticHelper uses the matching popTo
     * builder.
     */
    public static NavDirections createFallbackHandler() {
        return NavGraphDirections.moveToHyperLocalPickupLocationListing();
    }
    /**
     * Takes no input and returns DeliveryDetailsArgs built by moveToManifestListing.
     */
    public static NavGraphDirections.DeliveryDetailsArgs createDeliveryConfig() {
        return NavGraphDirections.moveToManifestListing();
    }
    /**
     * Phone code and number, amounts, weight and insurance are all Strings, with isReverseOrder
     * the only boolean, forwarded to moveToOrderDetailFromScanner in this order.
     */
    public static NavGraphDirections.AddressSearchArgs createPriceQuote(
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
        return NavGraphDirections.moveToOrderDetailFromScanner(extraPhoneCode,extraPhoneNumber,collectableAmount,
                shippingRate,basicAmount,isReverseOrder,totalWeight,parcelInsurance,totalAmount);
    }
    /**
     * Pop counterpart of createDefaultHandler, also typed as plain NavDirections.
     */
    public static NavDirections createHelperHandler() {
        return NavGraphDirections.popToHyperLocalAddressListing();
    }
    /**
     * Pop counterpart of createFallbackHandler.
     */
    public static NavDirections createStaticHelper() {
        return NavGraphDirections.popToHyperLocalPickupLocationListing();
    }

    // The global actions by their Safe Args names, forwarded unchanged like the factories above.
    public static NavGraphDirections.ActionGlobalNavOrders actionGlobalNavOrders() {
        return NavGraphDirections.actionGlobalNavOrders();
    }
    public static NavGraphDirections.ActionGlobalNavShipments actionGlobalNavShipments() {
        return NavGraphDirections.actionGlobalNavShipments();
    }
    public static NavGraphDirections.CreateOrderArgs actionGlobalCreateOrder(String source) {
        return NavGraphDirections.actionGlobalCreateOrder(source);
    }
    public static NavGraphDirections.ActionGlobalHyperLocalOrderDetailFromListing actionGlobalHyperLocalOrderDetailFromListing(
            String orderId, int status) {
        return NavGraphDirections.actionGlobalHyperLocalOrderDetailFromListing(orderId, status);
    }
    public static NavGraphDirections.ActionGlobalQuickShipFragment actionGlobalQuickShipFragment(boolean isInternationalOrder) {
        return NavGraphDirections.actionGlobalQuickShipFragment(isInternationalOrder);
    }
    public static NavGraphDirections.ActionGlobalSearchCustomerList actionGlobalSearchCustomerList(String search) {
        // Uses actionGlobalSearchCustomerList, unlike createSearchQuery, which reaches the same
        // return type through another builder.
        return NavGraphDirections.actionGlobalSearchCustomerList(search);
    }
    /**
     * first, second and third line up with orderId, totalAmount and totalWeight in
     * createCredentialsRequest.
     */
    public static NavGraphDirections.ActionGlobalTrackOrderFragment actionGlobalTrackOrderFragment(
            String first, String second, String third) {
        return NavGraphDirections.actionGlobalTrackOrderFragment(first, second, third);
    }
    /**
     * Same builder and slot order as createOrderItemForm, with names that read as order-detail
     * fields.
     */
    public static NavGraphDirections.OrderDetailFromHomeArgs actionGlobalOrderDetailFragment(OrderItem orderItem,
            String orderId, String title, String dateTitle, String dateValue, String fromScreen,
            boolean showEscalationBtnDelivery, String pickupScheduled, String pickupRefNo,
            String pickupExceptionReason) {
        return NavGraphDirections.orderDetailFromHome(orderItem, orderId, title, dateTitle, dateValue,
                fromScreen, showEscalationBtnDelivery, pickupScheduled, pickupRefNo, pickupExceptionReason);
    }
    /**
     * The only method here that builds from HyperlocalNavGraphDirections; it returns plain
     * NavDirections and passes twenty values in declared order, including a byte payment method
     * code and two long arrays of courier ids.
     */
    public static NavDirections moveToDriverAssignment(long orderId, String channelOrderId,
            long shipmentId, ActivePickupAddressResponse pickupAddress,
            DeliveryAddressItemResponse deliveryAddress, PackagePricingModel pricingModel,
            HyperLocalCourierData selectedCourier, byte paymentMethodCode,
            HyperLocalPackageData packageData, CourierWithIdAndRates[] courierRates,
            boolean collectShippingFee, boolean isFromOrderDetail, String riderName,
            String riderPhone, String riderLat, String riderLong, String awbCode,
            long[] recommendedCourierIds, long[] nonRecommendedCourierIds, String couponCode) {
        // Rider coordinates travel as Strings here, unlike the float lat and lng of
        // createAddressPreview.
        return HyperlocalNavGraphDirections.moveToDriverAssignment(orderId, channelOrderId, shipmentId,
                pickupAddress, deliveryAddress, pricingModel, selectedCourier, paymentMethodCode,
                packageData, courierRates, collectShippingFee, isFromOrderDetail, riderName, riderPhone,
                riderLat, riderLong, awbCode, recommendedCourierIds, nonRecommendedCourierIds, couponCode);
    }
}
