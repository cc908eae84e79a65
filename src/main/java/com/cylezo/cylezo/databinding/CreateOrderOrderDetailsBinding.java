// Generated-code form of a view binding for R.layout.create_order_order_details (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.revamp.ui.customviews.AddProductView;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds 42 views of the create_order_order_details layout, under a CoordinatorLayout root, in one
 * checked pass so callers read them as final fields; bind either returns a complete object or
 * throws, never a partly filled one.
 */
public final class CreateOrderOrderDetailsBinding implements ViewBinding {
  /**
   * Kept as CoordinatorLayout rather than View so getRoot hands callers the coordinator type
   * without a cast; bind's cast enforces that the layout's top-level view really is one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbarOrders;

  @NonNull
  public final LinearLayout addOrderDetailsLayout;

  /**
   * rootScrollView and addOrderDetailsLayout are both looked up from the root, so either can be
   * used without walking the hierarchy, whatever their nesting in the layout.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final CardView cvCreateOrder;

  @NonNull
  public final ProgressBar stepProgressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView orderDetailsTitle;

  /**
   * BorderedEditTextWithHeader is a class from the app's customviews package; both orderDate and
   * etOrderID must be declared with that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final BorderedEditTextWithHeader orderDate;

  @NonNull
  public final BorderedEditTextWithHeader etOrderID;

  /**
   * Declared as View, so the layout may use any widget for generateOrderId and bind accepts it;
   * callers needing a subtype's methods must cast themselves.
   */
  @NonNull
  public final View generateOrderId;

  /**
   * selectChannelSection (TextInputLayout) and selectChannel (AutoCompleteTextView) are separate
   * fields; bind finds each by its own id, not one through the other.
   */
  @NonNull
  public final TextInputLayout selectChannelSection;

  @NonNull
  public final AutoCompleteTextView selectChannel;

  @NonNull
  public final LinearLayout orderTagLL;

  @NonNull
  public final AutoCompleteTextView orderTagsAutocomplete;

  /**
   * ChipGroup comes from Material Components; this field holds only the group, and no chip inside
   * it is bound here.
   */
  @NonNull
  public final ChipGroup tagsChipGroup;

  /**
   * etResellerName and etGstin are plain EditText fields, unlike orderDate and etOrderID, so
   * callers read their text directly through the EditText API.
   */
  @NonNull
  public final EditText etResellerName;

  @NonNull
  public final EditText etGstin;

  @NonNull
  public final SwitchCompat giftOrderSwitch;

  @NonNull
  public final RelativeLayout rlCreateOrderAddressLabel;

  @NonNull
  public final TextView selectAddress1;

  @NonNull
  public final TextView selectAddress2;

  @NonNull
  public final LinearLayout llPaymentModeLabel;

  /**
   * llPaymentMode is bound as a LinearLayout only; any children it holds are not fields here, so
   * callers must look them up from it.
   */
  @NonNull
  public final LinearLayout llPaymentMode;

  @NonNull
  public final View paymentModeDivider;

  @NonNull
  public final RelativeLayout rlOtherChargesHeader;

  /**
   * chargesToggle is another plain View, so its class in the layout can change without touching
   * this binding; chargesLayout is typed LinearLayout and cannot.
   */
  @NonNull
  public final View chargesToggle;

  @NonNull
  public final View otherChargesDivider;

  @NonNull
  public final LinearLayout chargesLayout;

  /**
   * The charges come as four SwitchCompat and EditText pairs in the order shipping, gift wrapper,
   * transaction, discount; the fields, constructor parameters and bind lookups all keep that
   * order.
   */
  @NonNull
  public final SwitchCompat switchCreateOrderOtherShipping;

  @NonNull
  public final EditText etShippingCHarges;

  @NonNull
  public final SwitchCompat switchCreateOrderGiftWrapper;

  @NonNull
  public final EditText etGiftwrapCHarges;

  @NonNull
  public final SwitchCompat switchCreateOrderOtherTransaction;

  @NonNull
  public final EditText etTransactionCHarges;

  @NonNull
  public final SwitchCompat switchCreateOrderOtherDiscount;

  @NonNull
  public final EditText etDiscountCHarges;

  /**
   * AddProductView is another class from the app's customviews package; the binding stores the
   * instance found under addProductContainer and adds nothing to it.
   */
  @NonNull
  public final AddProductView addProductContainer;

  @NonNull
  public final Button addProductButton;

  /**
   * packagePriceTv and packagePriceTvTotal are two separate TextViews; the binding sets no text on
   * either.
   */
  @NonNull
  public final TextView packagePriceTv;

  @NonNull
  public final TextView packagePriceTvTotal;

  @NonNull
  public final TextView tvShipmentLostInsuranceNote;

  /**
   * The last field and the last lookup in bind; since lookups stop at the first miss, a missing
   * orderDEtailsNext is reported only when every earlier view was found.
   */
  @NonNull
  public final Button orderDEtailsNext;

  /**
   * Private, called only from bind with all 42 views checked; the parameter list mirrors the field
   * order, and swapping two of the same type, such as etShippingCHarges and etGiftwrapCHarges,
   * still compiles but binds each field to the other's view.
   */
  private CreateOrderOrderDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbarOrders, @NonNull LinearLayout addOrderDetailsLayout, @NonNull NestedScrollView rootScrollView, @NonNull CardView cvCreateOrder, @NonNull ProgressBar stepProgressBar, @NonNull TextView title, @NonNull TextView orderDetailsTitle, @NonNull BorderedEditTextWithHeader orderDate, @NonNull BorderedEditTextWithHeader etOrderID, @NonNull View generateOrderId, @NonNull TextInputLayout selectChannelSection, @NonNull AutoCompleteTextView selectChannel, @NonNull LinearLayout orderTagLL, @NonNull AutoCompleteTextView orderTagsAutocomplete, @NonNull ChipGroup tagsChipGroup, @NonNull EditText etResellerName, @NonNull EditText etGstin, @NonNull SwitchCompat giftOrderSwitch, @NonNull RelativeLayout rlCreateOrderAddressLabel, @NonNull TextView selectAddress1, @NonNull TextView selectAddress2, @NonNull LinearLayout llPaymentModeLabel, @NonNull LinearLayout llPaymentMode, @NonNull View paymentModeDivider, @NonNull RelativeLayout rlOtherChargesHeader, @NonNull View chargesToggle, @NonNull View otherChargesDivider, @NonNull LinearLayout chargesLayout, @NonNull SwitchCompat switchCreateOrderOtherShipping, @NonNull EditText etShippingCHarges, @NonNull SwitchCompat switchCreateOrderGiftWrapper, @NonNull EditText etGiftwrapCHarges, @NonNull SwitchCompat switchCreateOrderOtherTransaction, @NonNull EditText etTransactionCHarges, @NonNull SwitchCompat switchCreateOrderOtherDiscount, @NonNull EditText etDiscountCHarges, @NonNull AddProductView addProductContainer, @NonNull Button addProductButton, @NonNull TextView packagePriceTv, @NonNull TextView packagePriceTvTotal, @NonNull TextView tvShipmentLostInsuranceNote, @NonNull Button orderDEtailsNext) {
    this.rootView = rootView;
    this.toolbarOrders = toolbarOrders;
    this.addOrderDetailsLayout = addOrderDetailsLayout;
    this.rootScrollView = rootScrollView;
    this.cvCreateOrder = cvCreateOrder;
    this.stepProgressBar = stepProgressBar;
    this.title = title;
    this.orderDetailsTitle = orderDetailsTitle;
    this.orderDate = orderDate;
    this.etOrderID = etOrderID;
    this.generateOrderId = generateOrderId;
    this.selectChannelSection = selectChannelSection;
    this.selectChannel = selectChannel;
    this.orderTagLL = orderTagLL;
    this.orderTagsAutocomplete = orderTagsAutocomplete;
    this.tagsChipGroup = tagsChipGroup;
    this.etResellerName = etResellerName;
    this.etGstin = etGstin;
    this.giftOrderSwitch = giftOrderSwitch;
    this.rlCreateOrderAddressLabel = rlCreateOrderAddressLabel;
    this.selectAddress1 = selectAddress1;
    this.selectAddress2 = selectAddress2;
    this.llPaymentModeLabel = llPaymentModeLabel;
    this.llPaymentMode = llPaymentMode;
    this.paymentModeDivider = paymentModeDivider;
    this.rlOtherChargesHeader = rlOtherChargesHeader;
    this.chargesToggle = chargesToggle;
    this.otherChargesDivider = otherChargesDivider;
    this.chargesLayout = chargesLayout;
    this.switchCreateOrderOtherShipping = switchCreateOrderOtherShipping;
    this.etShippingCHarges = etShippingCHarges;
    this.switchCreateOrderGiftWrapper = switchCreateOrderGiftWrapper;
    this.etGiftwrapCHarges = etGiftwrapCHarges;
    this.switchCreateOrderOtherTransaction = switchCreateOrderOtherTransaction;
    this.etTransactionCHarges = etTransactionCHarges;
    this.switchCreateOrderOtherDiscount = switchCreateOrderOtherDiscount;
    this.etDiscountCHarges = etDiscountCHarges;
    this.addProductContainer = addProductContainer;
    this.addProductButton = addProductButton;
    this.packagePriceTv = packagePriceTv;
    this.packagePriceTvTotal = packagePriceTvTotal;
    this.tvShipmentLostInsuranceNote = tvShipmentLostInsuranceNote;
    this.orderDEtailsNext = orderDEtailsNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root bind received, as its CoordinatorLayout type; the 42 fields all refer to
    // views below it.
    return rootView;
  }

  @NonNull
  public static CreateOrderOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are dropped
    // until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateOrderOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater builds the root's layout params from it; passing false
    // keeps the inflater from attaching, so attachment happens only below and only when asked.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.create_order_order_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the view is added after inflation and
      // before binding, so bind sees the same tree either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateOrderOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared throw; id is set before each
    // search, so after a break it holds the first id not found, e.g. a missing etGstin leaves id
    // at R.id.etGstin and skips the 25 later lookups.
    missingId: {
      // ViewBindings.findChildViewById searches only the descendants of rootView, not rootView
      // itself, so an id set on the root view would be reported missing.
      id = com.cylezo.cylezo.R.id.toolbarOrders;
      // findChildViewById is generic, so the assignment inserts a cast to Toolbar; a view with
      // this id of another class throws ClassCastException here instead of reaching the null
      // check.
      Toolbar toolbarOrdersV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrdersV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addOrderDetailsLayout;
      LinearLayout addOrderDetailsLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (addOrderDetailsLayoutV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.rootScrollView;
      NestedScrollView rootScrollViewV = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollViewV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.cvCreateOrder;
      CardView cvCreateOrderV = ViewBindings.findChildViewById(rootView, id);
      if (cvCreateOrderV == null) {
        break missingId;
      }
      // stepProgressBar is searched right after cvCreateOrder; the order of lookups affects only
      // which id a failure reports, never what a successful bind returns.
      id = com.cylezo.cylezo.R.id.stepProgressBar;
      ProgressBar stepProgressBarV = ViewBindings.findChildViewById(rootView, id);
      if (stepProgressBarV == null) {
        break missingId;
      }
      // R.id.title is one app-wide constant, also looked up by AppUpdateDialogBinding; that causes
      // no clash since each search covers only its own inflated tree.
      id = com.cylezo.cylezo.R.id.title;
      TextView titleV = ViewBindings.findChildViewById(rootView, id);
      if (titleV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orderDetailsTitle;
      TextView orderDetailsTitleV = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTitleV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orderDate;
      BorderedEditTextWithHeader orderDateV = ViewBindings.findChildViewById(rootView, id);
      if (orderDateV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.etOrderID;
      BorderedEditTextWithHeader etOrderIDV = ViewBindings.findChildViewById(rootView, id);
      if (etOrderIDV == null) {
        break missingId;
      }
      // Any class passes this lookup because the local is typed View; only a missing id fails it.
      id = com.cylezo.cylezo.R.id.generateOrderId;
      View generateOrderIdV = ViewBindings.findChildViewById(rootView, id);
      if (generateOrderIdV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.selectChannelSection;
      TextInputLayout selectChannelSectionV = ViewBindings.findChildViewById(rootView, id);
      if (selectChannelSectionV == null) {
        break missingId;
      }
      // Found from the root, not from inside selectChannelSection, so the lookup still succeeds if
      // the layout moves selectChannel out of that section.
      id = com.cylezo.cylezo.R.id.selectChannel;
      AutoCompleteTextView selectChannelV = ViewBindings.findChildViewById(rootView, id);
      if (selectChannelV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orderTagLL;
      LinearLayout orderTagLLV = ViewBindings.findChildViewById(rootView, id);
      if (orderTagLLV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orderTagsAutocomplete;
      AutoCompleteTextView orderTagsAutocompleteV = ViewBindings.findChildViewById(rootView, id);
      if (orderTagsAutocompleteV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.tagsChipGroup;
      ChipGroup tagsChipGroupV = ViewBindings.findChildViewById(rootView, id);
      if (tagsChipGroupV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.etResellerName;
      EditText etResellerNameV = ViewBindings.findChildViewById(rootView, id);
      if (etResellerNameV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.etGstin;
      EditText etGstinV = ViewBindings.findChildViewById(rootView, id);
      if (etGstinV == null) {
        break missingId;
      }
      // Each SwitchCompat lookup requires the androidx appcompat switch or a subclass; a framework
      // android.widget.Switch under these ids would throw ClassCastException.
      id = com.cylezo.cylezo.R.id.giftOrderSwitch;
      SwitchCompat giftOrderSwitchV = ViewBindings.findChildViewById(rootView, id);
      if (giftOrderSwitchV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.rlCreateOrderAddressLabel;
      RelativeLayout rlCreateOrderAddressLabelV = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateOrderAddressLabelV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.selectAddress1;
      TextView selectAddress1V = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress1V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.selectAddress2;
      TextView selectAddress2V = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress2V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.llPaymentModeLabel;
      LinearLayout llPaymentModeLabelV = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentModeLabelV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.llPaymentMode;
      LinearLayout llPaymentModeV = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentModeV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.paymentModeDivider;
      View paymentModeDividerV = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeDividerV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.rlOtherChargesHeader;
      RelativeLayout rlOtherChargesHeaderV = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherChargesHeaderV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.chargesToggle;
      View chargesToggleV = ViewBindings.findChildViewById(rootView, id);
      if (chargesToggleV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.otherChargesDivider;
      View otherChargesDividerV = ViewBindings.findChildViewById(rootView, id);
      if (otherChargesDividerV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.chargesLayout;
      LinearLayout chargesLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (chargesLayoutV == null) {
        break missingId;
      }
      // From here the four charge pairs are checked switch first, then its EditText, so with
      // etShippingCHarges missing the shipping switch has already been found and the message names
      // etShippingCHarges.
      id = com.cylezo.cylezo.R.id.switchCreateOrderOtherShipping;
      SwitchCompat switchCreateOrderOtherShippingV = ViewBindings.findChildViewById(rootView, id);
      if (switchCreateOrderOtherShippingV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.etShippingCHarges;
      EditText etShippingCHargesV = ViewBindings.findChildViewById(rootView, id);
      if (etShippingCHargesV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.switchCreateOrderGiftWrapper;
      SwitchCompat switchCreateOrderGiftWrapperV = ViewBindings.findChildViewById(rootView, id);
      if (switchCreateOrderGiftWrapperV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.etGiftwrapCHarges;
      EditText etGiftwrapCHargesV = ViewBindings.findChildViewById(rootView, id);
      if (etGiftwrapCHargesV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.switchCreateOrderOtherTransaction;
      SwitchCompat switchCreateOrderOtherTransactionV = ViewBindings.findChildViewById(rootView, id);
      if (switchCreateOrderOtherTransactionV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.etTransactionCHarges;
      EditText etTransactionCHargesV = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionCHargesV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.switchCreateOrderOtherDiscount;
      SwitchCompat switchCreateOrderOtherDiscountV = ViewBindings.findChildViewById(rootView, id);
      if (switchCreateOrderOtherDiscountV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.etDiscountCHarges;
      EditText etDiscountCHargesV = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountCHargesV == null) {
        break missingId;
      }
      // The cast targets the app's AddProductView; that view was already constructed during
      // inflation, before this lookup runs.
      id = com.cylezo.cylezo.R.id.addProductContainer;
      AddProductView addProductContainerV = ViewBindings.findChildViewById(rootView, id);
      if (addProductContainerV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.addProductButton;
      Button addProductButtonV = ViewBindings.findChildViewById(rootView, id);
      if (addProductButtonV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.packagePriceTv;
      TextView packagePriceTvV = ViewBindings.findChildViewById(rootView, id);
      if (packagePriceTvV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.packagePriceTvTotal;
      TextView packagePriceTvTotalV = ViewBindings.findChildViewById(rootView, id);
      if (packagePriceTvTotalV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.tvShipmentLostInsuranceNote;
      TextView tvShipmentLostInsuranceNoteV = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentLostInsuranceNoteV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.orderDEtailsNext;
      Button orderDEtailsNextV = ViewBindings.findChildViewById(rootView, id);
      if (orderDEtailsNextV == null) {
        break missingId;
      }
      // Reached only when all 42 lookups succeed; the CoordinatorLayout cast is the one remaining
      // failure point, throwing ClassCastException if the layout root has another type.
      return new CreateOrderOrderDetailsBinding((CoordinatorLayout) rootView, toolbarOrdersV, addOrderDetailsLayoutV, rootScrollViewV, cvCreateOrderV, stepProgressBarV, titleV, orderDetailsTitleV, orderDateV, etOrderIDV, generateOrderIdV, selectChannelSectionV, selectChannelV, orderTagLLV, orderTagsAutocompleteV, tagsChipGroupV, etResellerNameV, etGstinV, giftOrderSwitchV, rlCreateOrderAddressLabelV, selectAddress1V, selectAddress2V, llPaymentModeLabelV, llPaymentModeV, paymentModeDividerV, rlOtherChargesHeaderV, chargesToggleV, otherChargesDividerV, chargesLayoutV, switchCreateOrderOtherShippingV, etShippingCHargesV, switchCreateOrderGiftWrapperV, etGiftwrapCHargesV, switchCreateOrderOtherTransactionV, etTransactionCHargesV, switchCreateOrderOtherDiscountV, etDiscountCHargesV, addProductContainerV, addProductButtonV, packagePriceTvV, packagePriceTvTotalV, tvShipmentLostInsuranceNoteV, orderDEtailsNextV);
    }
    // getResourceName turns the id into a package:id/name string, so the NullPointerException
    // message names the missing view, e.g. ending in id/etGstin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
