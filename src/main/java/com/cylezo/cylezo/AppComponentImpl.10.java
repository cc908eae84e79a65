package com.cylezo.cylezo;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.microsoft.clarity.components.AppActivityComponent;
import com.microsoft.clarity.components.AppFragmentComponent;
import com.microsoft.clarity.components.AppSingletonComponent;
import com.microsoft.clarity.components.AppViewModelComponent;
import com.microsoft.clarity.inject.Provider;
import com.microsoft.clarity.lifecycle.ViewModelStateHandle;
import com.microsoft.clarity.orders.DelayedOrdersFragment;
import com.microsoft.clarity.screens.ScreenDetailFragment;
import com.microsoft.clarity.screens.ScreenFragment;
import com.microsoft.clarity.services.SharedService;
import com.microsoft.clarity.sheets.ActionBottomSheet;
import com.microsoft.clarity.target.TargetDetailFragment;
import com.microsoft.clarity.target.TargetFragment;
import com.cylezo.cylezo.dialog.AccountPhoneOTPDialog;
import com.cylezo.cylezo.dialog.DeleteAccountDialog;
import com.cylezo.cylezo.fragment.AadharVerifyFragment;
import com.cylezo.cylezo.fragment.FilterPassbook;
import com.cylezo.cylezo.fragment.GstinVerifyFragment;
import com.cylezo.cylezo.fragment.HyperLocalPickupAddressListingFragment;
import com.cylezo.cylezo.fragment.ManifestDetailFragment;
import com.cylezo.cylezo.fragment.ManifestFilterBottomDialog;
import com.cylezo.cylezo.fragment.OrderTrackingTabFragment;
import com.cylezo.cylezo.fragment.PickupAddressListingFragment;
import com.cylezo.cylezo.fragment.SMSEmailCommFragment;
import com.cylezo.cylezo.fragment.ShowShipmentAirFragment;
import com.cylezo.cylezo.fragment.ShowShipmentSurfaceFragment;
import com.cylezo.cylezo.hyperlocal.ui.dialog.HyperLocalKeepInMindDialog;
import com.cylezo.cylezo.hyperlocal.ui.fragments.DriverAssignedFragment;
import com.cylezo.cylezo.hyperlocal.ui.fragments.GoogleMapsAddressHyperlocal;
import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalAddressFormFragment;
import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalAllOrdersFragment;
import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalHomeFragment;
import com.cylezo.cylezo.revamp.base.BaseFragment;
import com.cylezo.cylezo.revamp.ui.dialog.CallAgentDialog;
import com.cylezo.cylezo.revamp.ui.dialog.CallBuyerDialog;
import com.cylezo.cylezo.revamp.ui.dialog.CallBuyerSuccessDialog;
import com.cylezo.cylezo.revamp.ui.dialog.ChannelIntegrationErrorDialog;
import com.cylezo.cylezo.revamp.ui.dialog.CourierServiceabilityErrorBottomSheet;
import com.cylezo.cylezo.revamp.ui.dialog.DeactivationFeatureFeedbackDialog;
import com.cylezo.cylezo.revamp.ui.dialog.EditCustomerDetailsDialog;
import com.cylezo.cylezo.revamp.ui.dialog.EditHSNDialog;
import com.cylezo.cylezo.revamp.ui.dialog.EditInternationalOrderDetail;
import com.cylezo.cylezo.revamp.ui.dialog.EditOrderTagsDialog;
import com.cylezo.cylezo.revamp.ui.dialog.EditOrderTypeDialog;
import com.cylezo.cylezo.revamp.ui.dialog.EditPackageDimensions;
import com.cylezo.cylezo.revamp.ui.dialog.EditPaymentMethodDialog;
import com.cylezo.cylezo.revamp.ui.dialog.EditPickupAddressDialog;
import com.cylezo.cylezo.revamp.ui.dialog.HyperLocalBookingCancelDialog;
import com.cylezo.cylezo.revamp.ui.dialog.HyperLocalPackageTypeDialog;
import com.cylezo.cylezo.revamp.ui.dialog.LocationNotServiceableDialog;
import com.cylezo.cylezo.revamp.ui.dialog.OndcSubCategoryDialog;
import com.cylezo.cylezo.revamp.ui.dialog.QuickRechargeDialog;
import com.cylezo.cylezo.revamp.ui.dialog.VerifyPickupNumberDialog;
import com.cylezo.cylezo.revamp.ui.dialog.WelcomeQuestionnaireDialog;
import com.cylezo.cylezo.revamp.ui.dialog.channel.ChannelIntegrationHelpDialog;
import com.cylezo.cylezo.revamp.ui.fragments.DeliveryDelayedEscalations;
import com.cylezo.cylezo.revamp.ui.fragments.DomesticRateCalculatorInputFragment;
import com.cylezo.cylezo.revamp.ui.fragments.EwayBillUploadDialogFragment;
import com.cylezo.cylezo.revamp.ui.fragments.InternationalRateCalculatorInputFragment;
import com.cylezo.cylezo.revamp.ui.fragments.OndcIntegrationProgressFragment;
import com.cylezo.cylezo.revamp.ui.fragments.OndcProductDetailFragment;
import com.cylezo.cylezo.revamp.ui.fragments.OndcProductListFragment;
import com.cylezo.cylezo.revamp.ui.fragments.OrderDetailFragment;
import com.cylezo.cylezo.revamp.ui.fragments.PickupDelayedEscalationFragment;
import com.cylezo.cylezo.revamp.ui.fragments.SearchCountryFragment;
import com.cylezo.cylezo.revamp.ui.fragments.SearchCustomerFragment;
import com.cylezo.cylezo.revamp.ui.fragments.SearchPickupAddressFragment;
import com.cylezo.cylezo.revamp.ui.fragments.SelectCustomerFragment;
import com.cylezo.cylezo.revamp.ui.fragments.SupportContainerFragment;
import com.cylezo.cylezo.revamp.ui.fragments.channel.ChannelListingFragment;
import com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardCodFragment;
import com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardOverviewFragment;
import com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardWeightFragment;
import com.cylezo.cylezo.revamp.ui.fragments.kyc.BusinessStructureFragment;
import com.cylezo.cylezo.revamp.ui.fragments.kyc.KycCompanyUploadDocument;
import com.cylezo.cylezo.revamp.ui.fragments.kyc.KycIndividualChooseDocumentFragment;
import com.cylezo.cylezo.revamp.ui.fragments.kyc.KycIndividualUploadDocument;
import com.cylezo.cylezo.revamp.ui.fragments.kyc.PhotoIdentificationFragment;
import com.cylezo.cylezo.revamp.ui.fragments.nologin.CalculateRateWithoutLoginFragment;
import com.cylezo.cylezo.revamp.ui.fragments.nologin.ShippingRatesWithoutLoginFragment;
import com.cylezo.cylezo.revamp.ui.fragments.nologin.TrackWithoutLoginFragment;
import com.cylezo.cylezo.revamp.ui.fragments.orderflow.CreateOrderAddressDetailsFragment;
import com.cylezo.cylezo.revamp.ui.fragments.orderflow.CreateOrderPackageDetails;
import com.cylezo.cylezo.revamp.ui.fragments.orderflow.OrderSuccessFragment;
import com.cylezo.cylezo.revamp.ui.fragments.orderflow.ReturnDetailsFragment;
import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.OrdersFragment;
import com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet.WalletFragment;
import com.cylezo.cylezo.revamp.ui.fragments.quickship.QuickShipOrderSuccessFragment;
import com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs.AllFragment;
import com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.CreateShipmentSelectCourierFragment;
import com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.HyperLocalSelectCourierFragment;
import com.cylezo.cylezo.revamp.ui.fragments.shipmentflow.ShipmentSuccessFragment;
import com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting.ShipmentsFragment;
import com.cylezo.cylezo.revamp.ui.fragments.support.NdrFakeAttemptBottomDialog;
import com.cylezo.cylezo.revamp.ui.fragments.support.NdrRtoBottomDialog;
import com.cylezo.cylezo.revamp.ui.fragments.support.SupportBuyerCommBottomFragment;
import com.cylezo.cylezo.revamp.ui.fragments.transaction.RechargeHistoryFragment;
import com.cylezo.cylezo.revamp.ui.fragments.transaction.WalletHistoryFragment;
import com.cylezo.cylezo.revamp.ui.fragments.weightReconciliation.WeightDetailFragment;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * This is the application-wide component. The nested builders below create the activity, fragment
 * and ViewModel components that hang beneath it, and each builder passes this instance down as
 * singletonComponent.
 */
public final class AppComponentImpl extends AppSingletonComponent {
  /**
   * The provider for SharedService is held at the singleton level, so every child component
   * reaches it through the same provider instance.
   */
  private Provider<SharedService> sharedServiceProvider;

  /**
   * The application context module belongs to the singleton component and outlives every activity,
   * fragment and ViewModel component built from it.
   */
  private final ApplicationContextModule applicationContextModule;

  // Fragment-scoped component: each inject call hands the instance to its field-injection helper.
  private static final class FragmentComponentImpl extends AppFragmentComponent {
    /**
     * This field is a self-reference kept next to the parent components, so nested helpers can
     * reach this instance in the same way they reach the parent components.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private final AppComponentImpl singletonComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ActivityCImpl activityComponent;

    /**
     * Every inject method in this class follows the same pattern: it forwards its argument
     * unchanged to a matching field-injection helper. When a new fragment or dialog type is added,
     * it needs both an override here and a helper, or its fields stay empty.
     */
    @Override
    public void injectEditHSNDialog(EditHSNDialog dialog) {
      injectEditHSNDialogFields(dialog);
    }

    @Override
    public void injectSearchPickupAddressFragment(SearchPickupAddressFragment fragment) {
      injectSearchPickupAddressFragmentFields(fragment);
    }

    @Override
    public void injectScreenFragment(ScreenFragment fragment) {
      injectScreenFragmentFields(fragment);
    }

    @Override
    public void injectHyperLocalBookingCancelDialog(HyperLocalBookingCancelDialog dialog) {
      injectHyperLocalBookingCancelDialogFields(dialog);
    }

    @Override
    public void injectEditInternationalOrderDetail(EditInternationalOrderDetail detail) {
      injectEditInternationalOrderDetailFields(detail);
    }

    @Override
    public void injectWeightDetailFragment(WeightDetailFragment fragment) {
      injectWeightDetailFragmentFields(fragment);
    }

    @Override
    public void injectCourierServiceabilityErrorBottomSheet(
        CourierServiceabilityErrorBottomSheet sheet) {
      injectCourierServiceabilityErrorBottomSheetFields(sheet);
    }

    @Override
    public void injectWelcomeQuestionnaireDialog(WelcomeQuestionnaireDialog dialog) {
      injectWelcomeQuestionnaireDialogFields(dialog);
    }

    @Override
    public void injectQuickRechargeDialog(QuickRechargeDialog dialog) {
      injectQuickRechargeDialogFields(dialog);
    }

    @Override
    public void injectOrderTrackingTabFragment(OrderTrackingTabFragment fragment) {
      injectOrderTrackingTabFragmentFields(fragment);
    }

    @Override
    public void injectTargetDetailFragment(TargetDetailFragment fragment) {
      injectTargetDetailFragmentFields(fragment);
    }

    @Override
    public void injectHyperLocalPickupAddressListingFragment(
        HyperLocalPickupAddressListingFragment fragment) {
      injectHyperLocalPickupAddressListingFragmentFields(fragment);
    }

    @Override
    public void injectCreateShipmentSelectCourierFragment(
        CreateShipmentSelectCourierFragment fragment) {
      injectCreateShipmentSelectCourierFragmentFields(fragment);
    }

    @Override
    public void injectManifestFilterBottomDialog(ManifestFilterBottomDialog dialog) {
      injectManifestFilterBottomDialogFields(dialog);
    }

    @Override
    public void injectCallBuyerDialog(CallBuyerDialog dialog) {
      injectCallBuyerDialogFields(dialog);
    }

    @Override
    public void injectDeactivationFeatureFeedbackDialog(DeactivationFeatureFeedbackDialog dialog) {
      injectDeactivationFeatureFeedbackDialogFields(dialog);
    }

    @Override
    public void injectSelectCustomerFragment(SelectCustomerFragment fragment) {
      injectSelectCustomerFragmentFields(fragment);
    }

    @Override
    public void injectKycCompanyUploadDocument(KycCompanyUploadDocument document) {
      injectKycCompanyUploadDocumentFields(document);
    }

    @Override
    public void injectCalculateRateWithoutLoginFragment(CalculateRateWithoutLoginFragment fragment) {
      injectCalculateRateWithoutLoginFragmentFields(fragment);
    }

    @Override
    public void injectFilterPassbook(FilterPassbook passbook) {
      injectFilterPassbookFields(passbook);
    }

    @Override
    public void injectDashboardCodFragment(DashboardCodFragment fragment) {
      injectDashboardCodFragmentFields(fragment);
    }

    @Override
    public void injectSearchCustomerFragment(SearchCustomerFragment fragment) {
      injectSearchCustomerFragmentFields(fragment);
    }

    @Override
    public void injectHyperLocalPackageTypeDialog(HyperLocalPackageTypeDialog dialog) {
      injectHyperLocalPackageTypeDialogFields(dialog);
    }

    @Override
    public void injectAadharVerifyFragment(AadharVerifyFragment fragment) {
      injectAadharVerifyFragmentFields(fragment);
    }

    @Override
    public void injectWalletHistoryFragment(WalletHistoryFragment fragment) {
      injectWalletHistoryFragmentFields(fragment);
    }

    @Override
    public void injectTrackWithoutLoginFragment(TrackWithoutLoginFragment fragment) {
      injectTrackWithoutLoginFragmentFields(fragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The ViewModel factory is not built here. It is taken from the enclosing activity
      // component, so fragments in one activity share the activity's factory source.
      return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectBaseFragment(BaseFragment fragment) {
      injectBaseFragmentFields(fragment);
    }

    @Override
    public void injectKycIndividualUploadDocument(KycIndividualUploadDocument document) {
      injectKycIndividualUploadDocumentFields(document);
    }

    @Override
    public void injectEditPickupAddressDialog(EditPickupAddressDialog dialog) {
      injectEditPickupAddressDialogFields(dialog);
    }

    @Override
    public void injectRechargeHistoryFragment(RechargeHistoryFragment fragment) {
      injectRechargeHistoryFragmentFields(fragment);
    }

    @Override
    public void injectEditPaymentMethodDialog(EditPaymentMethodDialog dialog) {
      injectEditPaymentMethodDialogFields(dialog);
    }

    @Override
    public void injectHyperLocalSelectCourierFragment(HyperLocalSelectCourierFragment fragment) {
      injectHyperLocalSelectCourierFragmentFields(fragment);
    }

    @Override
    public void injectShippingRatesWithoutLoginFragment(ShippingRatesWithoutLoginFragment fragment) {
      injectShippingRatesWithoutLoginFragmentFields(fragment);
    }

    @Override
    public void injectNdrFakeAttemptBottomDialog(NdrFakeAttemptBottomDialog dialog) {
      injectNdrFakeAttemptBottomDialogFields(dialog);
    }

    @Override
    public void injectSupportContainerFragment(SupportContainerFragment fragment) {
      injectSupportContainerFragmentFields(fragment);
    }

    @Override
    public void injectQuickShipOrderSuccessFragment(QuickShipOrderSuccessFragment fragment) {
      injectQuickShipOrderSuccessFragmentFields(fragment);
    }

    @Override
    public void injectEditPackageDimensions(EditPackageDimensions dimensions) {
      injectEditPackageDimensionsFields(dimensions);
    }

    @Override
    public void injectSupportBuyerCommBottomFragment(SupportBuyerCommBottomFragment fragment) {
      injectSupportBuyerCommBottomFragmentFields(fragment);
    }

    @Override
    public void injectShipmentsFragment(ShipmentsFragment fragment) {
      injectShipmentsFragmentFields(fragment);
    }

    @Override
    public void injectTargetFragment(TargetFragment fragment) {
      injectTargetFragmentFields(fragment);
    }

    /**
     * The interface names this method injectBottomSheetMembers, but the helper it calls is named
     * after ActionBottomSheet. Renaming either side means updating this link by hand.
     */
    @Override
    public void injectBottomSheetMembers(ActionBottomSheet sheet) {
      injectActionBottomSheetFields(sheet);
    }

    @Override
    public void injectShipmentSuccessFragment(ShipmentSuccessFragment fragment) {
      injectShipmentSuccessFragmentFields(fragment);
    }

    @Override
    public void injectWalletFragment(WalletFragment fragment) {
      injectWalletFragmentFields(fragment);
    }

    @Override
    public void injectDriverAssignedFragment(DriverAssignedFragment fragment) {
      injectDriverAssignedFragmentFields(fragment);
    }

    @Override
    public void injectDashboardOverviewFragment(DashboardOverviewFragment fragment) {
      injectDashboardOverviewFragmentFields(fragment);
    }

    @Override
    public void injectEditCustomerDetailsDialog(EditCustomerDetailsDialog dialog) {
      injectEditCustomerDetailsDialogFields(dialog);
    }

    @Override
    public void injectPhotoIdentificationFragment(PhotoIdentificationFragment fragment) {
      injectPhotoIdentificationFragmentFields(fragment);
    }

    @Override
    public void injectChannelListingFragment(ChannelListingFragment fragment) {
      injectChannelListingFragmentFields(fragment);
    }

    @Override
    public void injectEditOrderTypeDialog(EditOrderTypeDialog dialog) {
      injectEditOrderTypeDialogFields(dialog);
    }

    @Override
    public void injectDeliveryDelayedEscalations(DeliveryDelayedEscalations escalations) {
      injectDeliveryDelayedEscalationsFields(escalations);
    }

    @Override
    public void injectHyperLocalKeepInMindDialog(HyperLocalKeepInMindDialog dialog) {
      injectHyperLocalKeepInMindDialogFields(dialog);
    }

    @Override
    public void injectCallAgentDialog(CallAgentDialog dialog) {
      injectCallAgentDialogFields(dialog);
    }

    @Override
    public void injectManifestDetailFragment(ManifestDetailFragment fragment) {
      injectManifestDetailFragmentFields(fragment);
    }

    @Override
    public void injectLocationNotServiceableDialog(LocationNotServiceableDialog dialog) {
      injectLocationNotServiceableDialogFields(dialog);
    }

    @Override
    public void injectNdrRtoBottomDialog(NdrRtoBottomDialog dialog) {
      injectNdrRtoBottomDialogFields(dialog);
    }

    /**
     * This override has an empty body, so DelayedOrdersFragment receives no fields from this
     * component. Code in that fragment that expects injected members will find them unset unless
     * something else fills them.
     */
    @Override
    public void injectSsDelayedOrders(DelayedOrdersFragment fragment) {}

    @Override
    public void injectShowShipmentSurfaceFragment(ShowShipmentSurfaceFragment fragment) {
      injectShowShipmentSurfaceFragmentFields(fragment);
    }

    @Override
    public void injectCallBuyerSuccessDialog(CallBuyerSuccessDialog dialog) {
      injectCallBuyerSuccessDialogFields(dialog);
    }

    @Override
    public void injectChannelIntegrationHelpDialog(ChannelIntegrationHelpDialog dialog) {
      injectChannelIntegrationHelpDialogFields(dialog);
    }

    @Override
    public void injectDashboardWeightFragment(DashboardWeightFragment fragment) {
      injectDashboardWeightFragmentFields(fragment);
    }

    @Override
    public void injectCreateOrderPackageDetails(CreateOrderPackageDetails details) {
      injectCreateOrderPackageDetailsFields(details);
    }

    @Override
    public void injectKycIndividualChooseDocumentFragment(
        KycIndividualChooseDocumentFragment fragment) {
      injectKycIndividualChooseDocumentFragmentFields(fragment);
    }

    @Override
    public void injectGoogleMapsAddressHyperlocal(GoogleMapsAddressHyperlocal hyperlocal) {
      injectGoogleMapsAddressHyperlocalFields(hyperlocal);
    }

    @Override
    public void injectSMSEmailCommFragment(SMSEmailCommFragment fragment) {
      injectSMSEmailCommFragmentFields(fragment);
    }

    @Override
    public void injectHyperLocalAllOrdersFragment(HyperLocalAllOrdersFragment fragment) {
      injectHyperLocalAllOrdersFragmentFields(fragment);
    }

    @Override
    public void injectOndcProductListFragment(OndcProductListFragment fragment) {
      injectOndcProductListFragmentFields(fragment);
    }

    @Override
    public void injectSearchCountryFragment(SearchCountryFragment fragment) {
      injectSearchCountryFragmentFields(fragment);
    }

    @Override
    public void injectPickupAddressListingFragment(PickupAddressListingFragment fragment) {
      injectPickupAddressListingFragmentFields(fragment);
    }

    @Override
    public void injectHyperLocalAddressFormFragment(HyperLocalAddressFormFragment fragment) {
      injectHyperLocalAddressFormFragmentFields(fragment);
    }

    @Override
    public void injectCreateOrderAddressDetailsFragment(CreateOrderAddressDetailsFragment fragment) {
      injectCreateOrderAddressDetailsFragmentFields(fragment);
    }

    @Override
    public void injectInternationalRateCalculatorInputFragment(
        InternationalRateCalculatorInputFragment fragment) {
      injectInternationalRateCalculatorInputFragmentFields(fragment);
    }

    @Override
    public void injectGstinVerifyFragment(GstinVerifyFragment fragment) {
      injectGstinVerifyFragmentFields(fragment);
    }

    @Override
    public void injectOndcIntegrationProgressFragment(OndcIntegrationProgressFragment fragment) {
      injectOndcIntegrationProgressFragmentFields(fragment);
    }

    @Override
    public void injectReturnDetailsFragment(ReturnDetailsFragment fragment) {
      injectReturnDetailsFragmentFields(fragment);
    }

    @Override
    public void injectScreenDetailFragment(ScreenDetailFragment fragment) {
      injectScreenDetailFragmentFields(fragment);
    }

    @Override
    public void injectEditOrderTagsDialog(EditOrderTagsDialog dialog) {
      injectEditOrderTagsDialogFields(dialog);
    }

    @Override
    public void injectShowShipmentAirFragment(ShowShipmentAirFragment fragment) {
      injectShowShipmentAirFragmentFields(fragment);
    }

    @Override
    public void injectPickupDelayedEscalationFragment(PickupDelayedEscalationFragment fragment) {
      injectPickupDelayedEscalationFragmentFields(fragment);
    }

    @Override
    public void injectOndcProductDetailFragment(OndcProductDetailFragment fragment) {
      injectOndcProductDetailFragmentFields(fragment);
    }

    @Override
    public void injectVerifyPickupNumberDialog(VerifyPickupNumberDialog dialog) {
      injectVerifyPickupNumberDialogFields(dialog);
    }

    @Override
    public void injectChannelIntegrationErrorDialog(ChannelIntegrationErrorDialog dialog) {
      injectChannelIntegrationErrorDialogFields(dialog);
    }

    @Override
    public void injectDomesticRateCalculatorInputFragment(
        DomesticRateCalculatorInputFragment fragment) {
      injectDomesticRateCalculatorInputFragmentFields(fragment);
    }

    @Override
    public void injectEwayBillUploadDialogFragment(EwayBillUploadDialogFragment fragment) {
      injectEwayBillUploadDialogFragmentFields(fragment);
    }

    @Override
    public void injectOndcSubCategoryDialog(OndcSubCategoryDialog dialog) {
      injectOndcSubCategoryDialogFields(dialog);
    }

    @Override
    public void injectOrderDetailFragment(OrderDetailFragment fragment) {
      injectOrderDetailFragmentFields(fragment);
    }

    @Override
    public void injectOrderSuccessFragment(OrderSuccessFragment fragment) {
      injectOrderSuccessFragmentFields(fragment);
    }

    @Override
    public void injectAllFragment(AllFragment fragment) {
      injectAllFragmentFields(fragment);
    }

    @Override
    public void injectHyperLocalHomeFragment(HyperLocalHomeFragment fragment) {
      injectHyperLocalHomeFragmentFields(fragment);
    }

    @Override
    public void injectOrdersFragment(OrdersFragment fragment) {
      injectOrdersFragmentFields(fragment);
    }

    @Override
    public void injectBusinessStructureFragment(BusinessStructureFragment fragment) {
      injectBusinessStructureFragmentFields(fragment);
    }

    @Override
    public void injectDeleteAccountDialog(DeleteAccountDialog dialog) {
      injectDeleteAccountDialogFields(dialog);
    }

    /**
     * The interface method spells Otp in mixed case, while the helper keeps OTP in capitals. Both
     * names must stay as they are to match their declarations.
     */
    @Override
    public void injectAccountPhoneOtpDialog(AccountPhoneOTPDialog dialog) {
      injectAccountPhoneOTPDialogFields(dialog);
    }

    /**
     * The Fragment parameter is accepted but never stored, so nothing in this component can reach
     * the fragment it was built for. Only the parent components are kept.
     */
    private FragmentComponentImpl(AppComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent,
        Fragment fragmentParam) {
      // The three parent references are final and set once here. Every inject helper resolves its
      // dependencies through these references, so they must all be assigned before any inject
      // method runs.
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * The builder for ViewModel components holds the singleton and activity-retained parents. It has
   * no activity reference, because a ViewModel component is built without one.
   */
  private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    /**
     * This field stays null until a() is called. build() checks it before creating the component.
     */
    private ViewModelStateHandle owner;

    private final AppComponentImpl singletonComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    @Override
    public AppViewModelComponent build() {
      // build() refuses to create the ViewModel component until a handle has been supplied through
      // a(); checkBuilderRequirement throws if owner is still null, so a() must always be called
      // before build().
      Preconditions.checkBuilderRequirement(owner, ViewModelStateHandle.class);
      // Each build() call creates a new ViewModelCImpl. It shares the singleton and
      // activity-retained components held by this builder, so two ViewModels built from one
      // builder share those parents but not their own scope.
      return new ViewModelCImpl(singletonComponent, activityRetainedComponent, owner);
    }

    @Override
    public ViewModelComponentBuilderImpl a(ViewModelStateHandle savedStateHandle) {
      // The handle passes through Preconditions.b before it is stored, and this builder is
      // returned so the setter and build() can be chained in one expression.
      this.owner = Preconditions.b(savedStateHandle);
      return this;
    }

    /**
     * The constructor is private, so only code inside this outer class can create ViewModel
     * builders, always with both parents supplied.
     */
    private ViewModelComponentBuilderImpl(AppComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }
  }

  /**
   * The builder for fragment components is tied to a single activity component, and the fragment
   * is set per build through fragment().
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    /**
     * This field is null until fragment() is called, and it is checked in build().
     */
    private Fragment fragment;

    private final AppComponentImpl singletonComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ActivityCImpl activityComponent;

    @Override
    public AppFragmentComponent build() {
      // A fragment must have been set before build(); without one, checkBuilderRequirement throws
      // instead of returning a component with no fragment behind it.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The same singleton, activity-retained and activity components are passed down, so every
      // fragment component made by this builder sees the scope of one activity.
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      // fragment() stores its argument through Preconditions.b and returns this builder, so the
      // calling code can chain the setter straight into build().
      this.fragment = Preconditions.b(fragment);
      return this;
    }

    /**
     * The constructor is private, so fragment builders can only be created here, bound to a given
     * activity scope.
     */
    private FragmentComponentBuilderImpl(AppComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * The builder for activity components sits under an activity-retained component. The activity
   * itself is supplied through activity() before build() is called.
   */
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    /**
     * This field is null until activity() is called, and build() rejects a null value.
     */
    private Activity activity;

    private final AppComponentImpl singletonComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      // activity() stores its argument through Preconditions.b and returns this builder, which
      // lets the call be chained with build().
      this.activity = Preconditions.b(activity);
      return this;
    }

    @Override
    public AppActivityComponent build() {
      // build() fails fast if activity() was never called, so an activity component can never
      // exist without an activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() call makes a new ActivityCImpl under the activity-retained component held by
      // this builder.
      return new ActivityCImpl(singletonComponent, activityRetainedComponent, activity);
    }

    /**
     * The constructor is private, so activity builders are only created from within this
     * component, under an existing activity-retained component.
     */
    private ActivityComponentBuilderImpl(AppComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }
  }
}
