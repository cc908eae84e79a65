package com.cylezo.cylezo;

import android.content.SharedPreferences;
import com.microsoft.clarity.dq.t;
import com.microsoft.clarity.ep.n2;
import com.microsoft.clarity.gp.x8;
import com.microsoft.clarity.no.g;
import com.microsoft.clarity.no.i;
import com.microsoft.clarity.no.k;
import com.microsoft.clarity.on.l;
import com.microsoft.clarity.op.u;
import com.microsoft.clarity.xp.q0;
import com.cylezo.cylezo.dialog.CouponCodeFragment;
import com.cylezo.cylezo.fragment.HyperLocalPickupAddressListingFragment;
import com.cylezo.cylezo.fragment.ManifestListingFragment;
import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalChatSupportFragment;
import com.cylezo.cylezo.hyperlocal.ui.fragments.OrdersHyperLocalFragment;
import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment;
import com.cylezo.cylezo.revamp.base.BaseDialogFragment;
import com.cylezo.cylezo.revamp.base.BaseFragment;
import com.cylezo.cylezo.revamp.ui.activities.CustomerListFragment;
import com.cylezo.cylezo.revamp.ui.dialog.BuyerCallHistoryDialog;
import com.cylezo.cylezo.revamp.ui.dialog.ChangePasswordFragment;
import com.cylezo.cylezo.revamp.ui.dialog.CouponValiditySuccessDialog;
import com.cylezo.cylezo.revamp.ui.dialog.FilterShipmentsListing;
import com.cylezo.cylezo.revamp.ui.dialog.HyperLocalPackageTypeDialog;
import com.cylezo.cylezo.revamp.ui.dialog.ShippingFeeDialog;
import com.cylezo.cylezo.revamp.ui.dialog.VerifyPickupNumberDialog;
import com.cylezo.cylezo.revamp.ui.fragments.CustomerDetailFragment;
import com.cylezo.cylezo.revamp.ui.fragments.HomeFragment;
import com.cylezo.cylezo.revamp.ui.fragments.InternationalRateCalculatorInputFragment;
import com.cylezo.cylezo.revamp.ui.fragments.OndcAddProductFragment;
import com.cylezo.cylezo.revamp.ui.fragments.SupportContainerFragment;
import com.cylezo.cylezo.revamp.ui.fragments.UpdateNDRInstructions;
import com.cylezo.cylezo.revamp.ui.fragments.kyc.BusinessStructureFragment;
import com.cylezo.cylezo.revamp.ui.fragments.kyc.KycCompanyChooseDocumentFragment;
import com.cylezo.cylezo.revamp.ui.fragments.kyc.KycCompanyUploadDocument;
import com.cylezo.cylezo.revamp.ui.fragments.kyc.KycIndividualChooseDocumentFragment;
import com.cylezo.cylezo.revamp.ui.fragments.kyc.SubmittedKycRootViewFragment;
import com.cylezo.cylezo.revamp.ui.fragments.nologin.CalculateRateWithoutLoginFragment;
import com.cylezo.cylezo.revamp.ui.fragments.nologin.TrackWithoutLoginFragment;
import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.NewTabFragment;
import com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet.PassbookListingFragment;
import com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet.WalletFragment;
import com.cylezo.cylezo.revamp.ui.fragments.quickship.QuickShipStepOne;
import com.cylezo.cylezo.revamp.ui.fragments.quickship.QuickShipStepThree;
import com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.HyperLocalSelectCourierFragment;
import com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.SchedulePickupFragment;
import com.cylezo.cylezo.revamp.ui.fragments.support.NdrReAttemptBottomDialog;
import com.cylezo.cylezo.revamp.ui.fragments.support.SupportBuyerCommBottomFragment;
import com.cylezo.cylezo.revamp.ui.fragments.transaction.WalletHistoryFragment;
import com.cylezo.cylezo.revamp.ui.fragments.weightReconciliation.WeightDetailFragment;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Application-wide Hilt component. The providers it holds are read by FragmentComponentImpl, so
 * every fragment injected through it gets its services from this one object graph.
 */
public final class AppComponentImpl extends l {
  /**
   * The injectors below pass this module to ApplicationContextModule_ProvideContextFactory to get
   * the Context they inject. That makes it the application context, not the hosting activity's.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Source of the q0 dependency. Only injectors that use the k setters read it; the i and g
   * families never touch it.
   */
  private com.microsoft.clarity.bt.a<q0> q0Provider;

  // Fragment-scoped component: injects members into fragments and dialogs.
  private static final class FragmentComponentImpl extends com.microsoft.clarity.on.k {
    /**
     * Parent component that owns the providers. Every injector here reaches through it, so it must
     * be set before any override is called.
     */
    private final AppComponentImpl appComponent;

    private final ActivityCImpl activityComponent;

    private final ActivityComponentImpl activityRetainedComponent;

    /**
     * Reference to this same component.
     */
    private final FragmentComponentImpl self = this;

    /**
     * The k family of setters injects five members: context, API service, SharedPreferences, q0
     * and remote config. Many injectors below repeat this exact five-call sequence. A type that
     * gains or loses a member in its base setter class needs the same change in every copy.
     */
    private WalletHistoryFragment injectWalletHistoryFragment(WalletHistoryFragment instance) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      // The casts are needed because each provider's get() is cast to the member's type here. A
      // provider bound to a different type fails with ClassCastException at injection time, not at
      // build time.
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Same five-member k sequence as WalletHistoryFragment.
     */
    private WeightDetailFragment injectWeightDetailFragment(WeightDetailFragment instance) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    private TrackWithoutLoginFragment injectTrackWithoutLoginFragment(
        TrackWithoutLoginFragment instance) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    private HyperLocalSelectCourierFragment injectHyperLocalSelectCourierFragment(
        HyperLocalSelectCourierFragment instance) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    private KycCompanyUploadDocument injectKycCompanyUploadDocument(
        KycCompanyUploadDocument instance) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    private SupportBuyerCommBottomFragment injectSupportBuyerCommBottomFragment(
        SupportBuyerCommBottomFragment instance) {
      g.b(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      g.c(instance, (t) appComponent.apiServiceProvider.get());
      g.a(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    private UpdateNDRInstructions injectUpdateNDRInstructions(UpdateNDRInstructions instance) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Injects the BaseFragment members. Subclasses with their own injector, such as
     * WalletFragment, repeat these five calls rather than calling this method.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * The i family sets four members: context, SharedPreferences, API service and remote config.
     * It has no q0, unlike the k family, even though it also injects the context.
     */
    private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
      i.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      i.c(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      i.d(instance, (t) appComponent.apiServiceProvider.get());
      i.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    private InternationalRateCalculatorInputFragment injectInternationalRateCalculatorInputFragment(
        InternationalRateCalculatorInputFragment instance) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * This type is injected with the k setters, the same as BaseFragment, so it must accept the
     * same five members.
     */
    private com.microsoft.clarity.np.a injectBaseFragmentMembers(com.microsoft.clarity.np.a instance
        ) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    private com.microsoft.clarity.sp.a injectSpFragment(com.microsoft.clarity.sp.a instance) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    private HyperLocalPickupAddressListingFragment injectHyperLocalPickupAddressListingFragment(
        HyperLocalPickupAddressListingFragment instance) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    private BusinessStructureFragment injectBusinessStructureFragment(
        BusinessStructureFragment instance) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * n2 uses the three-member g sequence, the same as the bottom-sheet base, and receives no
     * context.
     */
    private n2 injectOrderTrackingDraggableModal(n2 instance) {
      g.b(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      g.c(instance, (t) appComponent.apiServiceProvider.get());
      g.a(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    private KycCompanyChooseDocumentFragment injectKycCompanyChooseDocumentFragment(
        KycCompanyChooseDocumentFragment instance) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * WalletFragment gets the five base members plus one more from u.
     */
    private WalletFragment injectWalletFragment(WalletFragment instance) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      // A second SharedPreferences setter, from u, for a member separate from the one k.d set
      // above. It reads the same provider. Whether both fields hold one instance depends on that
      // provider's scoping, not on this method.
      u.a(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      return instance;
    }

    private CalculateRateWithoutLoginFragment injectCalculateRateWithoutLoginFragment(
        CalculateRateWithoutLoginFragment instance) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Bottom sheets use the g setters. Any subclass routed through J0 ends up with no context or
     * q0 from this injector.
     */
    private BaseBottomSheetDialogFragment injectBaseBottomSheetDialogFragment(
        BaseBottomSheetDialogFragment instance) {
      g.b(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      g.c(instance, (t) appComponent.apiServiceProvider.get());
      g.a(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    private HyperLocalPackageTypeDialog injectHyperLocalPackageTypeDialog(
        HyperLocalPackageTypeDialog instance) {
      g.b(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      g.c(instance, (t) appComponent.apiServiceProvider.get());
      g.a(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Dialogs routed through the i family get a context but no q0.
     */
    private VerifyPickupNumberDialog injectVerifyPickupNumberDialog(
        VerifyPickupNumberDialog instance) {
      i.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      i.c(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      i.d(instance, (t) appComponent.apiServiceProvider.get());
      i.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    private BuyerCallHistoryDialog injectBuyerCallHistoryDialog(BuyerCallHistoryDialog instance) {
      i.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      i.c(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      i.d(instance, (t) appComponent.apiServiceProvider.get());
      i.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    private SubmittedKycRootViewFragment injectSubmittedKycRootViewFragment(
        SubmittedKycRootViewFragment instance) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    private KycIndividualChooseDocumentFragment injectKycIndividualChooseDocumentFragment(
        KycIndividualChooseDocumentFragment instance) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    private SupportContainerFragment injectSupportContainerFragment(
        SupportContainerFragment instance) {
      k.a(instance, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
      k.e(instance, (t) appComponent.apiServiceProvider.get());
      k.d(instance, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
      k.c(instance, (q0) appComponent.q0Provider.get());
      k.b(instance, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
      return instance;
    }

    /**
     * The public overrides are the entry points that callers of this component use. Each one hands
     * its argument to the matching injector and discards the returned instance, because injection
     * mutates the object in place.
     */
    @Override
    public void A(ShippingFeeDialog shippingFeeDialog) {
      injectShippingFeeDialog(shippingFeeDialog);
    }

    @Override
    public void A0(NewTabFragment newTabFragment) {
      injectNewTabFragment(newTabFragment);
    }

    @Override
    public void B(KycCompanyChooseDocumentFragment kycCompanyChooseDocumentFragment) {
      injectKycCompanyChooseDocumentFragment(kycCompanyChooseDocumentFragment);
    }

    @Override
    public void B0(UpdateNDRInstructions updateNDRInstructions) {
      injectUpdateNDRInstructions(updateNDRInstructions);
    }

    @Override
    public void C(NdrReAttemptBottomDialog ndrReAttemptBottomDialog) {
      injectNdrReAttemptBottomDialog(ndrReAttemptBottomDialog);
    }

    @Override
    public void C0(OrdersHyperLocalFragment ordersHyperLocalFragment) {
      injectOrdersHyperLocalFragment(ordersHyperLocalFragment);
    }

    @Override
    public void D(CustomerListFragment customerListFragment) {
      injectCustomerListFragment(customerListFragment);
    }

    /**
     * Intentionally empty. An x8 passed here receives no members from this component, so any field
     * it expects to be injected stays at its default value.
     */
    @Override
    public void D0(x8 target) {}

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

    @Override
    public void G(FilterShipmentsListing filterShipmentsListing) {
      injectFilterShipmentsListing(filterShipmentsListing);
    }

    @Override
    public void G0(CouponCodeFragment couponCodeFragment) {
      injectCouponCodeFragment(couponCodeFragment);
    }

    @Override
    public void H(PassbookListingFragment passbookListingFragment) {
      injectPassbookListingFragment(passbookListingFragment);
    }

    @Override
    public void H0(QuickShipStepOne quickShipStepOne) {
      injectQuickShipStepOne(quickShipStepOne);
    }

    @Override
    public void I(CouponValiditySuccessDialog couponValiditySuccessDialog) {
      injectCouponValiditySuccessDialog(couponValiditySuccessDialog);
    }

    @Override
    public void I0(SubmittedKycRootViewFragment submittedKycRootViewFragment) {
      injectSubmittedKycRootViewFragment(submittedKycRootViewFragment);
    }

    @Override
    public void J(BuyerCallHistoryDialog buyerCallHistoryDialog) {
      injectBuyerCallHistoryDialog(buyerCallHistoryDialog);
    }

    /**
     * Accepts any BaseBottomSheetDialogFragment. Only the three g members are set, whatever the
     * runtime subtype.
     */
    @Override
    public void J0(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment) {
      injectBaseBottomSheetDialogFragment(baseBottomSheetDialogFragment);
    }

    @Override
    public void K(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment(changePasswordFragment);
    }

    @Override
    public void K0(HyperLocalChatSupportFragment hyperLocalChatSupportFragment) {
      injectHyperLocalChatSupportFragment(hyperLocalChatSupportFragment);
    }

    /**
     * Accepts any BaseDialogFragment and sets only the four i members. A subclass needing more
     * members must have its own override.
     */
    @Override
    public void L(BaseDialogFragment baseDialogFragment) {
      injectBaseDialogFragment(baseDialogFragment);
    }

    @Override
    public void L0(SchedulePickupFragment schedulePickupFragment) {
      injectSchedulePickupFragment(schedulePickupFragment);
    }

    /**
     * The target is sp.j; it is passed through unchanged to its own injector.
     */
    @Override
    public void M(com.microsoft.clarity.sp.j target) {
      injectSpTargetJ(target);
    }

    @Override
    public void M0(QuickShipStepThree quickShipStepThree) {
      injectQuickShipStepThree(quickShipStepThree);
    }

  }
}
