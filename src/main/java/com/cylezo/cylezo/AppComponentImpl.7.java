package com.cylezo.cylezo;
import com.microsoft.clarity.on.l;
import com.microsoft.clarity.xp.q0;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class AppComponentImpl extends l {
    /**
     * This module supplies the application context passed to every k and i injection. It is final
     * and set once for the component's lifetime.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * This field is not final, unlike applicationContextModule, so it is filled in after
     * construction. Every k-group injection below dereferences it, so it has to be set before any
     * fragment is injected.
     */
    private com.microsoft.clarity.bt.a<q0> q0Provider;

    // Injects the app-wide dependencies into fragments and dialogs.
    private static final class FragmentComponentImpl extends com.microsoft.clarity.on.k {

        /**
         * This is the owning app component. All the singleton-level providers used by the inject
         * methods are read through it at injection time, not copied when this object is built.
         */
        private final AppComponentImpl appComponent;

        /**
         * This is held so the fragment scope can reach the activity scope. None of the injection
         * methods shown here read from it.
         */
        private final ActivityComponentImpl activityComponent;

        /**
         * This is the second activity-level reference. It is stored alongside activityComponent
         * and is also not read by the methods shown.
         */
        private final ActivityCImpl activityCImpl;

        /**
         * This self-reference is assigned in the field initializer, before the constructor body
         * runs, so it is never null inside the constructor.
         */
        private final FragmentComponentImpl fragmentComponentImpl = this;

        /**
         * The constructor is private, so only the enclosing AppComponentImpl can create a fragment
         * component. It needs the parent components already built.
         */
        private FragmentComponentImpl(
                AppComponentImpl appComponent,
                ActivityComponentImpl activityComponent,
                ActivityCImpl activityCImpl) {
            // All three references are final and set exactly once, so a FragmentComponentImpl
            // stays bound to one app and activity component for its whole life.
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.activityCImpl = activityCImpl;
        }

        private CustomerListFragment injectCustomerListFragment2(CustomerListFragment instance) {
            // The k setters in this method fill five members in a fixed order: context, API
            // service, preferences, q0 value and remote config. The letters do not follow that
            // order (a, e, d, c, b), so match each setter to its argument type, not to its
            // position.
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            // Each .get() is called once per injection. Whether two fragments receive the same
            // instance depends on how the provider is scoped, not on this method.
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            // Every fragment that shares this five-value block reads q0Provider here. That field
            // is not final, so it must be assigned before the first injection; otherwise this call
            // throws NullPointerException.
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            // Returning the same instance lets the caller keep using the injected object in one
            // expression. No copy is made here.
            return instance;
        }

        private OrderDetailFragment injectOrderDetailFragment2(OrderDetailFragment instance) {
            // Same five-value k block as CustomerListFragment. Keep the two methods in step when a
            // binding is added to or removed from k.
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private DashboardCodFragment injectDashboardCodFragment2(DashboardCodFragment instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private OrderSuccessFragment injectOrderSuccessFragment2(OrderSuccessFragment instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private DashboardOverviewFragment injectDashboardOverviewFragment2(DashboardOverviewFragment instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private OrderTrackingTabFragment injectOrderTrackingTabFragment2(OrderTrackingTabFragment instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private DashboardWeightFragment injectDashboardWeightFragment2(DashboardWeightFragment instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private OrdersFragment injectOrdersFragment2(OrdersFragment instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            // OrdersFragment is the only target that gets the shared preferences twice: once
            // through the common k.d setter and again through o0.a. A change to the preferences
            // binding reaches both members, and removing either call leaves one of them unset.
            com.microsoft.clarity.np.o0.a(instance, appComponent.sharedPreferencesProvider.get());
            return instance;
        }

        private DeactivationFeatureFeedbackDialog injectDeactivationFeatureFeedbackDialog2(DeactivationFeatureFeedbackDialog instance) {
            // The g group of dialogs takes only three values: preferences, API service and remote
            // config. It gets no context and no q0 value. Adding context or q0 here also needs a
            // matching setter in g.
            com.microsoft.clarity.no.g.b(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.g.c(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.g.a(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        /**
         * The hyperlocal orders screen gets the same k block as OrdersFragment, but without the
         * extra o0 preferences setter.
         */
        private OrdersHyperLocalFragment injectOrdersHyperLocalFragment2(OrdersHyperLocalFragment instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private DeleteAccountDialog injectDeleteAccountDialog2(DeleteAccountDialog instance) {
            // The i group of dialogs takes four values. It gets the application context but not
            // q0, and its setter letters map to different values than k's do (c is preferences, d
            // is the API service).
            com.microsoft.clarity.no.i.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.i.c(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.i.d(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.i.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private PassbookListingFragment injectPassbookListingFragment2(PassbookListingFragment instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        /**
         * This method takes the sp.c type directly rather than a named screen, but it fills the
         * same five k members as the named fragments.
         */
        private com.microsoft.clarity.sp.c injectFragment(com.microsoft.clarity.sp.c instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private PhotoIdentificationFragment injectPhotoIdentificationFragment2(PhotoIdentificationFragment instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private DeliveryDelayedEscalations injectDeliveryDelayedEscalations2(DeliveryDelayedEscalations instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private PickupAddressListingFragment injectPickupAddressListingFragment2(PickupAddressListingFragment instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private DomesticRateCalculatorInputFragment injectDomesticRateCalculatorInputFragment2(DomesticRateCalculatorInputFragment instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private PickupDelayedEscalationFragment injectPickupDelayedEscalationFragment2(PickupDelayedEscalationFragment instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        /**
         * DriverAssignedFragment shares the k block, so it receives the q0 value even though it
         * sits in the hyperlocal package.
         */
        private DriverAssignedFragment injectDriverAssignedFragment2(DriverAssignedFragment instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private QuickRechargeDialog injectQuickRechargeDialog2(QuickRechargeDialog instance) {
            // QuickRechargeDialog uses the g setters, so it has no injected context. It must take
            // any context it needs from its own lifecycle.
            com.microsoft.clarity.no.g.b(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.g.c(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.g.a(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private EditCustomerDetailsDialog injectEditCustomerDetailsDialog2(EditCustomerDetailsDialog instance) {
            // EditCustomerDetailsDialog follows the i group layout: context first, then
            // preferences, API service and remote config.
            com.microsoft.clarity.no.i.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.i.c(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.i.d(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.i.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private QuickShipOrderSuccessFragment injectQuickShipOrderSuccessFragment2(QuickShipOrderSuccessFragment instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private EditHSNDialog injectEditHSNDialog2(EditHSNDialog instance) {
            com.microsoft.clarity.no.i.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.i.c(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.i.d(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.i.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        /**
         * QuickShipStepOne and QuickShipStepThree are injected identically. A new quick-ship step
         * would need its own method with the same five setters.
         */
        private QuickShipStepOne injectQuickShipStepOne2(QuickShipStepOne instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private EditInternationalOrderDetail injectEditInternationalOrderDetail2(EditInternationalOrderDetail instance) {
            // EditInternationalOrderDetail is grouped with the g dialogs, not with the other Edit
            // dialogs that use i. It therefore gets neither context nor q0.
            com.microsoft.clarity.no.g.b(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.g.c(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.g.a(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private QuickShipStepThree injectQuickShipStepThree2(QuickShipStepThree instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private EditOrderTagsDialog injectEditOrderTagsDialog2(EditOrderTagsDialog instance) {
            com.microsoft.clarity.no.i.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.i.c(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.i.d(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.i.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        /**
         * The sp.j type gets the same k block as sp.c. If either type changes base class, its
         * setter group has to change with it.
         */
        private com.microsoft.clarity.sp.j injectOtherFragment(com.microsoft.clarity.sp.j instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private EditOrderTypeDialog injectEditOrderTypeDialog2(EditOrderTypeDialog instance) {
            com.microsoft.clarity.no.i.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.i.c(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.i.d(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.i.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private RechargeHistoryFragment injectRechargeHistoryFragment2(RechargeHistoryFragment instance) {
            com.microsoft.clarity.no.k.a(instance, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
            com.microsoft.clarity.no.k.e(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.k.d(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.k.c(instance, appComponent.q0Provider.get());
            com.microsoft.clarity.no.k.b(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }

        private EditPackageDimensions injectEditPackageDimensions2(EditPackageDimensions instance) {
            // EditPackageDimensions is also in the g group, with only the preferences, API service
            // and remote config values.
            com.microsoft.clarity.no.g.b(instance, appComponent.sharedPreferencesProvider.get());
            com.microsoft.clarity.no.g.c(instance, appComponent.apiServiceProvider.get());
            com.microsoft.clarity.no.g.a(instance, appComponent.provideFirebaseRemoteConfigProvider.get());
            return instance;
        }
    }
}
