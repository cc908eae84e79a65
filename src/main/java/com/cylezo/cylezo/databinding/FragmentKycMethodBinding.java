package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout fragment_kyc_method.xml (generated-code form). */
public final class FragmentKycMethodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View aadhaarBadge;

    @NonNull
    public final View aadhaarDescription;

    @NonNull
    public final View aadhaarDivider;

    @NonNull
    public final View aadhaarIcon;

    @NonNull
    public final View aadhaarTitle;

    @NonNull
    public final View verifyKycUsingAadhaar;

    @NonNull
    public final View verifyKycUsingDoc;

    @NonNull
    public final View verifyKycUsingGstin;

    private FragmentKycMethodBinding(@NonNull LinearLayout rootView, @NonNull View aadhaarBadge, @NonNull View aadhaarDescription, @NonNull View aadhaarDivider, @NonNull View aadhaarIcon, @NonNull View aadhaarTitle, @NonNull View verifyKycUsingAadhaar, @NonNull View verifyKycUsingDoc, @NonNull View verifyKycUsingGstin) {
        this.rootView = rootView;
        this.aadhaarBadge = aadhaarBadge;
        this.aadhaarDescription = aadhaarDescription;
        this.aadhaarDivider = aadhaarDivider;
        this.aadhaarIcon = aadhaarIcon;
        this.aadhaarTitle = aadhaarTitle;
        this.verifyKycUsingAadhaar = verifyKycUsingAadhaar;
        this.verifyKycUsingDoc = verifyKycUsingDoc;
        this.verifyKycUsingGstin = verifyKycUsingGstin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKycMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKycMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_kyc_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKycMethodBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.aadhaarBadge;
            View aadhaarBadge = ViewBindings.findChildViewById(rootView, id);
            if (aadhaarBadge == null) {
                break missingId;
            }
            id = R.id.aadhaarDescription;
            View aadhaarDescription = ViewBindings.findChildViewById(rootView, id);
            if (aadhaarDescription == null) {
                break missingId;
            }
            id = R.id.aadhaarDivider;
            View aadhaarDivider = ViewBindings.findChildViewById(rootView, id);
            if (aadhaarDivider == null) {
                break missingId;
            }
            id = R.id.aadhaarIcon;
            View aadhaarIcon = ViewBindings.findChildViewById(rootView, id);
            if (aadhaarIcon == null) {
                break missingId;
            }
            id = R.id.aadhaarTitle;
            View aadhaarTitle = ViewBindings.findChildViewById(rootView, id);
            if (aadhaarTitle == null) {
                break missingId;
            }
            id = R.id.verifyKycUsingAadhaar;
            View verifyKycUsingAadhaar = ViewBindings.findChildViewById(rootView, id);
            if (verifyKycUsingAadhaar == null) {
                break missingId;
            }
            id = R.id.verifyKycUsingDoc;
            View verifyKycUsingDoc = ViewBindings.findChildViewById(rootView, id);
            if (verifyKycUsingDoc == null) {
                break missingId;
            }
            id = R.id.verifyKycUsingGstin;
            View verifyKycUsingGstin = ViewBindings.findChildViewById(rootView, id);
            if (verifyKycUsingGstin == null) {
                break missingId;
            }
            return new FragmentKycMethodBinding((LinearLayout) rootView, aadhaarBadge, aadhaarDescription, aadhaarDivider, aadhaarIcon, aadhaarTitle, verifyKycUsingAadhaar, verifyKycUsingDoc, verifyKycUsingGstin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
