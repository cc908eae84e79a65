package com.cylezo.cylezo;

import android.content.SharedPreferences;
import com.microsoft.clarity.cq.s0;
import com.microsoft.clarity.dq.t;
import com.microsoft.clarity.on.l;
import com.microsoft.clarity.xp.q0;
import com.cylezo.cylezo.hyperlocal.viewmodels.DeliveryAddressListingViewModel;
import com.cylezo.cylezo.revamp.repository.PickupAddressListingRepositoryImpl;
import com.cylezo.cylezo.revamp.repository.RtoAddressListingRepositoryImpl;
import com.cylezo.cylezo.revamp.repository.SupportRepository;
import com.cylezo.cylezo.revamp.repository.WalletRepository;
import com.cylezo.cylezo.revamp.viewmodels.AwbViewModel;
import com.cylezo.cylezo.revamp.viewmodels.CarouselViewModel;
import com.cylezo.cylezo.revamp.viewmodels.ChannelViewModel;
import com.cylezo.cylezo.revamp.viewmodels.CompanyDetailsViewModel;
import com.cylezo.cylezo.revamp.viewmodels.CouponViewModel;
import com.cylezo.cylezo.revamp.viewmodels.CourierViewModel;
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel;
import com.cylezo.cylezo.revamp.viewmodels.DashboardViewModel;
import com.cylezo.cylezo.revamp.viewmodels.DeliveryDelayedEscalationViewModel;
import com.cylezo.cylezo.revamp.viewmodels.EditCustomerViewModel;
import com.cylezo.cylezo.revamp.viewmodels.EwayViewModel;
import com.cylezo.cylezo.revamp.viewmodels.HomePageViewModel;
import com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel;
import com.cylezo.cylezo.revamp.viewmodels.InternationalRateCalculatorViewModel;
import com.cylezo.cylezo.revamp.viewmodels.InvoiceViewModel;
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel;
import com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel;
import com.cylezo.cylezo.revamp.viewmodels.OndcViewModel;
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel;
import com.cylezo.cylezo.revamp.viewmodels.PODViewModel;
import com.cylezo.cylezo.revamp.viewmodels.PickupAddressListingViewModel;
import com.cylezo.cylezo.revamp.viewmodels.ReferViewModel;
import com.cylezo.cylezo.revamp.viewmodels.SearchCustomerViewModel;
import com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel;
import com.cylezo.cylezo.revamp.viewmodels.ShipmentsViewModel;
import com.cylezo.cylezo.revamp.viewmodels.SupportViewModel;
import com.cylezo.cylezo.revamp.viewmodels.WalletViewModel;
import com.cylezo.cylezo.viewmodels.AccountSettingsViewmodel;
import com.cylezo.cylezo.viewmodels.ActionWithoutLoginViewModel;
import com.cylezo.cylezo.viewmodels.CODReconcililationViewModel;
import com.cylezo.cylezo.viewmodels.CreateShipmentViewModel;
import com.cylezo.cylezo.viewmodels.CustomerViewModel;
import com.cylezo.cylezo.viewmodels.DomesticRateCalculatorViewModel;
import com.cylezo.cylezo.viewmodels.FilterShipmentsViewModel;
import com.cylezo.cylezo.viewmodels.MainActivityViewModel;
import com.cylezo.cylezo.viewmodels.NDRViewModel;
import com.cylezo.cylezo.viewmodels.OrderDetailVM;
import com.cylezo.cylezo.viewmodels.PickupAddressViewModel;
import com.cylezo.cylezo.viewmodels.PickupEscalationViewModel;
import com.cylezo.cylezo.viewmodels.RateUsViewModel;
import com.cylezo.cylezo.viewmodels.ReturnShipmentViewModel;
import com.cylezo.cylezo.viewmodels.ShippingChargesViewModel;
import com.cylezo.cylezo.viewmodels.ViewCouponViewModel;
import com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.MapBuilder;
import java.util.Map;

// Application-wide dependency component; its view-model component builds each view model
// from the shared providers held here.
public final class AppComponentImpl extends l {

  /**
   * Application-level module kept for the lifetime of this component.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Providers below are shared by every view-model component created from this application
   * component.
   */
  private com.microsoft.clarity.bt.a<q0> sharedStateProvider;

  private com.microsoft.clarity.bt.a<SharedPreferences> sharedPreferencesProvider;

  private com.microsoft.clarity.bt.a<Object> objectProvider;

  private com.microsoft.clarity.bt.a<t> apiServiceProvider;

  // Maps each view model's class name to the provider that creates it.
  private static final class ViewModelCImpl extends com.microsoft.clarity.on.m {

    /**
     * Parent application component; repositories are built from its services and preferences.
     */
    private final AppComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityRetainedCImpl;

    /**
     * Initialised before the constructor body runs, so initialize can already pass this component
     * to every provider through it.
     */
    private final ViewModelCImpl self = this;

    /**
     * Kept so view models that need saved state can be built from it. The same holder is also
     * passed to initialize.
     */
    private final com.microsoft.clarity.j4.w savedStateHandleHolder;

    private com.microsoft.clarity.bt.a<AccountSettingsViewmodel> accountSettingsViewmodelProvider;

    private com.microsoft.clarity.bt.a<ActionWithoutLoginViewModel> actionWithoutLoginViewModelProvider;

    private com.microsoft.clarity.bt.a<AwbViewModel> awbViewModelProvider;

    private com.microsoft.clarity.bt.a<CODReconcililationViewModel> cODReconcililationViewModelProvider;

    private com.microsoft.clarity.bt.a<CarouselViewModel> carouselViewModelProvider;

    private com.microsoft.clarity.bt.a<ChannelViewModel> channelViewModelProvider;

    private com.microsoft.clarity.bt.a<CompanyDetailsViewModel> companyDetailsViewModelProvider;

    private com.microsoft.clarity.bt.a<CouponViewModel> couponViewModelProvider;

    private com.microsoft.clarity.bt.a<CourierViewModel> courierViewModelProvider;

    private com.microsoft.clarity.bt.a<CreateOrderViewModel> createOrderViewModelProvider;

    private com.microsoft.clarity.bt.a<CreateShipmentViewModel> createShipmentViewModelProvider;

    private com.microsoft.clarity.bt.a<CustomerViewModel> customerViewModelProvider;

    private com.microsoft.clarity.bt.a<DashboardViewModel> dashboardViewModelProvider;

    private com.microsoft.clarity.bt.a<DeliveryAddressListingViewModel> deliveryAddressListingViewModelProvider;

    private com.microsoft.clarity.bt.a<DeliveryDelayedEscalationViewModel> deliveryDelayedEscalationViewModelProvider;

    private com.microsoft.clarity.bt.a<DomesticRateCalculatorViewModel> domesticRateCalculatorViewModelProvider;

    private com.microsoft.clarity.bt.a<EditCustomerViewModel> editCustomerViewModelProvider;

    private com.microsoft.clarity.bt.a<EwayViewModel> ewayViewModelProvider;

    private com.microsoft.clarity.bt.a<FilterShipmentsViewModel> filterShipmentsViewModelProvider;

    private com.microsoft.clarity.bt.a<HomePageViewModel> homePageViewModelProvider;

    private com.microsoft.clarity.bt.a<HyperLocalHomePageViewModel> hyperLocalHomePageViewModelProvider;

    private com.microsoft.clarity.bt.a<InternationalRateCalculatorViewModel> internationalRateCalculatorViewModelProvider;

    private com.microsoft.clarity.bt.a<InvoiceViewModel> invoiceViewModelProvider;

    private com.microsoft.clarity.bt.a<KycViewModel> kycViewModelProvider;

    private com.microsoft.clarity.bt.a<LoginSignUpViewModel> loginSignUpViewModelProvider;

    private com.microsoft.clarity.bt.a<MainActivityViewModel> mainActivityViewModelProvider;

    private com.microsoft.clarity.bt.a<NDRViewModel> nDRViewModelProvider;

    private com.microsoft.clarity.bt.a<OndcViewModel> ondcViewModelProvider;

    private com.microsoft.clarity.bt.a<OrderDetailVM> orderDetailVMProvider;

    private com.microsoft.clarity.bt.a<OrdersViewModel> ordersViewModelProvider;

    private com.microsoft.clarity.bt.a<PODViewModel> pODViewModelProvider;

    private com.microsoft.clarity.bt.a<PickupAddressListingViewModel> pickupAddressListingViewModelProvider;

    private com.microsoft.clarity.bt.a<PickupAddressViewModel> pickupAddressViewModelProvider;

    private com.microsoft.clarity.bt.a<PickupEscalationViewModel> pickupEscalationViewModelProvider;

    private com.microsoft.clarity.bt.a<RateUsViewModel> rateUsViewModelProvider;

    private com.microsoft.clarity.bt.a<ReferViewModel> referViewModelProvider;

    private com.microsoft.clarity.bt.a<ReturnShipmentViewModel> returnShipmentViewModelProvider;

    private com.microsoft.clarity.bt.a<SearchCustomerViewModel> searchCustomerViewModelProvider;

    private com.microsoft.clarity.bt.a<SettingsViewModel> settingsViewModelProvider;

    private com.microsoft.clarity.bt.a<ShipmentsViewModel> shipmentsViewModelProvider;

    private com.microsoft.clarity.bt.a<ShippingChargesViewModel> shippingChargesViewModelProvider;

    private com.microsoft.clarity.bt.a<SupportViewModel> supportViewModelProvider;

    private com.microsoft.clarity.bt.a<ViewCouponViewModel> viewCouponViewModelProvider;

    private com.microsoft.clarity.bt.a<WalletViewModel> walletViewModelProvider;

    private com.microsoft.clarity.bt.a<WeightReconcililationViewModel> weightReconcililationViewModelProvider;

    private ViewModelCImpl(AppComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityRetainedCImpl, com.microsoft.clarity.j4.w savedStateHandleHolder) {
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandleHolder = savedStateHandleHolder;
      // Runs last, after the three fields are assigned, because every SwitchingProvider copies the
      // component references at construction. Calling it earlier would hand each provider null
      // components.
      initialize(savedStateHandleHolder);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.microsoft.clarity.j4.w savedStateHandleHolder) {
      // Ids run from 0 to 44 in the same alphabetical order as the fields and the map entries.
      // Each id is the only thing that tells one SwitchingProvider from another, so two providers
      // must never share an id. A new view model needs the next unused id.
      this.accountSettingsViewmodelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 0);
      this.actionWithoutLoginViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 1);
      this.awbViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 2);
      this.cODReconcililationViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 3);
      this.carouselViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 4);
      this.channelViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 5);
      this.companyDetailsViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 6);
      this.couponViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 7);
      this.courierViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 8);
      this.createOrderViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 9);
      this.createShipmentViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 10);
      this.customerViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 11);
      this.dashboardViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 12);
      this.deliveryAddressListingViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 13);
      this.deliveryDelayedEscalationViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 14);
      this.domesticRateCalculatorViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 15);
      this.editCustomerViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 16);
      this.ewayViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 17);
      this.filterShipmentsViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 18);
      this.homePageViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 19);
      this.hyperLocalHomePageViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 20);
      this.internationalRateCalculatorViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 21);
      this.invoiceViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 22);
      this.kycViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 23);
      this.loginSignUpViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 24);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 25);
      this.nDRViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 26);
      this.ondcViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 27);
      this.orderDetailVMProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 28);
      this.ordersViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 29);
      this.pODViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 30);
      this.pickupAddressListingViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 31);
      this.pickupAddressViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 32);
      this.pickupEscalationViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 33);
      this.rateUsViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 34);
      this.referViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 35);
      this.returnShipmentViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 36);
      this.searchCustomerViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 37);
      this.settingsViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 38);
      this.shipmentsViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 39);
      this.shippingChargesViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 40);
      this.supportViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 41);
      this.viewCouponViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 42);
      this.walletViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 43);
      this.weightReconcililationViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 44);
    }

    private KycViewModel injectKycViewModel(KycViewModel model) {
      // Field-style injection runs after the model is constructed. Anything that reads the
      // injected service during construction would see it unset.
      s0.a(model, activityRetainedComponentImpl.apiServiceProvider.get());
      return model;
    }

    /**
     * Each repository factory below builds a new instance on every call, so two view models never
     * share a repository object. Only the services and preferences reached through the application
     * component are shared between them.
     */
    private com.microsoft.clarity.ro.o orderRepository() {
      // Preferences are read through the application-wide provider at call time, not captured when
      // this component is created.
      return new com.microsoft.clarity.ro.o(activityRetainedComponentImpl.provideMainService(), activityRetainedComponentImpl.sharedPreferencesProvider.get());
    }

    private com.microsoft.clarity.ro.p orderDetailRepository() {
      return new com.microsoft.clarity.ro.p(activityRetainedComponentImpl.provideMainService());
    }

    private PickupAddressListingRepositoryImpl pickupAddressListingRepositoryImpl() {
      // Listing repositories take both the main service and the suspend service, in that order.
      // Swapping the arguments would still compile if both services share a type.
      return new PickupAddressListingRepositoryImpl(activityRetainedComponentImpl.provideMainService(), activityRetainedComponentImpl.provideSuspendService());
    }

    private com.microsoft.clarity.ro.t referRepository() {
      return new com.microsoft.clarity.ro.t(activityRetainedComponentImpl.provideMainService());
    }

    private RtoAddressListingRepositoryImpl rtoAddressListingRepositoryImpl() {
      return new RtoAddressListingRepositoryImpl(activityRetainedComponentImpl.provideMainService(), activityRetainedComponentImpl.provideSuspendService());
    }

    private com.microsoft.clarity.ro.u shipmentRepository() {
      // Takes the shared state from the application component, so every shipment repository sees
      // the same state object.
      return new com.microsoft.clarity.ro.u(activityRetainedComponentImpl.provideMainService(), activityRetainedComponentImpl.sharedStateProvider.get());
    }

    private SupportRepository supportRepository() {
      // Argument order here is suspend service first, then main service, which is the reverse of
      // the listing and wallet repositories.
      return new SupportRepository(activityRetainedComponentImpl.provideSuspendService(), activityRetainedComponentImpl.provideMainService());
    }

    private com.microsoft.clarity.ro.x trackingRepository() {
      return new com.microsoft.clarity.ro.x(activityRetainedComponentImpl.provideMainService());
    }

    private WalletRepository walletRepository() {
      return new WalletRepository(activityRetainedComponentImpl.provideMainService(), activityRetainedComponentImpl.provideSuspendService());
    }

    private com.microsoft.clarity.ro.a accountRepository() {
      return new com.microsoft.clarity.ro.a(activityRetainedComponentImpl.provideMainService());
    }

    private com.microsoft.clarity.ro.d channelRepository() {
      return new com.microsoft.clarity.ro.d(activityRetainedComponentImpl.provideMainService());
    }

    private com.microsoft.clarity.ro.e courierRepository() {
      return new com.microsoft.clarity.ro.e(activityRetainedComponentImpl.provideMainService(), activityRetainedComponentImpl.sharedPreferencesProvider.get());
    }

    private com.microsoft.clarity.ro.f customerRepository() {
      return new com.microsoft.clarity.ro.f(activityRetainedComponentImpl.provideMainService());
    }

    private com.microsoft.clarity.ro.g dashboardRepository() {
      return new com.microsoft.clarity.ro.g(activityRetainedComponentImpl.provideMainService());
    }

    @Override
    public Map<String, com.microsoft.clarity.bt.a<androidx.lifecycle.ViewModel>> a() {
      // Keys are the fully qualified class names, so each must match the class's real package.
      // Some view models live under "viewmodels" and others under "revamp.viewmodels" or
      // "hyperlocal.viewmodels", and a wrong prefix means that class is never found in this map.
      // The capacity of 45 equals the number of entries; adding or removing a view model means
      // updating the capacity, the provider field, the id in initialize and this entry together.
      return MapBuilder.<String, com.microsoft.clarity.bt.a<androidx.lifecycle.ViewModel>>newMapBuilder(45).put("com.cylezo.cylezo.viewmodels.AccountSettingsViewmodel", ((com.microsoft.clarity.bt.a) (accountSettingsViewmodelProvider))).put("com.cylezo.cylezo.viewmodels.ActionWithoutLoginViewModel", ((com.microsoft.clarity.bt.a) (actionWithoutLoginViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.AwbViewModel", ((com.microsoft.clarity.bt.a) (awbViewModelProvider))).put("com.cylezo.cylezo.viewmodels.CODReconcililationViewModel", ((com.microsoft.clarity.bt.a) (cODReconcililationViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.CarouselViewModel", ((com.microsoft.clarity.bt.a) (carouselViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.ChannelViewModel", ((com.microsoft.clarity.bt.a) (channelViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.CompanyDetailsViewModel", ((com.microsoft.clarity.bt.a) (companyDetailsViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.CouponViewModel", ((com.microsoft.clarity.bt.a) (couponViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.CourierViewModel", ((com.microsoft.clarity.bt.a) (courierViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel", ((com.microsoft.clarity.bt.a) (createOrderViewModelProvider))).put("com.cylezo.cylezo.viewmodels.CreateShipmentViewModel", ((com.microsoft.clarity.bt.a) (createShipmentViewModelProvider))).put("com.cylezo.cylezo.viewmodels.CustomerViewModel", ((com.microsoft.clarity.bt.a) (customerViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.DashboardViewModel", ((com.microsoft.clarity.bt.a) (dashboardViewModelProvider))).put("com.cylezo.cylezo.hyperlocal.viewmodels.DeliveryAddressListingViewModel", ((com.microsoft.clarity.bt.a) (deliveryAddressListingViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.DeliveryDelayedEscalationViewModel", ((com.microsoft.clarity.bt.a) (deliveryDelayedEscalationViewModelProvider))).put("com.cylezo.cylezo.viewmodels.DomesticRateCalculatorViewModel", ((com.microsoft.clarity.bt.a) (domesticRateCalculatorViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.EditCustomerViewModel", ((com.microsoft.clarity.bt.a) (editCustomerViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.EwayViewModel", ((com.microsoft.clarity.bt.a) (ewayViewModelProvider))).put("com.cylezo.cylezo.viewmodels.FilterShipmentsViewModel", ((com.microsoft.clarity.bt.a) (filterShipmentsViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.HomePageViewModel", ((com.microsoft.clarity.bt.a) (homePageViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel", ((com.microsoft.clarity.bt.a) (hyperLocalHomePageViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.InternationalRateCalculatorViewModel", ((com.microsoft.clarity.bt.a) (internationalRateCalculatorViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.InvoiceViewModel", ((com.microsoft.clarity.bt.a) (invoiceViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.KycViewModel", ((com.microsoft.clarity.bt.a) (kycViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel", ((com.microsoft.clarity.bt.a) (loginSignUpViewModelProvider))).put("com.cylezo.cylezo.viewmodels.MainActivityViewModel", ((com.microsoft.clarity.bt.a) (mainActivityViewModelProvider))).put("com.cylezo.cylezo.viewmodels.NDRViewModel", ((com.microsoft.clarity.bt.a) (nDRViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.OndcViewModel", ((com.microsoft.clarity.bt.a) (ondcViewModelProvider))).put("com.cylezo.cylezo.viewmodels.OrderDetailVM", ((com.microsoft.clarity.bt.a) (orderDetailVMProvider))).put("com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel", ((com.microsoft.clarity.bt.a) (ordersViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.PODViewModel", ((com.microsoft.clarity.bt.a) (pODViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.PickupAddressListingViewModel", ((com.microsoft.clarity.bt.a) (pickupAddressListingViewModelProvider))).put("com.cylezo.cylezo.viewmodels.PickupAddressViewModel", ((com.microsoft.clarity.bt.a) (pickupAddressViewModelProvider))).put("com.cylezo.cylezo.viewmodels.PickupEscalationViewModel", ((com.microsoft.clarity.bt.a) (pickupEscalationViewModelProvider))).put("com.cylezo.cylezo.viewmodels.RateUsViewModel", ((com.microsoft.clarity.bt.a) (rateUsViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.ReferViewModel", ((com.microsoft.clarity.bt.a) (referViewModelProvider))).put("com.cylezo.cylezo.viewmodels.ReturnShipmentViewModel", ((com.microsoft.clarity.bt.a) (returnShipmentViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.SearchCustomerViewModel", ((com.microsoft.clarity.bt.a) (searchCustomerViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel", ((com.microsoft.clarity.bt.a) (settingsViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.ShipmentsViewModel", ((com.microsoft.clarity.bt.a) (shipmentsViewModelProvider))).put("com.cylezo.cylezo.viewmodels.ShippingChargesViewModel", ((com.microsoft.clarity.bt.a) (shippingChargesViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.SupportViewModel", ((com.microsoft.clarity.bt.a) (supportViewModelProvider))).put("com.cylezo.cylezo.viewmodels.ViewCouponViewModel", ((com.microsoft.clarity.bt.a) (viewCouponViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.WalletViewModel", ((com.microsoft.clarity.bt.a) (walletViewModelProvider))).put("com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel", ((com.microsoft.clarity.bt.a) (weightReconcililationViewModelProvider))).build();
    }

    /**
     * A single generic provider class serves every view model. The id picks which one it stands
     * for, and it keeps all three component levels so it can reach shared dependencies at any
     * scope.
     */
    private static final class SwitchingProvider<T> implements com.microsoft.clarity.bt.a<T> {

      private final AppComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Matches the position given in initialize and must stay within 0 to 44.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        throw new AssertionError(id);
      }
    }
  }
}
