/*
 * Wires the app's dependency graph for Hilt in five layers: application, activity-retained,
 * ViewModel, activity and fragment. The application, retained and ViewModel layers each resolve
 * bindings through a SwitchingProvider whose integer id selects a switch case. A case reads other
 * providers only inside get(), so nothing is built until it is first requested. Most application
 * bindings and all retained repositories are DoubleCheck-memoized per component, while ViewModels
 * and helper repositories are built anew on each request. Builders create each nested layer, and
 * screens reach their injectors through overridden entry points, many of which forward through a
 * short-named method first.
 */
package com.cylezo.cylezo;

import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.ListenableWorker;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import dagger.hilt.android.ViewModelLifecycle;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.WorkerParameters;
import com.microsoft.clarity.dq.AppUtilities;
import com.microsoft.clarity.on.CyleZo_HiltComponents_SingletonC;
import com.microsoft.clarity.on.CyleZo_MembersInjector;
import com.microsoft.clarity.po.RepositoryModule_ProvideHomePageRepositoryFactory;
import com.microsoft.clarity.po.RepositoryModule_ProvideKycRepositoryFactory;
import com.microsoft.clarity.po.RepositoryModule_ProvideLoginRepositoryFactory;
import com.microsoft.clarity.po.RepositoryModule_ProvideNdrRepositoryFactory;
import com.microsoft.clarity.po.RepositoryModule_ProvideOrderDetailRepositoryFactory;
import com.microsoft.clarity.po.RepositoryModule_ProvidePodRepositoryFactory;
import com.microsoft.clarity.po.RepositoryModule_ProvideShipmentsRepositoryFactory;
import com.microsoft.clarity.po.RepositoryModule_ProvideWeightReconciliationRepositoryFactory;
import com.microsoft.clarity.po.AppModule_ProvideSharedPreferencesFactory;
import com.microsoft.clarity.po.AppModule_ProvideOkHttpClientFactory;
import com.microsoft.clarity.po.AppModule_ProvideCyleZoServiceFactory;
import com.microsoft.clarity.po.AppModule_ProvideSuspendServiceFactory;
import com.microsoft.clarity.po.AppModule_ProvideAppUtilitiesFactory;
import com.microsoft.clarity.po.RepositoryModule;
import com.microsoft.clarity.po.RepositoryModule_ProvideCodReconciliationRepositoryFactory;
import com.microsoft.clarity.po.RepositoryModule_ProvideWalkthroughRepositoryFactory;
import com.microsoft.clarity.po.RepositoryModule_ProvideCustomerRepositoryFactory;
import com.microsoft.clarity.po.RepositoryModule_ProvideOrderActionsRepositoryFactory;
import com.microsoft.clarity.xp.PreferencesStore;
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
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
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
import com.microsoft.clarity.cq.KycViewModel_MembersInjector;
import com.cylezo.cylezo.revamp.repository.PickupAddressListingRepositoryImpl;
import com.cylezo.cylezo.revamp.repository.RtoAddressListingRepositoryImpl;
import com.cylezo.cylezo.revamp.repository.SupportRepository;
import com.cylezo.cylezo.revamp.repository.WalletRepository;
import dagger.internal.MapBuilder;
import com.microsoft.clarity.cq.KycViewModel_Factory;
import com.microsoft.clarity.so.CarouselActivity_MembersInjector;
import com.cylezo.cylezo.revamp.ui.activities.BillingAddressActivity;
import com.cylezo.cylezo.revamp.ui.activities.CODReconciliationActivity;
import com.cylezo.cylezo.revamp.ui.activities.CarouselActivity;
import com.cylezo.cylezo.revamp.ui.activities.ChannelIntegrationActivity;
import com.cylezo.cylezo.revamp.ui.activities.WalletAndPassbookActivity;
import com.cylezo.cylezo.revamp.ui.activities.WebViewActivity;
import com.cylezo.cylezo.revamp.ui.activities.WeightReconciliationActivity;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import com.microsoft.clarity.pn.MainActivity_MembersInjector;
import com.microsoft.clarity.so.QuickCarouselActivity_MembersInjector;
import com.microsoft.clarity.so.MaintenanceActivity_MembersInjector;
import com.microsoft.clarity.so.ProfileActivity_MembersInjector;
import com.cylezo.cylezo.activity.CommonWebViewActivity;
import com.cylezo.cylezo.activity.KycActivity;
import com.cylezo.cylezo.activity.MainActivity;
import com.cylezo.cylezo.activity.NDREscalationActivity;
import com.cylezo.cylezo.activity.PickupEscalationActivity;
import com.cylezo.cylezo.activity.PlanUpgradeWebViewActivity;
import com.cylezo.cylezo.activity.ReferActivity;
import com.cylezo.cylezo.revamp.ui.activities.AboutActivity;
import com.cylezo.cylezo.revamp.ui.activities.ChannelIntegrationWebViewActivity;
import com.cylezo.cylezo.revamp.ui.activities.CompanyDetailsActivity;
import com.cylezo.cylezo.revamp.ui.activities.CourierPrioritySettingsActivity;
import com.cylezo.cylezo.revamp.ui.activities.CourierSettingsActivity;
import com.cylezo.cylezo.revamp.ui.activities.DashboardActivity2;
import com.cylezo.cylezo.revamp.ui.activities.DeliveryDelayedEscalationActivity;
import com.cylezo.cylezo.revamp.ui.activities.DeliveryProofEscalationActivity;
import com.cylezo.cylezo.revamp.ui.activities.DeliveryTypeActivity;
import com.cylezo.cylezo.revamp.ui.activities.EarlyCodActivity;
import com.cylezo.cylezo.revamp.ui.activities.EditProfileActivity;
import com.cylezo.cylezo.revamp.ui.activities.FeatureSettingActivity;
import com.cylezo.cylezo.revamp.ui.activities.FreshBotWebViewActivity;
import com.cylezo.cylezo.revamp.ui.activities.GetSignatureActivity;
import com.cylezo.cylezo.revamp.ui.activities.GstInInvoicingActivity;
import com.cylezo.cylezo.revamp.ui.activities.ImageGuidelineDisputeActivity;
import com.cylezo.cylezo.revamp.ui.activities.InvoiceListActivity;
import com.cylezo.cylezo.revamp.ui.activities.InvoicePreferenceActivity;
import com.cylezo.cylezo.revamp.ui.activities.LabelPreferenceActivity;
import com.cylezo.cylezo.revamp.ui.activities.MaintenanceActivity;
import com.cylezo.cylezo.revamp.ui.activities.NewSignUpActivity;
import com.cylezo.cylezo.revamp.ui.activities.NotificationSettingActivity;
import com.cylezo.cylezo.revamp.ui.activities.PickupAddressListingActivity;
import com.cylezo.cylezo.revamp.ui.activities.ProfileActivity;
import com.cylezo.cylezo.revamp.ui.activities.QuickCarouselActivity;
import com.cylezo.cylezo.revamp.ui.activities.QuickLoginActivity;
import com.cylezo.cylezo.revamp.ui.activities.RateCalculatorActivity;
import com.cylezo.cylezo.revamp.ui.activities.RechargeLogsActivity;
import com.cylezo.cylezo.revamp.ui.activities.RtoDelayedEscalationActivity;
import com.cylezo.cylezo.revamp.ui.activities.SellerBuyerSelectionActivity;
import com.cylezo.cylezo.revamp.ui.activities.SettingsActivity;
import com.cylezo.cylezo.revamp.ui.activities.ShareFeedbackActivity;
import com.cylezo.cylezo.revamp.ui.fragments.EditDeliveryDetails;
import com.cylezo.cylezo.revamp.ui.fragments.EditInternationalDeliveryDetails;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.microsoft.clarity.cq.PODViewModel_HiltModules_KeyModule_ProvideFactory;
import com.microsoft.clarity.cq.PickupAddressListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.microsoft.clarity.cq.ReferViewModel_HiltModules_KeyModule_ProvideFactory;
import com.microsoft.clarity.cq.SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.microsoft.clarity.cq.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.microsoft.clarity.cq.HyperLocalHomePageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.microsoft.clarity.cq.ShipmentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.microsoft.clarity.cq.InternationalRateCalculatorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.microsoft.clarity.cq.SupportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.microsoft.clarity.cq.WalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.microsoft.clarity.cq.KycViewModel_HiltModules_KeyModule_ProvideFactory;
import com.microsoft.clarity.cq.LoginSignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.microsoft.clarity.cq.OndcViewModel_HiltModules_KeyModule_ProvideFactory;
import com.microsoft.clarity.cq.OrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.microsoft.clarity.fq.ShippingChargesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.microsoft.clarity.fq.ViewCouponViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cylezo.cylezo.activity.LocaleAwareActivity;
import com.cylezo.cylezo.revamp.base.BaseActivity;
import com.cylezo.cylezo.revamp.ui.activities.AccountDetailsActivity;
import com.cylezo.cylezo.revamp.ui.activities.AddPackageActivity;
import com.cylezo.cylezo.revamp.ui.activities.AddPickupAddressActivity;
import com.cylezo.cylezo.revamp.ui.activities.AddUpdateCustomerActivity;
import com.cylezo.cylezo.revamp.ui.activities.AddUpdateCustomerAddress;
import com.cylezo.cylezo.revamp.ui.activities.BankAccountDetailsActivity;
import com.cylezo.cylezo.revamp.ui.activities.BuyerCommunicationActivity;
import com.cylezo.cylezo.revamp.ui.activities.ResetPasswordActivity;
import com.cylezo.cylezo.revamp.ui.activities.ShopifyIntegrationActivity;
import com.cylezo.cylezo.revamp.ui.activities.ShowShipmentRatesActivity;
import com.cylezo.cylezo.revamp.ui.activities.SignInActivity;
import com.cylezo.cylezo.revamp.ui.activities.SupportSearchResultActivity;
import com.cylezo.cylezo.revamp.ui.activities.TrackWithoutLoginActivity;
import com.cylezo.cylezo.revamp.ui.activities.UpgradePlansActivity;
import com.cylezo.cylezo.revamp.ui.activities.VerifyNumberActivity;
import com.cylezo.cylezo.revamp.ui.activities.ViewCouponsActivity;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.SetBuilder;
import android.app.Activity;
import com.microsoft.clarity.ep.WelcomeQuestionnaireDialog_MembersInjector;
import com.cylezo.cylezo.dialog.CouponCodeFragment;
import com.cylezo.cylezo.fragment.ManifestDetailFragment;
import com.cylezo.cylezo.fragment.ManifestFilterBottomDialog;
import com.cylezo.cylezo.fragment.ManifestListingFragment;
import com.cylezo.cylezo.revamp.ui.dialog.CallAgentDialog;
import com.cylezo.cylezo.revamp.ui.dialog.CallBuyerDialog;
import com.cylezo.cylezo.revamp.ui.dialog.CallBuyerSuccessDialog;
import com.cylezo.cylezo.revamp.ui.dialog.ChangePasswordFragment;
import com.cylezo.cylezo.revamp.ui.dialog.ChannelIntegrationErrorDialog;
import com.cylezo.cylezo.revamp.ui.dialog.CouponValiditySuccessDialog;
import com.cylezo.cylezo.revamp.ui.dialog.CourierServiceabilityErrorBottomSheet;
import com.cylezo.cylezo.revamp.ui.dialog.LocationNotServiceableDialog;
import com.cylezo.cylezo.revamp.ui.dialog.OndcSubCategoryDialog;
import com.cylezo.cylezo.revamp.ui.dialog.WelcomeQuestionnaireDialog;
import com.cylezo.cylezo.revamp.ui.dialog.channel.ChannelIntegrationHelpDialog;
import com.cylezo.cylezo.revamp.ui.fragments.CustomerDetailFragment;
import com.cylezo.cylezo.revamp.ui.fragments.OndcAddProductFragment;
import com.cylezo.cylezo.revamp.ui.fragments.OndcIntegrationProgressFragment;
import com.cylezo.cylezo.revamp.ui.fragments.OndcProductDetailFragment;
import com.cylezo.cylezo.revamp.ui.fragments.OndcProductListFragment;
import com.cylezo.cylezo.revamp.ui.fragments.channel.ChannelListingFragment;
import com.cylezo.cylezo.revamp.ui.fragments.kyc.KycIndividualUploadDocument;
import com.cylezo.cylezo.revamp.ui.fragments.orderflow.CreateOrderAddressDetailsFragment;
import com.cylezo.cylezo.revamp.ui.fragments.orderflow.CreateOrderPackageDetails;
import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.NewTabFragment;
import com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.CreateShipmentSelectCourierFragment;
import com.cylezo.cylezo.revamp.ui.fragments.support.NdrFakeAttemptBottomDialog;
import com.cylezo.cylezo.revamp.ui.fragments.support.NdrReAttemptBottomDialog;
import com.cylezo.cylezo.revamp.ui.fragments.support.NdrRtoBottomDialog;
import com.cylezo.cylezo.dialog.DeleteAccountDialog;
import com.cylezo.cylezo.fragment.OrderTrackingTabFragment;
import com.cylezo.cylezo.fragment.PickupAddressListingFragment;
import com.cylezo.cylezo.hyperlocal.ui.fragments.DriverAssignedFragment;
import com.cylezo.cylezo.hyperlocal.ui.fragments.OrdersHyperLocalFragment;
import com.cylezo.cylezo.revamp.ui.activities.CustomerListFragment;
import com.cylezo.cylezo.revamp.ui.dialog.DeactivationFeatureFeedbackDialog;
import com.cylezo.cylezo.revamp.ui.dialog.EditCustomerDetailsDialog;
import com.cylezo.cylezo.revamp.ui.dialog.EditHSNDialog;
import com.cylezo.cylezo.revamp.ui.dialog.EditInternationalOrderDetail;
import com.cylezo.cylezo.revamp.ui.dialog.EditOrderTagsDialog;
import com.cylezo.cylezo.revamp.ui.dialog.EditOrderTypeDialog;
import com.cylezo.cylezo.revamp.ui.dialog.EditPackageDimensions;
import com.cylezo.cylezo.revamp.ui.dialog.QuickRechargeDialog;
import com.cylezo.cylezo.revamp.ui.fragments.DeliveryDelayedEscalations;
import com.cylezo.cylezo.revamp.ui.fragments.DomesticRateCalculatorInputFragment;
import com.cylezo.cylezo.revamp.ui.fragments.OrderDetailFragment;
import com.cylezo.cylezo.revamp.ui.fragments.PickupDelayedEscalationFragment;
import com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardCodFragment;
import com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardOverviewFragment;
import com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardWeightFragment;
import com.cylezo.cylezo.revamp.ui.fragments.kyc.PhotoIdentificationFragment;
import com.cylezo.cylezo.revamp.ui.fragments.orderflow.OrderSuccessFragment;
import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.OrdersFragment;
import com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet.PassbookListingFragment;
import com.cylezo.cylezo.revamp.ui.fragments.quickship.QuickShipOrderSuccessFragment;
import com.cylezo.cylezo.revamp.ui.fragments.quickship.QuickShipStepOne;
import com.cylezo.cylezo.revamp.ui.fragments.quickship.QuickShipStepThree;
import com.cylezo.cylezo.revamp.ui.fragments.transaction.RechargeHistoryFragment;
import com.microsoft.clarity.gp.HomeFragment_MembersInjector;
import com.microsoft.clarity.gp.EwayBillUploadDialogFragment_MembersInjector;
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
import com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector;
import com.microsoft.clarity.no.BaseDialogFragment_MembersInjector;
import com.microsoft.clarity.no.BaseFragment_MembersInjector;
import com.cylezo.cylezo.fragment.HyperLocalPickupAddressListingFragment;
import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment;
import com.cylezo.cylezo.revamp.base.BaseDialogFragment;
import com.cylezo.cylezo.revamp.base.BaseFragment;
import com.cylezo.cylezo.revamp.ui.dialog.BuyerCallHistoryDialog;
import com.cylezo.cylezo.revamp.ui.dialog.HyperLocalPackageTypeDialog;
import com.cylezo.cylezo.revamp.ui.dialog.VerifyPickupNumberDialog;
import com.cylezo.cylezo.revamp.ui.fragments.InternationalRateCalculatorInputFragment;
import com.cylezo.cylezo.revamp.ui.fragments.SupportContainerFragment;
import com.cylezo.cylezo.revamp.ui.fragments.UpdateNDRInstructions;
import com.cylezo.cylezo.revamp.ui.fragments.kyc.BusinessStructureFragment;
import com.cylezo.cylezo.revamp.ui.fragments.kyc.KycCompanyChooseDocumentFragment;
import com.cylezo.cylezo.revamp.ui.fragments.kyc.KycCompanyUploadDocument;
import com.cylezo.cylezo.revamp.ui.fragments.kyc.KycIndividualChooseDocumentFragment;
import com.cylezo.cylezo.revamp.ui.fragments.kyc.SubmittedKycRootViewFragment;
import com.cylezo.cylezo.revamp.ui.fragments.nologin.CalculateRateWithoutLoginFragment;
import com.cylezo.cylezo.revamp.ui.fragments.nologin.TrackWithoutLoginFragment;
import com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet.WalletFragment;
import com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.HyperLocalSelectCourierFragment;
import com.cylezo.cylezo.revamp.ui.fragments.support.SupportBuyerCommBottomFragment;
import com.cylezo.cylezo.revamp.ui.fragments.transaction.WalletHistoryFragment;
import com.cylezo.cylezo.revamp.ui.fragments.weightReconciliation.WeightDetailFragment;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

// Application-level component: its providers, the injection entry point and the
// factories that build the nested component types.
public final class AppComponentImpl extends CyleZo_HiltComponents_SingletonC {
  /**
   * Context module handed to the builder. Bindings that need the application Context or
   * Application call ApplicationContextModule's static provide methods with this module each time,
   * rather than caching the result in a field.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self reference passed to each SwitchingProvider, so a provider created in initialize can call
   * back into this component's fields and private helper methods.
   */
  private final AppComponentImpl applicationComponent = this;

  /**
   * Binding id 0: the one PreferencesStore, built from the application context. Id 2 derives
   * SharedPreferences from it, so every preferences consumer also depends on this provider.
   */
  private Provider<PreferencesStore> preferencesStoreProvider;

  /**
   * Binding id 2: SharedPreferences taken from the PreferencesStore. The endpoint and auth
   * interceptors, AppUtilities, the worker, several repositories and every base screen injector
   * all read this single instance.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Binding id 1: the assisted factory that builds SetResourceWorkManager. It is typed Object so
   * that workerFactoryMap can cast it to the map's wildcard value type.
   */
  private Provider<Object> objectProvider;

  /**
   * Binding id 6: an Interceptor built from SharedPreferences by the endpoint interceptor factory.
   * It is the first of the three interceptors passed to the OkHttpClient in id 5.
   */
  private Provider<Interceptor> okHttpClientProvider;

  /**
   * Binding id 7: the HttpLoggingInterceptor. It is built with no inputs and passed second to the
   * OkHttpClient.
   */
  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Binding id 8: the AuthTokenInterceptor, built from the application context and
   * SharedPreferences and passed third to the OkHttpClient.
   */
  private Provider<com.microsoft.clarity.ho.AuthTokenInterceptor> interceptorProvider;

  /**
   * Binding id 5: the OkHttpClient built from ids 6, 7 and 8. The Retrofit binding in id 4 is its
   * only consumer in this component.
   */
  private Provider<OkHttpClient> retrofitBuilderProvider;

  /**
   * Binding id 4: the Retrofit instance over the id 5 client. provideCyleZoService and
   * provideSuspendService both read it, so every network service in the graph goes through this
   * one Retrofit.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Binding id 3: AppUtilities, built from the context, SharedPreferences and a CyleZoService. The
   * first request for it therefore pulls in the whole preferences chain and the whole Retrofit
   * chain.
   */
  private Provider<AppUtilities> apiServiceProvider;

  /**
   * Binding id 9: the FirebaseRemoteConfig. Because it is memoized, the same object reaches every
   * base activity, fragment and dialog, and also the screen-level setters that receive it a second
   * time.
   */
  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * Binding id 10: the CylezoRoomDb built from the application context. Many ViewModels and
   * repositories read it directly, and others reach it through the DAO bindings 11 and 12.
   */
  private Provider<CylezoRoomDb> roomDatabaseProvider;

  /**
   * Binding id 11: the walkthrough DAO opened from the id 10 database. The home page, walkthrough
   * and shipments repositories share it.
   */
  private Provider<OrderShipmentWalkthroughDao> walkthroughDaoProvider;

  /**
   * Binding id 12: the product category history DAO. Only CreateOrderViewModel and
   * WeightReconcililationViewModel receive it.
   */
  private Provider<ProductCategoryHistoryDao> categoryHistoryDaoProvider;

  /**
   * Private, so the only route in is builder().build(), which checks that the context module was
   * supplied.
   */
  private AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    // The module is stored before initialize so that it is in place for any later get().
    // initialize itself only creates provider wrappers and builds nothing.
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);
  }

  /**
   * Each call returns a new builder; nothing is shared between builders until build() creates a
   * component.
   */
  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  /**
   * A new worker factory is built on each call, over the same map of worker factories. In the
   * shown code it is only requested once, when CyleZo is injected.
   */
  private HiltWorkerFactory createWorkerFactory() {
    // Each call wraps a freshly made one-entry map, but the map value is always the same
    // objectProvider. Every factory built here therefore hands out workers through one cached
    // assisted factory.
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Each field wraps a SwitchingProvider whose id picks a case in SwitchingProvider.get. The id
    // must match the case that builds the field's declared type. The cast in get() is unchecked,
    // so a mismatch only fails with ClassCastException where the value is used.
    this.preferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesStore>(applicationComponent, 0));
    this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(applicationComponent, 2));
    // SingleCheck caches after the first get() but without locking, so two threads racing on the
    // first call may each build an assisted factory. Either copy captures only this component and
    // forwards to createSetResourceWorkManager, so the two behave alike.
    this.objectProvider = SingleCheck.provider(new SwitchingProvider<Object>(applicationComponent, 1));
    // The order of these assignments does not set the build order. A SwitchingProvider reads
    // sibling fields only inside get(), and all fields are set before the constructor returns. For
    // example, id 5 is assigned after ids 6 to 8 here but would work in any position.
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(applicationComponent, 6));
    this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(applicationComponent, 7));
    this.interceptorProvider = DoubleCheck.provider(new SwitchingProvider<com.microsoft.clarity.ho.AuthTokenInterceptor>(applicationComponent, 8));
    this.retrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(applicationComponent, 5));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(applicationComponent, 4));
    // Trace of the first apiServiceProvider.get(). The context is read, id 2 asks id 0, then
    // provideCyleZoService asks id 4, which asks id 5, which builds ids 6, 7 and 8 in argument
    // order. Builds finish in the order 0, 2, 6, 7, 8, 5, 4, then the service, then id 3.
    this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppUtilities>(applicationComponent, 3));
    // DoubleCheck means the remote config factory runs once per component; later calls return the
    // stored instance.
    this.remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(applicationComponent, 9));
    // The database is built on first demand. That demand may come from a ViewModel, from a
    // retained repository, or from one of the two DAO bindings below.
    this.roomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CylezoRoomDb>(applicationComponent, 10));
    this.walkthroughDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderShipmentWalkthroughDao>(applicationComponent, 11));
    this.categoryHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProductCategoryHistoryDao>(applicationComponent, 12));
  }

  /**
   * CyleZo receives the application context, the shared preferences store instance and a
   * worker factory, in that order, through the n helpers.
   */
  private CyleZo injectCyleZo(CyleZo instance) {
    CyleZo_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    // preferencesStoreProvider is DoubleCheck-wrapped, so the application object holds the very
    // PreferencesStore from which id 2 later derives SharedPreferences.
    CyleZo_MembersInjector.b(instance, preferencesStoreProvider.get());
    CyleZo_MembersInjector.c(instance, createWorkerFactory());
    return instance;
  }

  // Worker class name -> factory used by the worker factory to build that worker.
  @SuppressWarnings("unchecked")
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactoryMap() {
    // An immutable one-entry map keyed by the worker's fully qualified class name.
    // HiltWorkerFactory matches this key against the class name of the worker being created, so
    // moving or renaming SetResourceWorkManager without updating the string means it is no longer
    // built through this map. The raw Provider cast bridges Provider<Object> to the map's value
    // type.
    return Collections.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("com.cylezo.cylezo.revamp.utility.SetResourceWorkManager", ((Provider) objectProvider));
  }

  private SetResourceWorkManager createSetResourceWorkManager(Context context,
      WorkerParameters workerParams) {
    // Builds a new worker on each call with the Context and WorkerParameters supplied by
    // WorkManager. Only the SharedPreferences is shared, and it comes from the memoized id 2
    // binding.
    return new SetResourceWorkManager(context, workerParams, sharedPreferencesProvider.get());
  }

  private CyleZoService provideCyleZoService() {
    // Keeps no cache of its own: every call goes back to the factory with the one memoized
    // Retrofit. Many repository and ViewModel cases call it, so whether they share a service
    // object depends on that factory.
    return AppModule_ProvideCyleZoServiceFactory.a(retrofitProvider.get());
  }

  /**
   * Same pattern as provideCyleZoService, built over the same Retrofit instance through q.a.
   */
  private SuspendService provideSuspendService() {
    return AppModule_ProvideSuspendServiceFactory.a(retrofitProvider.get());
  }

  /**
   * Entry point from the singleton interface for the application class. It only forwards to
   * injectCyleZo and discards the returned reference.
   */
  @Override
  public void a(CyleZo cyleZo) {
    injectCyleZo(cyleZo);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty immutable set, because no binding in this component contributes a Boolean
    // to this set.
    return Collections.<Boolean>emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder on each call. Each build() creates a separate retained component with its own
    // memoized repositories, while all of them share this application component.
    return new ActivityRetainedComponentBuilderImpl(applicationComponent);
  }

  /**
   * Builder for the application component; the context module is its only input. setContextModule
   * rejects null with NullPointerException, and build() rejects a missing module with
   * IllegalStateException.
   */
  public static final class ApplicationComponentBuilder {
    private ApplicationContextModule contextModule;

    private ApplicationComponentBuilder() {
    }

    public ApplicationComponentBuilder setContextModule(ApplicationContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public CyleZo_HiltComponents_SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if setContextModule was never
      // called.
      Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
      // The declared return type is the abstract singleton component, so callers never depend on
      // AppComponentImpl directly.
      return new AppComponentImpl(contextModule);
    }
  }

  // Creates the binding selected by id; each id belongs to one provider field above.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final AppComponentImpl appComponent;

    private final int id;

    SwitchingProvider(AppComponentImpl appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids 0 to 12 each belong to one provider field of AppComponentImpl. Any other id falls
      // through to the default branch, which throws AssertionError carrying the id.
      switch (id) {
        case 0:
        // PreferencesStore needs only the application context. That makes it the root of the
        // preferences chain, and it can be built before any other binding.
        return (T) com.microsoft.clarity.po.AppModule_ProvidePreferencesStoreFactory.a(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        case 1:
        // Each time case 1 runs it returns a new assisted factory object, and the SingleCheck
        // wrapper keeps one of them. The raw WorkerAssistedFactory type lets the create override
        // return SetResourceWorkManager.
        return (T) new WorkerAssistedFactory() {
          @Override
          public SetResourceWorkManager create(Context context, WorkerParameters params) {
            // Delegates to the component so each worker is built with the shared SharedPreferences
            // looked up at creation time, not a value captured when the factory was made.
            return appComponent.createSetResourceWorkManager(context, params);
          }
        };

        case 2:
        // SharedPreferences comes from the PreferencesStore, not directly from the context, so the
        // first get() here also builds id 0.
        return (T) AppModule_ProvideSharedPreferencesFactory.a(appComponent.preferencesStoreProvider.get());

        case 3:
        // Id 3 calls provideCyleZoService and so pulls in the whole Retrofit chain (ids 4 to
        // 8) on its first get().
        return (T) AppModule_ProvideAppUtilitiesFactory.a(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.sharedPreferencesProvider.get(), appComponent.provideCyleZoService());

        case 4:
        // Retrofit's only input is the id 5 OkHttpClient. Both service helpers build their service
        // over this one Retrofit.
        return (T) com.microsoft.clarity.po.AppModule_ProvideRetrofitFactory.a(appComponent.retrofitBuilderProvider.get());

        case 5:
        // Argument order follows the factory's parameters: endpoint Interceptor (id 6),
        // HttpLoggingInterceptor (id 7), AuthTokenInterceptor (id 8). Each argument is itself
        // memoized.
        return (T) AppModule_ProvideOkHttpClientFactory.a(appComponent.okHttpClientProvider.get(), appComponent.loggingInterceptorProvider.get(), appComponent.interceptorProvider.get());

        case 6:
        // The endpoint interceptor is built from SharedPreferences, so networking setup waits on
        // ids 0 and 2.
        return (T) com.microsoft.clarity.po.AppModule_ProvideEndpointInterceptorFactory.a(appComponent.sharedPreferencesProvider.get());

        case 7:
        // The logging interceptor takes no inputs and does not depend on preferences.
        return (T) com.microsoft.clarity.po.AppModule_ProvideLoggingInterceptorFactory.a();

        case 8:
        // The auth interceptor receives both the application context and SharedPreferences.
        return (T) com.microsoft.clarity.po.AppModule_ProvideAuthInterceptorFactory.a(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.sharedPreferencesProvider.get());

        case 9:
        // Remote config takes no inputs here. DoubleCheck keeps the first instance the factory
        // returns for the life of the component.
        return (T) com.microsoft.clarity.po.AppModule_ProvideFirebaseRemoteConfigFactory.a();

        case 10:
        // The database factory receives only the application context.
        return (T) com.microsoft.clarity.po.AppModule_ProvideRoomDatabaseFactory.a(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        case 11:
        // Ids 11 and 12 both open their DAO from the id 10 database provider, so both DAOs come
        // from the same CylezoRoomDb that provider yields.
        return (T) com.microsoft.clarity.po.AppModule_ProvideWalkthroughDaoFactory.a(appComponent.roomDatabaseProvider.get());

        case 12:
        return (T) com.microsoft.clarity.po.AppModule_ProvideCategoryHistoryDaoFactory.a(appComponent.roomDatabaseProvider.get());

        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no seed value, so build() cannot fail. It pairs the shared application component with a
   * fresh RepositoryModule.
   */
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl componentImpl;

    private ActivityRetainedComponentBuilderImpl(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public com.microsoft.clarity.on.CyleZo_HiltComponents_ActivityRetainedC build() {
      // Each build() creates a new RepositoryModule and a new retained component, so repositories
      // are never shared between two retained components.
      return new ActivityComponentImpl(componentImpl, new RepositoryModule());
    }
  }

  /**
   * Activity-retained layer. It holds the retained lifecycle (id 0) and fifteen repositories (ids
   * 1 to 15), each memoized with DoubleCheck. ViewModels built through this layer's ViewModel
   * builders receive the same repository objects, and the activity builders it creates keep
   * pointing back to it.
   */
  private static final class ActivityComponentImpl extends com.microsoft.clarity.on.CyleZo_HiltComponents_ActivityRetainedC {
    /**
     * Raw Provider for id 0; getActivityRetainedLifecycle casts the value back to
     * ActivityRetainedLifecycle.
     */
    private Provider activityRetainedLifecycleProvider;

    /**
     * Id 1: the AccountSettingsRepository. Its only consumer is AccountSettingsViewmodel
     * (ViewModel case 0).
     */
    private Provider<com.microsoft.clarity.ro.AccountSettingsRepository> serviceRepositoryProvider;

    /**
     * Id 2: the CODReconciliationRepository, built on SuspendService. CODReconcililationViewModel
     * is its only consumer.
     */
    private Provider<CODReconciliationRepository> codReconciliationRepositoryProvider;

    /**
     * Id 3: the HomePageRepository, the most widely shared repository. ViewModel cases 3, 5, 9,
     * 19, 20, 27, 29, 33 and 38 all receive this one instance.
     */
    private Provider<HomePageRepository> homePageRepositoryProvider;

    /**
     * Id 4: the WalkthroughRepository. Only CarouselViewModel uses it.
     */
    private Provider<com.microsoft.clarity.ro.WalkthroughRepository> walkthroughRepositoryProvider;

    /**
     * Id 5: the CouponRepository, shared by ViewModel cases 7, 9, 19, 20 and 42.
     */
    private Provider<CouponRepository> couponRepositoryProvider;

    /**
     * Id 6: the AddressRepository, shared by ViewModel cases 9, 11, 20, 29 and 32.
     */
    private Provider<AddressRepository> addressRepositoryProvider;

    /**
     * Id 7: the OrderActionsRepository, built from CyleZoService and SharedPreferences. ViewModel
     * cases 9, 14, 20, 29, 33 and 39 share it.
     */
    private Provider<com.microsoft.clarity.ro.OrderActionsRepository> preferencesRepositoryProvider;

    /**
     * Id 8: the ShipmentsRepository, shared by ViewModel cases 14, 29, 33 and 39.
     */
    private Provider<ShipmentsRepository> shipmentsRepositoryProvider;

    /**
     * Id 9: the KycRepository. Only KycViewModel receives it.
     */
    private Provider<com.microsoft.clarity.ro.KycRepository> remoteRepositoryProvider;

    /**
     * Id 10: the LoginRepository. Only LoginSignUpViewModel receives it.
     */
    private Provider<com.microsoft.clarity.repository.LoginRepository> networkRepositoryProvider;

    /**
     * Id 11: the NdrEscalationRepository, shared by NDRViewModel, OrderDetailVM and
     * OrdersViewModel.
     */
    private Provider<com.microsoft.clarity.go.NdrEscalationRepository> serviceGatewayProvider;

    /**
     * Id 12: the PackageImageRepository, built by the order detail factory. Only OrderDetailVM
     * receives it.
     */
    private Provider<com.microsoft.clarity.go.PackageImageRepository> serviceClientProvider;

    /**
     * Id 13: the PODRepository. Only PODViewModel receives it.
     */
    private Provider<com.microsoft.clarity.repository.PODRepository> serviceDataSourceProvider;

    /**
     * Id 14: the CustomerRepositoryImpl, built from the database and SuspendService. Only
     * SearchCustomerViewModel receives it.
     */
    private Provider<com.cylezo.cylezo.revamp.repository.CustomerRepositoryImpl> roomRepositoryProvider;

    /**
     * Id 15: the WeightReconciliationRepository. Only WeightReconcililationViewModel receives it.
     */
    private Provider<WeightReconciliationRepository> weightReconciliationRepositoryProvider;

    private final ActivityComponentImpl self = this;

    /**
     * The application component. Every repository case reads its services, DAOs and preferences
     * through this field.
     */
    private final AppComponentImpl appComponent;

    /**
     * The RepositoryModule instance fixed at build time. Every repository case passes it as the
     * first factory argument.
     */
    private final RepositoryModule savedStateHandleModule;

    private ActivityComponentImpl(AppComponentImpl appComponent,
        RepositoryModule savedStateHandleModuleParam) {
      this.appComponent = appComponent;
      this.savedStateHandleModule = savedStateHandleModuleParam;
      // initialize only wraps providers; no repository is built until a ViewModel asks for one.
      initialize(savedStateHandleModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RepositoryModule savedStateHandleModuleParam) {
      // The lifecycle is memoized as well, so every caller of getActivityRetainedLifecycle on this
      // component sees one object.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<ActivityRetainedLifecycle>(appComponent, self, 0));
      this.serviceRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<com.microsoft.clarity.ro.AccountSettingsRepository>(appComponent, self, 1));
      this.codReconciliationRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<CODReconciliationRepository>(appComponent, self, 2));
      this.homePageRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<HomePageRepository>(appComponent, self, 3));
      this.walkthroughRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<com.microsoft.clarity.ro.WalkthroughRepository>(appComponent, self, 4));
      this.couponRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<CouponRepository>(appComponent, self, 5));
      this.addressRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<AddressRepository>(appComponent, self, 6));
      this.preferencesRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<com.microsoft.clarity.ro.OrderActionsRepository>(appComponent, self, 7));
      this.shipmentsRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<ShipmentsRepository>(appComponent, self, 8));
      this.remoteRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<com.microsoft.clarity.ro.KycRepository>(appComponent, self, 9));
      this.networkRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<com.microsoft.clarity.repository.LoginRepository>(appComponent, self, 10));
      this.serviceGatewayProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<com.microsoft.clarity.go.NdrEscalationRepository>(appComponent, self, 11));
      this.serviceClientProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<com.microsoft.clarity.go.PackageImageRepository>(appComponent, self, 12));
      this.serviceDataSourceProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<com.microsoft.clarity.repository.PODRepository>(appComponent, self, 13));
      this.roomRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<com.cylezo.cylezo.revamp.repository.CustomerRepositoryImpl>(appComponent, self, 14));
      this.weightReconciliationRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<WeightReconciliationRepository>(appComponent, self, 15));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call creates a new activity builder. All of them point at this retained component, so
      // activities built from it share its repositories through their ViewModel factories.
      return new ActivityComponentBuilderImpl(appComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The explicit cast is needed because the lifecycle provider field is a raw type.
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    // Creates the activity-retained binding selected by id.
    private static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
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
        // Every repository case passes the RepositoryModule first and then only application-level
        // values. These bindings therefore never depend on an activity, fragment or ViewModel.
        switch (id) {
          case 0:
          // The lifecycle comes from Hilt's retained lifecycle module and takes no input from this
          // component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1:
          // Case 1 needs only CyleZoService, so building it touches neither the preferences store
          // nor the database.
          return (T) com.microsoft.clarity.po.RepositoryModule_ProvideAccountSettingsRepositoryFactory.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService());

          case 2:
          // Case 2 is the only repository in this layer built on SuspendService alone.
          return (T) RepositoryModule_ProvideCodReconciliationRepositoryFactory.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideSuspendService());

          case 3:
          // Case 3 takes five inputs. Its first build therefore resolves the Retrofit chain, the
          // database through DAO id 11, and the preferences chain in one go.
          return (T) RepositoryModule_ProvideHomePageRepositoryFactory.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService(), appComponent.provideSuspendService(), appComponent.walkthroughDaoProvider.get(), appComponent.sharedPreferencesProvider.get());

          case 4:
          // Case 4 shares the walkthrough DAO with cases 3 and 8. Id 11 is memoized, so all three
          // hold the same DAO object.
          return (T) RepositoryModule_ProvideWalkthroughRepositoryFactory.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService(), appComponent.walkthroughDaoProvider.get());

          case 5:
          // Cases 5 and 6 pass the two services in opposite orders, each following its own
          // factory's parameters. SuspendService and CyleZoService are different types, so a swap
          // would not compile.
          return (T) com.microsoft.clarity.po.RepositoryModule_ProvideCouponRepositoryFactory.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideSuspendService(), appComponent.provideCyleZoService());

          case 6:
          return (T) com.microsoft.clarity.po.RepositoryModule_ProvideAddressRepositoryFactory.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService(), appComponent.provideSuspendService());

          case 7:
          // Case 7 is the only repository in this layer that takes SharedPreferences without also
          // taking a DAO.
          return (T) RepositoryModule_ProvideOrderActionsRepositoryFactory.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService(), appComponent.sharedPreferencesProvider.get());

          case 8:
          // Case 8 passes SuspendService before CyleZoService, then the walkthrough DAO.
          return (T) RepositoryModule_ProvideShipmentsRepositoryFactory.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideSuspendService(), appComponent.provideCyleZoService(), appComponent.walkthroughDaoProvider.get());

          case 9:
          // Cases 9 to 13 each take only CyleZoService after the module.
          return (T) RepositoryModule_ProvideKycRepositoryFactory.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService());

          case 10:
          return (T) RepositoryModule_ProvideLoginRepositoryFactory.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService());

          case 11:
          return (T) RepositoryModule_ProvideNdrRepositoryFactory.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService());

          case 12:
          return (T) RepositoryModule_ProvideOrderDetailRepositoryFactory.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService());

          case 13:
          return (T) RepositoryModule_ProvidePodRepositoryFactory.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService());

          case 14:
          // Case 14 receives the database object itself rather than a DAO, followed by
          // SuspendService.
          return (T) RepositoryModule_ProvideCustomerRepositoryFactory.a(activityRetainedCImpl.savedStateHandleModule, appComponent.roomDatabaseProvider.get(), appComponent.provideSuspendService());

          case 15:
          // Case 15 takes both services, CyleZoService first.
          return (T) RepositoryModule_ProvideWeightReconciliationRepositoryFactory.a(activityRetainedCImpl.savedStateHandleModule, appComponent.provideCyleZoService(), appComponent.provideSuspendService());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * ViewModel layer, built once per ViewModelComponentBuilderImpl.build. It exposes 45 providers
   * keyed by class name and private helpers that build short-lived repositories. The providers are
   * not memoized, so each get() returns a new ViewModel, and any helper repository that ViewModel
   * needs is new as well.
   */
  private static final class ViewModelCImpl extends com.microsoft.clarity.on.CyleZo_HiltComponents_ViewModelC {
    private Provider<InvoiceViewModel> invoiceViewModelProvider;

    private Provider<KycViewModel> kycViewModelProvider;

    private Provider<LoginSignUpViewModel> loginSignUpViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<NDRViewModel> ndrViewModelProvider;

    private Provider<OndcViewModel> ondcViewModelProvider;

    private Provider<OrderDetailVM> orderDetailViewModelProvider;

    private Provider<OrdersViewModel> ordersViewModelProvider;

    private Provider<PODViewModel> podViewModelProvider;

    private Provider<PickupAddressListingViewModel> pickupAddressListingViewModelProvider;

    private Provider<PickupAddressViewModel> pickupAddressViewModelProvider;

    private Provider<PickupEscalationViewModel> pickupEscalationViewModelProvider;

    private Provider<RateUsViewModel> rateUsViewModelProvider;

    private Provider<ReferViewModel> referViewModelProvider;

    private Provider<ReturnShipmentViewModel> returnShipmentViewModelProvider;

    private Provider<SearchCustomerViewModel> searchCustomerViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ShipmentsViewModel> shipmentsViewModelProvider;

    private Provider<ShippingChargesViewModel> shippingChargesViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private Provider<ViewCouponViewModel> viewCouponViewModelProvider;

    private Provider<WalletViewModel> walletViewModelProvider;

    private Provider<WeightReconcililationViewModel> weightReconcililationViewModelProvider;

    private Provider<AccountSettingsViewmodel> accountSettingsViewModelProvider;

    private Provider<ActionWithoutLoginViewModel> actionWithoutLoginViewModelProvider;

    private Provider<AwbViewModel> awbViewModelProvider;

    private Provider<CODReconcililationViewModel> codReconcililationViewModelProvider;

    private Provider<CarouselViewModel> carouselViewModelProvider;

    private Provider<ChannelViewModel> channelViewModelProvider;

    private Provider<CompanyDetailsViewModel> companyDetailsViewModelProvider;

    private Provider<CouponViewModel> couponViewModelProvider;

    private Provider<CourierViewModel> courierViewModelProvider;

    private Provider<CreateOrderViewModel> createOrderViewModelProvider;

    private Provider<CreateShipmentViewModel> createShipmentViewModelProvider;

    private Provider<CustomerViewModel> customerViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DeliveryAddressListingViewModel> deliveryAddressListingViewModelProvider;

    private Provider<DeliveryDelayedEscalationViewModel> deliveryDelayedEscalationViewModelProvider;

    private Provider<DomesticRateCalculatorViewModel> domesticRateCalculatorViewModelProvider;

    private Provider<EditCustomerViewModel> editCustomerViewModelProvider;

    private Provider<EwayViewModel> ewayViewModelProvider;

    private Provider<FilterShipmentsViewModel> filterShipmentsViewModelProvider;

    private Provider<HomePageViewModel> homePageViewModelProvider;

    private Provider<HyperLocalHomePageViewModel> hyperLocalHomePageViewModelProvider;

    private Provider<InternationalRateCalculatorViewModel> internationalRateCalculatorViewModelProvider;

    private final ViewModelCImpl self = this;

    /**
     * The application component. Services, preferences, the database and AppUtilities are all read
     * through this field.
     */
    private final AppComponentImpl activityRetainedComponentImpl;

    /**
     * The retained layer that supplies the memoized repositories.
     */
    private final ActivityComponentImpl activityRetainedCImpl;

    /**
     * The SavedStateHandle from the builder. Case 32 is its only reader.
     */
    private final SavedStateHandle viewModelLifecycle;

    /**
     * Builds a new DashboardRepository over CyleZoService on each call. DashboardViewModel (case
     * 12) is its only user.
     */
    private com.microsoft.clarity.ro.DashboardRepository createApiRepository() {
      return new com.microsoft.clarity.ro.DashboardRepository(activityRetainedComponentImpl.provideCyleZoService());
    }

    /**
     * Builds a new DeliveryAddressListingRepositoryimpl from both services and the memoized
     * database. Case 13 also passes that same database straight to the ViewModel.
     */
    private DeliveryAddressListingRepositoryimpl createDeliveryAddressListingRepository() {
      return new DeliveryAddressListingRepositoryimpl(activityRetainedComponentImpl.provideCyleZoService(), activityRetainedComponentImpl.provideSuspendService(), activityRetainedComponentImpl.roomDatabaseProvider.get());
    }

    /**
     * Builds a new DomesticRateCalculatorRepository from CyleZoService and SharedPreferences for
     * case 15.
     */
    private com.microsoft.clarity.ro.DomesticRateCalculatorRepository createPreferencesBackedRepository() {
      return new com.microsoft.clarity.ro.DomesticRateCalculatorRepository(activityRetainedComponentImpl.provideCyleZoService(), activityRetainedComponentImpl.sharedPreferencesProvider.get());
    }

    /**
     * Builds a new EwayRepository over CyleZoService for EwayViewModel (case 17).
     */
    private com.microsoft.clarity.ro.EwayRepository createApiDataSource() {
      return new com.microsoft.clarity.ro.EwayRepository(activityRetainedComponentImpl.provideCyleZoService());
    }

    /**
     * Stores the three inputs and wraps the 45 providers. No ViewModel is built here.
     */
    private ViewModelCImpl(AppComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityRetainedCImpl, SavedStateHandle viewModelLifecycle) {
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.viewModelLifecycle = viewModelLifecycle;
      initialize(viewModelLifecycle);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle viewModelLifecycle) {
      // Each provider is a bare SwitchingProvider without DoubleCheck. Keeping one ViewModel per
      // owner is left to the AndroidX ViewModelStore that requests it.
      this.accountSettingsViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 0);
      this.actionWithoutLoginViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 1);
      this.awbViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 2);
      this.codReconcililationViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 3);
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
      this.ndrViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 26);
      this.ondcViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 27);
      this.orderDetailViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 28);
      this.ordersViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 29);
      this.podViewModelProvider = new SwitchingProvider<>(activityRetainedComponentImpl, activityRetainedCImpl, self, 30);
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

    /**
     * Member injection for KycViewModel, run after case 23 has called its constructor.
     */
    private KycViewModel injectKycViewModel(KycViewModel model) {
      // AppUtilities is the memoized id 3 instance. KycViewModel is the only ViewModel here that
      // receives a value through a member setter rather than its constructor.
      KycViewModel_MembersInjector.a(model, activityRetainedComponentImpl.apiServiceProvider.get());
      return model;
    }

    /**
     * Builds a new InternationalRateCalculatorRepository from CyleZoService and SharedPreferences.
     * Only case 21 uses it.
     */
    private com.microsoft.clarity.ro.InternationalRateCalculatorRepository orderRepository() {
      return new com.microsoft.clarity.ro.InternationalRateCalculatorRepository(activityRetainedComponentImpl.provideCyleZoService(), activityRetainedComponentImpl.sharedPreferencesProvider.get());
    }

    /**
     * Builds a new InvoiceRepository for InvoiceViewModel (case 22).
     */
    private com.microsoft.clarity.ro.InvoiceRepository orderDetailRepository() {
      return new com.microsoft.clarity.ro.InvoiceRepository(activityRetainedComponentImpl.provideCyleZoService());
    }

    /**
     * Builds a new PickupAddressListingRepositoryImpl from both services for case 31.
     */
    private PickupAddressListingRepositoryImpl pickupAddressListingRepositoryImpl() {
      return new PickupAddressListingRepositoryImpl(activityRetainedComponentImpl.provideCyleZoService(), activityRetainedComponentImpl.provideSuspendService());
    }

    /**
     * Builds a new ReferRepository for ReferViewModel (case 35).
     */
    private com.microsoft.clarity.repositories.ReferRepository referRepository() {
      return new com.microsoft.clarity.repositories.ReferRepository(activityRetainedComponentImpl.provideCyleZoService());
    }

    /**
     * Builds a new RtoAddressListingRepositoryImpl from both services. CreateOrderViewModel (case
     * 9) is its only user.
     */
    private RtoAddressListingRepositoryImpl rtoAddressListingRepositoryImpl() {
      return new RtoAddressListingRepositoryImpl(activityRetainedComponentImpl.provideCyleZoService(), activityRetainedComponentImpl.provideSuspendService());
    }

    /**
     * Builds a new SellerSettingsRepository from CyleZoService and the memoized PreferencesStore.
     * Cases 5, 9, 29 and 38 each call it, so no two ViewModels share one of these.
     */
    private com.microsoft.clarity.ro.SellerSettingsRepository shipmentRepository() {
      return new com.microsoft.clarity.ro.SellerSettingsRepository(activityRetainedComponentImpl.provideCyleZoService(), activityRetainedComponentImpl.preferencesStoreProvider.get());
    }

    /**
     * Builds a new SupportRepository with SuspendService first. Cases 29 and 41 each get their own
     * copy.
     */
    private SupportRepository supportRepository() {
      return new SupportRepository(activityRetainedComponentImpl.provideSuspendService(), activityRetainedComponentImpl.provideCyleZoService());
    }

    /**
     * Builds a new ActionWithoutLoginRepository over CyleZoService for case 1.
     */
    private com.microsoft.clarity.ro.ActionWithoutLoginRepository trackingRepository() {
      return new com.microsoft.clarity.ro.ActionWithoutLoginRepository(activityRetainedComponentImpl.provideCyleZoService());
    }

    /**
     * Builds a new WalletRepository from both services for case 43.
     */
    private WalletRepository walletRepository() {
      return new WalletRepository(activityRetainedComponentImpl.provideCyleZoService(), activityRetainedComponentImpl.provideSuspendService());
    }

    /**
     * Builds a new AwbRepository for AwbViewModel (case 2).
     */
    private com.microsoft.clarity.ro.AwbRepository accountRepository() {
      return new com.microsoft.clarity.ro.AwbRepository(activityRetainedComponentImpl.provideCyleZoService());
    }

    /**
     * Builds a new ChannelRepository for ChannelViewModel (case 5).
     */
    private com.microsoft.clarity.ro.ChannelRepository channelRepository() {
      return new com.microsoft.clarity.ro.ChannelRepository(activityRetainedComponentImpl.provideCyleZoService());
    }

    /**
     * Builds a new CompanyProfileRepository from CyleZoService and SharedPreferences. Six cases
     * call it: 6, 9, 15, 21, 24 and 29.
     */
    private com.microsoft.clarity.ro.CompanyProfileRepository courierRepository() {
      return new com.microsoft.clarity.ro.CompanyProfileRepository(activityRetainedComponentImpl.provideCyleZoService(), activityRetainedComponentImpl.sharedPreferencesProvider.get());
    }

    /**
     * Builds a new CourierRepository for CourierViewModel (case 8).
     */
    private com.microsoft.clarity.ro.CourierRepository customerRepository() {
      return new com.microsoft.clarity.ro.CourierRepository(activityRetainedComponentImpl.provideCyleZoService());
    }

    /**
     * Builds a new EditCustomerRepository for EditCustomerViewModel (case 16).
     */
    private com.microsoft.clarity.ro.EditCustomerRepository dashboardRepository() {
      return new com.microsoft.clarity.ro.EditCustomerRepository(activityRetainedComponentImpl.provideCyleZoService());
    }

    @Override
    public Map<String, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      // Rebuilt on every call as a 45-entry map from fully qualified ViewModel class name to the
      // matching provider field, with raw casts bridging each typed provider to
      // Provider<ViewModel>. A key that does not equal the class name exactly leaves that
      // ViewModel unreachable by name. A new ViewModel needs a key here, a key in
      // ActivityCImpl.getViewModelKeys and a case in the switch below.
      return MapBuilder.<String, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(45).put("com.cylezo.cylezo.viewmodels.AccountSettingsViewmodel", ((Provider) (accountSettingsViewModelProvider))).put("com.cylezo.cylezo.viewmodels.ActionWithoutLoginViewModel", ((Provider) (actionWithoutLoginViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.AwbViewModel", ((Provider) (awbViewModelProvider))).put("com.cylezo.cylezo.viewmodels.CODReconcililationViewModel", ((Provider) (codReconcililationViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.CarouselViewModel", ((Provider) (carouselViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.ChannelViewModel", ((Provider) (channelViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.CompanyDetailsViewModel", ((Provider) (companyDetailsViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.CouponViewModel", ((Provider) (couponViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.CourierViewModel", ((Provider) (courierViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel", ((Provider) (createOrderViewModelProvider))).put("com.cylezo.cylezo.viewmodels.CreateShipmentViewModel", ((Provider) (createShipmentViewModelProvider))).put("com.cylezo.cylezo.viewmodels.CustomerViewModel", ((Provider) (customerViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.DashboardViewModel", ((Provider) (dashboardViewModelProvider))).put("com.cylezo.cylezo.hyperlocal.viewmodels.DeliveryAddressListingViewModel", ((Provider) (deliveryAddressListingViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.DeliveryDelayedEscalationViewModel", ((Provider) (deliveryDelayedEscalationViewModelProvider))).put("com.cylezo.cylezo.viewmodels.DomesticRateCalculatorViewModel", ((Provider) (domesticRateCalculatorViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.EditCustomerViewModel", ((Provider) (editCustomerViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.EwayViewModel", ((Provider) (ewayViewModelProvider))).put("com.cylezo.cylezo.viewmodels.FilterShipmentsViewModel", ((Provider) (filterShipmentsViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.HomePageViewModel", ((Provider) (homePageViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel", ((Provider) (hyperLocalHomePageViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.InternationalRateCalculatorViewModel", ((Provider) (internationalRateCalculatorViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.InvoiceViewModel", ((Provider) (invoiceViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.KycViewModel", ((Provider) (kycViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel", ((Provider) (loginSignUpViewModelProvider))).put("com.cylezo.cylezo.viewmodels.MainActivityViewModel", ((Provider) (mainActivityViewModelProvider))).put("com.cylezo.cylezo.viewmodels.NDRViewModel", ((Provider) (ndrViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.OndcViewModel", ((Provider) (ondcViewModelProvider))).put("com.cylezo.cylezo.viewmodels.OrderDetailVM", ((Provider) (orderDetailViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel", ((Provider) (ordersViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.PODViewModel", ((Provider) (podViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.PickupAddressListingViewModel", ((Provider) (pickupAddressListingViewModelProvider))).put("com.cylezo.cylezo.viewmodels.PickupAddressViewModel", ((Provider) (pickupAddressViewModelProvider))).put("com.cylezo.cylezo.viewmodels.PickupEscalationViewModel", ((Provider) (pickupEscalationViewModelProvider))).put("com.cylezo.cylezo.viewmodels.RateUsViewModel", ((Provider) (rateUsViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.ReferViewModel", ((Provider) (referViewModelProvider))).put("com.cylezo.cylezo.viewmodels.ReturnShipmentViewModel", ((Provider) (returnShipmentViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.SearchCustomerViewModel", ((Provider) (searchCustomerViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel", ((Provider) (settingsViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.ShipmentsViewModel", ((Provider) (shipmentsViewModelProvider))).put("com.cylezo.cylezo.viewmodels.ShippingChargesViewModel", ((Provider) (shippingChargesViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.SupportViewModel", ((Provider) (supportViewModelProvider))).put("com.cylezo.cylezo.viewmodels.ViewCouponViewModel", ((Provider) (viewCouponViewModelProvider))).put("com.cylezo.cylezo.revamp.viewmodels.WalletViewModel", ((Provider) (walletViewModelProvider))).put("com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel", ((Provider) (weightReconcililationViewModelProvider))).build();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {

      private final AppComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids follow the ASCII order of the ViewModels' simple names, so CODReconcililation sorts
        // before Carousel and POD before Pickup. The number only links a field in initialize to
        // its case here, and an unknown id throws AssertionError.
        switch (id) {
          case 0: // com.cylezo.cylezo.viewmodels.AccountSettingsViewmodel 
          // Receives the retained AccountSettingsRepository, so two AccountSettingsViewmodel
          // objects under one retained component hold the same repository.
          return (T) new AccountSettingsViewmodel(activityRetainedCImpl.serviceRepositoryProvider.get());

          case 1: // com.cylezo.cylezo.viewmodels.ActionWithoutLoginViewModel 
          // The Application comes from the context module, and trackingRepository() builds a new
          // ActionWithoutLoginRepository. Nothing passed here comes from the retained layer.
          return (T) new ActionWithoutLoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityRetainedComponentImpl.applicationContextModule), viewModelCImpl.trackingRepository());

          case 2: // com.cylezo.cylezo.revamp.viewmodels.AwbViewModel 
          // accountRepository() returns a new AwbRepository for each ViewModel.
          return (T) new AwbViewModel(viewModelCImpl.accountRepository());

          case 3: // com.cylezo.cylezo.viewmodels.CODReconcililationViewModel 
          // Combines a direct CyleZoService with the retained COD and home page repositories and
          // SharedPreferences. The COD repository is itself built on SuspendService, so this
          // ViewModel can reach both services.
          return (T) new CODReconcililationViewModel(activityRetainedComponentImpl.provideCyleZoService(), activityRetainedCImpl.codReconciliationRepositoryProvider.get(), activityRetainedCImpl.homePageRepositoryProvider.get(), activityRetainedComponentImpl.sharedPreferencesProvider.get());

          case 4: // com.cylezo.cylezo.revamp.viewmodels.CarouselViewModel 
          // Receives only the retained walkthrough repository.
          return (T) new CarouselViewModel(activityRetainedCImpl.walkthroughRepositoryProvider.get());

          case 5: // com.cylezo.cylezo.revamp.viewmodels.ChannelViewModel 
          // Six arguments: the Application, a new ChannelRepository, the retained home page
          // repository, a new SellerSettingsRepository, the database and CyleZoService.
          return (T) new ChannelViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityRetainedComponentImpl.applicationContextModule), viewModelCImpl.channelRepository(), activityRetainedCImpl.homePageRepositoryProvider.get(), viewModelCImpl.shipmentRepository(), activityRetainedComponentImpl.roomDatabaseProvider.get(), activityRetainedComponentImpl.provideCyleZoService());

          case 6: // com.cylezo.cylezo.revamp.viewmodels.CompanyDetailsViewModel 
          // courierRepository() returns a new CompanyProfileRepository here, built with
          // SharedPreferences.
          return (T) new CompanyDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityRetainedComponentImpl.applicationContextModule), viewModelCImpl.courierRepository());

          case 7: // com.cylezo.cylezo.revamp.viewmodels.CouponViewModel 
          // Receives the retained CouponRepository, shared with cases 9, 19, 20 and 42.
          return (T) new CouponViewModel(activityRetainedCImpl.couponRepositoryProvider.get());

          case 8: // com.cylezo.cylezo.revamp.viewmodels.CourierViewModel 
          // customerRepository() returns a new CourierRepository here.
          return (T) new CourierViewModel(viewModelCImpl.customerRepository());

          case 9: // com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel 
          // Eleven arguments. Three are built fresh for each ViewModel:
          // RtoAddressListingRepositoryImpl, SellerSettingsRepository and
          // CompanyProfileRepository. The rest are retained repositories or memoized app values,
          // including the category history DAO, which only case 44 also receives.
          return (T) new CreateOrderViewModel(activityRetainedCImpl.addressRepositoryProvider.get(), viewModelCImpl.rtoAddressListingRepositoryImpl(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityRetainedComponentImpl.applicationContextModule), activityRetainedComponentImpl.sharedPreferencesProvider.get(), activityRetainedCImpl.preferencesRepositoryProvider.get(), viewModelCImpl.shipmentRepository(), activityRetainedComponentImpl.roomDatabaseProvider.get(), activityRetainedComponentImpl.categoryHistoryDaoProvider.get(), viewModelCImpl.courierRepository(), activityRetainedCImpl.homePageRepositoryProvider.get(), activityRetainedCImpl.couponRepositoryProvider.get());

          case 10: // com.cylezo.cylezo.viewmodels.CreateShipmentViewModel 
          // Receives only CyleZoService.
          return (T) new CreateShipmentViewModel(activityRetainedComponentImpl.provideCyleZoService());

          case 11: // com.cylezo.cylezo.viewmodels.CustomerViewModel 
          // apiServiceProvider and provideCyleZoService() are separate sources. Some
          // ViewModels take one, some the other, and OrdersViewModel takes both, so they are not
          // interchangeable.
          return (T) new CustomerViewModel(activityRetainedCImpl.addressRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityRetainedComponentImpl.applicationContextModule), activityRetainedComponentImpl.apiServiceProvider.get());

          case 12: // com.cylezo.cylezo.revamp.viewmodels.DashboardViewModel 
          // createApiRepository() returns a new DashboardRepository each time.
          return (T) new DashboardViewModel(viewModelCImpl.createApiRepository());

          case 13: // com.cylezo.cylezo.hyperlocal.viewmodels.DeliveryAddressListingViewModel 
          // The same memoized database reaches both the new DeliveryAddressListingRepositoryimpl
          // and the ViewModel itself.
          return (T) new DeliveryAddressListingViewModel(viewModelCImpl.createDeliveryAddressListingRepository(), activityRetainedComponentImpl.roomDatabaseProvider.get());

          case 14: // com.cylezo.cylezo.revamp.viewmodels.DeliveryDelayedEscalationViewModel 
          // Receives the database, SuspendService, the Application and two retained repositories
          // (shipments and order actions).
          return (T) new DeliveryDelayedEscalationViewModel(activityRetainedComponentImpl.roomDatabaseProvider.get(), activityRetainedComponentImpl.provideSuspendService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityRetainedComponentImpl.applicationContextModule), activityRetainedCImpl.shipmentsRepositoryProvider.get(), activityRetainedCImpl.preferencesRepositoryProvider.get());

          case 15: // com.cylezo.cylezo.viewmodels.DomesticRateCalculatorViewModel 
          // Receives a new DomesticRateCalculatorRepository (service plus SharedPreferences) and a
          // new CompanyProfileRepository, so each ViewModel has its own pair.
          return (T) new DomesticRateCalculatorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityRetainedComponentImpl.applicationContextModule), viewModelCImpl.createPreferencesBackedRepository(), viewModelCImpl.courierRepository());

          case 16:
          // dashboardRepository() returns a new EditCustomerRepository here.
          return (T) new EditCustomerViewModel(viewModelCImpl.dashboardRepository());

          case 17: // com.cylezo.cylezo.revamp.viewmodels.EwayViewModel 
          // createApiDataSource() returns a new EwayRepository here.
          return (T) new EwayViewModel(viewModelCImpl.createApiDataSource());

          case 18: // com.cylezo.cylezo.viewmodels.FilterShipmentsViewModel 
          // Receives only CyleZoService.
          return (T) new FilterShipmentsViewModel(activityRetainedComponentImpl.provideCyleZoService());

          case 19: // com.cylezo.cylezo.revamp.viewmodels.HomePageViewModel 
          // Eight arguments. They include both SharedPreferences and the PreferencesStore it was
          // derived from, and both network services next to AppUtilities.
          return (T) new HomePageViewModel(activityRetainedCImpl.homePageRepositoryProvider.get(), activityRetainedComponentImpl.roomDatabaseProvider.get(), activityRetainedComponentImpl.provideSuspendService(), activityRetainedComponentImpl.provideCyleZoService(), activityRetainedComponentImpl.apiServiceProvider.get(), activityRetainedComponentImpl.sharedPreferencesProvider.get(), activityRetainedComponentImpl.preferencesStoreProvider.get(), activityRetainedCImpl.couponRepositoryProvider.get());

          case 20: // com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel 
          // Eight arguments, like case 19, but the two services are replaced by the retained
          // address and order actions repositories.
          return (T) new HyperLocalHomePageViewModel(activityRetainedCImpl.homePageRepositoryProvider.get(), activityRetainedCImpl.addressRepositoryProvider.get(), activityRetainedCImpl.preferencesRepositoryProvider.get(), activityRetainedComponentImpl.roomDatabaseProvider.get(), activityRetainedComponentImpl.apiServiceProvider.get(), activityRetainedComponentImpl.sharedPreferencesProvider.get(), activityRetainedComponentImpl.preferencesStoreProvider.get(), activityRetainedCImpl.couponRepositoryProvider.get());

          case 21: // com.cylezo.cylezo.revamp.viewmodels.InternationalRateCalculatorViewModel 
          // Receives a new InternationalRateCalculatorRepository and a new
          // CompanyProfileRepository.
          return (T) new InternationalRateCalculatorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityRetainedComponentImpl.applicationContextModule), viewModelCImpl.orderRepository(), viewModelCImpl.courierRepository());

          case 22: // com.cylezo.cylezo.revamp.viewmodels.InvoiceViewModel 
          // orderDetailRepository() returns a new InvoiceRepository here.
          return (T) new InvoiceViewModel(viewModelCImpl.orderDetailRepository());

          case 23: // com.cylezo.cylezo.revamp.viewmodels.KycViewModel 
          // KycViewModel is built through KycViewModel_Factory.a and then passed to injectKycViewModel, so its
          // member fields are filled only after the constructor has run. The constructor must not
          // read those fields.
          return (T) viewModelCImpl.injectKycViewModel(KycViewModel_Factory.a(activityRetainedCImpl.remoteRepositoryProvider.get(),
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityRetainedComponentImpl.applicationContextModule), activityRetainedComponentImpl.provideCyleZoService()));

          case 24: // com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel 
          // Six arguments. The retained LoginRepository is its only value from the retained layer,
          // and courierRepository() adds a new CompanyProfileRepository.
          return (T) new LoginSignUpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityRetainedComponentImpl.applicationContextModule), activityRetainedCImpl.networkRepositoryProvider.get(), activityRetainedComponentImpl.sharedPreferencesProvider.get(), activityRetainedComponentImpl.apiServiceProvider.get(), activityRetainedComponentImpl.roomDatabaseProvider.get(), viewModelCImpl.courierRepository());

          case 25: // com.cylezo.cylezo.viewmodels.MainActivityViewModel 
          // Receives only the memoized database.
          return (T) new MainActivityViewModel(activityRetainedComponentImpl.roomDatabaseProvider.get());

          case 26: // com.cylezo.cylezo.viewmodels.NDRViewModel 
          // Receives the retained NdrEscalationRepository, shared with cases 28 and 29.
          return (T) new NDRViewModel(activityRetainedCImpl.serviceGatewayProvider.get());

          case 27: // com.cylezo.cylezo.revamp.viewmodels.OndcViewModel 
          // Receives the retained home page repository, AppUtilities, SharedPreferences and the
          // database.
          return (T) new OndcViewModel(activityRetainedCImpl.homePageRepositoryProvider.get(), activityRetainedComponentImpl.apiServiceProvider.get(), activityRetainedComponentImpl.sharedPreferencesProvider.get(), activityRetainedComponentImpl.roomDatabaseProvider.get());

          case 28: // com.cylezo.cylezo.viewmodels.OrderDetailVM 
          // The only ViewModel that receives the retained PackageImageRepository. It also shares
          // the NdrEscalationRepository with cases 26 and 29.
          return (T) new OrderDetailVM(activityRetainedComponentImpl.roomDatabaseProvider.get(), activityRetainedCImpl.serviceClientProvider.get(), activityRetainedCImpl.serviceGatewayProvider.get(), activityRetainedComponentImpl.provideCyleZoService());

          case 29: // com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel 
          // Fourteen arguments, the longest list here. Three are fresh for each ViewModel:
          // SellerSettingsRepository, SupportRepository and CompanyProfileRepository. The rest are
          // retained repositories or memoized app values.
          return (T) new OrdersViewModel(activityRetainedCImpl.addressRepositoryProvider.get(), activityRetainedCImpl.shipmentsRepositoryProvider.get(), viewModelCImpl.shipmentRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityRetainedComponentImpl.applicationContextModule), activityRetainedCImpl.preferencesRepositoryProvider.get(), activityRetainedCImpl.serviceGatewayProvider.get(), activityRetainedCImpl.homePageRepositoryProvider.get(), viewModelCImpl.supportRepository(), activityRetainedComponentImpl.roomDatabaseProvider.get(), activityRetainedComponentImpl.provideSuspendService(), activityRetainedComponentImpl.provideCyleZoService(), activityRetainedComponentImpl.sharedPreferencesProvider.get(), activityRetainedComponentImpl.apiServiceProvider.get(), viewModelCImpl.courierRepository());

          case 30: // com.cylezo.cylezo.revamp.viewmodels.PODViewModel 
          // Receives only the retained PODRepository.
          return (T) new PODViewModel(activityRetainedCImpl.serviceDataSourceProvider.get());

          case 31: // com.cylezo.cylezo.revamp.viewmodels.PickupAddressListingViewModel 
          // Receives SuspendService, a new PickupAddressListingRepositoryImpl, CyleZoService and
          // the database.
          return (T) new PickupAddressListingViewModel(activityRetainedComponentImpl.provideSuspendService(), viewModelCImpl.pickupAddressListingRepositoryImpl(), activityRetainedComponentImpl.provideCyleZoService(), activityRetainedComponentImpl.roomDatabaseProvider.get());

          case 32: // com.cylezo.cylezo.viewmodels.PickupAddressViewModel 
          // The only case that passes the builder's SavedStateHandle, so each
          // PickupAddressViewModel gets the handle of its own ViewModel component.
          return (T) new PickupAddressViewModel(activityRetainedCImpl.addressRepositoryProvider.get(), viewModelCImpl.viewModelLifecycle, activityRetainedComponentImpl.provideCyleZoService());

          case 33: // com.cylezo.cylezo.viewmodels.PickupEscalationViewModel 
          // Six arguments: the database, three retained repositories (home page, order actions,
          // shipments) and both services.
          return (T) new PickupEscalationViewModel(activityRetainedComponentImpl.roomDatabaseProvider.get(), activityRetainedCImpl.homePageRepositoryProvider.get(), activityRetainedCImpl.preferencesRepositoryProvider.get(), activityRetainedComponentImpl.provideCyleZoService(), activityRetainedComponentImpl.provideSuspendService(), activityRetainedCImpl.shipmentsRepositoryProvider.get());

          case 34: // com.cylezo.cylezo.viewmodels.RateUsViewModel 
          // Receives the Application, the database and CyleZoService.
          return (T) new RateUsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityRetainedComponentImpl.applicationContextModule), activityRetainedComponentImpl.roomDatabaseProvider.get(), activityRetainedComponentImpl.provideCyleZoService());

          case 35: // com.cylezo.cylezo.revamp.viewmodels.ReferViewModel 
          // referRepository() returns a new ReferRepository here.
          return (T) new ReferViewModel(viewModelCImpl.referRepository());

          case 36: // com.cylezo.cylezo.viewmodels.ReturnShipmentViewModel 
          // Receives only CyleZoService.
          return (T) new ReturnShipmentViewModel(activityRetainedComponentImpl.provideCyleZoService());

          case 37:
          // The only user of the retained CustomerRepositoryImpl.
          return (T) new SearchCustomerViewModel(activityRetainedCImpl.roomRepositoryProvider.get());

          case 38:
          // Receives a new SellerSettingsRepository, plus SharedPreferences, CyleZoService and the
          // retained home page repository.
          return (T) new SettingsViewModel(viewModelCImpl.shipmentRepository(), activityRetainedComponentImpl.sharedPreferencesProvider.get(), activityRetainedComponentImpl.provideCyleZoService(), activityRetainedCImpl.homePageRepositoryProvider.get());

          case 39:
          // Six arguments: the retained shipments and order actions repositories, the Application,
          // the database and both services.
          return (T) new ShipmentsViewModel(activityRetainedCImpl.shipmentsRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityRetainedComponentImpl.applicationContextModule), activityRetainedCImpl.preferencesRepositoryProvider.get(), activityRetainedComponentImpl.roomDatabaseProvider.get(), activityRetainedComponentImpl.provideSuspendService(), activityRetainedComponentImpl.provideCyleZoService());

          case 40: // com.cylezo.cylezo.viewmodels.ShippingChargesViewModel 
          // Receives CyleZoService, AppUtilities, the database and SuspendService.
          return (T) new ShippingChargesViewModel(activityRetainedComponentImpl.provideCyleZoService(), activityRetainedComponentImpl.apiServiceProvider.get(), activityRetainedComponentImpl.roomDatabaseProvider.get(), activityRetainedComponentImpl.provideSuspendService());

          case 41: // com.cylezo.cylezo.revamp.viewmodels.SupportViewModel 
          // Receives the Application, a new SupportRepository and SharedPreferences.
          return (T) new SupportViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityRetainedComponentImpl.applicationContextModule), viewModelCImpl.supportRepository(), activityRetainedComponentImpl.sharedPreferencesProvider.get());

          case 42: // com.cylezo.cylezo.viewmodels.ViewCouponViewModel 
          // Receives SharedPreferences and the retained CouponRepository.
          return (T) new ViewCouponViewModel(activityRetainedComponentImpl.sharedPreferencesProvider.get(), activityRetainedCImpl.couponRepositoryProvider.get());

          case 43: // com.cylezo.cylezo.revamp.viewmodels.WalletViewModel 
          // Receives a new WalletRepository and CyleZoService.
          return (T) new WalletViewModel(viewModelCImpl.walletRepository(), activityRetainedComponentImpl.provideCyleZoService());

          case 44: // com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel 
          // Six arguments, including the category history DAO, which only case 9 also receives.
          return (T) new WeightReconcililationViewModel(activityRetainedCImpl.weightReconciliationRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityRetainedComponentImpl.applicationContextModule), activityRetainedComponentImpl.roomDatabaseProvider.get(), activityRetainedComponentImpl.apiServiceProvider.get(), activityRetainedComponentImpl.sharedPreferencesProvider.get(), activityRetainedComponentImpl.categoryHistoryDaoProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity layer. Each instance fills the fields of screens passed to its entry points, and it
   * supplies the ViewModel factory and fragment builders. Its injectors read only
   * application-level providers; the retained component is used only to seed the ViewModel and
   * fragment builders.
   */
  private static final class ActivityCImpl extends com.microsoft.clarity.on.CyleZo_HiltComponents_ActivityC {

    /**
     * Application component whose memoized providers supply every value injected in this layer.
     */
    private final AppComponentImpl appComponent;

    /**
     * Retained component, passed on to the ViewModel and fragment builders.
     */
    private final ActivityComponentImpl activityRetainedComponent;

    private final ActivityCImpl self = this;

    /**
     * Base-three injection, reached from injectBillingAddressActivity through g0. No
     * screen-specific setter runs, so fields the subclass declares itself get nothing from here.
     */
    private BillingAddressActivity injectBillingAddressActivity2(BillingAddressActivity instance) {
      // The base setters run in the order SharedPreferences, AppUtilities, remote config. Only the
      // argument types tie each setter letter to its value.
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(instance, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(instance, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(instance, appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Base three only, reached from injectWalletAndPassbookActivity through g.
     */
    private WalletAndPassbookActivity injectWalletAndPassbookActivity2(
        WalletAndPassbookActivity instance) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(instance, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(instance, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(instance, appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Base three only, reached from injectCODReconciliationActivity through b.
     */
    private CODReconciliationActivity injectCODReconciliationActivity2(
        CODReconciliationActivity instance) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(instance, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(instance, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(instance, appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Base three only, reached from injectWebViewActivity through l.
     */
    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(instance, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(instance, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(instance, appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Base three plus two screen-level values: the PreferencesStore and a second remote config
     * reference. remoteConfigProvider is memoized, so both remote config setters receive the same
     * object. Reached through f.
     */
    private CarouselActivity injectCarouselActivity(CarouselActivity instance) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(instance, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(instance, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(instance, appComponent.remoteConfigProvider.get());
      CarouselActivity_MembersInjector.b(instance, appComponent.preferencesStoreProvider.get());
      CarouselActivity_MembersInjector.a(instance, appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Base three only, reached from injectWeightReconciliationActivity through D.
     */
    private WeightReconciliationActivity injectWeightReconciliationActivity2(
        WeightReconciliationActivity instance) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(instance, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(instance, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(instance, appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Base three only, reached from injectChannelIntegrationActivity through J.
     */
    private ChannelIntegrationActivity injectChannelIntegrationActivity2(
        ChannelIntegrationActivity instance) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(instance, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(instance, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(instance, appComponent.remoteConfigProvider.get());
      return instance;
    }

        /**
         * Reached from injectChannelIntegrationWebViewActivity through B. Each explicit cast names
         * the provider's own declared type, so it changes nothing at run time.
         */
        private ChannelIntegrationWebViewActivity injectChannelIntegrationWebViewActivity2(ChannelIntegrationWebViewActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            // Remote config instance. It is cast to FirebaseRemoteConfig for the
            // same reason as the preferences cast above.
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectCommonWebViewActivity through f0.
         */
        private CommonWebViewActivity injectCommonWebViewActivity2(CommonWebViewActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectCompanyDetailsActivity through W.
         */
        private CompanyDetailsActivity injectCompanyDetailsActivity2(CompanyDetailsActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectCourierPrioritySettingsActivity through K.
         */
        private CourierPrioritySettingsActivity injectCourierPrioritySettingsActivity2(CourierPrioritySettingsActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectCourierSettingsActivity through x.
         */
        private CourierSettingsActivity injectCourierSettingsActivity2(CourierSettingsActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * The doubled 2 keeps this private injector distinct from the public
         * injectDashboardActivity2 entry point, which reaches it through G.
         */
        private DashboardActivity2 injectDashboardActivity22(DashboardActivity2 activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectDeliveryDelayedEscalationActivity through n.
         */
        private DeliveryDelayedEscalationActivity injectDeliveryDelayedEscalationActivity2(DeliveryDelayedEscalationActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectDeliveryProofEscalationActivity through O.
         */
        private DeliveryProofEscalationActivity injectDeliveryProofEscalationActivity2(DeliveryProofEscalationActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached directly from the w override.
         */
        private DeliveryTypeActivity injectDeliveryTypeActivity(DeliveryTypeActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectEarlyCodActivity through t.
         */
        private EarlyCodActivity injectEarlyCodActivity2(EarlyCodActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * EditDeliveryDetails is passed to the activity base setters, so it must be assignable to
         * the type they accept. Reached through s.
         */
        private EditDeliveryDetails injectEditDeliveryDetails(EditDeliveryDetails details) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(details, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(details, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(details, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return details;
        }

        /**
         * Same activity base setters as EditDeliveryDetails, reached through Q.
         */
        private EditInternationalDeliveryDetails injectEditInternationalDeliveryDetails(EditInternationalDeliveryDetails details) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(details, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(details, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(details, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return details;
        }

        /**
         * Base three only, reached from injectEditProfileActivity through R.
         */
        private EditProfileActivity injectEditProfileActivity2(EditProfileActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectFeatureSettingActivity through c.
         */
        private FeatureSettingActivity injectFeatureSettingActivity2(FeatureSettingActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectFreshBotWebViewActivity through V.
         */
        private FreshBotWebViewActivity injectFreshBotWebViewActivity2(FreshBotWebViewActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectGetSignatureActivity through j.
         */
        private GetSignatureActivity injectGetSignatureActivity2(GetSignatureActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectGstInInvoicingActivity through o.
         */
        private GstInInvoicingActivity injectGstInInvoicingActivity2(GstInInvoicingActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectImageGuidelineDisputeActivity through T.
         */
        private ImageGuidelineDisputeActivity injectImageGuidelineDisputeActivity2(ImageGuidelineDisputeActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectInvoiceListActivity through h.
         */
        private InvoiceListActivity injectInvoiceListActivity2(InvoiceListActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectInvoicePreferenceActivity through v.
         */
        private InvoicePreferenceActivity injectInvoicePreferenceActivity2(InvoicePreferenceActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectKycActivity through Z. The KycViewModel it hosts
         * gets its own member injection in the ViewModel layer.
         */
        private KycActivity injectKycActivity2(KycActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectLabelPreferenceActivity through I.
         */
        private LabelPreferenceActivity injectLabelPreferenceActivity2(LabelPreferenceActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Reached through p. After the base three it receives the PreferencesStore and a second
         * remote config; one memoized object reaches both remote config setters.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            // PreferencesStore shared dependency. This is one of only three screens that receive it; the others
            // are ProfileActivity and QuickCarouselActivity.
            MainActivity_MembersInjector.b(activity, appComponent.preferencesStoreProvider.get());
            MainActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Reached through l0. The remote config goes to both the base setter and
         * MaintenanceActivity's own setter, so it is the same instance twice; no PreferencesStore
         * is passed.
         */
        private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            MaintenanceActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectNDREscalationActivity through M.
         */
        private NDREscalationActivity injectNDREscalationActivity2(NDREscalationActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached directly from the r override.
         */
        private NewSignUpActivity injectNewSignUpActivity(NewSignUpActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectNotificationSettingActivity through i.
         */
        private NotificationSettingActivity injectNotificationSettingActivity2(NotificationSettingActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectPickupAddressListingActivity through o0.
         */
        private PickupAddressListingActivity injectPickupAddressListingActivity2(PickupAddressListingActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectPickupEscalationActivity through q.
         */
        private PickupEscalationActivity injectPickupEscalationActivity2(PickupEscalationActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectPlanUpgradeWebViewActivity through e.
         */
        private PlanUpgradeWebViewActivity injectPlanUpgradeWebViewActivity2(PlanUpgradeWebViewActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * ProfileActivity adds only the PreferencesStore shared dependency on top of the base three. It receives
         * no second remote config field.
         */
        private ProfileActivity injectProfileActivity2(ProfileActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            // ProfileActivity's own setter receives the memoized PreferencesStore, the same
            // instance the other screens get. Reached from injectProfileActivity through b0.
            ProfileActivity_MembersInjector.a(activity, appComponent.preferencesStoreProvider.get());
            return activity;
        }

        /**
         * QuickCarouselActivity mirrors MainActivity's extras: PreferencesStore through e9.b, then a
         * screen-level remote config through e9.a.
         */
        private QuickCarouselActivity injectQuickCarouselActivity(QuickCarouselActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            // The PreferencesStore dependency is set before the screen-level remote config, the same order used
            // in injectMainActivity.
            QuickCarouselActivity_MembersInjector.b(activity, appComponent.preferencesStoreProvider.get());
            QuickCarouselActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached directly from the c0 override.
         */
        private QuickLoginActivity injectQuickLoginActivity(QuickLoginActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached directly from the e0 override.
         */
        private RateCalculatorActivity injectRateCalculatorActivity(RateCalculatorActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectRechargeLogsActivity through k.
         */
        private RechargeLogsActivity injectRechargeLogsActivity2(RechargeLogsActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectReferActivity through P.
         */
        private ReferActivity injectReferActivity2(ReferActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectRtoDelayedEscalationActivity through j0.
         */
        private RtoDelayedEscalationActivity injectRtoDelayedEscalationActivity2(RtoDelayedEscalationActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached directly from the N override.
         */
        private SellerBuyerSelectionActivity injectSellerBuyerSelectionActivity(SellerBuyerSelectionActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectSettingsActivity through U.
         */
        private SettingsActivity injectSettingsActivity2(SettingsActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectAboutActivity through E.
         */
        private AboutActivity injectAboutActivity2(AboutActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Base three only, reached from injectShareFeedbackActivity through d.
         */
        private ShareFeedbackActivity injectShareFeedbackActivity2(ShareFeedbackActivity activity) {
            com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
            return activity;
        }

    /**
     * Base three only, reached from injectAccountDetailsActivity through n0.
     */
    private AccountDetailsActivity injectAccountDetailsActivity2(AccountDetailsActivity activity) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * Base three only, reached from injectShopifyIntegrationActivity through k0.
     */
    private ShopifyIntegrationActivity injectShopifyIntegrationActivity2(ShopifyIntegrationActivity activity) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * Base three only, reached directly from the m0 override.
     */
    private AddPackageActivity injectAddPackageActivity(AddPackageActivity activity) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * Base three only, reached directly from the z override.
     */
    private ShowShipmentRatesActivity injectShowShipmentRatesActivity(ShowShipmentRatesActivity activity) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * Base three only, reached from injectAddPickupAddressActivity through L.
     */
    private AddPickupAddressActivity injectAddPickupAddressActivity2(AddPickupAddressActivity activity) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * Base three only, reached directly from the a0 override.
     */
    private SignInActivity injectSignInActivity(SignInActivity activity) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * Base three only, reached directly from the A override.
     */
    private AddUpdateCustomerActivity injectAddUpdateCustomerActivity(AddUpdateCustomerActivity activity) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * Base three only, reached from injectSupportSearchResultActivity through H.
     */
    private SupportSearchResultActivity injectSupportSearchResultActivity2(SupportSearchResultActivity activity) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * AddUpdateCustomerAddress receives the activity base setters; reached directly from the F
     * override.
     */
    private AddUpdateCustomerAddress injectAddUpdateCustomerAddress(AddUpdateCustomerAddress address) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(address, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(address, (AppUtilities) appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(address, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return address;
    }

    /**
     * Base three only, reached directly from the m override.
     */
    private TrackWithoutLoginActivity injectTrackWithoutLoginActivity(TrackWithoutLoginActivity activity) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * Base three only, reached from injectBankAccountDetailsActivity through i0.
     */
    private BankAccountDetailsActivity injectBankAccountDetailsActivity2(BankAccountDetailsActivity activity) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * Base three only, reached from injectUpgradePlansActivity through S.
     */
    private UpgradePlansActivity injectUpgradePlansActivity2(UpgradePlansActivity activity) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * Injector for a plain BaseActivity, reached through u. A subclass routed here receives only
     * the base three, even if it declares injected members of its own.
     */
    private BaseActivity injectBaseActivity(BaseActivity activity) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * Base three only, reached directly from the Y override.
     */
    private VerifyNumberActivity injectVerifyNumberActivity(VerifyNumberActivity activity) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * Injected through RepositoryModule_ProvideWeightReconciliationRepositoryFactory. Activities whose entry point takes this type receive only these three
     * members.
     */
    private LocaleAwareActivity injectLocaleAwareActivity(LocaleAwareActivity activity) {
      // Reached through h0. It passes the same three values, in the same order, as
      // injectBaseActivity.
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * Base three only, reached from injectViewCouponsActivity through X.
     */
    private ViewCouponsActivity injectViewCouponsActivity2(ViewCouponsActivity activity) {
      com.microsoft.clarity.no.BaseActivity_MembersInjector.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.c(activity, (AppUtilities) appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseActivity_MembersInjector.a(activity, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void A(AddUpdateCustomerActivity activity) {
      injectAddUpdateCustomerActivity(activity);
    }

    public void B(ChannelIntegrationWebViewActivity activity) {
      injectChannelIntegrationWebViewActivity2(activity);
    }

    public void injectChannelIntegrationWebViewActivity(ChannelIntegrationWebViewActivity activity) {
      B(activity);
    }

    @Override
    public void C(ResetPasswordActivity activity) {}

    public void D(WeightReconciliationActivity activity) {
      injectWeightReconciliationActivity2(activity);
    }

    public void injectWeightReconciliationActivity(WeightReconciliationActivity activity) {
      D(activity);
    }

    public void E(AboutActivity activity) {
      injectAboutActivity2(activity);
    }

    @Override
    public void injectAboutActivity(AboutActivity activity) {
      E(activity);
    }

    @Override
    public void F(AddUpdateCustomerAddress address) {
      injectAddUpdateCustomerAddress(address);
    }

    public void G(DashboardActivity2 activity) {
      injectDashboardActivity22(activity);
    }

    @Override
    public void injectDashboardActivity2(DashboardActivity2 activity) {
      G(activity);
    }

    public void H(SupportSearchResultActivity activity) {
      injectSupportSearchResultActivity2(activity);
    }

    public void injectSupportSearchResultActivity(SupportSearchResultActivity activity) {
      H(activity);
    }

    public void I(LabelPreferenceActivity activity) {
      injectLabelPreferenceActivity2(activity);
    }

    @Override
    public void injectLabelPreferenceActivity(LabelPreferenceActivity activity) {
      I(activity);
    }

    public void J(ChannelIntegrationActivity activity) {
      injectChannelIntegrationActivity2(activity);
    }

    @Override
    public void injectChannelIntegrationActivity(ChannelIntegrationActivity activity) {
      J(activity);
    }

    public void K(CourierPrioritySettingsActivity activity) {
      injectCourierPrioritySettingsActivity2(activity);
    }

    @Override
    public void injectCourierPrioritySettingsActivity(CourierPrioritySettingsActivity activity) {
      K(activity);
    }

    public void L(AddPickupAddressActivity activity) {
      injectAddPickupAddressActivity2(activity);
    }

    @Override
    public void injectAddPickupAddressActivity(AddPickupAddressActivity activity) {
      L(activity);
    }

    public void M(NDREscalationActivity activity) {
      injectNDREscalationActivity2(activity);
    }

    public void injectNDREscalationActivity(NDREscalationActivity activity) {
      M(activity);
    }

    @Override
    public void N(SellerBuyerSelectionActivity activity) {
      injectSellerBuyerSelectionActivity(activity);
    }

    public void O(DeliveryProofEscalationActivity activity) {
      injectDeliveryProofEscalationActivity2(activity);
    }

    public void injectDeliveryProofEscalationActivity(DeliveryProofEscalationActivity activity) {
      O(activity);
    }

    public void P(ReferActivity activity) {
      injectReferActivity2(activity);
    }

    @Override
    public void injectReferActivity(ReferActivity activity) {
      P(activity);
    }

    @Override
    public void Q(EditInternationalDeliveryDetails details) {
      injectEditInternationalDeliveryDetails(details);
    }

    public void R(EditProfileActivity activity) {
      injectEditProfileActivity2(activity);
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity activity) {
      R(activity);
    }

    public void S(UpgradePlansActivity activity) {
      injectUpgradePlansActivity2(activity);
    }

    @Override
    public void injectUpgradePlansActivity(UpgradePlansActivity activity) {
      S(activity);
    }

    public void T(ImageGuidelineDisputeActivity activity) {
      injectImageGuidelineDisputeActivity2(activity);
    }

    public void injectImageGuidelineDisputeActivity(ImageGuidelineDisputeActivity activity) {
      T(activity);
    }

    public void U(SettingsActivity activity) {
      injectSettingsActivity2(activity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
      U(activity);
    }

    public void V(FreshBotWebViewActivity activity) {
      injectFreshBotWebViewActivity2(activity);
    }

    public void injectFreshBotWebViewActivity(FreshBotWebViewActivity activity) {
      V(activity);
    }

    public void W(CompanyDetailsActivity activity) {
      injectCompanyDetailsActivity2(activity);
    }

    @Override
    public void injectCompanyDetailsActivity(CompanyDetailsActivity activity) {
      W(activity);
    }

    public void X(ViewCouponsActivity activity) {
      injectViewCouponsActivity2(activity);
    }

    @Override
    public void injectViewCouponsActivity(ViewCouponsActivity activity) {
      X(activity);
    }

    @Override
    public void Y(VerifyNumberActivity activity) {
      injectVerifyNumberActivity(activity);
    }

    public void Z(KycActivity activity) {
      injectKycActivity2(activity);
    }

    @Override
    public void injectKycActivity(KycActivity activity) {
      Z(activity);
    }

    /**
     * Each call builds a fresh key set and a fresh ViewModelComponentBuilderImpl bound to this
     * activity's application and retained components. ViewModels created through any of these
     * factories therefore draw repositories from the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          getViewModelKeys(), new ViewModelComponentBuilderImpl(appComponent, activityRetainedComponent));
    }

    @Override
    public void a0(SignInActivity activity) {
      injectSignInActivity(activity);
    }

    public void b(CODReconciliationActivity activity) {
      injectCODReconciliationActivity2(activity);
    }

    public void injectCODReconciliationActivity(CODReconciliationActivity activity) {
      b(activity);
    }

    public void b0(ProfileActivity activity) {
      injectProfileActivity2(activity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity activity) {
      b0(activity);
    }

    public void c(FeatureSettingActivity activity) {
      injectFeatureSettingActivity2(activity);
    }

    @Override
    public void injectFeatureSettingActivity(FeatureSettingActivity activity) {
      c(activity);
    }

    @Override
    public void c0(QuickLoginActivity activity) {
      injectQuickLoginActivity(activity);
    }

    public void d(ShareFeedbackActivity activity) {
      injectShareFeedbackActivity2(activity);
    }

    public void injectShareFeedbackActivity(ShareFeedbackActivity activity) {
      d(activity);
    }

    public void d0(BuyerCommunicationActivity activity) {}

    @Override
    public void injectBuyerCommunicationActivity(BuyerCommunicationActivity activity) {
      d0(activity);
    }

    public void e(PlanUpgradeWebViewActivity activity) {
      injectPlanUpgradeWebViewActivity2(activity);
    }

    @Override
    public void injectPlanUpgradeWebViewActivity(PlanUpgradeWebViewActivity activity) {
      e(activity);
    }

    @Override
    public void e0(RateCalculatorActivity activity) {
      injectRateCalculatorActivity(activity);
    }

    @Override
    public void f(CarouselActivity activity) {
      injectCarouselActivity(activity);
    }

    public void f0(CommonWebViewActivity activity) {
      injectCommonWebViewActivity2(activity);
    }

    public void injectCommonWebViewActivity(CommonWebViewActivity activity) {
      f0(activity);
    }

    public void g(WalletAndPassbookActivity activity) {
      injectWalletAndPassbookActivity2(activity);
    }

    @Override
    public void injectWalletAndPassbookActivity(WalletAndPassbookActivity activity) {
      g(activity);
    }

    public void g0(BillingAddressActivity activity) {
      injectBillingAddressActivity2(activity);
    }

    @Override
    public void injectBillingAddressActivity(BillingAddressActivity activity) {
      g0(activity);
    }

    public void h(InvoiceListActivity activity) {
      injectInvoiceListActivity2(activity);
    }

    @Override
    public void injectInvoiceListActivity(InvoiceListActivity activity) {
      h(activity);
    }

    @Override
    public void h0(LocaleAwareActivity activity) {
      injectLocaleAwareActivity(activity);
    }

    public void i(NotificationSettingActivity activity) {
      injectNotificationSettingActivity2(activity);
    }

    @Override
    public void injectNotificationSettingActivity(NotificationSettingActivity activity) {
      i(activity);
    }

    public void i0(BankAccountDetailsActivity activity) {
      injectBankAccountDetailsActivity2(activity);
    }

    @Override
    public void injectBankAccountDetailsActivity(BankAccountDetailsActivity activity) {
      i0(activity);
    }

    public void j(GetSignatureActivity activity) {
      injectGetSignatureActivity2(activity);
    }

    @Override
    public void injectGetSignatureActivity(GetSignatureActivity activity) {
      j(activity);
    }

    public void j0(RtoDelayedEscalationActivity activity) {
      injectRtoDelayedEscalationActivity2(activity);
    }

    public void injectRtoDelayedEscalationActivity(RtoDelayedEscalationActivity activity) {
      j0(activity);
    }

    public void k(RechargeLogsActivity activity) {
      injectRechargeLogsActivity2(activity);
    }

    @Override
    public void injectRechargeLogsActivity(RechargeLogsActivity activity) {
      k(activity);
    }

    public void k0(ShopifyIntegrationActivity activity) {
      injectShopifyIntegrationActivity2(activity);
    }

    @Override
    public void injectShopifyIntegrationActivity(ShopifyIntegrationActivity activity) {
      k0(activity);
    }

    public void l(WebViewActivity activity) {
      injectWebViewActivity2(activity);
    }

    public void injectWebViewActivity(WebViewActivity activity) {
      l(activity);
    }

    @Override
    public void l0(MaintenanceActivity activity) {
      injectMaintenanceActivity(activity);
    }

    @Override
    public void m(TrackWithoutLoginActivity activity) {
      injectTrackWithoutLoginActivity(activity);
    }

    @Override
    public void m0(AddPackageActivity activity) {
      injectAddPackageActivity(activity);
    }

    public void n(DeliveryDelayedEscalationActivity activity) {
      injectDeliveryDelayedEscalationActivity2(activity);
    }

    public void injectDeliveryDelayedEscalationActivity(DeliveryDelayedEscalationActivity activity) {
      n(activity);
    }

    public void n0(AccountDetailsActivity activity) {
      injectAccountDetailsActivity2(activity);
    }

    @Override
    public void injectAccountDetailsActivity(AccountDetailsActivity activity) {
      n0(activity);
    }

    public void o(GstInInvoicingActivity activity) {
      injectGstInInvoicingActivity2(activity);
    }

    @Override
    public void injectGstInInvoicingActivity(GstInInvoicingActivity activity) {
      o(activity);
    }

    public void o0(PickupAddressListingActivity activity) {
      injectPickupAddressListingActivity2(activity);
    }

    @Override
    public void injectPickupAddressListingActivity(PickupAddressListingActivity activity) {
      o0(activity);
    }

    @Override
    public void p(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Each call returns a new builder tied to this activity component. Fragments built through it
     * inherit this activity's ViewModel factory and the same application providers.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(appComponent, activityRetainedComponent, self);
    }

    public void q(PickupEscalationActivity activity) {
      injectPickupEscalationActivity2(activity);
    }

    public void injectPickupEscalationActivity(PickupEscalationActivity activity) {
      q(activity);
    }

    // Keys of the view models that the activity's view model factory can create.
    public Set<String> getViewModelKeys() {
      // Rebuilt on each call with 45 entries, the same count as the ViewModel map. The key values
      // come from each ViewModel's key module, and Hilt's factory checks this set to decide which
      // ViewModels it builds itself.
      return SetBuilder.<String>newSetBuilder(45).add(com.microsoft.clarity.fq.AccountSettingsViewmodel_HiltModules_KeyModule_ProvideFactory.a()).add(com.microsoft.clarity.fq.ActionWithoutLoginViewModel_HiltModules_KeyModule_ProvideFactory.a())
          .add(com.microsoft.clarity.cq.AwbViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(com.microsoft.clarity.fq.CODReconcililationViewModel_HiltModules_KeyModule_ProvideFactory.a())
          .add(com.microsoft.clarity.cq.CarouselViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(com.microsoft.clarity.cq.ChannelViewModel_HiltModules_KeyModule_ProvideFactory.a())
          .add(com.microsoft.clarity.cq.CompanyDetailsViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(com.microsoft.clarity.cq.CouponViewModel_HiltModules_KeyModule_ProvideFactory.a())
          .add(com.microsoft.clarity.cq.CourierViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(com.microsoft.clarity.cq.CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory.a())
          .add(com.microsoft.clarity.fq.CreateShipmentViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(com.microsoft.clarity.fq.CustomerViewModel_HiltModules_KeyModule_ProvideFactory.a())
          .add(com.microsoft.clarity.cq.DashboardViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(com.microsoft.clarity.eo.DeliveryAddressListingViewModel_HiltModules_KeyModule_ProvideFactory.a())
          .add(com.microsoft.clarity.cq.DeliveryDelayedEscalationViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(com.microsoft.clarity.fq.DomesticRateCalculatorViewModel_HiltModules_KeyModule_ProvideFactory.a())
          .add(com.microsoft.clarity.cq.EditCustomerViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(com.microsoft.clarity.cq.EwayViewModel_HiltModules_KeyModule_ProvideFactory.a())
          .add(com.microsoft.clarity.fq.FilterShipmentsViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(com.microsoft.clarity.cq.HomePageViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(HyperLocalHomePageViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(InternationalRateCalculatorViewModel_HiltModules_KeyModule_ProvideFactory.a())
          .add(com.microsoft.clarity.cq.InvoiceViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(KycViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(LoginSignUpViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(com.microsoft.clarity.fq.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.a())
          .add(com.microsoft.clarity.fq.NDRViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(OndcViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(com.microsoft.clarity.fq.OrderDetailVM_HiltModules_KeyModule_ProvideFactory.a()).add(OrdersViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(PODViewModel_HiltModules_KeyModule_ProvideFactory.a())
          .add(PickupAddressListingViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(com.microsoft.clarity.fq.PickupAddressViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(com.microsoft.clarity.fq.PickupEscalationViewModel_HiltModules_KeyModule_ProvideFactory.a())
          .add(com.microsoft.clarity.fq.RateUsViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(ReferViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(com.microsoft.clarity.fq.ReturnShipmentViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(SearchCustomerViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.a())
          .add(ShipmentsViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(ShippingChargesViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(SupportViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(ViewCouponViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(WalletViewModel_HiltModules_KeyModule_ProvideFactory.a()).add(com.microsoft.clarity.fq.WeightReconcililationViewModel_HiltModules_KeyModule_ProvideFactory.a()).build();
    }

    @Override
    public void r(NewSignUpActivity activity) {
      injectNewSignUpActivity(activity);
    }

        /**
         * Stores the two outer components. Every injector reads app-level providers through
         * appComponent.
         */
        private ActivityCImpl(AppComponentImpl appComponent, ActivityComponentImpl activityRetainedComponent, Activity activity) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public void s(EditDeliveryDetails arg0) {
            injectEditDeliveryDetails(arg0);
        }

        public void t(EarlyCodActivity arg0) {
            injectEarlyCodActivity2(arg0);
        }

        public void injectEarlyCodActivity(EarlyCodActivity arg0) {
          t(arg0);
        }

        @Override
        public void y(QuickCarouselActivity arg0) {
            injectQuickCarouselActivity(arg0);
        }

        @Override
        public void z(ShowShipmentRatesActivity arg0) {
            injectShowShipmentRatesActivity(arg0);
        }

        @Override
        public void u(BaseActivity arg0) {
            injectBaseActivity(arg0);
        }

        public void v(InvoicePreferenceActivity arg0) {
            injectInvoicePreferenceActivity2(arg0);
        }

        @Override
        public void injectInvoicePreferenceActivity(InvoicePreferenceActivity arg0) {
          v(arg0);
        }

        @Override
        public void w(DeliveryTypeActivity arg0) {
            injectDeliveryTypeActivity(arg0);
        }

        public void x(CourierSettingsActivity arg0) {
            injectCourierSettingsActivity2(arg0);
        }

        @Override
        public void injectCourierSettingsActivity(CourierSettingsActivity arg0) {
          x(arg0);
        }
  }

    /**
     * Fragment layer, filling the fields of fragments and dialogs through three base setter
     * families and a few screen-specific setters. Base fragments get five values (context,
     * AppUtilities, SharedPreferences, PreferencesStore, remote config), base dialogs get four (no
     * PreferencesStore), and bottom sheets get three (no context either). All values come from
     * memoized application providers.
     */
    private static final class FragmentComponentImpl extends com.microsoft.clarity.on.CyleZo_HiltComponents_FragmentC {
        private final AppComponentImpl appComponent;
        private final ActivityComponentImpl activityRetainedComponent;
        private final ActivityCImpl activityComponent;
        private final FragmentComponentImpl self = this;

        /**
         * Four-value dialog injection, with calls in the order context, SharedPreferences,
         * AppUtilities, remote config. Reached through inject(CallAgentDialog).
         */
        private CallAgentDialog injectCallAgentDialog(CallAgentDialog arg0) {
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Five-value injection, reached from injectKycIndividualUploadDocument through a1.
         */
        private KycIndividualUploadDocument injectKycIndividualUploadDocument2(KycIndividualUploadDocument arg0) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(arg0, appComponent.sharedPreferencesProvider.get());
            // preferencesStoreProvider is the one dependency that sets the no.k group apart from the no.i and
            // no.g groups. Only fragments injected through no.k receive it. A dialog moved into
            // that group must be able to accept a PreferencesStore value.
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(arg0, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Only SharedPreferences is passed, through the dialog's own setter. No base setter runs,
         * so base-class fields receive nothing from this injector.
         */
        private WelcomeQuestionnaireDialog injectWelcomeQuestionnaireDialog2(WelcomeQuestionnaireDialog arg0) {
            WelcomeQuestionnaireDialog_MembersInjector.a(arg0, appComponent.sharedPreferencesProvider.get());
            return arg0;
        }

        /**
         * Four-value dialog injection, reached through inject(CallBuyerDialog).
         */
        private CallBuyerDialog injectCallBuyerDialog(CallBuyerDialog arg0) {
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Three-value bottom-sheet injection: SharedPreferences, AppUtilities, remote config.
         * Reached through injectLocationNotServiceableDialog.
         */
        private LocationNotServiceableDialog injectLocationNotServiceableDialog2(LocationNotServiceableDialog arg0) {
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.b(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.c(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Four-value dialog injection, reached through inject(CallBuyerSuccessDialog).
         */
        private CallBuyerSuccessDialog injectCallBuyerSuccessDialog(CallBuyerSuccessDialog arg0) {
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Five-value injection, reached directly from the j override.
         */
        private ManifestDetailFragment injectManifestDetailFragment(ManifestDetailFragment arg0) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(arg0, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Four-value dialog injection, reached directly from the K override.
         */
        private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment arg0) {
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Three-value bottom-sheet injection, reached directly from the T0 override.
         */
        private ManifestFilterBottomDialog injectManifestFilterBottomDialog(ManifestFilterBottomDialog arg0) {
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.b(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.c(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private ChannelIntegrationErrorDialog injectChannelIntegrationErrorDialog(ChannelIntegrationErrorDialog arg0) {
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.b(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.c(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Five-value injection, reached directly from the E0 override.
         */
        private ManifestListingFragment injectManifestListingFragment(ManifestListingFragment arg0) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(arg0, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Four-value dialog injection, reached from injectChannelIntegrationHelpDialog through l.
         */
        private ChannelIntegrationHelpDialog injectChannelIntegrationHelpDialog2(ChannelIntegrationHelpDialog arg0) {
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Three-value bottom-sheet injection, reached from injectNdrFakeAttemptBottomDialog
         * through c1.
         */
        private NdrFakeAttemptBottomDialog injectNdrFakeAttemptBottomDialog2(NdrFakeAttemptBottomDialog arg0) {
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.b(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.c(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Five-value injection, reached from injectChannelListingFragment through h0.
         */
        private ChannelListingFragment injectChannelListingFragment2(ChannelListingFragment arg0) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(arg0, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Three-value bottom-sheet injection, reached from injectNdrReAttemptBottomDialog through
         * C.
         */
        private NdrReAttemptBottomDialog injectNdrReAttemptBottomDialog2(NdrReAttemptBottomDialog arg0) {
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.b(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.c(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Four-value dialog injection, reached from injectCouponCodeFragment through G0.
         */
        private CouponCodeFragment injectCouponCodeFragment2(CouponCodeFragment arg0) {
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Three-value bottom-sheet injection, reached from injectNdrRtoBottomDialog through j1.
         */
        private NdrRtoBottomDialog injectNdrRtoBottomDialog2(NdrRtoBottomDialog arg0) {
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.b(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.c(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Four-value dialog injection, reached through I.
         */
        private CouponValiditySuccessDialog injectCouponValiditySuccessDialog(CouponValiditySuccessDialog arg0) {
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Five-value injection, reached directly from the A0 override.
         */
        private NewTabFragment injectNewTabFragment(NewTabFragment arg0) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(arg0, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * CourierServiceabilityErrorBottomSheet receives no context or PreferencesStore value. Only shared
         * preferences, the API service and remote config are assigned.
         */
        private CourierServiceabilityErrorBottomSheet injectCourierServiceabilityErrorBottomSheet2(CourierServiceabilityErrorBottomSheet arg0) {
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.b(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.c(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Five-value injection, reached directly from the E override.
         */
        private OndcAddProductFragment injectOndcAddProductFragment(OndcAddProductFragment arg0) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(arg0, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Five-value injection, reached directly from the o1 override.
         */
        private CreateOrderAddressDetailsFragment injectCreateOrderAddressDetailsFragment(CreateOrderAddressDetailsFragment arg0) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(arg0, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Five-value injection, reached directly from the q override.
         */
        private OndcIntegrationProgressFragment injectOndcIntegrationProgressFragment(OndcIntegrationProgressFragment arg0) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(arg0, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Five-value injection, reached directly from the l1 override.
         */
        private CreateOrderPackageDetails injectCreateOrderPackageDetails(CreateOrderPackageDetails arg0) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(arg0, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Five-value injection, reached directly from the t override.
         */
        private OndcProductDetailFragment injectOndcProductDetailFragment(OndcProductDetailFragment arg0) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(arg0, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Five values, plus the fragment's own remote config setter, which receives the same
         * memoized FirebaseRemoteConfig as the base setter. Reached through T.
         */
        private CreateShipmentSelectCourierFragment injectCreateShipmentSelectCourierFragment(CreateShipmentSelectCourierFragment arg0) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(arg0, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            com.microsoft.clarity.rp.CreateShipmentSelectCourierFragment_MembersInjector.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Five-value injection, reached directly from the n0 override.
         */
        private OndcProductListFragment injectOndcProductListFragment(OndcProductListFragment arg0) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(arg0, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * Five-value injection, reached directly from the F override.
         */
        private CustomerDetailFragment injectCustomerDetailFragment(CustomerDetailFragment arg0) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(arg0, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(arg0, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * OndcSubCategoryDialog is the only Ondc screen that uses the three-value no.g group. The
         * other Ondc fragments receive the five-value no.k set, including the PreferencesStore value.
         */
        private OndcSubCategoryDialog injectOndcSubCategoryDialog(OndcSubCategoryDialog arg0) {
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.b(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.c(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private FragmentComponentImpl(
                AppComponentImpl appComponent,
                ActivityComponentImpl activityRetainedComponent,
                ActivityCImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Five-value injection, reached directly from the D override.
         */
        private CustomerListFragment injectCustomerListFragment2(CustomerListFragment instance) {
            // The k setters in this method fill five members in a fixed order: context, API
            // service, preferences, PreferencesStore value and remote config. The letters do not follow that
            // order (a, e, d, c, b), so match each setter to its argument type, not to its
            // position.
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            // Every fragment that shares this five-value block reads preferencesStoreProvider here. That field
            // is not final, so it must be assigned before the first injection; otherwise this call
            // throws NullPointerException.
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection, reached directly from the w override.
         */
        private OrderDetailFragment injectOrderDetailFragment2(OrderDetailFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection, reached from injectDashboardCodFragment through X.
         */
        private DashboardCodFragment injectDashboardCodFragment2(DashboardCodFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection, reached directly from the w0 override.
         */
        private OrderSuccessFragment injectOrderSuccessFragment2(OrderSuccessFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection, reached directly from the g0 override.
         */
        private DashboardOverviewFragment injectDashboardOverviewFragment2(DashboardOverviewFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection, reached directly from the R0 override.
         */
        private OrderTrackingTabFragment injectOrderTrackingTabFragment2(OrderTrackingTabFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection, reached from injectDashboardWeightFragment through l0.
         */
        private DashboardWeightFragment injectDashboardWeightFragment2(DashboardWeightFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five values, then OrdersFragment's own setter receives SharedPreferences again, the same
         * memoized instance the base setter got. Reached through y.
         */
        private OrdersFragment injectOrdersFragment2(OrdersFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            com.microsoft.clarity.np.OrdersFragment_MembersInjector.a(instance, appComponent.sharedPreferencesProvider.get());
            return instance;
        }

        private DeactivationFeatureFeedbackDialog injectDeactivationFeatureFeedbackDialog2(DeactivationFeatureFeedbackDialog instance) {
            // The g group of dialogs takes only three values: preferences, API service and remote
            // config. It gets no context and no PreferencesStore value. Adding context or PreferencesStore here also needs a
            // matching setter in g.
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.b(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.c(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.a(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection, reached directly from the C0 override.
         */
        private OrdersHyperLocalFragment injectOrdersHyperLocalFragment2(OrdersHyperLocalFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Reached from injectDeleteAccountDialog through z.
         */
        private DeleteAccountDialog injectDeleteAccountDialog2(DeleteAccountDialog instance) {
            // The i group of dialogs takes four values. It gets the application context but not
            // PreferencesStore, and its setter letters map to different values than k's do (c is preferences, d
            // is the API service).
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection, reached from injectPassbookListingFragment through H.
         */
        private PassbookListingFragment injectPassbookListingFragment2(PassbookListingFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection for the delivered tab, reached directly from the S override.
         */
        private com.microsoft.clarity.sp.DeliveredTabFragment injectFragment(com.microsoft.clarity.sp.DeliveredTabFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection, reached from injectPhotoIdentificationFragment through h.
         */
        private PhotoIdentificationFragment injectPhotoIdentificationFragment2(PhotoIdentificationFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection, reached from injectDeliveryDelayedEscalations through i.
         */
        private DeliveryDelayedEscalations injectDeliveryDelayedEscalations2(DeliveryDelayedEscalations instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection, reached from injectPickupAddressListingFragment through o.
         */
        private PickupAddressListingFragment injectPickupAddressListingFragment2(PickupAddressListingFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection, reached directly from the u0 override.
         */
        private DomesticRateCalculatorInputFragment injectDomesticRateCalculatorInputFragment2(DomesticRateCalculatorInputFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection, reached from injectPickupDelayedEscalationFragment through s0.
         */
        private PickupDelayedEscalationFragment injectPickupDelayedEscalationFragment2(PickupDelayedEscalationFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * DriverAssignedFragment shares the k block, so it receives the PreferencesStore value even though it
         * sits in the hyperlocal package.
         */
        private DriverAssignedFragment injectDriverAssignedFragment2(DriverAssignedFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        private QuickRechargeDialog injectQuickRechargeDialog2(QuickRechargeDialog instance) {
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.b(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.c(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.a(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        private EditCustomerDetailsDialog injectEditCustomerDetailsDialog2(EditCustomerDetailsDialog instance) {
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection, reached directly from the d0 override.
         */
        private QuickShipOrderSuccessFragment injectQuickShipOrderSuccessFragment2(QuickShipOrderSuccessFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        private EditHSNDialog injectEditHSNDialog2(EditHSNDialog instance) {
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection, reached directly from the H0 override.
         */
        private QuickShipStepOne injectQuickShipStepOne2(QuickShipStepOne instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        private EditInternationalOrderDetail injectEditInternationalOrderDetail2(EditInternationalOrderDetail instance) {
            // EditInternationalOrderDetail is grouped with the g dialogs, not with the other Edit
            // dialogs that use i. It therefore gets neither context nor PreferencesStore.
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.b(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.c(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.a(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection, reached directly from the M0 override.
         */
        private QuickShipStepThree injectQuickShipStepThree2(QuickShipStepThree instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        private EditOrderTagsDialog injectEditOrderTagsDialog2(EditOrderTagsDialog instance) {
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection for the ready-to-ship tab, reached directly from the M override.
         */
        private com.microsoft.clarity.sp.ReadyToShipTabFragment injectOtherFragment(com.microsoft.clarity.sp.ReadyToShipTabFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        private EditOrderTypeDialog injectEditOrderTypeDialog2(EditOrderTypeDialog instance) {
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        /**
         * Five-value injection, reached from injectRechargeHistoryFragment through b0.
         */
        private RechargeHistoryFragment injectRechargeHistoryFragment2(RechargeHistoryFragment instance) {
            com.microsoft.clarity.no.BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.BaseFragment_MembersInjector.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.c(instance, appComponent.preferencesStoreProvider.get());
            com.microsoft.clarity.no.BaseFragment_MembersInjector.b(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

        private EditPackageDimensions injectEditPackageDimensions2(EditPackageDimensions instance) {
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.b(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.c(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.a(instance, appComponent.remoteConfigProvider.get());
            return instance;
        }

    /**
     * Five-value injection, reached directly from the q0 override.
     */
    private ReturnDetailsFragment injectReturnDetailsFragment(
        ReturnDetailsFragment returnDetailsFragment) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(returnDetailsFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(returnDetailsFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(returnDetailsFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(returnDetailsFragment, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(returnDetailsFragment, appComponent.remoteConfigProvider.get());
      return returnDetailsFragment;
    }

    private EditPaymentMethodDialog injectEditPaymentMethodDialog(
        EditPaymentMethodDialog editPaymentMethodDialog) {
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(editPaymentMethodDialog,
          ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(editPaymentMethodDialog, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(editPaymentMethodDialog, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(editPaymentMethodDialog, appComponent.remoteConfigProvider.get());
      return editPaymentMethodDialog;
    }

    /**
     * Same five-setter no.k injection as the named fragments. The target type KycViewModel_HiltModules_KeyModule_ProvideFactory is referenced
     * only by its short name.
     */
    private com.microsoft.clarity.np.ReturnsTabFragment injectVisualAiPopFragment(
        com.microsoft.clarity.np.ReturnsTabFragment visualAiPopFragment) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(visualAiPopFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(visualAiPopFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(visualAiPopFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(visualAiPopFragment, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(visualAiPopFragment, appComponent.remoteConfigProvider.get());
      return visualAiPopFragment;
    }

    private EditPickupAddressDialog injectEditPickupAddressDialog(
        EditPickupAddressDialog editPickupAddressDialog) {
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(editPickupAddressDialog,
          ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(editPickupAddressDialog, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(editPickupAddressDialog, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(editPickupAddressDialog, appComponent.remoteConfigProvider.get());
      return editPickupAddressDialog;
    }

    /**
     * Five-value injection, reached from injectSMSEmailCommFragment through m1.
     */
    private SMSEmailCommFragment injectSmsEmailCommFragment(
        SMSEmailCommFragment sMSEmailCommFragment) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(sMSEmailCommFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(sMSEmailCommFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(sMSEmailCommFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(sMSEmailCommFragment, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(sMSEmailCommFragment, appComponent.remoteConfigProvider.get());
      return sMSEmailCommFragment;
    }

    /**
     * Only SharedPreferences is passed, through the dialog's own setter; no base setter runs for
     * it. Reached through v.
     */
    private EwayBillUploadDialogFragment injectEwayBillUploadDialogFragment(
        EwayBillUploadDialogFragment ewayBillUploadDialogFragment) {
      EwayBillUploadDialogFragment_MembersInjector.a(ewayBillUploadDialogFragment, appComponent.sharedPreferencesProvider.get());
      return ewayBillUploadDialogFragment;
    }

    /**
     * Five-value injection, reached directly from the L0 override.
     */
    private SchedulePickupFragment injectSchedulePickupFragment(
        SchedulePickupFragment schedulePickupFragment) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(schedulePickupFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(schedulePickupFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(schedulePickupFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(schedulePickupFragment, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(schedulePickupFragment, appComponent.remoteConfigProvider.get());
      return schedulePickupFragment;
    }

    /**
     * Three-value bottom-sheet injection, reached from injectFilterPassbook through W0.
     */
    private FilterPassbook injectFilterPassbook2(FilterPassbook filterPassbook) {
      com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.b(filterPassbook, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.c(filterPassbook, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.a(filterPassbook, appComponent.remoteConfigProvider.get());
      return filterPassbook;
    }

    /**
     * Four-value dialog injection, reached directly from the n1 override.
     */
    private SearchCountryFragment injectSearchCountryFragment(
        SearchCountryFragment searchCountryFragment) {
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(searchCountryFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(searchCountryFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(searchCountryFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(searchCountryFragment, appComponent.remoteConfigProvider.get());
      return searchCountryFragment;
    }

    /**
     * Three-value bottom-sheet injection, reached through G.
     */
    private FilterShipmentsListing injectFilterShipmentsListing(
        FilterShipmentsListing filterShipmentsListing) {
      com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.b(filterShipmentsListing, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.c(filterShipmentsListing, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.a(filterShipmentsListing, appComponent.remoteConfigProvider.get());
      return filterShipmentsListing;
    }

    /**
     * Four-value dialog injection, reached directly from the X0 override.
     */
    private SearchCustomerFragment injectSearchCustomerFragment(
        SearchCustomerFragment searchCustomerFragment) {
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(searchCustomerFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(searchCustomerFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(searchCustomerFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(searchCustomerFragment, appComponent.remoteConfigProvider.get());
      return searchCustomerFragment;
    }

    /**
     * Five-value injection, reached directly from the m0 override.
     */
    private GoogleMapsAddressHyperlocal injectGoogleMapsAddressHyperlocal(
        GoogleMapsAddressHyperlocal googleMapsAddressHyperlocal) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(googleMapsAddressHyperlocal, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(googleMapsAddressHyperlocal, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(googleMapsAddressHyperlocal, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(googleMapsAddressHyperlocal, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(googleMapsAddressHyperlocal, appComponent.remoteConfigProvider.get());
      return googleMapsAddressHyperlocal;
    }

    /**
     * Four-value dialog injection, reached from injectSearchPickupAddressFragment through N0.
     */
    private SearchPickupAddressFragment injectSearchPickupAddressFragment2(
        SearchPickupAddressFragment searchPickupAddressFragment) {
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(searchPickupAddressFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(searchPickupAddressFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(searchPickupAddressFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(searchPickupAddressFragment, appComponent.remoteConfigProvider.get());
      return searchPickupAddressFragment;
    }

    /**
     * Five-value injection, reached from injectGstinVerifyFragment through p0.
     */
    private GstinVerifyFragment injectGstinVerifyFragment2(
        GstinVerifyFragment gstinVerifyFragment) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(gstinVerifyFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(gstinVerifyFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(gstinVerifyFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(gstinVerifyFragment, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(gstinVerifyFragment, appComponent.remoteConfigProvider.get());
      return gstinVerifyFragment;
    }

    /**
     * Five-value injection, reached directly from the V override.
     */
    private SelectCustomerFragment injectSelectCustomerFragment(
        SelectCustomerFragment selectCustomerFragment) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(selectCustomerFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(selectCustomerFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(selectCustomerFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(selectCustomerFragment, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(selectCustomerFragment, appComponent.remoteConfigProvider.get());
      return selectCustomerFragment;
    }

    /**
     * Five values, then HomeFragment's own setter receives the memoized CylezoRoomDb. It is the
     * only fragment given the database directly. Reached through F0.
     */
    private HomeFragment injectHomeFragment(HomeFragment homeFragment) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(homeFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(homeFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(homeFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(homeFragment, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(homeFragment, appComponent.remoteConfigProvider.get());
      HomeFragment_MembersInjector.a(homeFragment, appComponent.roomDatabaseProvider.get());
      return homeFragment;
    }

    /**
     * Five values, plus a second remote config through ShipmentSuccessFragment's own setter; both
     * setters get the same object. Reached through f0.
     */
    private ShipmentSuccessFragment injectShipmentSuccessFragment(
        ShipmentSuccessFragment shipmentSuccessFragment) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(shipmentSuccessFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(shipmentSuccessFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(shipmentSuccessFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(shipmentSuccessFragment, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(shipmentSuccessFragment, appComponent.remoteConfigProvider.get());
      com.microsoft.clarity.rp.ShipmentSuccessFragment_MembersInjector.a(shipmentSuccessFragment, appComponent.remoteConfigProvider.get());
      return shipmentSuccessFragment;
    }

    /**
     * Only the repository is injected, through ReferViewModel_HiltModules_KeyModule_ProvideFactory.a. The no.k base setters are not called, so this
     * fragment's base-class fields stay at their defaults.
     */
    private HyperLocalAddressFormFragment injectHyperLocalAddressFormFragment(
        HyperLocalAddressFormFragment hyperLocalAddressFormFragment) {
      // The only value passed is the memoized PreferencesStore, and it is reached through o0.
      com.microsoft.clarity.do_.HyperLocalAddressFormFragment_MembersInjector.a(hyperLocalAddressFormFragment, appComponent.preferencesStoreProvider.get());
      return hyperLocalAddressFormFragment;
    }

    /**
     * Five-value injection, reached directly from the e0 override.
     */
    private ShipmentsFragment injectShipmentsFragment(ShipmentsFragment shipmentsFragment) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(shipmentsFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(shipmentsFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(shipmentsFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(shipmentsFragment, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(shipmentsFragment, appComponent.remoteConfigProvider.get());
      return shipmentsFragment;
    }

    /**
     * Five-value injection, reached directly from the n override.
     */
    private HyperLocalAllOrdersFragment injectHyperLocalAllOrdersFragment(
        HyperLocalAllOrdersFragment hyperLocalAllOrdersFragment) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(hyperLocalAllOrdersFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(hyperLocalAllOrdersFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(hyperLocalAllOrdersFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(hyperLocalAllOrdersFragment, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(hyperLocalAllOrdersFragment, appComponent.remoteConfigProvider.get());
      return hyperLocalAllOrdersFragment;
    }

    /**
     * Three-value bottom-sheet injection, reached through A.
     */
    private ShippingFeeDialog injectShippingFeeDialog(ShippingFeeDialog shippingFeeDialog) {
      com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.b(shippingFeeDialog, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.c(shippingFeeDialog, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.a(shippingFeeDialog, appComponent.remoteConfigProvider.get());
      return shippingFeeDialog;
    }

    /**
     * Three-value bottom-sheet injection, reached through injectHyperLocalBookingCancelDialog.
     */
    private HyperLocalBookingCancelDialog injectHyperLocalBookingCancelDialog2(
        HyperLocalBookingCancelDialog hyperLocalBookingCancelDialog) {
      com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.b(hyperLocalBookingCancelDialog, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.c(hyperLocalBookingCancelDialog, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.a(hyperLocalBookingCancelDialog, appComponent.remoteConfigProvider.get());
      return hyperLocalBookingCancelDialog;
    }

    /**
     * Five-value injection, reached directly from the c0 override.
     */
    private ShippingRatesWithoutLoginFragment injectShippingRatesWithoutLoginFragment(
        ShippingRatesWithoutLoginFragment shippingRatesWithoutLoginFragment) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(shippingRatesWithoutLoginFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(shippingRatesWithoutLoginFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(shippingRatesWithoutLoginFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(shippingRatesWithoutLoginFragment, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(shippingRatesWithoutLoginFragment, appComponent.remoteConfigProvider.get());
      return shippingRatesWithoutLoginFragment;
    }

    /**
     * Five-value injection, reached from injectAadharVerifyFragment through Y0.
     */
    private AadharVerifyFragment injectAadharVerifyFragment2(
        AadharVerifyFragment aadharVerifyFragment) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(aadharVerifyFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(aadharVerifyFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(aadharVerifyFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(aadharVerifyFragment, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(aadharVerifyFragment, appComponent.remoteConfigProvider.get());
      return aadharVerifyFragment;
    }

    /**
     * Five-value injection, reached from injectHyperLocalChatSupportFragment through K0.
     */
    private HyperLocalChatSupportFragment injectHyperLocalChatSupportFragment2(
        HyperLocalChatSupportFragment hyperLocalChatSupportFragment) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(hyperLocalChatSupportFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(hyperLocalChatSupportFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(hyperLocalChatSupportFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(hyperLocalChatSupportFragment, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(hyperLocalChatSupportFragment, appComponent.remoteConfigProvider.get());
      return hyperLocalChatSupportFragment;
    }

    /**
     * Five-value injection, reached directly from the s override.
     */
    private ShowShipmentAirFragment injectShowShipmentAirFragment(
        ShowShipmentAirFragment showShipmentAirFragment) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(showShipmentAirFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(showShipmentAirFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(showShipmentAirFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(showShipmentAirFragment, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(showShipmentAirFragment, appComponent.remoteConfigProvider.get());
      return showShipmentAirFragment;
    }

    /**
     * Four-value dialog injection, reached directly from the z0 override.
     */
    private AccountPhoneOTPDialog injectAccountPhoneOtpDialog(
        AccountPhoneOTPDialog accountPhoneOTPDialog) {
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.a(accountPhoneOTPDialog, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.c(accountPhoneOTPDialog, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.d(accountPhoneOTPDialog, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseDialogFragment_MembersInjector.b(accountPhoneOTPDialog, appComponent.remoteConfigProvider.get());
      return accountPhoneOTPDialog;
    }

    /**
     * Five-value injection, reached directly from the x0 override.
     */
    private HyperLocalHomeFragment injectHyperLocalHomeFragment(
        HyperLocalHomeFragment hyperLocalHomeFragment) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(hyperLocalHomeFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(hyperLocalHomeFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(hyperLocalHomeFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(hyperLocalHomeFragment, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(hyperLocalHomeFragment, appComponent.remoteConfigProvider.get());
      return hyperLocalHomeFragment;
    }

    /**
     * Five-value injection, reached directly from the k0 override.
     */
    private ShowShipmentSurfaceFragment injectShowShipmentSurfaceFragment(
        ShowShipmentSurfaceFragment showShipmentSurfaceFragment) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(showShipmentSurfaceFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(showShipmentSurfaceFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(showShipmentSurfaceFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(showShipmentSurfaceFragment, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(showShipmentSurfaceFragment, appComponent.remoteConfigProvider.get());
      return showShipmentSurfaceFragment;
    }

    /**
     * Five-value injection, reached directly from the x override.
     */
    private AllFragment injectAllFragment(AllFragment allFragment) {
      com.microsoft.clarity.no.BaseFragment_MembersInjector.a(allFragment, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      com.microsoft.clarity.no.BaseFragment_MembersInjector.e(allFragment, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.d(allFragment, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.c(allFragment, appComponent.preferencesStoreProvider.get());
      com.microsoft.clarity.no.BaseFragment_MembersInjector.b(allFragment, appComponent.remoteConfigProvider.get());
      return allFragment;
    }

    /**
     * Three-value bottom-sheet injection, reached directly from the i0 override.
     */
    private HyperLocalKeepInMindDialog injectHyperLocalKeepInMindDialog(
        HyperLocalKeepInMindDialog hyperLocalKeepInMindDialog) {
      com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.b(hyperLocalKeepInMindDialog, appComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.c(hyperLocalKeepInMindDialog, appComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.BaseBottomSheetDialogFragment_MembersInjector.a(hyperLocalKeepInMindDialog, appComponent.remoteConfigProvider.get());
      return hyperLocalKeepInMindDialog;
    }

    /**
     * The k family of setters injects five members: context, API service, SharedPreferences, PreferencesStore
     * and remote config. Many injectors below repeat this exact five-call sequence. A type that
     * gains or loses a member in its base setter class needs the same change in every copy.
     */
    private WalletHistoryFragment injectWalletHistoryFragment2(WalletHistoryFragment instance) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Five-value injection, reached from injectWeightDetailFragment through P0.
     */
    private WeightDetailFragment injectWeightDetailFragment2(WeightDetailFragment instance) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Five-value injection, reached directly from the Z0 override.
     */
    private TrackWithoutLoginFragment injectTrackWithoutLoginFragment(
        TrackWithoutLoginFragment instance) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Five-value injection, reached directly from the c override.
     */
    private HyperLocalSelectCourierFragment injectHyperLocalSelectCourierFragment(
        HyperLocalSelectCourierFragment instance) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Five-value injection, reached from injectKycCompanyUploadDocument through V0.
     */
    private KycCompanyUploadDocument injectKycCompanyUploadDocument2(
        KycCompanyUploadDocument instance) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Three-value bottom-sheet injection, reached from injectSupportBuyerCommBottomFragment
     * through e.
     */
    private SupportBuyerCommBottomFragment injectSupportBuyerCommBottomFragment2(
        SupportBuyerCommBottomFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.b(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.c(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.a(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Five-value injection, reached from injectUpdateNDRInstructions through B0.
     */
    private UpdateNDRInstructions injectUpdateNDRInstructions2(UpdateNDRInstructions instance) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Injector for a plain BaseFragment, reached through a0. A subclass routed here receives only
     * these five values, not any extra members of its own.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * The i family sets four members: context, SharedPreferences, API service and remote config.
     * It has no PreferencesStore, unlike the k family, even though it also injects the context.
     */
    private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseDialogFragment_MembersInjector.c(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseDialogFragment_MembersInjector.d(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseDialogFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Five-value injection, reached directly from the p override.
     */
    private InternationalRateCalculatorInputFragment injectInternationalRateCalculatorInputFragment(
        InternationalRateCalculatorInputFragment instance) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Five-value injection for the orders all tab, reached directly from the O override.
     */
    private com.microsoft.clarity.np.AllTabFragment injectBaseFragmentMembers(com.microsoft.clarity.np.AllTabFragment instance
        ) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Five-value injection for the all shipments tab, reached directly from the e1 override.
     */
    private com.microsoft.clarity.sp.AllShipmentsTabFragment injectSpFragment(com.microsoft.clarity.sp.AllShipmentsTabFragment instance) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Five-value injection, reached directly from the S0 override.
     */
    private HyperLocalPickupAddressListingFragment injectHyperLocalPickupAddressListingFragment(
        HyperLocalPickupAddressListingFragment instance) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Five-value injection, reached from injectBusinessStructureFragment through y0.
     */
    private BusinessStructureFragment injectBusinessStructureFragment2(
        BusinessStructureFragment instance) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Five-value injection, reached from injectKycCompanyChooseDocumentFragment through B.
     */
    private KycCompanyChooseDocumentFragment injectKycCompanyChooseDocumentFragment2(
        KycCompanyChooseDocumentFragment instance) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Five values, plus WalletFragment's own SharedPreferences setter, which is fed the same
     * memoized instance as the base setter. Reached through f1.
     */
    private WalletFragment injectWalletFragment2(WalletFragment instance) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      com.microsoft.clarity.op.WalletFragment_MembersInjector.a(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Five-value injection, reached directly from the W override.
     */
    private CalculateRateWithoutLoginFragment injectCalculateRateWithoutLoginFragment(
        CalculateRateWithoutLoginFragment instance) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Bottom sheets use the g setters. Any subclass routed through J0 ends up with no context or
     * PreferencesStore from this injector.
     */
    private BaseBottomSheetDialogFragment injectBaseBottomSheetDialogFragment(
        BaseBottomSheetDialogFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.b(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.c(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.a(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Three-value bottom-sheet injection, reached through injectHyperLocalPackageTypeDialog.
     */
    private HyperLocalPackageTypeDialog injectHyperLocalPackageTypeDialog2(
        HyperLocalPackageTypeDialog instance) {
      BaseBottomSheetDialogFragment_MembersInjector.b(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.c(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.a(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Dialogs routed through the i family get a context but no PreferencesStore.
     */
    private VerifyPickupNumberDialog injectVerifyPickupNumberDialog(
        VerifyPickupNumberDialog instance) {
      BaseDialogFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseDialogFragment_MembersInjector.c(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseDialogFragment_MembersInjector.d(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseDialogFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Four-value dialog injection, reached through J.
     */
    private BuyerCallHistoryDialog injectBuyerCallHistoryDialog(BuyerCallHistoryDialog instance) {
      BaseDialogFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseDialogFragment_MembersInjector.c(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseDialogFragment_MembersInjector.d(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseDialogFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Five-value injection, reached from injectSubmittedKycRootViewFragment through I0.
     */
    private SubmittedKycRootViewFragment injectSubmittedKycRootViewFragment2(
        SubmittedKycRootViewFragment instance) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Five-value injection, reached from injectKycIndividualChooseDocumentFragment through m.
     */
    private KycIndividualChooseDocumentFragment injectKycIndividualChooseDocumentFragment2(
        KycIndividualChooseDocumentFragment instance) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Five-value injection, reached from injectSupportContainerFragment through d.
     */
    private SupportContainerFragment injectSupportContainerFragment2(
        SupportContainerFragment instance) {
      BaseFragment_MembersInjector.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
      BaseFragment_MembersInjector.e(instance, (AppUtilities) appComponent.apiServiceProvider.get());
      BaseFragment_MembersInjector.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.c(instance, (PreferencesStore) appComponent.preferencesStoreProvider.get());
      BaseFragment_MembersInjector.b(instance, (FirebaseRemoteConfig) appComponent.remoteConfigProvider.get());
      return instance;
    }

    public void A(ShippingFeeDialog shippingFeeDialog) {
      injectShippingFeeDialog(shippingFeeDialog);
    }

    @Override
    public void A0(NewTabFragment newTabFragment) {
      injectNewTabFragment(newTabFragment);
    }

    public void B(KycCompanyChooseDocumentFragment kycCompanyChooseDocumentFragment) {
      injectKycCompanyChooseDocumentFragment2(kycCompanyChooseDocumentFragment);
    }

    @Override
    public void injectKycCompanyChooseDocumentFragment(KycCompanyChooseDocumentFragment kycCompanyChooseDocumentFragment) {
      B(kycCompanyChooseDocumentFragment);
    }

    public void B0(UpdateNDRInstructions updateNDRInstructions) {
      injectUpdateNDRInstructions2(updateNDRInstructions);
    }

    public void injectUpdateNDRInstructions(UpdateNDRInstructions updateNDRInstructions) {
      B0(updateNDRInstructions);
    }

    public void C(NdrReAttemptBottomDialog ndrReAttemptBottomDialog) {
      injectNdrReAttemptBottomDialog2(ndrReAttemptBottomDialog);
    }

    public void injectNdrReAttemptBottomDialog(NdrReAttemptBottomDialog ndrReAttemptBottomDialog) {
      C(ndrReAttemptBottomDialog);
    }

    @Override
    public void C0(OrdersHyperLocalFragment ordersHyperLocalFragment) {
      injectOrdersHyperLocalFragment2(ordersHyperLocalFragment);
    }

    @Override
    public void D(CustomerListFragment customerListFragment) {
      injectCustomerListFragment2(customerListFragment);
    }

    @Override
    public void E(OndcAddProductFragment ondcAddProductFragment) {
      injectOndcAddProductFragment(ondcAddProductFragment);
    }

    @Override
    public void E0(ManifestListingFragment manifestListingFragment) {
      injectManifestListingFragment(manifestListingFragment);
    }

    @Override
    public void F(CustomerDetailFragment customerDetailFragment) {
      injectCustomerDetailFragment(customerDetailFragment);
    }

    @Override
    public void F0(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    public void G(FilterShipmentsListing filterShipmentsListing) {
      injectFilterShipmentsListing(filterShipmentsListing);
    }

    public void G0(CouponCodeFragment couponCodeFragment) {
      injectCouponCodeFragment2(couponCodeFragment);
    }

    @Override
    public void injectCouponCodeFragment(CouponCodeFragment couponCodeFragment) {
      G0(couponCodeFragment);
    }

    public void H(PassbookListingFragment passbookListingFragment) {
      injectPassbookListingFragment2(passbookListingFragment);
    }

    @Override
    public void injectPassbookListingFragment(PassbookListingFragment passbookListingFragment) {
      H(passbookListingFragment);
    }

    @Override
    public void H0(QuickShipStepOne quickShipStepOne) {
      injectQuickShipStepOne2(quickShipStepOne);
    }

    public void I(CouponValiditySuccessDialog couponValiditySuccessDialog) {
      injectCouponValiditySuccessDialog(couponValiditySuccessDialog);
    }

    /**
     * The three inject overloads share one name and are told apart by parameter type at compile
     * time, so each dialog type reaches its own injector.
     */
    @Override
    public void inject(CallAgentDialog callAgentDialog) {
      injectCallAgentDialog(callAgentDialog);
    }

    @Override
    public void inject(CallBuyerDialog callBuyerDialog) {
      injectCallBuyerDialog(callBuyerDialog);
    }

    @Override
    public void inject(CallBuyerSuccessDialog callBuyerSuccessDialog) {
      injectCallBuyerSuccessDialog(callBuyerSuccessDialog);
    }

    public void I0(SubmittedKycRootViewFragment submittedKycRootViewFragment) {
      injectSubmittedKycRootViewFragment2(submittedKycRootViewFragment);
    }

    @Override
    public void injectSubmittedKycRootViewFragment(SubmittedKycRootViewFragment submittedKycRootViewFragment) {
      I0(submittedKycRootViewFragment);
    }

    public void J(BuyerCallHistoryDialog buyerCallHistoryDialog) {
      injectBuyerCallHistoryDialog(buyerCallHistoryDialog);
    }

    @Override
    public void J0(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment) {
      injectBaseBottomSheetDialogFragment(baseBottomSheetDialogFragment);
    }

    @Override
    public void K(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment(changePasswordFragment);
    }

    @Override
    public void injectWelcomeQuestionnaireDialog(WelcomeQuestionnaireDialog welcomeQuestionnaireDialog) {
      injectWelcomeQuestionnaireDialog2(welcomeQuestionnaireDialog);
    }

    @Override
    public void injectLocationNotServiceableDialog(LocationNotServiceableDialog locationNotServiceableDialog) {
      injectLocationNotServiceableDialog2(locationNotServiceableDialog);
    }

    @Override
    public void injectCourierServiceabilityErrorBottomSheet(CourierServiceabilityErrorBottomSheet courierServiceabilityErrorBottomSheet) {
      injectCourierServiceabilityErrorBottomSheet2(courierServiceabilityErrorBottomSheet);
    }

    @Override
    public void injectHyperLocalBookingCancelDialog(HyperLocalBookingCancelDialog hyperLocalBookingCancelDialog) {
      injectHyperLocalBookingCancelDialog2(hyperLocalBookingCancelDialog);
    }

    @Override
    public void injectHyperLocalPackageTypeDialog(HyperLocalPackageTypeDialog hyperLocalPackageTypeDialog) {
      injectHyperLocalPackageTypeDialog2(hyperLocalPackageTypeDialog);
    }

    public void K0(HyperLocalChatSupportFragment hyperLocalChatSupportFragment) {
      injectHyperLocalChatSupportFragment2(hyperLocalChatSupportFragment);
    }

    public void injectHyperLocalChatSupportFragment(HyperLocalChatSupportFragment hyperLocalChatSupportFragment) {
      K0(hyperLocalChatSupportFragment);
    }

    @Override
    public void L(BaseDialogFragment baseDialogFragment) {
      injectBaseDialogFragment(baseDialogFragment);
    }

    @Override
    public void L0(SchedulePickupFragment schedulePickupFragment) {
      injectSchedulePickupFragment(schedulePickupFragment);
    }

    @Override
    public void M(com.microsoft.clarity.sp.ReadyToShipTabFragment target) {
      injectOtherFragment(target);
    }

    @Override
    public void M0(QuickShipStepThree quickShipStepThree) {
      injectQuickShipStepThree2(quickShipStepThree);
    }

    /**
     * Delegates to the host activity component, so a fragment's ViewModels use the same retained
     * component and key set as its activity's ViewModels.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Constructor used by FragmentComponentBuilderImpl.build. The builder has already required the
     * fragment before this point, and the three outer components are stored here.
     */
    private FragmentComponentImpl(AppComponentImpl appComponent,
        ActivityComponentImpl activityRetainedComponent, ActivityCImpl activityComponent,
        Fragment fragmentParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void i0(HyperLocalKeepInMindDialog instance) {
      injectHyperLocalKeepInMindDialog(instance);
    }

    @Override
    public void x0(HyperLocalHomeFragment instance) {
      injectHyperLocalHomeFragment(instance);
    }

    @Override
    public void o0(HyperLocalAddressFormFragment instance) {
      injectHyperLocalAddressFormFragment(instance);
    }

    @Override
    public void m0(GoogleMapsAddressHyperlocal instance) {
      injectGoogleMapsAddressHyperlocal(instance);
    }

    @Override
    public void n(HyperLocalAllOrdersFragment instance) {
      injectHyperLocalAllOrdersFragment(instance);
    }

    @Override
    public void g(DriverAssignedFragment instance) {
      injectDriverAssignedFragment2(instance);
    }

    public void l(ChannelIntegrationHelpDialog instance) {
      injectChannelIntegrationHelpDialog2(instance);
    }

    @Override
    public void injectChannelIntegrationHelpDialog(ChannelIntegrationHelpDialog instance) {
      l(instance);
    }

    @Override
    public void n1(SearchCountryFragment instance) {
      injectSearchCountryFragment(instance);
    }

    @Override
    public void X0(SearchCustomerFragment instance) {
      injectSearchCustomerFragment(instance);
    }

    @Override
    public void t(OndcProductDetailFragment instance) {
      injectOndcProductDetailFragment(instance);
    }

    @Override
    public void w(OrderDetailFragment instance) {
      injectOrderDetailFragment2(instance);
    }

    public void N0(SearchPickupAddressFragment instance) {
      injectSearchPickupAddressFragment2(instance);
    }

    @Override
    public void injectSearchPickupAddressFragment(SearchPickupAddressFragment instance) {
      N0(instance);
    }

    public void i(DeliveryDelayedEscalations instance) {
      injectDeliveryDelayedEscalations2(instance);
    }

    @Override
    public void injectDeliveryDelayedEscalations(DeliveryDelayedEscalations instance) {
      i(instance);
    }

    @Override
    public void V(SelectCustomerFragment instance) {
      injectSelectCustomerFragment(instance);
    }

    @Override
    public void q(OndcIntegrationProgressFragment instance) {
      injectOndcIntegrationProgressFragment(instance);
    }

    @Override
    public void v(EwayBillUploadDialogFragment instance) {
      injectEwayBillUploadDialogFragment(instance);
    }

    @Override
    public void u0(DomesticRateCalculatorInputFragment instance) {
      injectDomesticRateCalculatorInputFragment2(instance);
    }

    @Override
    public void n0(OndcProductListFragment instance) {
      injectOndcProductListFragment(instance);
    }

    public void d(SupportContainerFragment instance) {
      injectSupportContainerFragment2(instance);
    }

    public void injectSupportContainerFragment(SupportContainerFragment instance) {
      d(instance);
    }

    @Override
    public void p(InternationalRateCalculatorInputFragment instance) {
      injectInternationalRateCalculatorInputFragment(instance);
    }

    public void s0(PickupDelayedEscalationFragment instance) {
      injectPickupDelayedEscalationFragment2(instance);
    }

    @Override
    public void injectPickupDelayedEscalationFragment(PickupDelayedEscalationFragment instance) {
      s0(instance);
    }

    public void h0(ChannelListingFragment instance) {
      injectChannelListingFragment2(instance);
    }

    @Override
    public void injectChannelListingFragment(ChannelListingFragment instance) {
      h0(instance);
    }

    public void l0(DashboardWeightFragment instance) {
      injectDashboardWeightFragment2(instance);
    }

    @Override
    public void injectDashboardWeightFragment(DashboardWeightFragment instance) {
      l0(instance);
    }

    public void X(DashboardCodFragment instance) {
      injectDashboardCodFragment2(instance);
    }

    @Override
    public void injectDashboardCodFragment(DashboardCodFragment instance) {
      X(instance);
    }

    @Override
    public void g0(DashboardOverviewFragment instance) {
      injectDashboardOverviewFragment2(instance);
    }

    public void a1(KycIndividualUploadDocument instance) {
      injectKycIndividualUploadDocument2(instance);
    }

    @Override
    public void injectKycIndividualUploadDocument(KycIndividualUploadDocument instance) {
      a1(instance);
    }

    public void V0(KycCompanyUploadDocument instance) {
      injectKycCompanyUploadDocument2(instance);
    }

    @Override
    public void injectKycCompanyUploadDocument(KycCompanyUploadDocument instance) {
      V0(instance);
    }

    public void y0(BusinessStructureFragment instance) {
      injectBusinessStructureFragment2(instance);
    }

    @Override
    public void injectBusinessStructureFragment(BusinessStructureFragment instance) {
      y0(instance);
    }

    public void m(KycIndividualChooseDocumentFragment instance) {
      injectKycIndividualChooseDocumentFragment2(instance);
    }

    @Override
    public void injectKycIndividualChooseDocumentFragment(KycIndividualChooseDocumentFragment instance) {
      m(instance);
    }

    public void h(PhotoIdentificationFragment instance) {
      injectPhotoIdentificationFragment2(instance);
    }

    @Override
    public void injectPhotoIdentificationFragment(PhotoIdentificationFragment instance) {
      h(instance);
    }

    @Override
    public void W(CalculateRateWithoutLoginFragment instance) {
      injectCalculateRateWithoutLoginFragment(instance);
    }

    @Override
    public void c0(ShippingRatesWithoutLoginFragment instance) {
      injectShippingRatesWithoutLoginFragment(instance);
    }

    @Override
    public void Z0(TrackWithoutLoginFragment instance) {
      injectTrackWithoutLoginFragment(instance);
    }

    @Override
    public void q0(ReturnDetailsFragment instance) {
      injectReturnDetailsFragment(instance);
    }

    @Override
    public void o1(CreateOrderAddressDetailsFragment instance) {
      injectCreateOrderAddressDetailsFragment(instance);
    }

    @Override
    public void l1(CreateOrderPackageDetails instance) {
      injectCreateOrderPackageDetails(instance);
    }

    @Override
    public void w0(OrderSuccessFragment instance) {
      injectOrderSuccessFragment2(instance);
    }

    @Override
    public void a0(BaseFragment instance) {
      injectBaseFragment(instance);
    }

    @Override
    public void O(com.microsoft.clarity.np.AllTabFragment instance) {
      injectBaseFragmentMembers(instance);
    }

    @Override
    public void y(OrdersFragment instance) {
      injectOrdersFragment2(instance);
    }

    @Override
    public void r(com.microsoft.clarity.np.ReturnsTabFragment instance) {
      injectVisualAiPopFragment(instance);
    }

    public void f1(WalletFragment instance) {
      injectWalletFragment2(instance);
    }

    @Override
    public void injectWalletFragment(WalletFragment instance) {
      f1(instance);
    }

    @Override
    public void d0(QuickShipOrderSuccessFragment instance) {
      injectQuickShipOrderSuccessFragment2(instance);
    }

    @Override
    public void x(AllFragment instance) {
      injectAllFragment(instance);
    }

    @Override
    public void f0(ShipmentSuccessFragment instance) {
      injectShipmentSuccessFragment(instance);
    }

    @Override
    public void c(HyperLocalSelectCourierFragment instance) {
      injectHyperLocalSelectCourierFragment(instance);
    }

    @Override
    public void T(CreateShipmentSelectCourierFragment instance) {
      injectCreateShipmentSelectCourierFragment(instance);
    }

    @Override
    public void e1(com.microsoft.clarity.sp.AllShipmentsTabFragment instance) {
      injectSpFragment(instance);
    }

    @Override
    public void S(com.microsoft.clarity.sp.DeliveredTabFragment instance) {
      injectFragment(instance);
    }

    @Override
    public void e0(ShipmentsFragment instance) {
      injectShipmentsFragment(instance);
    }

    public void c1(NdrFakeAttemptBottomDialog instance) {
      injectNdrFakeAttemptBottomDialog2(instance);
    }

    public void injectNdrFakeAttemptBottomDialog(NdrFakeAttemptBottomDialog instance) {
      c1(instance);
    }

    public void e(SupportBuyerCommBottomFragment instance) {
      injectSupportBuyerCommBottomFragment2(instance);
    }

    public void injectSupportBuyerCommBottomFragment(SupportBuyerCommBottomFragment instance) {
      e(instance);
    }

    public void j1(NdrRtoBottomDialog instance) {
      injectNdrRtoBottomDialog2(instance);
    }

    public void injectNdrRtoBottomDialog(NdrRtoBottomDialog instance) {
      j1(instance);
    }

    public void b0(RechargeHistoryFragment instance) {
      injectRechargeHistoryFragment2(instance);
    }

    @Override
    public void injectRechargeHistoryFragment(RechargeHistoryFragment instance) {
      b0(instance);
    }

    public void Z(WalletHistoryFragment instance) {
      injectWalletHistoryFragment2(instance);
    }

    @Override
    public void injectWalletHistoryFragment(WalletHistoryFragment instance) {
      Z(instance);
    }

    public void z(DeleteAccountDialog instance) {
      injectDeleteAccountDialog2(instance);
    }

    @Override
    public void injectDeleteAccountDialog(DeleteAccountDialog instance) {
      z(instance);
    }

    @Override
    public void z0(AccountPhoneOTPDialog instance) {
      injectAccountPhoneOtpDialog(instance);
    }

    public void P0(WeightDetailFragment instance) {
      injectWeightDetailFragment2(instance);
    }

    public void injectWeightDetailFragment(WeightDetailFragment instance) {
      P0(instance);
    }

    @Override
    public void T0(ManifestFilterBottomDialog instance) {
      injectManifestFilterBottomDialog(instance);
    }

    public void m1(SMSEmailCommFragment instance) {
      injectSmsEmailCommFragment(instance);
    }

    @Override
    public void injectSMSEmailCommFragment(SMSEmailCommFragment instance) {
      m1(instance);
    }

    @Override
    public void s(ShowShipmentAirFragment instance) {
      injectShowShipmentAirFragment(instance);
    }

    @Override
    public void k0(ShowShipmentSurfaceFragment instance) {
      injectShowShipmentSurfaceFragment(instance);
    }

    @Override
    public void S0(HyperLocalPickupAddressListingFragment instance) {
      injectHyperLocalPickupAddressListingFragment(instance);
    }

    public void Y0(AadharVerifyFragment instance) {
      injectAadharVerifyFragment2(instance);
    }

    @Override
    public void injectAadharVerifyFragment(AadharVerifyFragment instance) {
      Y0(instance);
    }

    public void W0(FilterPassbook instance) {
      injectFilterPassbook2(instance);
    }

    @Override
    public void injectFilterPassbook(FilterPassbook instance) {
      W0(instance);
    }

    @Override
    public void j(ManifestDetailFragment instance) {
      injectManifestDetailFragment(instance);
    }

    @Override
    public void R0(OrderTrackingTabFragment instance) {
      injectOrderTrackingTabFragment2(instance);
    }

    public void p0(GstinVerifyFragment instance) {
      injectGstinVerifyFragment2(instance);
    }

    @Override
    public void injectGstinVerifyFragment(GstinVerifyFragment instance) {
      p0(instance);
    }

    public void o(PickupAddressListingFragment instance) {
      injectPickupAddressListingFragment2(instance);
    }

    @Override
    public void injectPickupAddressListingFragment(PickupAddressListingFragment instance) {
      o(instance);
    }
    }

  /**
   * Builds the ViewModel layer for one ViewModel request. Hilt's ViewModel factory calls both
   * setters before build(), and build() checks only the SavedStateHandle.
   */
  private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    /**
     * Set by savedStateHandle(); it becomes the ViewModelCImpl's SavedStateHandle.
     */
    private SavedStateHandle owner;

    private ViewModelLifecycle viewModelLifecycle;

    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityRetainedComponent;

    @Override
    public com.microsoft.clarity.on.CyleZo_HiltComponents_ViewModelC build() {
      // Throws IllegalStateException if savedStateHandle() was never called.
      Preconditions.checkBuilderRequirement(owner, SavedStateHandle.class);
      return new ViewModelCImpl(appComponent, activityRetainedComponent, owner);
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle savedStateHandle) {
      // Null is rejected with NullPointerException; the builder returns itself for chaining.
      this.owner = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    private ViewModelComponentBuilderImpl(AppComponentImpl appComponent,
        ActivityComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }
  }

  /**
   * Creates one fragment component per fragment, tied to the activity component that made this
   * builder.
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private Fragment fragment;

    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityRetainedComponent;

    private final ActivityCImpl activityComponent;

    @Override
    public com.microsoft.clarity.on.CyleZo_HiltComponents_FragmentC build() {
      // Throws IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      // Null is rejected with NullPointerException before it is stored.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    private FragmentComponentBuilderImpl(AppComponentImpl appComponent,
        ActivityComponentImpl activityRetainedComponent, ActivityCImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Creates one activity component per activity, all sharing the retained component this builder
   * was made from.
   */
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private Activity activity;

    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityRetainedComponent;

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      // Null is rejected with NullPointerException before it is stored.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public com.microsoft.clarity.on.CyleZo_HiltComponents_ActivityC build() {
      // Throws IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedComponent, activity);
    }

    private ActivityComponentBuilderImpl(AppComponentImpl appComponent,
        ActivityComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }
  }
}
