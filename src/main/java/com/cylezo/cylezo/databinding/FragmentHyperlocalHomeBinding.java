package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_hyperlocal_home (written by hand in the form of generated bindings). */
public final class FragmentHyperlocalHomeBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.view.View cardProceed;

    @NonNull
    public final android.view.View changeDeliveryAddress;

    @NonNull
    public final android.view.View changePickUpAddress;

    @NonNull
    public final android.view.View clDeliveryTypeChooser;

    @NonNull
    public final android.widget.TextView collectShippingFeeStatus;

    @NonNull
    public final android.view.View deliveryAddressClickableView;

    @NonNull
    public final android.widget.TextView deliveryAddressNameTv;

    @NonNull
    public final android.widget.TextView deliveryAddressTv;

    @NonNull
    public final android.view.View deliveryDivider;

    @NonNull
    public final android.widget.TextView deliveryNameTv;

    @NonNull
    public final android.widget.EditText etGlobalSearch;

    @NonNull
    public final android.view.View imgSearchCross;

    @NonNull
    public final android.view.View importantNoteAnim;

    @NonNull
    public final android.widget.TextView importantNoteDescription;

    @NonNull
    public final android.view.View importantNoteLayout;

    @NonNull
    public final android.widget.TextView importantNoteTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView keepInMindRv;

    @NonNull
    public final android.view.View llPackageTypeLayout;

    @NonNull
    public final android.view.View maintenanceCard;

    @NonNull
    public final android.widget.TextView maintenanceInfoTv;

    @NonNull
    public final android.widget.TextView packageAmountErrorTv;

    @NonNull
    public final android.widget.AutoCompleteTextView packageContentAutoCompleteEt;

    @NonNull
    public final android.widget.EditText packageDeclaredPriceEt;

    @NonNull
    public final android.widget.TextView packageTypeErrorTv;

    @NonNull
    public final android.view.View payOnDeliveryLl;

    @NonNull
    public final android.widget.TextView payOnDeliveryTv;

    @NonNull
    public final android.view.View pickUpDivider;

    @NonNull
    public final android.view.View pickupAddressClickableView;

    @NonNull
    public final android.widget.TextView pickupAddressNameTv;

    @NonNull
    public final android.widget.TextView pickupAddressTv;

    @NonNull
    public final android.widget.TextView pickupDeliveryErrorTv;

    @NonNull
    public final android.widget.TextView pickupNameTv;

    @NonNull
    public final android.view.View prepaidLl;

    @NonNull
    public final android.widget.TextView prepaidTv;

    @NonNull
    public final android.view.View recharge;

    @NonNull
    public final android.view.View restrictedItemCl;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainer;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final androidx.core.widget.NestedScrollView svDashboard;

    @NonNull
    public final android.view.View toolbar2;

    @NonNull
    public final android.view.View tvBtn;

    @NonNull
    public final android.widget.TextView tvShippingTypeError;

    @NonNull
    public final android.view.View upButton;

    private FragmentHyperlocalHomeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View cardProceed, @NonNull android.view.View changeDeliveryAddress, @NonNull android.view.View changePickUpAddress, @NonNull android.view.View clDeliveryTypeChooser, @NonNull android.widget.TextView collectShippingFeeStatus, @NonNull android.view.View deliveryAddressClickableView, @NonNull android.widget.TextView deliveryAddressNameTv, @NonNull android.widget.TextView deliveryAddressTv, @NonNull android.view.View deliveryDivider, @NonNull android.widget.TextView deliveryNameTv, @NonNull android.widget.EditText etGlobalSearch, @NonNull android.view.View imgSearchCross, @NonNull android.view.View importantNoteAnim, @NonNull android.widget.TextView importantNoteDescription, @NonNull android.view.View importantNoteLayout, @NonNull android.widget.TextView importantNoteTitle, @NonNull androidx.recyclerview.widget.RecyclerView keepInMindRv, @NonNull android.view.View llPackageTypeLayout, @NonNull android.view.View maintenanceCard, @NonNull android.widget.TextView maintenanceInfoTv, @NonNull android.widget.TextView packageAmountErrorTv, @NonNull android.widget.AutoCompleteTextView packageContentAutoCompleteEt, @NonNull android.widget.EditText packageDeclaredPriceEt, @NonNull android.widget.TextView packageTypeErrorTv, @NonNull android.view.View payOnDeliveryLl, @NonNull android.widget.TextView payOnDeliveryTv, @NonNull android.view.View pickUpDivider, @NonNull android.view.View pickupAddressClickableView, @NonNull android.widget.TextView pickupAddressNameTv, @NonNull android.widget.TextView pickupAddressTv, @NonNull android.widget.TextView pickupDeliveryErrorTv, @NonNull android.widget.TextView pickupNameTv, @NonNull android.view.View prepaidLl, @NonNull android.widget.TextView prepaidTv, @NonNull android.view.View recharge, @NonNull android.view.View restrictedItemCl, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerContainer, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, @NonNull androidx.core.widget.NestedScrollView svDashboard, @NonNull android.view.View toolbar2, @NonNull android.view.View tvBtn, @NonNull android.widget.TextView tvShippingTypeError, @NonNull android.view.View upButton) {
        this.rootView = rootView;
        this.cardProceed = cardProceed;
        this.changeDeliveryAddress = changeDeliveryAddress;
        this.changePickUpAddress = changePickUpAddress;
        this.clDeliveryTypeChooser = clDeliveryTypeChooser;
        this.collectShippingFeeStatus = collectShippingFeeStatus;
        this.deliveryAddressClickableView = deliveryAddressClickableView;
        this.deliveryAddressNameTv = deliveryAddressNameTv;
        this.deliveryAddressTv = deliveryAddressTv;
        this.deliveryDivider = deliveryDivider;
        this.deliveryNameTv = deliveryNameTv;
        this.etGlobalSearch = etGlobalSearch;
        this.imgSearchCross = imgSearchCross;
        this.importantNoteAnim = importantNoteAnim;
        this.importantNoteDescription = importantNoteDescription;
        this.importantNoteLayout = importantNoteLayout;
        this.importantNoteTitle = importantNoteTitle;
        this.keepInMindRv = keepInMindRv;
        this.llPackageTypeLayout = llPackageTypeLayout;
        this.maintenanceCard = maintenanceCard;
        this.maintenanceInfoTv = maintenanceInfoTv;
        this.packageAmountErrorTv = packageAmountErrorTv;
        this.packageContentAutoCompleteEt = packageContentAutoCompleteEt;
        this.packageDeclaredPriceEt = packageDeclaredPriceEt;
        this.packageTypeErrorTv = packageTypeErrorTv;
        this.payOnDeliveryLl = payOnDeliveryLl;
        this.payOnDeliveryTv = payOnDeliveryTv;
        this.pickUpDivider = pickUpDivider;
        this.pickupAddressClickableView = pickupAddressClickableView;
        this.pickupAddressNameTv = pickupAddressNameTv;
        this.pickupAddressTv = pickupAddressTv;
        this.pickupDeliveryErrorTv = pickupDeliveryErrorTv;
        this.pickupNameTv = pickupNameTv;
        this.prepaidLl = prepaidLl;
        this.prepaidTv = prepaidTv;
        this.recharge = recharge;
        this.restrictedItemCl = restrictedItemCl;
        this.shimmerContainer = shimmerContainer;
        this.shimmerLayout = shimmerLayout;
        this.svDashboard = svDashboard;
        this.toolbar2 = toolbar2;
        this.tvBtn = tvBtn;
        this.tvShippingTypeError = tvShippingTypeError;
        this.upButton = upButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHyperlocalHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHyperlocalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_hyperlocal_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHyperlocalHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.cylezo.cylezo.R.id.hyperlocal_home_cardProceed;
            android.view.View cardProceed = rootView.findViewById(id);
            if (cardProceed == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_changeDeliveryAddress;
            android.view.View changeDeliveryAddress = rootView.findViewById(id);
            if (changeDeliveryAddress == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_changePickUpAddress;
            android.view.View changePickUpAddress = rootView.findViewById(id);
            if (changePickUpAddress == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_clDeliveryTypeChooser;
            android.view.View clDeliveryTypeChooser = rootView.findViewById(id);
            if (clDeliveryTypeChooser == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_collectShippingFeeStatus;
            android.widget.TextView collectShippingFeeStatus = rootView.findViewById(id);
            if (collectShippingFeeStatus == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_deliveryAddressClickableView;
            android.view.View deliveryAddressClickableView = rootView.findViewById(id);
            if (deliveryAddressClickableView == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_deliveryAddressNameTv;
            android.widget.TextView deliveryAddressNameTv = rootView.findViewById(id);
            if (deliveryAddressNameTv == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_deliveryAddressTv;
            android.widget.TextView deliveryAddressTv = rootView.findViewById(id);
            if (deliveryAddressTv == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_deliveryDivider;
            android.view.View deliveryDivider = rootView.findViewById(id);
            if (deliveryDivider == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_deliveryNameTv;
            android.widget.TextView deliveryNameTv = rootView.findViewById(id);
            if (deliveryNameTv == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_etGlobalSearch;
            android.widget.EditText etGlobalSearch = rootView.findViewById(id);
            if (etGlobalSearch == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_imgSearchCross;
            android.view.View imgSearchCross = rootView.findViewById(id);
            if (imgSearchCross == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_importantNoteAnim;
            android.view.View importantNoteAnim = rootView.findViewById(id);
            if (importantNoteAnim == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_importantNoteDescription;
            android.widget.TextView importantNoteDescription = rootView.findViewById(id);
            if (importantNoteDescription == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_importantNoteLayout;
            android.view.View importantNoteLayout = rootView.findViewById(id);
            if (importantNoteLayout == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_importantNoteTitle;
            android.widget.TextView importantNoteTitle = rootView.findViewById(id);
            if (importantNoteTitle == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_keepInMindRv;
            androidx.recyclerview.widget.RecyclerView keepInMindRv = rootView.findViewById(id);
            if (keepInMindRv == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_llPackageTypeLayout;
            android.view.View llPackageTypeLayout = rootView.findViewById(id);
            if (llPackageTypeLayout == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_maintenanceCard;
            android.view.View maintenanceCard = rootView.findViewById(id);
            if (maintenanceCard == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_maintenanceInfoTv;
            android.widget.TextView maintenanceInfoTv = rootView.findViewById(id);
            if (maintenanceInfoTv == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_packageAmountErrorTv;
            android.widget.TextView packageAmountErrorTv = rootView.findViewById(id);
            if (packageAmountErrorTv == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_packageContentAutoCompleteEt;
            android.widget.AutoCompleteTextView packageContentAutoCompleteEt = rootView.findViewById(id);
            if (packageContentAutoCompleteEt == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_packageDeclaredPriceEt;
            android.widget.EditText packageDeclaredPriceEt = rootView.findViewById(id);
            if (packageDeclaredPriceEt == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_packageTypeErrorTv;
            android.widget.TextView packageTypeErrorTv = rootView.findViewById(id);
            if (packageTypeErrorTv == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_payOnDeliveryLl;
            android.view.View payOnDeliveryLl = rootView.findViewById(id);
            if (payOnDeliveryLl == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_payOnDeliveryTv;
            android.widget.TextView payOnDeliveryTv = rootView.findViewById(id);
            if (payOnDeliveryTv == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_pickUpDivider;
            android.view.View pickUpDivider = rootView.findViewById(id);
            if (pickUpDivider == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_pickupAddressClickableView;
            android.view.View pickupAddressClickableView = rootView.findViewById(id);
            if (pickupAddressClickableView == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_pickupAddressNameTv;
            android.widget.TextView pickupAddressNameTv = rootView.findViewById(id);
            if (pickupAddressNameTv == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_pickupAddressTv;
            android.widget.TextView pickupAddressTv = rootView.findViewById(id);
            if (pickupAddressTv == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_pickupDeliveryErrorTv;
            android.widget.TextView pickupDeliveryErrorTv = rootView.findViewById(id);
            if (pickupDeliveryErrorTv == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_pickupNameTv;
            android.widget.TextView pickupNameTv = rootView.findViewById(id);
            if (pickupNameTv == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_prepaidLl;
            android.view.View prepaidLl = rootView.findViewById(id);
            if (prepaidLl == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_prepaidTv;
            android.widget.TextView prepaidTv = rootView.findViewById(id);
            if (prepaidTv == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_recharge;
            android.view.View recharge = rootView.findViewById(id);
            if (recharge == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_restrictedItemCl;
            android.view.View restrictedItemCl = rootView.findViewById(id);
            if (restrictedItemCl == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_shimmerContainer;
            com.facebook.shimmer.ShimmerFrameLayout shimmerContainer = rootView.findViewById(id);
            if (shimmerContainer == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_shimmerLayout;
            com.facebook.shimmer.ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_svDashboard;
            androidx.core.widget.NestedScrollView svDashboard = rootView.findViewById(id);
            if (svDashboard == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_toolbar2;
            android.view.View toolbar2 = rootView.findViewById(id);
            if (toolbar2 == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_tvBtn;
            android.view.View tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_tvShippingTypeError;
            android.widget.TextView tvShippingTypeError = rootView.findViewById(id);
            if (tvShippingTypeError == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.hyperlocal_home_upButton;
            android.view.View upButton = rootView.findViewById(id);
            if (upButton == null) {
                break missingId;
            }
            return new FragmentHyperlocalHomeBinding((android.widget.LinearLayout) rootView, cardProceed, changeDeliveryAddress, changePickUpAddress, clDeliveryTypeChooser, collectShippingFeeStatus, deliveryAddressClickableView, deliveryAddressNameTv, deliveryAddressTv, deliveryDivider, deliveryNameTv, etGlobalSearch, imgSearchCross, importantNoteAnim, importantNoteDescription, importantNoteLayout, importantNoteTitle, keepInMindRv, llPackageTypeLayout, maintenanceCard, maintenanceInfoTv, packageAmountErrorTv, packageContentAutoCompleteEt, packageDeclaredPriceEt, packageTypeErrorTv, payOnDeliveryLl, payOnDeliveryTv, pickUpDivider, pickupAddressClickableView, pickupAddressNameTv, pickupAddressTv, pickupDeliveryErrorTv, pickupNameTv, prepaidLl, prepaidTv, recharge, restrictedItemCl, shimmerContainer, shimmerLayout, svDashboard, toolbar2, tvBtn, tvShippingTypeError, upButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
