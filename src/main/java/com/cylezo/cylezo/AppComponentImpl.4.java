package com.cylezo.cylezo;
import android.content.SharedPreferences;

import com.microsoft.clarity.dq.t;
import com.microsoft.clarity.on.l;
import com.microsoft.clarity.pn.o0;
import com.microsoft.clarity.so.e9;
import com.microsoft.clarity.so.r7;
import com.microsoft.clarity.so.z8;
import com.microsoft.clarity.xp.q0;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Hilt-style application component. It owns the app-wide providers that every ActivityCImpl reads
 * through its appComponent field, so each screen is handed the object that provider returns at the
 * moment of injection.
 */
public final class AppComponentImpl extends l {
    /**
     * Provider of the q0 dependency. It is read only in the MainActivity, ProfileActivity and
     * QuickCarouselActivity injectors, so those are the only screens that receive it.
     */
    private com.microsoft.clarity.bt.a<q0> sharedDependencyProvider;
    /**
     * Application context module kept for building providers that need the application context.
     * None of the injectors shown read it directly.
     */
    private final ApplicationContextModule applicationContextModule;

    // Activity-scoped injector: fills each screen's base dependencies from the app component
    private static final class ActivityCImpl extends com.microsoft.clarity.on.i {

        /**
         * Self-reference kept alongside appComponent. The injectors shown never read it, so
         * removing a screen's injector does not depend on it.
         */
        private final ActivityCImpl self = this;

        /**
         * Parent component that every injector reads providers from. It must be set before any
         * inject method runs, or each get() call fails with a null dereference.
         */
        private final AppComponentImpl appComponent;

        /**
         * Every inject method in this class follows the same pattern. It sets the
         * SharedPreferences first (d.b), then the t API service (d.c), then the remote config
         * (d.a), and returns the same instance it was given so the caller can chain on it. A
         * screen added here needs all three calls to keep its base fields filled.
         */
        private ChannelIntegrationWebViewActivity injectChannelIntegrationWebViewActivity(ChannelIntegrationWebViewActivity activity) {
            // Cast is needed because sharedPreferencesProvider.get() is not typed as
            // SharedPreferences at this call site. A provider bound to another type would fail
            // here with ClassCastException at injection time, not at startup.
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            // API service of type t. It goes through the same provider for every screen, so all
            // screens share whatever scoping that provider applies.
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            // Remote config instance. It is cast to com.google.firebase.remoteconfig.a for the
            // same reason as the preferences cast above.
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private CommonWebViewActivity injectCommonWebViewActivity(CommonWebViewActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private CompanyDetailsActivity injectCompanyDetailsActivity(CompanyDetailsActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private CourierPrioritySettingsActivity injectCourierPrioritySettingsActivity(CourierPrioritySettingsActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private CourierSettingsActivity injectCourierSettingsActivity(CourierSettingsActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private DashboardActivity2 injectDashboardActivity2(DashboardActivity2 activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private DeliveryDelayedEscalationActivity injectDeliveryDelayedEscalationActivity(DeliveryDelayedEscalationActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private DeliveryProofEscalationActivity injectDeliveryProofEscalationActivity(DeliveryProofEscalationActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private DeliveryTypeActivity injectDeliveryTypeActivity(DeliveryTypeActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private EarlyCodActivity injectEarlyCodActivity(EarlyCodActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * EditDeliveryDetails sits in the fragments package but is injected here with the same
         * three base setters as the activities. Its base class must therefore accept the same d.a,
         * d.b and d.c setters.
         */
        private EditDeliveryDetails injectEditDeliveryDetails(EditDeliveryDetails details) {
            com.microsoft.clarity.no.d.b(details, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(details, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(details, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return details;
        }

        /**
         * Same base injection as EditDeliveryDetails. The international variant receives no extra
         * dependencies.
         */
        private EditInternationalDeliveryDetails injectEditInternationalDeliveryDetails(EditInternationalDeliveryDetails details) {
            com.microsoft.clarity.no.d.b(details, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(details, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(details, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return details;
        }

        private EditProfileActivity injectEditProfileActivity(EditProfileActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private FeatureSettingActivity injectFeatureSettingActivity(FeatureSettingActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private FreshBotWebViewActivity injectFreshBotWebViewActivity(FreshBotWebViewActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private GetSignatureActivity injectGetSignatureActivity(GetSignatureActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private GstInInvoicingActivity injectGstInInvoicingActivity(GstInInvoicingActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private ImageGuidelineDisputeActivity injectImageGuidelineDisputeActivity(ImageGuidelineDisputeActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private InvoiceListActivity injectInvoiceListActivity(InvoiceListActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private InvoicePreferenceActivity injectInvoicePreferenceActivity(InvoicePreferenceActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private KycActivity injectKycActivity(KycActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private LabelPreferenceActivity injectLabelPreferenceActivity(LabelPreferenceActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * MainActivity gets the three base setters plus two of its own through o0. The base
         * setters run first so the base fields are set before the subclass fields.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            // q0 shared dependency. This is one of only three screens that receive it; the others
            // are ProfileActivity and QuickCarouselActivity.
            o0.b(activity, appComponent.sharedDependencyProvider.get());
            // Remote config is set a second time, into a MainActivity-level field through o0.a. It
            // comes from the same provider as the base field, so both fields hold whatever that
            // provider returns at this point.
            o0.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * MaintenanceActivity adds one screen-level remote config field, set through r7.a.
         */
        private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            // Second remote config assignment for this screen. It is read from the same provider
            // as the base setter just above.
            r7.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private NDREscalationActivity injectNDREscalationActivity(NDREscalationActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private NewSignUpActivity injectNewSignUpActivity(NewSignUpActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private NotificationSettingActivity injectNotificationSettingActivity(NotificationSettingActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private PickupAddressListingActivity injectPickupAddressListingActivity(PickupAddressListingActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private PickupEscalationActivity injectPickupEscalationActivity(PickupEscalationActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private PlanUpgradeWebViewActivity injectPlanUpgradeWebViewActivity(PlanUpgradeWebViewActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        /**
         * ProfileActivity adds only the q0 shared dependency on top of the base three. It receives
         * no second remote config field.
         */
        private ProfileActivity injectProfileActivity(ProfileActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            // Set after the base setters, matching the order used for MainActivity and
            // QuickCarouselActivity.
            z8.a(activity, appComponent.sharedDependencyProvider.get());
            return activity;
        }

        /**
         * QuickCarouselActivity mirrors MainActivity's extras: q0 through e9.b, then a
         * screen-level remote config through e9.a.
         */
        private QuickCarouselActivity injectQuickCarouselActivity(QuickCarouselActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            // The q0 dependency is set before the screen-level remote config, the same order used
            // in injectMainActivity.
            e9.b(activity, appComponent.sharedDependencyProvider.get());
            // Remote config is injected twice for this screen, once into the base class and once
            // through e9.a. Both values are read from the same provider.
            e9.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private QuickLoginActivity injectQuickLoginActivity(QuickLoginActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private RateCalculatorActivity injectRateCalculatorActivity(RateCalculatorActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private RechargeLogsActivity injectRechargeLogsActivity(RechargeLogsActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private ReferActivity injectReferActivity(ReferActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private RtoDelayedEscalationActivity injectRtoDelayedEscalationActivity(RtoDelayedEscalationActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private SellerBuyerSelectionActivity injectSellerBuyerSelectionActivity(SellerBuyerSelectionActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private SettingsActivity injectSettingsActivity(SettingsActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private AboutActivity injectAboutActivity(AboutActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }

        private ShareFeedbackActivity injectShareFeedbackActivity(ShareFeedbackActivity activity) {
            com.microsoft.clarity.no.d.b(activity, (SharedPreferences) appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.d.c(activity, (t) appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.d.a(activity, (com.google.firebase.remoteconfig.a) appComponent.remoteConfigProvider.get());
            return activity;
        }
    }
}
