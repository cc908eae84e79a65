package com.cylezo.cylezo;
import android.content.SharedPreferences;
import com.microsoft.clarity.cq.p0;
import com.microsoft.clarity.dq.t;
import com.microsoft.clarity.on.l;
import com.microsoft.clarity.so.k2;
import com.microsoft.clarity.xp.q0;
import com.cylezo.cylezo.hyperlocal.viewmodels.DeliveryAddressListingViewModel;
import com.cylezo.cylezo.revamp.ui.activities.BillingAddressActivity;
import com.cylezo.cylezo.revamp.ui.activities.CODReconciliationActivity;
import com.cylezo.cylezo.revamp.ui.activities.CarouselActivity;
import com.cylezo.cylezo.revamp.ui.activities.ChannelIntegrationActivity;
import com.cylezo.cylezo.revamp.ui.activities.WalletAndPassbookActivity;
import com.cylezo.cylezo.revamp.ui.activities.WebViewActivity;
import com.cylezo.cylezo.revamp.ui.activities.WeightReconciliationActivity;
import com.cylezo.cylezo.revamp.viewmodels.AwbViewModel;
import com.cylezo.cylezo.revamp.viewmodels.CarouselViewModel;
import com.cylezo.cylezo.revamp.viewmodels.ChannelViewModel;
import com.cylezo.cylezo.revamp.viewmodels.CompanyDetailsViewModel;
import com.cylezo.cylezo.revamp.viewmodels.CouponViewModel;
import com.cylezo.cylezo.revamp.viewmodels.CourierViewModel;
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel;
import com.cylezo.cylezo.revamp.viewmodels.DashboardViewModel;
import com.cylezo.cylezo.revamp.viewmodels.DeliveryDelayedEscalationViewModel;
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
import com.cylezo.cylezo.revamp.viewmodels.SupportViewModel;
import com.cylezo.cylezo.revamp.viewmodels.WalletViewModel;
import com.cylezo.cylezo.room.CylezoRoomDb;
import com.cylezo.cylezo.room.category.ProductCategoryHistoryDao;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/**
 * Application-level component. Its providers supply the objects that activity-retained, activity
 * and ViewModel components below it draw on.
 */
public final class AppComponentImpl extends l {

  private com.microsoft.clarity.bt.a<q0> homeHelperProvider;

  private com.microsoft.clarity.bt.a<SharedPreferences> sharedPreferencesProvider;

  private com.microsoft.clarity.bt.a<Object> objectProvider;

  private com.microsoft.clarity.bt.a<t> apiServiceProvider;

  private com.microsoft.clarity.bt.a<CylezoRoomDb> roomDatabaseProvider;

  private com.microsoft.clarity.bt.a<ProductCategoryHistoryDao> categoryHistoryDaoProvider;

  /**
   * Source of the Application passed to the ViewModels that take one. It is read through
   * ApplicationContextModule_ProvideApplicationFactory at each use.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Component built for each ViewModel. It owns that ViewModel's SavedStateHandle and the provider
   * fields through which ViewModels are requested, and it reaches the app and activity-retained
   * components for longer-lived dependencies.
   */
  private static final class ViewModelCImpl extends com.microsoft.clarity.on.m {

    private com.microsoft.clarity.bt.a<InvoiceViewModel> invoiceViewModelProvider;

    private com.microsoft.clarity.bt.a<KycViewModel> kycViewModelProvider;

    private com.microsoft.clarity.bt.a<LoginSignUpViewModel> loginSignUpViewModelProvider;

    private com.microsoft.clarity.bt.a<MainActivityViewModel> mainActivityViewModelProvider;

    private com.microsoft.clarity.bt.a<OndcViewModel> ondcViewModelProvider;

    private com.microsoft.clarity.bt.a<OrderDetailVM> orderDetailViewModelProvider;

    private com.microsoft.clarity.bt.a<OrdersViewModel> ordersViewModelProvider;

    private com.microsoft.clarity.bt.a<PODViewModel> podViewModelProvider;

    private com.microsoft.clarity.bt.a<PickupAddressListingViewModel> pickupAddressListingViewModelProvider;

    private com.microsoft.clarity.bt.a<PickupAddressViewModel> pickupAddressViewModelProvider;

    private com.microsoft.clarity.bt.a<PickupEscalationViewModel> pickupEscalationViewModelProvider;

    private com.microsoft.clarity.bt.a<RateUsViewModel> rateUsViewModelProvider;

    private com.microsoft.clarity.bt.a<ReferViewModel> referViewModelProvider;

    private com.microsoft.clarity.bt.a<ReturnShipmentViewModel> returnShipmentViewModelProvider;

    private com.microsoft.clarity.bt.a<SupportViewModel> supportViewModelProvider;

    private com.microsoft.clarity.bt.a<AccountSettingsViewmodel> accountSettingsViewModelProvider;

    private com.microsoft.clarity.bt.a<ActionWithoutLoginViewModel> actionWithoutLoginViewModelProvider;

    private com.microsoft.clarity.bt.a<AwbViewModel> awbViewModelProvider;

    private com.microsoft.clarity.bt.a<CODReconcililationViewModel> codReconcililationViewModelProvider;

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

    private com.microsoft.clarity.bt.a<EwayViewModel> ewayViewModelProvider;

    private com.microsoft.clarity.bt.a<FilterShipmentsViewModel> filterShipmentsViewModelProvider;

    private com.microsoft.clarity.bt.a<HomePageViewModel> homePageViewModelProvider;

    private com.microsoft.clarity.bt.a<HyperLocalHomePageViewModel> hyperLocalHomePageViewModelProvider;

    private com.microsoft.clarity.bt.a<InternationalRateCalculatorViewModel> internationalRateCalculatorViewModelProvider;

    /**
     * Self reference handed to SwitchingProvider, so cases can call this component's create...
     * methods and read savedStateHandle.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityRetainedCImpl;

    /**
     * Belongs to one ViewModel instance only. It must not be handed to a ViewModel from another
     * component.
     */
    private final com.microsoft.clarity.j4.w savedStateHandle;

    /**
     * A single provider class serves every ViewModel binding, switching on an int instead of
     * having one class per binding. Each get() builds a fresh instance; any caching is left to the
     * caller.
     */
    private static final class SwitchingProvider<T> implements com.microsoft.clarity.bt.a<T> {
      /**
       * References to the three enclosing components. The provider holds them so that each case
       * can draw on app-level, activity-retained or ViewModel-level dependencies.
       */
      private final AppComponentImpl appComponent;

      private final ActivityComponentImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int providerId;

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id fixed when this provider was built picks which ViewModel it creates, from 0 to
        // 44. Ids are tied to the provider fields of ViewModelCImpl, so renumbering a case without
        // moving the matching provider makes a screen get the wrong ViewModel type, which the
        // unchecked cast only reports later as a ClassCastException at the use site.
        switch (providerId) {
          case 0: // com.cylezo.cylezo.viewmodels.AccountSettingsViewmodel 
          // A repository taken through an activityRetainedCImpl provider comes from the
          // activity-retained component, so ViewModels in the same retained scope may share it.
          // The viewModelCImpl.create... methods are called once for each construction here.
          return (T) new AccountSettingsViewmodel(activityRetainedCImpl.accountSettingsRepositoryProvider.get());

          case 1: // com.cylezo.cylezo.viewmodels.ActionWithoutLoginViewModel 
          // The Application comes from ApplicationContextModule rather than from an activity, so a
          // ViewModel that outlives a configuration change keeps no reference to a destroyed
          // activity.
          return (T) new ActionWithoutLoginViewModel(ApplicationContextModule_ProvideApplicationFactory.a(appComponent.applicationContextModule), viewModelCImpl.createChannelRepository());

          case 2: // com.cylezo.cylezo.revamp.viewmodels.AwbViewModel 
          return (T) new AwbViewModel(viewModelCImpl.createAccountRepository());

          case 3: // com.cylezo.cylezo.viewmodels.CODReconcililationViewModel 
          // SharedPreferences comes from the app-level provider, so every ViewModel reading it
          // here sees the same preference store.
          return (T) new CODReconcililationViewModel(appComponent.provideCyleZoService(), activityRetainedCImpl.codReconciliationRepositoryProvider.get(), activityRetainedCImpl.homePageRepositoryProvider.get(), appComponent.sharedPreferencesProvider.get());

          case 4: // com.cylezo.cylezo.revamp.viewmodels.CarouselViewModel 
          return (T) new CarouselViewModel(activityRetainedCImpl.carouselRepositoryProvider.get());

          case 5: // com.cylezo.cylezo.revamp.viewmodels.ChannelViewModel 
          // The Room database is read from an app-level provider, so the ViewModels below all work
          // against the same database object and do not open their own.
          return (T) new ChannelViewModel(ApplicationContextModule_ProvideApplicationFactory.a(appComponent.applicationContextModule), viewModelCImpl.createBillingRepository(), activityRetainedCImpl.homePageRepositoryProvider.get(), viewModelCImpl.createCompanyRepository(), appComponent.roomDatabaseProvider.get(), appComponent.provideCyleZoService());

          case 6: // com.cylezo.cylezo.revamp.viewmodels.CompanyDetailsViewModel 
          return (T) new CompanyDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.a(appComponent.applicationContextModule), viewModelCImpl.createCourierRepository());

          case 7: // com.cylezo.cylezo.revamp.viewmodels.CouponViewModel 
          return (T) new CouponViewModel(activityRetainedCImpl.couponRepositoryProvider.get());

          case 8: // com.cylezo.cylezo.revamp.viewmodels.CourierViewModel 
          return (T) new CourierViewModel(viewModelCImpl.createOrderRepository());

          case 9: // com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel 
          // Arguments are passed in the ViewModel constructor's parameter order. Several share a
          // type source, such as repositories and providers, so adding a parameter means keeping
          // this list in step with the constructor.
          return (T) new CreateOrderViewModel(activityRetainedCImpl.addressRepositoryProvider.get(), viewModelCImpl.createRtoAddressListingRepository(), ApplicationContextModule_ProvideApplicationFactory.a(appComponent.applicationContextModule), appComponent.sharedPreferencesProvider.get(), activityRetainedCImpl.orderActionsRepositoryProvider.get(), viewModelCImpl.createCompanyRepository(), appComponent.roomDatabaseProvider.get(), appComponent.categoryHistoryDaoProvider.get(), viewModelCImpl.createCourierRepository(), activityRetainedCImpl.homePageRepositoryProvider.get(), activityRetainedCImpl.couponRepositoryProvider.get());

          case 10: // com.cylezo.cylezo.viewmodels.CreateShipmentViewModel 
          return (T) new CreateShipmentViewModel(appComponent.provideCyleZoService());

          case 11: // com.cylezo.cylezo.viewmodels.CustomerViewModel 
          // apiServiceProvider and provideCyleZoService() are separate sources. Some
          // ViewModels take one, some the other, and OrdersViewModel takes both, so they are not
          // interchangeable.
          return (T) new CustomerViewModel(activityRetainedCImpl.addressRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.a(appComponent.applicationContextModule), appComponent.apiServiceProvider.get());

          case 12: // com.cylezo.cylezo.revamp.viewmodels.DashboardViewModel 
          return (T) new DashboardViewModel(viewModelCImpl.createDashboardRepository());

          case 13: // com.cylezo.cylezo.hyperlocal.viewmodels.DeliveryAddressListingViewModel 
          return (T) new DeliveryAddressListingViewModel(viewModelCImpl.createDeliveryAddressListingRepository(), appComponent.roomDatabaseProvider.get());

          case 14: // com.cylezo.cylezo.revamp.viewmodels.DeliveryDelayedEscalationViewModel 
          // provideSuspendService() is called anew for every construction, unlike the .get()
          // providers used beside it.
          return (T) new DeliveryDelayedEscalationViewModel(appComponent.roomDatabaseProvider.get(), appComponent.provideSuspendService(), ApplicationContextModule_ProvideApplicationFactory.a(appComponent.applicationContextModule), activityRetainedCImpl.shipmentsRepositoryProvider.get(), activityRetainedCImpl.orderActionsRepositoryProvider.get());

          case 15: // com.cylezo.cylezo.viewmodels.DomesticRateCalculatorViewModel 
          return (T) new DomesticRateCalculatorViewModel(ApplicationContextModule_ProvideApplicationFactory.a(appComponent.applicationContextModule), viewModelCImpl.createDomesticRateRepository(), viewModelCImpl.createCourierRepository());

          case 16:
          return (T) new EditCustomerViewModel(viewModelCImpl.createReportRepository());

          case 17: // com.cylezo.cylezo.revamp.viewmodels.EwayViewModel 
          return (T) new EwayViewModel(viewModelCImpl.createEwayRepository());

          case 18: // com.cylezo.cylezo.viewmodels.FilterShipmentsViewModel 
          return (T) new FilterShipmentsViewModel(appComponent.provideCyleZoService());

          case 19: // com.cylezo.cylezo.revamp.viewmodels.HomePageViewModel 
          return (T) new HomePageViewModel(activityRetainedCImpl.homePageRepositoryProvider.get(), appComponent.roomDatabaseProvider.get(), appComponent.provideSuspendService(), appComponent.provideCyleZoService(), appComponent.apiServiceProvider.get(), appComponent.sharedPreferencesProvider.get(), appComponent.homeHelperProvider.get(), activityRetainedCImpl.couponRepositoryProvider.get());

          case 20: // com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel 
          return (T) new HyperLocalHomePageViewModel(activityRetainedCImpl.homePageRepositoryProvider.get(), activityRetainedCImpl.addressRepositoryProvider.get(), activityRetainedCImpl.orderActionsRepositoryProvider.get(), appComponent.roomDatabaseProvider.get(), appComponent.apiServiceProvider.get(), appComponent.sharedPreferencesProvider.get(), appComponent.homeHelperProvider.get(), activityRetainedCImpl.couponRepositoryProvider.get());

          case 21: // com.cylezo.cylezo.revamp.viewmodels.InternationalRateCalculatorViewModel 
          return (T) new InternationalRateCalculatorViewModel(ApplicationContextModule_ProvideApplicationFactory.a(appComponent.applicationContextModule), viewModelCImpl.createPreferencesRepository(), viewModelCImpl.createCourierRepository());

          case 22: // com.cylezo.cylezo.revamp.viewmodels.InvoiceViewModel 
          return (T) new InvoiceViewModel(viewModelCImpl.createProfileRepository());

          case 23: // com.cylezo.cylezo.revamp.viewmodels.KycViewModel 
          // KycViewModel is built through p0.a and then passed to injectKycViewModel, so its
          // member fields are filled only after the constructor has run. The constructor must not
          // read those fields.
          return (T) viewModelCImpl.injectKycViewModel(p0.a(activityRetainedCImpl.kycRepositoryProvider.get(),
              ApplicationContextModule_ProvideApplicationFactory.a(appComponent.applicationContextModule), appComponent.provideCyleZoService()));

          case 24: // com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel 
          return (T) new LoginSignUpViewModel(ApplicationContextModule_ProvideApplicationFactory.a(appComponent.applicationContextModule), activityRetainedCImpl.loginRepositoryProvider.get(), appComponent.sharedPreferencesProvider.get(), appComponent.apiServiceProvider.get(), appComponent.roomDatabaseProvider.get(), viewModelCImpl.createCourierRepository());

          case 25: // com.cylezo.cylezo.viewmodels.MainActivityViewModel 
          return (T) new MainActivityViewModel(appComponent.roomDatabaseProvider.get());

          case 26: // com.cylezo.cylezo.viewmodels.NDRViewModel 
          return (T) new NDRViewModel(activityRetainedCImpl.ndrRepositoryProvider.get());

          case 27: // com.cylezo.cylezo.revamp.viewmodels.OndcViewModel 
          return (T) new OndcViewModel(activityRetainedCImpl.homePageRepositoryProvider.get(), appComponent.apiServiceProvider.get(), appComponent.sharedPreferencesProvider.get(), appComponent.roomDatabaseProvider.get());

          case 28: // com.cylezo.cylezo.viewmodels.OrderDetailVM 
          return (T) new OrderDetailVM(appComponent.roomDatabaseProvider.get(), activityRetainedCImpl.orderDetailRepositoryProvider.get(), activityRetainedCImpl.ndrRepositoryProvider.get(), appComponent.provideCyleZoService());

          case 29: // com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel 
          // This constructor takes fourteen dependencies in a fixed order. A reordering that keeps
          // every type in its place still compiles, so any edit should be checked against the
          // constructor's parameter order.
          return (T) new OrdersViewModel(activityRetainedCImpl.addressRepositoryProvider.get(), activityRetainedCImpl.shipmentsRepositoryProvider.get(), viewModelCImpl.createCompanyRepository(), ApplicationContextModule_ProvideApplicationFactory.a(appComponent.applicationContextModule), activityRetainedCImpl.orderActionsRepositoryProvider.get(), activityRetainedCImpl.ndrRepositoryProvider.get(), activityRetainedCImpl.homePageRepositoryProvider.get(), viewModelCImpl.createSupportRepository(), appComponent.roomDatabaseProvider.get(), appComponent.provideSuspendService(), appComponent.provideCyleZoService(), appComponent.sharedPreferencesProvider.get(), appComponent.apiServiceProvider.get(), viewModelCImpl.createCourierRepository());

          case 30: // com.cylezo.cylezo.revamp.viewmodels.PODViewModel 
          return (T) new PODViewModel(activityRetainedCImpl.podRepositoryProvider.get());

          case 31: // com.cylezo.cylezo.revamp.viewmodels.PickupAddressListingViewModel 
          return (T) new PickupAddressListingViewModel(appComponent.provideSuspendService(), viewModelCImpl.createPickupAddressListingRepository(), appComponent.provideCyleZoService(), appComponent.roomDatabaseProvider.get());

          case 32: // com.cylezo.cylezo.viewmodels.PickupAddressViewModel 
          // This is the SavedStateHandle held by the enclosing ViewModelCImpl, so this ViewModel
          // gets the handle for its own saved state, not one shared with other ViewModels.
          return (T) new PickupAddressViewModel(activityRetainedCImpl.addressRepositoryProvider.get(), viewModelCImpl.savedStateHandle, appComponent.provideCyleZoService());

          case 33: // com.cylezo.cylezo.viewmodels.PickupEscalationViewModel 
          return (T) new PickupEscalationViewModel(appComponent.roomDatabaseProvider.get(), activityRetainedCImpl.homePageRepositoryProvider.get(), activityRetainedCImpl.orderActionsRepositoryProvider.get(), appComponent.provideCyleZoService(), appComponent.provideSuspendService(), activityRetainedCImpl.shipmentsRepositoryProvider.get());

          case 34: // com.cylezo.cylezo.viewmodels.RateUsViewModel 
          return (T) new RateUsViewModel(ApplicationContextModule_ProvideApplicationFactory.a(appComponent.applicationContextModule), appComponent.roomDatabaseProvider.get(), appComponent.provideCyleZoService());

          case 35: // com.cylezo.cylezo.revamp.viewmodels.ReferViewModel 
          return (T) new ReferViewModel(viewModelCImpl.createShipmentRepository());

          case 36: // com.cylezo.cylezo.viewmodels.ReturnShipmentViewModel 
          return (T) new ReturnShipmentViewModel(appComponent.provideCyleZoService());

          case 37:
          return (T) new SearchCustomerViewModel(activityRetainedCImpl.searchCustomerRepositoryProvider.get());

          case 38:
          return (T) new SettingsViewModel(viewModelCImpl.createCompanyRepository(), appComponent.sharedPreferencesProvider.get(), appComponent.provideCyleZoService(), activityRetainedCImpl.homePageRepositoryProvider.get());

          case 39:
          return (T) new ShipmentsViewModel(activityRetainedCImpl.shipmentsRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.a(appComponent.applicationContextModule), activityRetainedCImpl.orderActionsRepositoryProvider.get(), appComponent.roomDatabaseProvider.get(), appComponent.provideSuspendService(), appComponent.provideCyleZoService());

          case 40: // com.cylezo.cylezo.viewmodels.ShippingChargesViewModel 
          return (T) new ShippingChargesViewModel(appComponent.provideCyleZoService(), appComponent.apiServiceProvider.get(), appComponent.roomDatabaseProvider.get(), appComponent.provideSuspendService());

          case 41: // com.cylezo.cylezo.revamp.viewmodels.SupportViewModel 
          return (T) new SupportViewModel(ApplicationContextModule_ProvideApplicationFactory.a(appComponent.applicationContextModule), viewModelCImpl.createSupportRepository(), appComponent.sharedPreferencesProvider.get());

          case 42: // com.cylezo.cylezo.viewmodels.ViewCouponViewModel 
          return (T) new ViewCouponViewModel(appComponent.sharedPreferencesProvider.get(), activityRetainedCImpl.couponRepositoryProvider.get());

          case 43: // com.cylezo.cylezo.revamp.viewmodels.WalletViewModel 
          return (T) new WalletViewModel(viewModelCImpl.createWalletRepository(), appComponent.provideCyleZoService());

          case 44: // com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel 
          // categoryHistoryDaoProvider is app-level like roomDatabaseProvider, so
          // CreateOrderViewModel and this ViewModel get the DAO from the same source.
          return (T) new WeightReconcililationViewModel(activityRetainedCImpl.weightReconciliationRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.a(appComponent.applicationContextModule), appComponent.roomDatabaseProvider.get(), appComponent.apiServiceProvider.get(), appComponent.sharedPreferencesProvider.get(), appComponent.categoryHistoryDaoProvider.get());

          // An id outside 0..44 means the provider was set up with a number no case handles, so
          // this fails at once rather than returning null.
          default: throw new AssertionError(providerId);
        }
      }
    }
  }

  /**
   * Activity component. Its inject methods set member fields on an activity that already exists,
   * rather than constructing it.
   */
  private static final class ActivityCImpl extends com.microsoft.clarity.on.i {

    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityRetainedComponent;

    private final ActivityCImpl self = this;

    /**
     * Fills the three base members in the order shared preferences, API service, remote config.
     * All activity inject methods here follow that same order, so a change to the base members
     * should be made in every one of them.
     */
    private BillingAddressActivity injectBillingAddressActivity(BillingAddressActivity instance) {
      com.microsoft.clarity.no.d.b(instance, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(instance, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(instance, appComponent.remoteConfigProvider.get());
      return instance;
    }

    private WalletAndPassbookActivity injectWalletAndPassbookActivity(
        WalletAndPassbookActivity instance) {
      com.microsoft.clarity.no.d.b(instance, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(instance, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(instance, appComponent.remoteConfigProvider.get());
      return instance;
    }

    private CODReconciliationActivity injectCODReconciliationActivity(
        CODReconciliationActivity instance) {
      com.microsoft.clarity.no.d.b(instance, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(instance, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(instance, appComponent.remoteConfigProvider.get());
      return instance;
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      com.microsoft.clarity.no.d.b(instance, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(instance, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(instance, appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * After the base members, CarouselActivity also gets the home helper and remote config through
     * k2. It therefore receives remote config twice, once through each setter.
     */
    private CarouselActivity injectCarouselActivity(CarouselActivity instance) {
      com.microsoft.clarity.no.d.b(instance, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(instance, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(instance, appComponent.remoteConfigProvider.get());
      // These two setters run after the base ones. A k2 setter that relied on a base member
      // already being set depends on this order.
      k2.b(instance, appComponent.homeHelperProvider.get());
      k2.a(instance, appComponent.remoteConfigProvider.get());
      return instance;
    }

    private WeightReconciliationActivity injectWeightReconciliationActivity(
        WeightReconciliationActivity instance) {
      com.microsoft.clarity.no.d.b(instance, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(instance, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(instance, appComponent.remoteConfigProvider.get());
      return instance;
    }

    private ChannelIntegrationActivity injectChannelIntegrationActivity(
        ChannelIntegrationActivity instance) {
      com.microsoft.clarity.no.d.b(instance, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(instance, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(instance, appComponent.remoteConfigProvider.get());
      return instance;
    }
  }
}
