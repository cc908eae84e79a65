package com.cylezo.cylezo;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.microsoft.clarity.cq.a1;
import com.microsoft.clarity.cq.c1;
import com.microsoft.clarity.cq.f1;
import com.microsoft.clarity.cq.h1;
import com.microsoft.clarity.cq.j1;
import com.microsoft.clarity.cq.k0;
import com.microsoft.clarity.cq.l1;
import com.microsoft.clarity.cq.m0;
import com.microsoft.clarity.cq.n1;
import com.microsoft.clarity.cq.p1;
import com.microsoft.clarity.cq.r0;
import com.microsoft.clarity.cq.u0;
import com.microsoft.clarity.cq.w0;
import com.microsoft.clarity.cq.y0;
import com.microsoft.clarity.dq.t;
import com.microsoft.clarity.fq.j0;
import com.microsoft.clarity.fq.l0;
import com.microsoft.clarity.on.l;
import com.microsoft.clarity.xp.q0;
import com.cylezo.cylezo.activity.CommonWebViewActivity;
import com.cylezo.cylezo.activity.KycActivity;
import com.cylezo.cylezo.activity.LocaleAwareActivity;
import com.cylezo.cylezo.activity.MainActivity;
import com.cylezo.cylezo.activity.NDREscalationActivity;
import com.cylezo.cylezo.activity.PickupEscalationActivity;
import com.cylezo.cylezo.activity.PlanUpgradeWebViewActivity;
import com.cylezo.cylezo.activity.ReferActivity;
import com.cylezo.cylezo.revamp.base.BaseActivity;
import com.cylezo.cylezo.revamp.ui.activities.AboutActivity;
import com.cylezo.cylezo.revamp.ui.activities.AccountDetailsActivity;
import com.cylezo.cylezo.revamp.ui.activities.AddPackageActivity;
import com.cylezo.cylezo.revamp.ui.activities.AddPickupAddressActivity;
import com.cylezo.cylezo.revamp.ui.activities.AddUpdateCustomerActivity;
import com.cylezo.cylezo.revamp.ui.activities.AddUpdateCustomerAddress;
import com.cylezo.cylezo.revamp.ui.activities.BankAccountDetailsActivity;
import com.cylezo.cylezo.revamp.ui.activities.BillingAddressActivity;
import com.cylezo.cylezo.revamp.ui.activities.BuyerCommunicationActivity;
import com.cylezo.cylezo.revamp.ui.activities.CODReconciliationActivity;
import com.cylezo.cylezo.revamp.ui.activities.CarouselActivity;
import com.cylezo.cylezo.revamp.ui.activities.ChannelIntegrationActivity;
import com.cylezo.cylezo.revamp.ui.activities.ChannelIntegrationWebViewActivity;
import com.cylezo.cylezo.revamp.ui.activities.CompanyDetailsActivity;
import com.cylezo.cylezo.revamp.ui.activities.CourierPrioritySettingsActivity;
import com.cylezo.cylezo.revamp.ui.activities.DashboardActivity2;
import com.cylezo.cylezo.revamp.ui.activities.DeliveryDelayedEscalationActivity;
import com.cylezo.cylezo.revamp.ui.activities.DeliveryProofEscalationActivity;
import com.cylezo.cylezo.revamp.ui.activities.EditProfileActivity;
import com.cylezo.cylezo.revamp.ui.activities.FeatureSettingActivity;
import com.cylezo.cylezo.revamp.ui.activities.FreshBotWebViewActivity;
import com.cylezo.cylezo.revamp.ui.activities.GetSignatureActivity;
import com.cylezo.cylezo.revamp.ui.activities.GstInInvoicingActivity;
import com.cylezo.cylezo.revamp.ui.activities.ImageGuidelineDisputeActivity;
import com.cylezo.cylezo.revamp.ui.activities.InvoiceListActivity;
import com.cylezo.cylezo.revamp.ui.activities.LabelPreferenceActivity;
import com.cylezo.cylezo.revamp.ui.activities.MaintenanceActivity;
import com.cylezo.cylezo.revamp.ui.activities.NewSignUpActivity;
import com.cylezo.cylezo.revamp.ui.activities.NotificationSettingActivity;
import com.cylezo.cylezo.revamp.ui.activities.PickupAddressListingActivity;
import com.cylezo.cylezo.revamp.ui.activities.ProfileActivity;
import com.cylezo.cylezo.revamp.ui.activities.QuickLoginActivity;
import com.cylezo.cylezo.revamp.ui.activities.RateCalculatorActivity;
import com.cylezo.cylezo.revamp.ui.activities.RechargeLogsActivity;
import com.cylezo.cylezo.revamp.ui.activities.ResetPasswordActivity;
import com.cylezo.cylezo.revamp.ui.activities.RtoDelayedEscalationActivity;
import com.cylezo.cylezo.revamp.ui.activities.SellerBuyerSelectionActivity;
import com.cylezo.cylezo.revamp.ui.activities.SettingsActivity;
import com.cylezo.cylezo.revamp.ui.activities.ShareFeedbackActivity;
import com.cylezo.cylezo.revamp.ui.activities.ShopifyIntegrationActivity;
import com.cylezo.cylezo.revamp.ui.activities.ShowShipmentRatesActivity;
import com.cylezo.cylezo.revamp.ui.activities.SignInActivity;
import com.cylezo.cylezo.revamp.ui.activities.SupportSearchResultActivity;
import com.cylezo.cylezo.revamp.ui.activities.TrackWithoutLoginActivity;
import com.cylezo.cylezo.revamp.ui.activities.UpgradePlansActivity;
import com.cylezo.cylezo.revamp.ui.activities.VerifyNumberActivity;
import com.cylezo.cylezo.revamp.ui.activities.ViewCouponsActivity;
import com.cylezo.cylezo.revamp.ui.activities.WalletAndPassbookActivity;
import com.cylezo.cylezo.revamp.ui.activities.WebViewActivity;
import com.cylezo.cylezo.revamp.ui.activities.WeightReconciliationActivity;
import com.cylezo.cylezo.revamp.ui.fragments.EditInternationalDeliveryDetails;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.SetBuilder;
import java.util.Set;

/**
 * Application-wide dependency graph for the Hilt container. It owns the single instances that
 * every activity sub-graph reads through its applicationComponent reference, so shared
 * preferences, the API service and remote config are the same objects in every activity.
 */
public final class AppComponentImpl extends l {
  private com.microsoft.clarity.bt.a<q0> workerFactoryProvider;
  /**
   * Self reference handed down to child graphs, which all resolve application-scoped bindings
   * through this field rather than holding providers of their own.
   */
  private final AppComponentImpl applicationComponent = this;
  private final ApplicationContextModule applicationContextModule;

  /**
   * Per-activity graph. It holds the application graph and the retained graph it was created from,
   * so fragments and view models made here share the bindings retained across configuration
   * changes.
   */
  private static final class ActivityCImpl extends com.microsoft.clarity.on.i {

    /**
     * Passed to fragment builders so a fragment graph can reach back to the activity that created
     * it.
     */
    private final ActivityCImpl self = this;
    private final AppComponentImpl applicationComponent;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each inject helper sets the same three members in the same order: preferences, then the API
     * service, then remote config. Every activity listed here takes these through one shared
     * injector. A new activity type on the same base needs an equally complete helper, or its
     * fields stay unset and fail only when first used.
     */
    private AccountDetailsActivity injectAccountDetailsActivity(AccountDetailsActivity activity) {
      // The provider result is cast because the provider field is typed loosely; the cast fails at
      // injection time if the binding ever yields another type.
      com.microsoft.clarity.no.d.b(activity, (SharedPreferences) applicationComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(activity, (t) applicationComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(activity, (FirebaseRemoteConfig) applicationComponent.remoteConfigProvider.get());
      return activity;
    }

    private ShopifyIntegrationActivity injectShopifyIntegrationActivity(ShopifyIntegrationActivity activity) {
      com.microsoft.clarity.no.d.b(activity, (SharedPreferences) applicationComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(activity, (t) applicationComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(activity, (FirebaseRemoteConfig) applicationComponent.remoteConfigProvider.get());
      return activity;
    }

    private AddPackageActivity injectAddPackageActivity(AddPackageActivity activity) {
      com.microsoft.clarity.no.d.b(activity, (SharedPreferences) applicationComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(activity, (t) applicationComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(activity, (FirebaseRemoteConfig) applicationComponent.remoteConfigProvider.get());
      return activity;
    }

    private ShowShipmentRatesActivity injectShowShipmentRatesActivity(ShowShipmentRatesActivity activity) {
      com.microsoft.clarity.no.d.b(activity, (SharedPreferences) applicationComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(activity, (t) applicationComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(activity, (FirebaseRemoteConfig) applicationComponent.remoteConfigProvider.get());
      return activity;
    }

    private AddPickupAddressActivity injectAddPickupAddressActivity(AddPickupAddressActivity activity) {
      com.microsoft.clarity.no.d.b(activity, (SharedPreferences) applicationComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(activity, (t) applicationComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(activity, (FirebaseRemoteConfig) applicationComponent.remoteConfigProvider.get());
      return activity;
    }

    private SignInActivity injectSignInActivity(SignInActivity activity) {
      com.microsoft.clarity.no.d.b(activity, (SharedPreferences) applicationComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(activity, (t) applicationComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(activity, (FirebaseRemoteConfig) applicationComponent.remoteConfigProvider.get());
      return activity;
    }

    private AddUpdateCustomerActivity injectAddUpdateCustomerActivity(AddUpdateCustomerActivity activity) {
      com.microsoft.clarity.no.d.b(activity, (SharedPreferences) applicationComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(activity, (t) applicationComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(activity, (FirebaseRemoteConfig) applicationComponent.remoteConfigProvider.get());
      return activity;
    }

    private SupportSearchResultActivity injectSupportSearchResultActivity(SupportSearchResultActivity activity) {
      com.microsoft.clarity.no.d.b(activity, (SharedPreferences) applicationComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(activity, (t) applicationComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(activity, (FirebaseRemoteConfig) applicationComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * Same three members as the activity helpers; the parameter name differs, but the target is
     * injected the same way.
     */
    private AddUpdateCustomerAddress injectAddUpdateCustomerAddress(AddUpdateCustomerAddress address) {
      com.microsoft.clarity.no.d.b(address, (SharedPreferences) applicationComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(address, (t) applicationComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(address, (FirebaseRemoteConfig) applicationComponent.remoteConfigProvider.get());
      return address;
    }

    private TrackWithoutLoginActivity injectTrackWithoutLoginActivity(TrackWithoutLoginActivity activity) {
      com.microsoft.clarity.no.d.b(activity, (SharedPreferences) applicationComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(activity, (t) applicationComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(activity, (FirebaseRemoteConfig) applicationComponent.remoteConfigProvider.get());
      return activity;
    }

    private BankAccountDetailsActivity injectBankAccountDetailsActivity(BankAccountDetailsActivity activity) {
      com.microsoft.clarity.no.d.b(activity, (SharedPreferences) applicationComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(activity, (t) applicationComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(activity, (FirebaseRemoteConfig) applicationComponent.remoteConfigProvider.get());
      return activity;
    }

    private UpgradePlansActivity injectUpgradePlansActivity(UpgradePlansActivity activity) {
      com.microsoft.clarity.no.d.b(activity, (SharedPreferences) applicationComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(activity, (t) applicationComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(activity, (FirebaseRemoteConfig) applicationComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * Covers activities that are injected as the base type itself. Subclasses with their own entry
     * points are injected through their own helper, not this one.
     */
    private BaseActivity injectBaseActivity(BaseActivity activity) {
      com.microsoft.clarity.no.d.b(activity, (SharedPreferences) applicationComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(activity, (t) applicationComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(activity, (FirebaseRemoteConfig) applicationComponent.remoteConfigProvider.get());
      return activity;
    }

    private VerifyNumberActivity injectVerifyNumberActivity(VerifyNumberActivity activity) {
      com.microsoft.clarity.no.d.b(activity, (SharedPreferences) applicationComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(activity, (t) applicationComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(activity, (FirebaseRemoteConfig) applicationComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * Injected through h0. Activities whose entry point takes this type receive only these three
     * members.
     */
    private LocaleAwareActivity injectLocaleAwareActivity(LocaleAwareActivity activity) {
      com.microsoft.clarity.no.d.b(activity, (SharedPreferences) applicationComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(activity, (t) applicationComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(activity, (FirebaseRemoteConfig) applicationComponent.remoteConfigProvider.get());
      return activity;
    }

    private ViewCouponsActivity injectViewCouponsActivity(ViewCouponsActivity activity) {
      com.microsoft.clarity.no.d.b(activity, (SharedPreferences) applicationComponent.sharedPreferencesProvider.get());
      com.microsoft.clarity.no.d.c(activity, (t) applicationComponent.apiServiceProvider.get());
      com.microsoft.clarity.no.d.a(activity, (FirebaseRemoteConfig) applicationComponent.remoteConfigProvider.get());
      return activity;
    }

    /**
     * Each single-letter method is an entry point the activity calls on itself, usually at
     * creation, to have its members filled in. The letter pairs the method with the type it takes,
     * so renaming or reordering the methods breaks that link.
     */
    @Override
    public void A(AddUpdateCustomerActivity activity) {
      injectAddUpdateCustomerActivity(activity);
    }

    @Override
    public void B(ChannelIntegrationWebViewActivity activity) {
      injectChannelIntegrationWebViewActivity(activity);
    }

    /**
     * Empty body: this activity has no injectable members of its own in this graph, yet the entry
     * point must still exist so the call compiles and succeeds.
     */
    @Override
    public void C(ResetPasswordActivity activity) {}

    @Override
    public void D(WeightReconciliationActivity activity) {
      injectWeightReconciliationActivity(activity);
    }

    @Override
    public void E(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    @Override
    public void F(AddUpdateCustomerAddress address) {
      injectAddUpdateCustomerAddress(address);
    }

    @Override
    public void G(DashboardActivity2 activity) {
      injectDashboardActivity2(activity);
    }

    @Override
    public void H(SupportSearchResultActivity activity) {
      injectSupportSearchResultActivity(activity);
    }

    @Override
    public void I(LabelPreferenceActivity activity) {
      injectLabelPreferenceActivity(activity);
    }

    @Override
    public void J(ChannelIntegrationActivity activity) {
      injectChannelIntegrationActivity(activity);
    }

    @Override
    public void K(CourierPrioritySettingsActivity activity) {
      injectCourierPrioritySettingsActivity(activity);
    }

    @Override
    public void L(AddPickupAddressActivity activity) {
      injectAddPickupAddressActivity(activity);
    }

    @Override
    public void M(NDREscalationActivity activity) {
      injectNDREscalationActivity(activity);
    }

    @Override
    public void N(SellerBuyerSelectionActivity activity) {
      injectSellerBuyerSelectionActivity(activity);
    }

    @Override
    public void O(DeliveryProofEscalationActivity activity) {
      injectDeliveryProofEscalationActivity(activity);
    }

    @Override
    public void P(ReferActivity activity) {
      injectReferActivity(activity);
    }

    /**
     * Although this type is imported from the fragments package, it is injected through the
     * activity graph, so it receives activity-level bindings and not fragment-level ones.
     */
    @Override
    public void Q(EditInternationalDeliveryDetails details) {
      injectEditInternationalDeliveryDetails(details);
    }

    @Override
    public void R(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    @Override
    public void S(UpgradePlansActivity activity) {
      injectUpgradePlansActivity(activity);
    }

    @Override
    public void T(ImageGuidelineDisputeActivity activity) {
      injectImageGuidelineDisputeActivity(activity);
    }

    @Override
    public void U(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void V(FreshBotWebViewActivity activity) {
      injectFreshBotWebViewActivity(activity);
    }

    @Override
    public void W(CompanyDetailsActivity activity) {
      injectCompanyDetailsActivity(activity);
    }

    @Override
    public void X(ViewCouponsActivity activity) {
      injectViewCouponsActivity(activity);
    }

    @Override
    public void Y(VerifyNumberActivity activity) {
      injectVerifyNumberActivity(activity);
    }

    @Override
    public void Z(KycActivity activity) {
      injectKycActivity(activity);
    }

    /**
     * Builds the factory that activity view models get by default. It combines the application
     * instance, the set of view model keys allowed here and a builder for new view model graphs.
     * The factory creates a Hilt view model only if its key is in getViewModelKeys().
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory a() {
      // The application is taken from the context module each time, not cached, so the factory
      // always holds the application context and never the activity. That keeps view models from
      // holding on to an activity that has been destroyed.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponent.applicationContextModule),
          getViewModelKeys(), new ViewModelCBuilder(applicationComponent, activityRetainedCImpl));
    }

    @Override
    public void a0(SignInActivity activity) {
      injectSignInActivity(activity);
    }

    @Override
    public void b(CODReconciliationActivity activity) {
      injectCODReconciliationActivity(activity);
    }

    @Override
    public void b0(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void c(FeatureSettingActivity activity) {
      injectFeatureSettingActivity(activity);
    }

    @Override
    public void c0(QuickLoginActivity activity) {
      injectQuickLoginActivity(activity);
    }

    @Override
    public void d(ShareFeedbackActivity activity) {
      injectShareFeedbackActivity(activity);
    }

    /**
     * Empty body, like C: this activity needs no injected members here, but the entry point is
     * still required.
     */
    @Override
    public void d0(BuyerCommunicationActivity activity) {}

    @Override
    public void e(PlanUpgradeWebViewActivity activity) {
      injectPlanUpgradeWebViewActivity(activity);
    }

    @Override
    public void e0(RateCalculatorActivity activity) {
      injectRateCalculatorActivity(activity);
    }

    @Override
    public void f(CarouselActivity activity) {
      injectCarouselActivity(activity);
    }

    @Override
    public void f0(CommonWebViewActivity activity) {
      injectCommonWebViewActivity(activity);
    }

    @Override
    public void g(WalletAndPassbookActivity activity) {
      injectWalletAndPassbookActivity(activity);
    }

    @Override
    public void g0(BillingAddressActivity activity) {
      injectBillingAddressActivity(activity);
    }

    @Override
    public void h(InvoiceListActivity activity) {
      injectInvoiceListActivity(activity);
    }

    @Override
    public void h0(LocaleAwareActivity activity) {
      injectLocaleAwareActivity(activity);
    }

    @Override
    public void i(NotificationSettingActivity activity) {
      injectNotificationSettingActivity(activity);
    }

    @Override
    public void i0(BankAccountDetailsActivity activity) {
      injectBankAccountDetailsActivity(activity);
    }

    @Override
    public void j(GetSignatureActivity activity) {
      injectGetSignatureActivity(activity);
    }

    @Override
    public void j0(RtoDelayedEscalationActivity activity) {
      injectRtoDelayedEscalationActivity(activity);
    }

    @Override
    public void k(RechargeLogsActivity activity) {
      injectRechargeLogsActivity(activity);
    }

    @Override
    public void k0(ShopifyIntegrationActivity activity) {
      injectShopifyIntegrationActivity(activity);
    }

    @Override
    public void l(WebViewActivity activity) {
      injectWebViewActivity(activity);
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

    @Override
    public void n(DeliveryDelayedEscalationActivity activity) {
      injectDeliveryDelayedEscalationActivity(activity);
    }

    @Override
    public void n0(AccountDetailsActivity activity) {
      injectAccountDetailsActivity(activity);
    }

    @Override
    public void o(GstInInvoicingActivity activity) {
      injectGstInInvoicingActivity(activity);
    }

    @Override
    public void o0(PickupAddressListingActivity activity) {
      injectPickupAddressListingActivity(activity);
    }

    @Override
    public void p(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * A new builder on every call. Each fragment gets its own graph whose parents are this
     * activity graph and its retained graph.
     */
    @Override
    public FragmentComponentBuilder p0() {
      return new FragmentCBuilder(applicationComponent, activityRetainedCImpl, self);
    }

    @Override
    public void q(PickupEscalationActivity activity) {
      injectPickupEscalationActivity(activity);
    }

    // Keys of the view models that the activity's view model factory can create.
    public Set<String> getViewModelKeys() {
      // Each add takes the key of one view model type. A view model left out of this list cannot
      // be created by the factory from a() and fails when it is requested, even if its own
      // bindings exist.
      return SetBuilder.<String>newSetBuilder(45).add(com.microsoft.clarity.fq.b.a()).add(com.microsoft.clarity.fq.i.a())
          .add(com.microsoft.clarity.cq.b.a()).add(com.microsoft.clarity.fq.k.a())
          .add(com.microsoft.clarity.cq.d.a()).add(com.microsoft.clarity.cq.f.a())
          .add(com.microsoft.clarity.cq.h.a()).add(com.microsoft.clarity.cq.j.a())
          .add(com.microsoft.clarity.cq.l.a()).add(com.microsoft.clarity.cq.n.a())
          .add(com.microsoft.clarity.fq.m.a()).add(com.microsoft.clarity.fq.o.a())
          .add(com.microsoft.clarity.cq.p.a()).add(com.microsoft.clarity.eo.b.a())
          .add(com.microsoft.clarity.cq.r.a()).add(com.microsoft.clarity.fq.q.a())
          .add(com.microsoft.clarity.cq.t.a()).add(com.microsoft.clarity.cq.v.a())
          .add(com.microsoft.clarity.fq.s.a()).add(com.microsoft.clarity.cq.a0.a()).add(k0.a()).add(m0.a())
          .add(com.microsoft.clarity.cq.o0.a()).add(r0.a()).add(u0.a()).add(com.microsoft.clarity.fq.u.a())
          .add(com.microsoft.clarity.fq.x.a()).add(w0.a()).add(com.microsoft.clarity.fq.z.a()).add(y0.a()).add(a1.a())
          .add(c1.a()).add(com.microsoft.clarity.fq.b0.a()).add(com.microsoft.clarity.fq.d0.a())
          .add(com.microsoft.clarity.fq.f0.a()).add(f1.a()).add(com.microsoft.clarity.fq.h0.a()).add(h1.a()).add(j1.a())
          .add(l1.a()).add(j0.a()).add(n1.a()).add(l0.a()).add(p1.a()).add(com.microsoft.clarity.fq.o0.a()).build();
    }

    @Override
    public void r(NewSignUpActivity activity) {
      injectNewSignUpActivity(activity);
    }
  }
}
