package com.cylezo.cylezo;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.WorkerParameters;
import com.microsoft.clarity.bt.a;
import com.microsoft.clarity.dq.t;
import com.microsoft.clarity.on.l;
import com.microsoft.clarity.on.n;
import com.microsoft.clarity.po.a0;
import com.microsoft.clarity.po.b0;
import com.microsoft.clarity.po.c0;
import com.microsoft.clarity.po.d0;
import com.microsoft.clarity.po.e0;
import com.microsoft.clarity.po.f0;
import com.microsoft.clarity.po.g0;
import com.microsoft.clarity.po.h0;
import com.microsoft.clarity.po.m;
import com.microsoft.clarity.po.o;
import com.microsoft.clarity.po.p;
import com.microsoft.clarity.po.q;
import com.microsoft.clarity.po.r;
import com.microsoft.clarity.po.s;
import com.microsoft.clarity.po.v;
import com.microsoft.clarity.po.w;
import com.microsoft.clarity.po.y;
import com.microsoft.clarity.po.z;
import com.microsoft.clarity.wu.u;
import com.microsoft.clarity.wu.x;
import com.microsoft.clarity.xp.q0;
import com.cylezo.cylezo.hyperlocal.repository.DeliveryAddressListingRepositoryimpl;
import com.cylezo.cylezo.hyperlocal.viewmodels.DeliveryAddressListingViewModel;
import com.cylezo.cylezo.repository.WeightReconciliationRepository;
import com.cylezo.cylezo.revamp.datasource.SuspendService;
import com.cylezo.cylezo.revamp.repository.AddressRepository;
import com.cylezo.cylezo.revamp.repository.CODReconciliationRepository;
import com.cylezo.cylezo.revamp.repository.CouponRepository;
import com.cylezo.cylezo.revamp.repository.HomePageRepository;
import com.cylezo.cylezo.revamp.repository.ShipmentsRepository;
import com.cylezo.cylezo.revamp.utility.SetResourceWorkManager;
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
import com.cylezo.cylezo.room.CylezoRoomDb;
import com.cylezo.cylezo.room.category.ProductCategoryHistoryDao;
import com.cylezo.cylezo.room.walkthrough.OrderShipmentWalkthroughDao;
import com.cylezo.cylezo.service.CyleZoService;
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

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

// Application-level component: its providers, the injection entry point and the
// factories that build the nested component types.
public final class AppComponentImpl extends l {
  private final ApplicationContextModule applicationContextModule;

  private final AppComponentImpl applicationComponent = this;

  private a<q0> preferencesStoreProvider;

  private a<SharedPreferences> sharedPreferencesProvider;

  private a<Object> objectProvider;

  private a<u> okHttpClientProvider;

  private a<HttpLoggingInterceptor> loggingInterceptorProvider;

  private a<com.microsoft.clarity.ho.a> interceptorProvider;

  private a<x> retrofitBuilderProvider;

  private a<Retrofit> retrofitProvider;

  private a<t> apiServiceProvider;

  private a<com.google.firebase.remoteconfig.a> remoteConfigProvider;

  private a<CylezoRoomDb> roomDatabaseProvider;

  private a<OrderShipmentWalkthroughDao> walkthroughDaoProvider;

  private a<ProductCategoryHistoryDao> categoryHistoryDaoProvider;

  /**
   * The constructor runs initialize before the component is returned, so every provider field is
   * assigned before any caller can ask for a binding. The providers are only read inside get(),
   * which runs later, so the order of assignment in initialize does not have to follow the
   * dependency order.
   */
  private AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);
  }

  /**
   * Callers must call setContextModule before build(); build() fails if it was never called.
   */
  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  /**
   * A new worker factory is built on each call, over the same map of worker factories. In the
   * shown code it is only requested once, when CyleZo is injected.
   */
  private com.microsoft.clarity.g4.a createWorkerFactory() {
    return com.microsoft.clarity.g4.d.a(workerFactoryMap());
  }

  /**
   * Each field wraps a SwitchingProvider whose id picks the matching case in
   * SwitchingProvider.get(). If a field is added or reordered, its id and its case must stay
   * paired, or get() returns the wrong type and fails at the cast, or throws AssertionError for an
   * unknown id.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Ids do not follow field order. For example, the API service (id 3) needs the Retrofit
    // instance (id 4), which needs the builder (id 5), which needs the OkHttp client, logging
    // interceptor and interceptor (ids 6, 7 and 8). Id 6 needs the shared preferences (id 2),
    // which need the preferences store (id 0).
    this.preferencesStoreProvider = DoubleCheck.a(new SwitchingProvider<q0>(applicationComponent, 0));
    this.sharedPreferencesProvider = DoubleCheck.a(new SwitchingProvider<SharedPreferences>(applicationComponent, 2));
    // SingleCheck caches the first value but does not lock, so two threads racing on the first
    // get() may each build a worker factory. That is harmless here because every factory only
    // delegates back to this component.
    this.objectProvider = SingleCheck.provider(new SwitchingProvider<Object>(applicationComponent, 1));
    this.okHttpClientProvider = DoubleCheck.a(new SwitchingProvider<u>(applicationComponent, 6));
    this.loggingInterceptorProvider = DoubleCheck.a(new SwitchingProvider<HttpLoggingInterceptor>(applicationComponent, 7));
    this.interceptorProvider = DoubleCheck.a(new SwitchingProvider<com.microsoft.clarity.ho.a>(applicationComponent, 8));
    this.retrofitBuilderProvider = DoubleCheck.a(new SwitchingProvider<x>(applicationComponent, 5));
    this.retrofitProvider = DoubleCheck.a(new SwitchingProvider<Retrofit>(applicationComponent, 4));
    this.apiServiceProvider = DoubleCheck.a(new SwitchingProvider<t>(applicationComponent, 3));
    this.remoteConfigProvider = DoubleCheck.a(new SwitchingProvider<com.google.firebase.remoteconfig.a>(applicationComponent, 9));
    this.roomDatabaseProvider = DoubleCheck.a(new SwitchingProvider<CylezoRoomDb>(applicationComponent, 10));
    this.walkthroughDaoProvider = DoubleCheck.a(new SwitchingProvider<OrderShipmentWalkthroughDao>(applicationComponent, 11));
    this.categoryHistoryDaoProvider = DoubleCheck.a(new SwitchingProvider<ProductCategoryHistoryDao>(applicationComponent, 12));
  }

  /**
   * CyleZo receives the application context, the shared preferences store instance and a
   * worker factory, in that order, through the n helpers.
   */
  private CyleZo injectCyleZo(CyleZo instance) {
    n.a(instance, ApplicationContextModule_ProvideContextFactory.a(applicationContextModule));
    n.b(instance, preferencesStoreProvider.get());
    n.c(instance, createWorkerFactory());
    return instance;
  }

  // Worker class name -> factory used by the worker factory to build that worker.
  @SuppressWarnings("unchecked")
  private Map<String, a<com.microsoft.clarity.g4.b<? extends androidx.work.c>>> workerFactoryMap() {
    return Collections.<String, a<com.microsoft.clarity.g4.b<? extends androidx.work.c>>>singletonMap("com.cylezo.cylezo.revamp.utility.SetResourceWorkManager", ((a) objectProvider));
  }

  /**
   * The shared preferences instance is read when each worker is constructed, not when the factory
   * is built.
   */
  private SetResourceWorkManager createSetResourceWorkManager(Context context,
      WorkerParameters workerParams) {
    return new SetResourceWorkManager(context, workerParams, sharedPreferencesProvider.get());
  }

  /**
   * This has no provider field, so each call goes back to retrofitProvider and invokes p.a again.
   * Every binding that needs the service calls this method itself.
   */
  private CyleZoService provideCyleZoService() {
    return p.a(retrofitProvider.get());
  }

  /**
   * Same pattern as provideCyleZoService, built over the same Retrofit instance through q.a.
   */
  private SuspendService provideSuspendService() {
    return q.a(retrofitProvider.get());
  }

  @Override
  public void a(CyleZo cyleZo) {
    injectCyleZo(cyleZo);
  }

  @Override
  public Set<Boolean> b() {
    return Collections.<Boolean>emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder c() {
    return new ActivityRetainedComponentBuilderImpl(applicationComponent);
  }

  public static final class ApplicationComponentBuilder {
    private ApplicationContextModule contextModule;

    private ApplicationComponentBuilder() {
    }

    public ApplicationComponentBuilder setContextModule(ApplicationContextModule contextModule) {
      // Stores the module that later supplies the application Context to ids 0, 3, 8 and 10.
      this.contextModule = Preconditions.b(contextModule);
      return this;
    }

    public l build() {
      // Throws if setContextModule was not called, rather than building a component with a null
      // module.
      Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
      return new AppComponentImpl(contextModule);
    }
  }

  // Creates the binding selected by id; each id belongs to one provider field above.
  private static final class SwitchingProvider<T> implements a<T> {
    private final AppComponentImpl appComponent;

    private final int id;

    SwitchingProvider(AppComponentImpl appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0:
        // Id 0 depends only on the Context, so the whole preferences chain starts here.
        return (T) com.microsoft.clarity.po.l.a(ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));

        case 1:
        // Id 1 returns a factory object, not a worker. A new SetResourceWorkManager is created on
        // each call to its a method, using the Context and WorkerParameters passed in.
        return (T) new com.microsoft.clarity.g4.b() {
          @Override
          public SetResourceWorkManager a(Context context, WorkerParameters params) {
            return appComponent.createSetResourceWorkManager(context, params);
          }
        };

        case 2:
        // The shared preferences are derived from the id 0 store. Ids 3, 6 and 8, and several
        // activity-level bindings, all go through this.
        return (T) m.a(appComponent.preferencesStoreProvider.get());

        case 3:
        // Id 3 calls provideCyleZoService and so pulls in the whole Retrofit chain (ids 4 to
        // 8) on its first get().
        return (T) r.a(ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule), appComponent.sharedPreferencesProvider.get(), appComponent.provideCyleZoService());

        case 4:
        return (T) com.microsoft.clarity.po.n.a(appComponent.retrofitBuilderProvider.get());

        case 5:
        // The builder takes the client, the logging interceptor and the other interceptor
        // together. All three are requested here, even if only one of them has changed.
        return (T) o.a(appComponent.okHttpClientProvider.get(), appComponent.loggingInterceptorProvider.get(), appComponent.interceptorProvider.get());

        case 6:
        return (T) com.microsoft.clarity.po.j.a(appComponent.sharedPreferencesProvider.get());

        case 7:
        return (T) com.microsoft.clarity.po.k.a();

        case 8:
        return (T) com.microsoft.clarity.po.i.a(ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule), appComponent.sharedPreferencesProvider.get());

        case 9:
        // Ids 7 and 9 take no inputs.
        return (T) com.microsoft.clarity.po.b.a();

        case 10:
        return (T) com.microsoft.clarity.po.d.a(ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));

        case 11:
        // Ids 11 and 12 both open their DAO from the id 10 database provider, so both DAOs come
        // from the same CylezoRoomDb that provider yields.
        return (T) com.microsoft.clarity.po.f.a(appComponent.roomDatabaseProvider.get());

        case 12:
        return (T) com.microsoft.clarity.po.e.a(appComponent.roomDatabaseProvider.get());

        // This is reached only when an id was given to a SwitchingProvider with no matching case.
        default: throw new AssertionError(id);
      }
    }
  }

  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl componentImpl;

    private ActivityRetainedComponentBuilderImpl(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public com.microsoft.clarity.on.j build() {
      return new ActivityComponentImpl(componentImpl, new s());
    }
  }

  /**
   * Repositories created here live as long as this retained component. The services, preferences
   * and database they use are taken from the application component and are shared with all other
   * retained components.
   */
  private static final class ActivityComponentImpl extends com.microsoft.clarity.on.j {
    private a activityRetainedLifecycleProvider;

    private a<com.microsoft.clarity.ro.b> serviceRepositoryProvider;

    private a<CODReconciliationRepository> codReconciliationRepositoryProvider;

    private a<HomePageRepository> homePageRepositoryProvider;

    private a<com.microsoft.clarity.ro.c> walkthroughRepositoryProvider;

    private a<CouponRepository> couponRepositoryProvider;

    private a<AddressRepository> addressRepositoryProvider;

    private a<com.microsoft.clarity.ro.k> preferencesRepositoryProvider;

    private a<ShipmentsRepository> shipmentsRepositoryProvider;

    private a<com.microsoft.clarity.ro.q> remoteRepositoryProvider;

    private a<com.microsoft.clarity.ro.n> networkRepositoryProvider;

    private a<com.microsoft.clarity.go.a> serviceGatewayProvider;

    private a<com.microsoft.clarity.go.b> serviceClientProvider;

    private a<com.microsoft.clarity.ro.s> serviceDataSourceProvider;

    private a<com.microsoft.clarity.qo.c> roomRepositoryProvider;

    private a<WeightReconciliationRepository> weightReconciliationRepositoryProvider;

    private final ActivityComponentImpl self = this;

    private final AppComponentImpl appComponent;

    private final s savedStateHandleModule;

    private ActivityComponentImpl(AppComponentImpl appComponent,
        s savedStateHandleModuleParam) {
      this.appComponent = appComponent;
      this.savedStateHandleModule = savedStateHandleModuleParam;
      // The module must be stored before initialize runs, because every
      // ActivityRetainedSwitchingProvider reads savedStateHandleModule when get() is called.
      initialize(savedStateHandleModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final s savedStateHandleModuleParam) {
      // As in the application component, each id here must match its case in
      // ActivityRetainedSwitchingProvider.get().
      this.activityRetainedLifecycleProvider = DoubleCheck.a(new ActivityRetainedSwitchingProvider<ActivityRetainedLifecycle>(appComponent, self, 0));
      this.serviceRepositoryProvider = DoubleCheck.a(new ActivityRetainedSwitchingProvider<com.microsoft.clarity.ro.b>(appComponent, self, 1));
      this.codReconciliationRepositoryProvider = DoubleCheck.a(new ActivityRetainedSwitchingProvider<CODReconciliationRepository>(appComponent, self, 2));
      this.homePageRepositoryProvider = DoubleCheck.a(new ActivityRetainedSwitchingProvider<HomePageRepository>(appComponent, self, 3));
      this.walkthroughRepositoryProvider = DoubleCheck.a(new ActivityRetainedSwitchingProvider<com.microsoft.clarity.ro.c>(appComponent, self, 4));
      this.couponRepositoryProvider = DoubleCheck.a(new ActivityRetainedSwitchingProvider<CouponRepository>(appComponent, self, 5));
      this.addressRepositoryProvider = DoubleCheck.a(new ActivityRetainedSwitchingProvider<AddressRepository>(appComponent, self, 6));
      this.preferencesRepositoryProvider = DoubleCheck.a(new ActivityRetainedSwitchingProvider<com.microsoft.clarity.ro.k>(appComponent, self, 7));
      this.shipmentsRepositoryProvider = DoubleCheck.a(new ActivityRetainedSwitchingProvider<ShipmentsRepository>(appComponent, self, 8));
      this.remoteRepositoryProvider = DoubleCheck.a(new ActivityRetainedSwitchingProvider<com.microsoft.clarity.ro.q>(appComponent, self, 9));
      this.networkRepositoryProvider = DoubleCheck.a(new ActivityRetainedSwitchingProvider<com.microsoft.clarity.ro.n>(appComponent, self, 10));
      this.serviceGatewayProvider = DoubleCheck.a(new ActivityRetainedSwitchingProvider<com.microsoft.clarity.go.a>(appComponent, self, 11));
      this.serviceClientProvider = DoubleCheck.a(new ActivityRetainedSwitchingProvider<com.microsoft.clarity.go.b>(appComponent, self, 12));
      this.serviceDataSourceProvider = DoubleCheck.a(new ActivityRetainedSwitchingProvider<com.microsoft.clarity.ro.s>(appComponent, self, 13));
      this.roomRepositoryProvider = DoubleCheck.a(new ActivityRetainedSwitchingProvider<com.microsoft.clarity.qo.c>(appComponent, self, 14));
      this.weightReconciliationRepositoryProvider = DoubleCheck.a(new ActivityRetainedSwitchingProvider<WeightReconciliationRepository>(appComponent, self, 15));
    }

    @Override
    public ActivityComponentBuilder a() {
      // Each call returns a new builder bound to this component and to the application component.
      return new ActivityComponentBuilderImpl(appComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle b() {
      // The cast is needed because activityRetainedLifecycleProvider is declared with a raw type.
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    // Creates the activity-retained binding selected by id.
    private static final class ActivityRetainedSwitchingProvider<T> implements a<T> {
      private final AppComponentImpl appComponent;

      private final ActivityComponentImpl activityRetainedCImpl;

      private final int id;

      ActivityRetainedSwitchingProvider(AppComponentImpl appComponent,
          ActivityComponentImpl activityRetainedCImpl, int id) {
        this.appComponent = appComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case except 0 passes the s module first, followed by its service, DAO, preference
        // or database dependencies from the application component.
        switch (id) {
          case 0:
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.a();

          case 1:
          return (T) com.microsoft.clarity.po.u.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService());

          case 2:
          return (T) v.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideSuspendService());

          case 3:
          // Id 3 needs both services, the walkthrough DAO and the shared preferences. Its first
          // get() can therefore trigger the Retrofit chain and the Room database.
          return (T) a0.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService(), appComponent.provideSuspendService(), appComponent.walkthroughDaoProvider.get(), appComponent.sharedPreferencesProvider.get());

          case 4:
          return (T) w.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService(), appComponent.walkthroughDaoProvider.get());

          case 5:
          return (T) com.microsoft.clarity.po.x.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideSuspendService(), appComponent.provideCyleZoService());

          case 6:
          return (T) com.microsoft.clarity.po.t.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService(), appComponent.provideSuspendService());

          case 7:
          return (T) z.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService(), appComponent.sharedPreferencesProvider.get());

          case 8:
          return (T) g0.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideSuspendService(), appComponent.provideCyleZoService(), appComponent.walkthroughDaoProvider.get());

          case 9:
          return (T) b0.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService());

          case 10:
          return (T) c0.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService());

          case 11:
          return (T) d0.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService());

          case 12:
          return (T) e0.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService());

          case 13:
          return (T) f0.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService());

          case 14:
          // Id 14 is the only binding at this level that takes the Room database directly instead
          // of a DAO.
          return (T) y.a(activityRetainedCImpl.savedStateHandleModule, appComponent.roomDatabaseProvider.get(), appComponent.provideSuspendService());

          case 15:
          return (T) h0.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService(), appComponent.provideSuspendService());

          // This is reached only when an id was given to an ActivityRetainedSwitchingProvider with
          // no matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ViewModelCImpl extends com.microsoft.clarity.on.m {
    private a<InvoiceViewModel> invoiceViewModelProvider;

    private a<KycViewModel> kycViewModelProvider;

    private a<LoginSignUpViewModel> loginSignUpViewModelProvider;

    private a<MainActivityViewModel> mainActivityViewModelProvider;

    private a<NDRViewModel> ndrViewModelProvider;

    private a<OndcViewModel> ondcViewModelProvider;

    private a<OrderDetailVM> orderDetailViewModelProvider;

    private a<OrdersViewModel> ordersViewModelProvider;

    private a<PODViewModel> podViewModelProvider;

    private a<PickupAddressListingViewModel> pickupAddressListingViewModelProvider;

    private a<PickupAddressViewModel> pickupAddressViewModelProvider;

    private a<PickupEscalationViewModel> pickupEscalationViewModelProvider;

    private a<RateUsViewModel> rateUsViewModelProvider;

    private a<ReferViewModel> referViewModelProvider;

    private a<ReturnShipmentViewModel> returnShipmentViewModelProvider;

    private a<SearchCustomerViewModel> searchCustomerViewModelProvider;

    private a<SettingsViewModel> settingsViewModelProvider;

    private a<ShipmentsViewModel> shipmentsViewModelProvider;

    private a<ShippingChargesViewModel> shippingChargesViewModelProvider;

    private a<SupportViewModel> supportViewModelProvider;

    private a<ViewCouponViewModel> viewCouponViewModelProvider;

    private a<WalletViewModel> walletViewModelProvider;

    private a<WeightReconcililationViewModel> weightReconcililationViewModelProvider;

    private a<AccountSettingsViewmodel> accountSettingsViewModelProvider;

    private a<ActionWithoutLoginViewModel> actionWithoutLoginViewModelProvider;

    private a<AwbViewModel> awbViewModelProvider;

    private a<CODReconcililationViewModel> codReconcililationViewModelProvider;

    private a<CarouselViewModel> carouselViewModelProvider;

    private a<ChannelViewModel> channelViewModelProvider;

    private a<CompanyDetailsViewModel> companyDetailsViewModelProvider;

    private a<CouponViewModel> couponViewModelProvider;

    private a<CourierViewModel> courierViewModelProvider;

    private a<CreateOrderViewModel> createOrderViewModelProvider;

    private a<CreateShipmentViewModel> createShipmentViewModelProvider;

    private a<CustomerViewModel> customerViewModelProvider;

    private a<DashboardViewModel> dashboardViewModelProvider;

    private a<DeliveryAddressListingViewModel> deliveryAddressListingViewModelProvider;

    private a<DeliveryDelayedEscalationViewModel> deliveryDelayedEscalationViewModelProvider;

    private a<DomesticRateCalculatorViewModel> domesticRateCalculatorViewModelProvider;

    private a<EditCustomerViewModel> editCustomerViewModelProvider;

    private a<EwayViewModel> ewayViewModelProvider;

    private a<FilterShipmentsViewModel> filterShipmentsViewModelProvider;

    private a<HomePageViewModel> homePageViewModelProvider;

    private a<HyperLocalHomePageViewModel> hyperLocalHomePageViewModelProvider;

    private a<InternationalRateCalculatorViewModel> internationalRateCalculatorViewModelProvider;

    private final ViewModelCImpl self = this;

    private final AppComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityRetainedCImpl;

    private final com.microsoft.clarity.j4.w viewModelLifecycle;

    /**
     * These create* methods have no provider behind them, so each call builds a new repository
     * object. The services, preferences and database passed in come from the application
     * component.
     */
    private com.microsoft.clarity.ro.h createApiRepository() {
      return new com.microsoft.clarity.ro.h(activityRetainedComponentImpl.provideCyleZoService());
    }

    private DeliveryAddressListingRepositoryimpl createDeliveryAddressListingRepository() {
      // This repository takes both services and the database itself, unlike the DAO-based
      // repositories above.
      return new DeliveryAddressListingRepositoryimpl(activityRetainedComponentImpl.provideCyleZoService(), activityRetainedComponentImpl.provideSuspendService(), activityRetainedComponentImpl.roomDatabaseProvider.get());
    }

    private com.microsoft.clarity.ro.i createPreferencesBackedRepository() {
      return new com.microsoft.clarity.ro.i(activityRetainedComponentImpl.provideCyleZoService(), activityRetainedComponentImpl.sharedPreferencesProvider.get());
    }

    private com.microsoft.clarity.ro.j createApiDataSource() {
      return new com.microsoft.clarity.ro.j(activityRetainedComponentImpl.provideCyleZoService());
    }
  }
}
