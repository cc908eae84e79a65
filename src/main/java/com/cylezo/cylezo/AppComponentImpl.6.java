package com.cylezo.cylezo;

import android.app.Activity;
import com.microsoft.clarity.ep.o4;
import com.microsoft.clarity.on.l;
import com.microsoft.clarity.xp.q0;
import com.cylezo.cylezo.dialog.CouponCodeFragment;
import com.cylezo.cylezo.fragment.ManifestDetailFragment;
import com.cylezo.cylezo.fragment.ManifestFilterBottomDialog;
import com.cylezo.cylezo.fragment.ManifestListingFragment;
import com.cylezo.cylezo.revamp.base.BaseActivity;
import com.cylezo.cylezo.revamp.ui.activities.CourierSettingsActivity;
import com.cylezo.cylezo.revamp.ui.activities.DeliveryTypeActivity;
import com.cylezo.cylezo.revamp.ui.activities.EarlyCodActivity;
import com.cylezo.cylezo.revamp.ui.activities.InvoicePreferenceActivity;
import com.cylezo.cylezo.revamp.ui.activities.QuickCarouselActivity;
import com.cylezo.cylezo.revamp.ui.activities.ShowShipmentRatesActivity;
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
import com.cylezo.cylezo.revamp.ui.fragments.EditDeliveryDetails;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class AppComponentImpl extends l {
    private final ApplicationContextModule applicationContextModule;
    /**
     * This field holds a reference to this same instance. Nested components reach shared providers
     * through their appComponent field, and that field ends up pointing at this object.
     */
    private final AppComponentImpl applicationComponent = this;
    /**
     * This provider supplies the q0 value handed to every no.k injector in FragmentComponentImpl.
     * Each injector calls get() separately, so whether those calls share one instance depends on
     * the provider, not on these call sites.
     */
    private com.microsoft.clarity.bt.a<q0> q0Provider;

    /**
     * The activity-level component. Each override forwards one activity or fragment type to its
     * own inject method. The Activity passed to the constructor is not stored, so nothing here can
     * depend on the specific activity instance after construction.
     */
    private static final class ActivityCImpl extends com.microsoft.clarity.on.i {
        private final AppComponentImpl appComponent;
        private final ActivityComponentImpl activityRetainedComponent;
        private final ActivityCImpl self = this;

        /**
         * appComponent and activityRetainedComponent are kept so inject methods can reach
         * providers from the parent scopes. Both are assigned once and never reassigned.
         */
        private ActivityCImpl(AppComponentImpl appComponent, ActivityComponentImpl activityRetainedComponent, Activity activity) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public void s(EditDeliveryDetails arg0) {
            injectEditDeliveryDetails(arg0);
        }

        @Override
        public void t(EarlyCodActivity arg0) {
            injectEarlyCodActivity(arg0);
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

        @Override
        public void v(InvoicePreferenceActivity arg0) {
            injectInvoicePreferenceActivity(arg0);
        }

        @Override
        public void w(DeliveryTypeActivity arg0) {
            injectDeliveryTypeActivity(arg0);
        }

        @Override
        public void x(CourierSettingsActivity arg0) {
            injectCourierSettingsActivity(arg0);
        }
    }

    /**
     * The fragment-level component. It keeps references to all three parent levels so that each
     * inject method can reach application-wide providers through appComponent. Every inject method
     * here returns the same object it was given, after its fields are assigned.
     */
    private static final class FragmentComponentImpl extends com.microsoft.clarity.on.k {
        private final AppComponentImpl appComponent;
        private final ActivityComponentImpl activityRetainedComponent;
        private final ActivityCImpl activityComponent;
        private final FragmentComponentImpl self = this;

        /**
         * CallAgentDialog, CallBuyerDialog, CallBuyerSuccessDialog, ChangePasswordFragment,
         * ChannelIntegrationHelpDialog, CouponCodeFragment and CouponValiditySuccessDialog all use
         * the identical no.i sequence. They must stay in step with each other when that sequence
         * changes.
         */
        private CallAgentDialog injectCallAgentDialog(CallAgentDialog arg0) {
            // The no.i group assigns four values: the application context, shared preferences, the
            // API service and remote config. The helpers are called in a fixed order a, c, d, b,
            // which differs from their letter order. Each helper takes the target as its first
            // argument, so the order only matters if a setter reads a field set by an earlier one.
            com.microsoft.clarity.no.i.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.i.c(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.i.d(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.i.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private KycIndividualUploadDocument injectKycIndividualUploadDocument(KycIndividualUploadDocument arg0) {
            // The no.k group passes five values in the order a, e, d, c, b. The context always
            // comes first and remote config always comes last. Every fragment in this group
            // repeats exactly this sequence, so changing one copy without the others makes the
            // injected state differ between screens.
            com.microsoft.clarity.no.k.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(arg0, appComponent.sharedPreferencesProvider.get());
            // q0Provider is the one dependency that sets the no.k group apart from the no.i and
            // no.g groups. Only fragments injected through no.k receive it. A dialog moved into
            // that group must be able to accept a q0 value.
            com.microsoft.clarity.no.k.c(arg0, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * WelcomeQuestionnaireDialog receives only shared preferences. It has no API service,
         * remote config or context, so anything else it uses must come from somewhere other than
         * injection.
         */
        private WelcomeQuestionnaireDialog injectWelcomeQuestionnaireDialog(WelcomeQuestionnaireDialog arg0) {
            o4.a(arg0, appComponent.sharedPreferencesProvider.get());
            return arg0;
        }

        private CallBuyerDialog injectCallBuyerDialog(CallBuyerDialog arg0) {
            com.microsoft.clarity.no.i.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.i.c(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.i.d(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.i.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private LocationNotServiceableDialog injectLocationNotServiceableDialog(LocationNotServiceableDialog arg0) {
            // The no.g group receives no context from applicationContextModule. It gets only
            // shared preferences, the API service and remote config, in the order b, c, a. A
            // dialog in this group that needs a Context must get it from its own host rather than
            // through injection.
            com.microsoft.clarity.no.g.b(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.g.c(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.g.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private CallBuyerSuccessDialog injectCallBuyerSuccessDialog(CallBuyerSuccessDialog arg0) {
            com.microsoft.clarity.no.i.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.i.c(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.i.d(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.i.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * ManifestDetailFragment and ManifestListingFragment use the five-value no.k sequence.
         * ManifestFilterBottomDialog uses the three-value no.g sequence. Screens in the same
         * feature can therefore have different injected fields.
         */
        private ManifestDetailFragment injectManifestDetailFragment(ManifestDetailFragment arg0) {
            com.microsoft.clarity.no.k.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(arg0, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment arg0) {
            com.microsoft.clarity.no.i.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.i.c(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.i.d(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.i.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private ManifestFilterBottomDialog injectManifestFilterBottomDialog(ManifestFilterBottomDialog arg0) {
            com.microsoft.clarity.no.g.b(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.g.c(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.g.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private ChannelIntegrationErrorDialog injectChannelIntegrationErrorDialog(ChannelIntegrationErrorDialog arg0) {
            com.microsoft.clarity.no.g.b(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.g.c(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.g.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private ManifestListingFragment injectManifestListingFragment(ManifestListingFragment arg0) {
            com.microsoft.clarity.no.k.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(arg0, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private ChannelIntegrationHelpDialog injectChannelIntegrationHelpDialog(ChannelIntegrationHelpDialog arg0) {
            com.microsoft.clarity.no.i.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.i.c(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.i.d(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.i.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * All three Ndr bottom dialogs share the no.g sequence. A value added to one of them has
         * to be added to the other two to keep them consistent.
         */
        private NdrFakeAttemptBottomDialog injectNdrFakeAttemptBottomDialog(NdrFakeAttemptBottomDialog arg0) {
            com.microsoft.clarity.no.g.b(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.g.c(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.g.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private ChannelListingFragment injectChannelListingFragment(ChannelListingFragment arg0) {
            com.microsoft.clarity.no.k.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(arg0, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private NdrReAttemptBottomDialog injectNdrReAttemptBottomDialog(NdrReAttemptBottomDialog arg0) {
            com.microsoft.clarity.no.g.b(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.g.c(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.g.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private CouponCodeFragment injectCouponCodeFragment(CouponCodeFragment arg0) {
            com.microsoft.clarity.no.i.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.i.c(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.i.d(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.i.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private NdrRtoBottomDialog injectNdrRtoBottomDialog(NdrRtoBottomDialog arg0) {
            com.microsoft.clarity.no.g.b(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.g.c(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.g.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private CouponValiditySuccessDialog injectCouponValiditySuccessDialog(CouponValiditySuccessDialog arg0) {
            com.microsoft.clarity.no.i.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.i.c(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.i.d(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.i.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private NewTabFragment injectNewTabFragment(NewTabFragment arg0) {
            com.microsoft.clarity.no.k.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(arg0, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * CourierServiceabilityErrorBottomSheet receives no context or q0 value. Only shared
         * preferences, the API service and remote config are assigned.
         */
        private CourierServiceabilityErrorBottomSheet injectCourierServiceabilityErrorBottomSheet(CourierServiceabilityErrorBottomSheet arg0) {
            com.microsoft.clarity.no.g.b(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.g.c(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.g.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private OndcAddProductFragment injectOndcAddProductFragment(OndcAddProductFragment arg0) {
            com.microsoft.clarity.no.k.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(arg0, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private CreateOrderAddressDetailsFragment injectCreateOrderAddressDetailsFragment(CreateOrderAddressDetailsFragment arg0) {
            com.microsoft.clarity.no.k.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(arg0, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private OndcIntegrationProgressFragment injectOndcIntegrationProgressFragment(OndcIntegrationProgressFragment arg0) {
            com.microsoft.clarity.no.k.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(arg0, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private CreateOrderPackageDetails injectCreateOrderPackageDetails(CreateOrderPackageDetails arg0) {
            com.microsoft.clarity.no.k.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(arg0, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private OndcProductDetailFragment injectOndcProductDetailFragment(OndcProductDetailFragment arg0) {
            com.microsoft.clarity.no.k.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(arg0, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * CreateShipmentSelectCourierFragment first receives the full no.k set and then the extra
         * rp.a0 assignment. Remote config is fetched twice in total, once by each helper.
         */
        private CreateShipmentSelectCourierFragment injectCreateShipmentSelectCourierFragment(CreateShipmentSelectCourierFragment arg0) {
            com.microsoft.clarity.no.k.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(arg0, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(arg0, appComponent.remoteConfigProvider.get());
            // This is the only injector here that calls a second helper after the shared no.k
            // calls, and it passes the remote config provider's value a second time. Whatever that
            // helper sets is assigned after the no.k fields. Any change to the shared no.k
            // sequence must keep this extra call in place for this fragment.
            com.microsoft.clarity.rp.a0.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private OndcProductListFragment injectOndcProductListFragment(OndcProductListFragment arg0) {
            com.microsoft.clarity.no.k.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(arg0, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        private CustomerDetailFragment injectCustomerDetailFragment(CustomerDetailFragment arg0) {
            com.microsoft.clarity.no.k.a(arg0, ApplicationContextModule_ProvideContextFactory.a(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(arg0, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }

        /**
         * OndcSubCategoryDialog is the only Ondc screen that uses the three-value no.g group. The
         * other Ondc fragments receive the five-value no.k set, including the q0 value.
         */
        private OndcSubCategoryDialog injectOndcSubCategoryDialog(OndcSubCategoryDialog arg0) {
            com.microsoft.clarity.no.g.b(arg0, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.g.c(arg0, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.g.a(arg0, appComponent.remoteConfigProvider.get());
            return arg0;
        }
    }
}
