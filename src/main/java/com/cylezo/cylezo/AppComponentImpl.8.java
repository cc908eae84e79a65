package com.cylezo.cylezo;
import com.microsoft.clarity.dq.t;
import com.microsoft.clarity.gp.q4;
import com.microsoft.clarity.gp.t2;
import com.microsoft.clarity.on.l;
import com.microsoft.clarity.xp.q0;
import com.cylezo.cylezo.dialog.AccountPhoneOTPDialog;
import com.cylezo.cylezo.fragment.AadharVerifyFragment;
import com.cylezo.cylezo.fragment.FilterPassbook;
import com.cylezo.cylezo.fragment.GstinVerifyFragment;
import com.cylezo.cylezo.fragment.SMSEmailCommFragment;
import com.cylezo.cylezo.fragment.ShowShipmentAirFragment;
import com.cylezo.cylezo.fragment.ShowShipmentSurfaceFragment;
import com.cylezo.cylezo.hyperlocal.ui.dialog.HyperLocalKeepInMindDialog;
import com.cylezo.cylezo.hyperlocal.ui.fragments.GoogleMapsAddressHyperlocal;
import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalAddressFormFragment;
import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalAllOrdersFragment;
import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalChatSupportFragment;
import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalHomeFragment;
import com.cylezo.cylezo.revamp.ui.dialog.EditPaymentMethodDialog;
import com.cylezo.cylezo.revamp.ui.dialog.EditPickupAddressDialog;
import com.cylezo.cylezo.revamp.ui.dialog.FilterShipmentsListing;
import com.cylezo.cylezo.revamp.ui.dialog.HyperLocalBookingCancelDialog;
import com.cylezo.cylezo.revamp.ui.dialog.ShippingFeeDialog;
import com.cylezo.cylezo.revamp.ui.fragments.EwayBillUploadDialogFragment;
import com.cylezo.cylezo.revamp.ui.fragments.HomeFragment;
import com.cylezo.cylezo.revamp.ui.fragments.SearchCountryFragment;
import com.cylezo.cylezo.revamp.ui.fragments.SearchCustomerFragment;
import com.cylezo.cylezo.revamp.ui.fragments.SearchPickupAddressFragment;
import com.cylezo.cylezo.revamp.ui.fragments.SelectCustomerFragment;
import com.cylezo.cylezo.revamp.ui.fragments.nologin.ShippingRatesWithoutLoginFragment;
import com.cylezo.cylezo.revamp.ui.fragments.orderflow.ReturnDetailsFragment;
import com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs.AllFragment;
import com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.SchedulePickupFragment;
import com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.ShipmentSuccessFragment;
import com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting.ShipmentsFragment;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Component for the whole application. It holds the application context module and the repository
 * provider that the fragment-level injectors below read through their appComponent reference.
 */
public final class AppComponentImpl extends l {
  private final ApplicationContextModule applicationContextModule;

  /**
   * Each get() on this provider supplies the q0 instance handed to fragments through no.k.c, f1.a
   * and similar setters. Whether that instance is shared or fresh comes from the provider's
   * binding, not from this class.
   */
  private com.microsoft.clarity.bt.a<q0> repositoryProvider;

  /**
   * Per-fragment injector. It holds no bindings of its own: every member-injection method pulls
   * from the application component, so dependencies resolve the same way for every fragment it
   * injects.
   */
  private static final class FragmentComponentImpl extends com.microsoft.clarity.on.k {

    /**
     * Self-reference kept with the parent component references. Nothing in these methods reads it.
     */
    private final FragmentComponentImpl fragmentComponent = this;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * Member injection for a fragment that uses the no.k setter group: context, screen utils,
     * prefs, repository and remote config. Each setter writes one field on the passed fragment,
     * which is returned unchanged in identity so the caller can chain.
     */
    private ReturnDetailsFragment injectReturnDetailsFragment(
        ReturnDetailsFragment returnDetailsFragment) {
      // The application context is obtained through ApplicationContextModule_ProvideContextFactory
      // rather than a stored field. Every fragment therefore receives the application context,
      // never an activity context.
      com.microsoft.clarity.no.k.a(returnDetailsFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(returnDetailsFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(returnDetailsFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(returnDetailsFragment, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(returnDetailsFragment, appComponent.remoteConfigProvider.get());
      return returnDetailsFragment;
    }

    /**
     * Dialogs in the no.i group get context, prefs, screen utils and remote config but no
     * repository. Adding a repository here would need a matching setter on the no.i base type.
     */
    private EditPaymentMethodDialog injectEditPaymentMethodDialog(
        EditPaymentMethodDialog editPaymentMethodDialog) {
      com.microsoft.clarity.no.i.a(editPaymentMethodDialog,
          ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.i.c(editPaymentMethodDialog, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.i.d(editPaymentMethodDialog, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.i.b(editPaymentMethodDialog, appComponent.remoteConfigProvider.get());
      return editPaymentMethodDialog;
    }

    /**
     * Same five-setter no.k injection as the named fragments. The target type r0 is referenced
     * only by its short name.
     */
    private com.microsoft.clarity.np.r0 injectVisualAiPopFragment(
        com.microsoft.clarity.np.r0 visualAiPopFragment) {
      com.microsoft.clarity.no.k.a(visualAiPopFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(visualAiPopFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(visualAiPopFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(visualAiPopFragment, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(visualAiPopFragment, appComponent.remoteConfigProvider.get());
      return visualAiPopFragment;
    }

    private EditPickupAddressDialog injectEditPickupAddressDialog(
        EditPickupAddressDialog editPickupAddressDialog) {
      com.microsoft.clarity.no.i.a(editPickupAddressDialog,
          ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.i.c(editPickupAddressDialog, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.i.d(editPickupAddressDialog, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.i.b(editPickupAddressDialog, appComponent.remoteConfigProvider.get());
      return editPickupAddressDialog;
    }

    private SMSEmailCommFragment injectSmsEmailCommFragment(
        SMSEmailCommFragment sMSEmailCommFragment) {
      com.microsoft.clarity.no.k.a(sMSEmailCommFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(sMSEmailCommFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(sMSEmailCommFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(sMSEmailCommFragment, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(sMSEmailCommFragment, appComponent.remoteConfigProvider.get());
      return sMSEmailCommFragment;
    }

    /**
     * This dialog takes only prefs, through t2.a. It has no context, screen utils or remote config
     * injected, so any code in it needing those must obtain them another way.
     */
    private EwayBillUploadDialogFragment injectEwayBillUploadDialogFragment(
        EwayBillUploadDialogFragment ewayBillUploadDialogFragment) {
      t2.a(ewayBillUploadDialogFragment, appComponent.prefsProvider.get());
      return ewayBillUploadDialogFragment;
    }

    private SchedulePickupFragment injectSchedulePickupFragment(
        SchedulePickupFragment schedulePickupFragment) {
      com.microsoft.clarity.no.k.a(schedulePickupFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(schedulePickupFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(schedulePickupFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(schedulePickupFragment, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(schedulePickupFragment, appComponent.remoteConfigProvider.get());
      return schedulePickupFragment;
    }

    /**
     * Members in the no.g group receive prefs, screen utils and remote config, with no context or
     * repository. The setter letters b, c and a map to those three in that order of calls.
     */
    private FilterPassbook injectFilterPassbook(FilterPassbook filterPassbook) {
      com.microsoft.clarity.no.g.b(filterPassbook, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.g.c(filterPassbook, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.g.a(filterPassbook, appComponent.remoteConfigProvider.get());
      return filterPassbook;
    }

    private SearchCountryFragment injectSearchCountryFragment(
        SearchCountryFragment searchCountryFragment) {
      com.microsoft.clarity.no.i.a(searchCountryFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.i.c(searchCountryFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.i.d(searchCountryFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.i.b(searchCountryFragment, appComponent.remoteConfigProvider.get());
      return searchCountryFragment;
    }

    private FilterShipmentsListing injectFilterShipmentsListing(
        FilterShipmentsListing filterShipmentsListing) {
      com.microsoft.clarity.no.g.b(filterShipmentsListing, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.g.c(filterShipmentsListing, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.g.a(filterShipmentsListing, appComponent.remoteConfigProvider.get());
      return filterShipmentsListing;
    }

    private SearchCustomerFragment injectSearchCustomerFragment(
        SearchCustomerFragment searchCustomerFragment) {
      com.microsoft.clarity.no.i.a(searchCustomerFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.i.c(searchCustomerFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.i.d(searchCustomerFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.i.b(searchCustomerFragment, appComponent.remoteConfigProvider.get());
      return searchCustomerFragment;
    }

    private GoogleMapsAddressHyperlocal injectGoogleMapsAddressHyperlocal(
        GoogleMapsAddressHyperlocal googleMapsAddressHyperlocal) {
      com.microsoft.clarity.no.k.a(googleMapsAddressHyperlocal, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(googleMapsAddressHyperlocal, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(googleMapsAddressHyperlocal, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(googleMapsAddressHyperlocal, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(googleMapsAddressHyperlocal, appComponent.remoteConfigProvider.get());
      return googleMapsAddressHyperlocal;
    }

    private SearchPickupAddressFragment injectSearchPickupAddressFragment(
        SearchPickupAddressFragment searchPickupAddressFragment) {
      com.microsoft.clarity.no.i.a(searchPickupAddressFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.i.c(searchPickupAddressFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.i.d(searchPickupAddressFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.i.b(searchPickupAddressFragment, appComponent.remoteConfigProvider.get());
      return searchPickupAddressFragment;
    }

    private GstinVerifyFragment injectGstinVerifyFragment(
        GstinVerifyFragment gstinVerifyFragment) {
      com.microsoft.clarity.no.k.a(gstinVerifyFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(gstinVerifyFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(gstinVerifyFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(gstinVerifyFragment, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(gstinVerifyFragment, appComponent.remoteConfigProvider.get());
      return gstinVerifyFragment;
    }

    private SelectCustomerFragment injectSelectCustomerFragment(
        SelectCustomerFragment selectCustomerFragment) {
      com.microsoft.clarity.no.k.a(selectCustomerFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(selectCustomerFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(selectCustomerFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(selectCustomerFragment, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(selectCustomerFragment, appComponent.remoteConfigProvider.get());
      return selectCustomerFragment;
    }

    /**
     * Home gets the common no.k set plus the room database through q4.a. The database setter runs
     * after the base setters, so base-class fields are populated before the subclass field.
     */
    private HomeFragment injectHomeFragment(HomeFragment homeFragment) {
      com.microsoft.clarity.no.k.a(homeFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(homeFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(homeFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(homeFragment, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(homeFragment, appComponent.remoteConfigProvider.get());
      // Only HomeFragment receives the room database provider output in this component.
      q4.a(homeFragment, appComponent.roomDatabaseProvider.get());
      return homeFragment;
    }

    /**
     * Remote config is injected twice: once into the base-class field through no.k.b and again
     * into a subclass field through rp.l1.a. Each get() call is separate, so both fields hold
     * whatever the provider returns on each call.
     */
    private ShipmentSuccessFragment injectShipmentSuccessFragment(
        ShipmentSuccessFragment shipmentSuccessFragment) {
      com.microsoft.clarity.no.k.a(shipmentSuccessFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(shipmentSuccessFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(shipmentSuccessFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(shipmentSuccessFragment, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(shipmentSuccessFragment, appComponent.remoteConfigProvider.get());
      // Second remote config injection targets the subclass's own field. Removing either call
      // leaves one of the two fields unset.
      com.microsoft.clarity.rp.l1.a(shipmentSuccessFragment, appComponent.remoteConfigProvider.get());
      return shipmentSuccessFragment;
    }

    /**
     * Only the repository is injected, through f1.a. The no.k base setters are not called, so this
     * fragment's base-class fields stay at their defaults.
     */
    private HyperLocalAddressFormFragment injectHyperLocalAddressFormFragment(
        HyperLocalAddressFormFragment hyperLocalAddressFormFragment) {
      com.microsoft.clarity.do_.f1.a(hyperLocalAddressFormFragment, appComponent.repositoryProvider.get());
      return hyperLocalAddressFormFragment;
    }

    private ShipmentsFragment injectShipmentsFragment(ShipmentsFragment shipmentsFragment) {
      com.microsoft.clarity.no.k.a(shipmentsFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(shipmentsFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(shipmentsFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(shipmentsFragment, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(shipmentsFragment, appComponent.remoteConfigProvider.get());
      return shipmentsFragment;
    }

    private HyperLocalAllOrdersFragment injectHyperLocalAllOrdersFragment(
        HyperLocalAllOrdersFragment hyperLocalAllOrdersFragment) {
      com.microsoft.clarity.no.k.a(hyperLocalAllOrdersFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(hyperLocalAllOrdersFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(hyperLocalAllOrdersFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(hyperLocalAllOrdersFragment, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(hyperLocalAllOrdersFragment, appComponent.remoteConfigProvider.get());
      return hyperLocalAllOrdersFragment;
    }

    /**
     * Same no.g three-setter pattern as the filter dialogs: prefs, screen utils, remote config.
     */
    private ShippingFeeDialog injectShippingFeeDialog(ShippingFeeDialog shippingFeeDialog) {
      com.microsoft.clarity.no.g.b(shippingFeeDialog, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.g.c(shippingFeeDialog, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.g.a(shippingFeeDialog, appComponent.remoteConfigProvider.get());
      return shippingFeeDialog;
    }

    private HyperLocalBookingCancelDialog injectHyperLocalBookingCancelDialog(
        HyperLocalBookingCancelDialog hyperLocalBookingCancelDialog) {
      com.microsoft.clarity.no.g.b(hyperLocalBookingCancelDialog, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.g.c(hyperLocalBookingCancelDialog, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.g.a(hyperLocalBookingCancelDialog, appComponent.remoteConfigProvider.get());
      return hyperLocalBookingCancelDialog;
    }

    /**
     * Rates screen reachable without login still receives the full no.k set, including the
     * repository and prefs.
     */
    private ShippingRatesWithoutLoginFragment injectShippingRatesWithoutLoginFragment(
        ShippingRatesWithoutLoginFragment shippingRatesWithoutLoginFragment) {
      com.microsoft.clarity.no.k.a(shippingRatesWithoutLoginFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(shippingRatesWithoutLoginFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(shippingRatesWithoutLoginFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(shippingRatesWithoutLoginFragment, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(shippingRatesWithoutLoginFragment, appComponent.remoteConfigProvider.get());
      return shippingRatesWithoutLoginFragment;
    }

    private AadharVerifyFragment injectAadharVerifyFragment(
        AadharVerifyFragment aadharVerifyFragment) {
      com.microsoft.clarity.no.k.a(aadharVerifyFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(aadharVerifyFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(aadharVerifyFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(aadharVerifyFragment, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(aadharVerifyFragment, appComponent.remoteConfigProvider.get());
      return aadharVerifyFragment;
    }

    private HyperLocalChatSupportFragment injectHyperLocalChatSupportFragment(
        HyperLocalChatSupportFragment hyperLocalChatSupportFragment) {
      com.microsoft.clarity.no.k.a(hyperLocalChatSupportFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(hyperLocalChatSupportFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(hyperLocalChatSupportFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(hyperLocalChatSupportFragment, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(hyperLocalChatSupportFragment, appComponent.remoteConfigProvider.get());
      return hyperLocalChatSupportFragment;
    }

    private ShowShipmentAirFragment injectShowShipmentAirFragment(
        ShowShipmentAirFragment showShipmentAirFragment) {
      com.microsoft.clarity.no.k.a(showShipmentAirFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(showShipmentAirFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(showShipmentAirFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(showShipmentAirFragment, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(showShipmentAirFragment, appComponent.remoteConfigProvider.get());
      return showShipmentAirFragment;
    }

    /**
     * The OTP dialog follows the no.i pattern and receives no repository.
     */
    private AccountPhoneOTPDialog injectAccountPhoneOtpDialog(
        AccountPhoneOTPDialog accountPhoneOTPDialog) {
      com.microsoft.clarity.no.i.a(accountPhoneOTPDialog, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.i.c(accountPhoneOTPDialog, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.i.d(accountPhoneOTPDialog, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.i.b(accountPhoneOTPDialog, appComponent.remoteConfigProvider.get());
      return accountPhoneOTPDialog;
    }

    private HyperLocalHomeFragment injectHyperLocalHomeFragment(
        HyperLocalHomeFragment hyperLocalHomeFragment) {
      com.microsoft.clarity.no.k.a(hyperLocalHomeFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(hyperLocalHomeFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(hyperLocalHomeFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(hyperLocalHomeFragment, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(hyperLocalHomeFragment, appComponent.remoteConfigProvider.get());
      return hyperLocalHomeFragment;
    }

    private ShowShipmentSurfaceFragment injectShowShipmentSurfaceFragment(
        ShowShipmentSurfaceFragment showShipmentSurfaceFragment) {
      com.microsoft.clarity.no.k.a(showShipmentSurfaceFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(showShipmentSurfaceFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(showShipmentSurfaceFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(showShipmentSurfaceFragment, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(showShipmentSurfaceFragment, appComponent.remoteConfigProvider.get());
      return showShipmentSurfaceFragment;
    }

    /**
     * Courier tab fragment injected with the full no.k set, the same as the other tab and listing
     * fragments.
     */
    private AllFragment injectAllFragment(AllFragment allFragment) {
      com.microsoft.clarity.no.k.a(allFragment, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      com.microsoft.clarity.no.k.e(allFragment, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.k.d(allFragment, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.k.c(allFragment, appComponent.repositoryProvider.get());
      com.microsoft.clarity.no.k.b(allFragment, appComponent.remoteConfigProvider.get());
      return allFragment;
    }

    /**
     * Same no.g pattern: prefs, screen utils and remote config only.
     */
    private HyperLocalKeepInMindDialog injectHyperLocalKeepInMindDialog(
        HyperLocalKeepInMindDialog hyperLocalKeepInMindDialog) {
      com.microsoft.clarity.no.g.b(hyperLocalKeepInMindDialog, appComponent.prefsProvider.get());
      com.microsoft.clarity.no.g.c(hyperLocalKeepInMindDialog, appComponent.screenUtilsProvider.get());
      com.microsoft.clarity.no.g.a(hyperLocalKeepInMindDialog, appComponent.remoteConfigProvider.get());
      return hyperLocalKeepInMindDialog;
    }
  }
}
