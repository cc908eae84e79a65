package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout activity_label_preference.xml (generated-code form). */
public final class ActivityLabelPreferenceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox4x6;

    @NonNull
    public final CheckBox checkbox4x625;

    @NonNull
    public final CheckBox checkbox4x6Thermal;

    @NonNull
    public final CheckBox checkboxAddress;

    @NonNull
    public final CheckBox checkboxContact;

    @NonNull
    public final CheckBox checkboxNumber;

    @NonNull
    public final CheckBox checkboxPrice;

    @NonNull
    public final CheckBox checkboxProductName;

    @NonNull
    public final CheckBox checkboxProductSku;

    @NonNull
    public final CheckBox checkboxSupport;

    @NonNull
    public final View displayAddressDesc;

    @NonNull
    public final View displayMobileNoDesc;

    @NonNull
    public final View displayOrderInCodPrepaidLabelDesc;

    @NonNull
    public final View displaySupportDetailsDesc;

    @NonNull
    public final View hideProductNameDesc;

    @NonNull
    public final View labelNoteTv;

    @NonNull
    public final View previewButton;

    @NonNull
    public final View previewContainer;

    @NonNull
    public final View saveButton;

    @NonNull
    public final Toolbar toolbar;

    private ActivityLabelPreferenceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox4x6, @NonNull CheckBox checkbox4x625, @NonNull CheckBox checkbox4x6Thermal, @NonNull CheckBox checkboxAddress, @NonNull CheckBox checkboxContact, @NonNull CheckBox checkboxNumber, @NonNull CheckBox checkboxPrice, @NonNull CheckBox checkboxProductName, @NonNull CheckBox checkboxProductSku, @NonNull CheckBox checkboxSupport, @NonNull View displayAddressDesc, @NonNull View displayMobileNoDesc, @NonNull View displayOrderInCodPrepaidLabelDesc, @NonNull View displaySupportDetailsDesc, @NonNull View hideProductNameDesc, @NonNull View labelNoteTv, @NonNull View previewButton, @NonNull View previewContainer, @NonNull View saveButton, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.checkbox4x6 = checkbox4x6;
        this.checkbox4x625 = checkbox4x625;
        this.checkbox4x6Thermal = checkbox4x6Thermal;
        this.checkboxAddress = checkboxAddress;
        this.checkboxContact = checkboxContact;
        this.checkboxNumber = checkboxNumber;
        this.checkboxPrice = checkboxPrice;
        this.checkboxProductName = checkboxProductName;
        this.checkboxProductSku = checkboxProductSku;
        this.checkboxSupport = checkboxSupport;
        this.displayAddressDesc = displayAddressDesc;
        this.displayMobileNoDesc = displayMobileNoDesc;
        this.displayOrderInCodPrepaidLabelDesc = displayOrderInCodPrepaidLabelDesc;
        this.displaySupportDetailsDesc = displaySupportDetailsDesc;
        this.hideProductNameDesc = hideProductNameDesc;
        this.labelNoteTv = labelNoteTv;
        this.previewButton = previewButton;
        this.previewContainer = previewContainer;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLabelPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLabelPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_label_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLabelPreferenceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkbox4x6;
            CheckBox checkbox4x6 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox4x6 == null) {
                break missingId;
            }
            id = R.id.checkbox4x625;
            CheckBox checkbox4x625 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox4x625 == null) {
                break missingId;
            }
            id = R.id.checkbox4x6Thermal;
            CheckBox checkbox4x6Thermal = ViewBindings.findChildViewById(rootView, id);
            if (checkbox4x6Thermal == null) {
                break missingId;
            }
            id = R.id.checkboxAddress;
            CheckBox checkboxAddress = ViewBindings.findChildViewById(rootView, id);
            if (checkboxAddress == null) {
                break missingId;
            }
            id = R.id.checkboxContact;
            CheckBox checkboxContact = ViewBindings.findChildViewById(rootView, id);
            if (checkboxContact == null) {
                break missingId;
            }
            id = R.id.checkboxNumber;
            CheckBox checkboxNumber = ViewBindings.findChildViewById(rootView, id);
            if (checkboxNumber == null) {
                break missingId;
            }
            id = R.id.checkboxPrice;
            CheckBox checkboxPrice = ViewBindings.findChildViewById(rootView, id);
            if (checkboxPrice == null) {
                break missingId;
            }
            id = R.id.checkboxProductName;
            CheckBox checkboxProductName = ViewBindings.findChildViewById(rootView, id);
            if (checkboxProductName == null) {
                break missingId;
            }
            id = R.id.checkboxProductSku;
            CheckBox checkboxProductSku = ViewBindings.findChildViewById(rootView, id);
            if (checkboxProductSku == null) {
                break missingId;
            }
            id = R.id.checkboxSupport;
            CheckBox checkboxSupport = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSupport == null) {
                break missingId;
            }
            id = R.id.displayAddressDesc;
            View displayAddressDesc = ViewBindings.findChildViewById(rootView, id);
            if (displayAddressDesc == null) {
                break missingId;
            }
            id = R.id.displayMobileNoDesc;
            View displayMobileNoDesc = ViewBindings.findChildViewById(rootView, id);
            if (displayMobileNoDesc == null) {
                break missingId;
            }
            id = R.id.displayOrderInCodPrepaidLabelDesc;
            View displayOrderInCodPrepaidLabelDesc = ViewBindings.findChildViewById(rootView, id);
            if (displayOrderInCodPrepaidLabelDesc == null) {
                break missingId;
            }
            id = R.id.displaySupportDetailsDesc;
            View displaySupportDetailsDesc = ViewBindings.findChildViewById(rootView, id);
            if (displaySupportDetailsDesc == null) {
                break missingId;
            }
            id = R.id.hideProductNameDesc;
            View hideProductNameDesc = ViewBindings.findChildViewById(rootView, id);
            if (hideProductNameDesc == null) {
                break missingId;
            }
            id = R.id.labelNoteTv;
            View labelNoteTv = ViewBindings.findChildViewById(rootView, id);
            if (labelNoteTv == null) {
                break missingId;
            }
            id = R.id.previewButton;
            View previewButton = ViewBindings.findChildViewById(rootView, id);
            if (previewButton == null) {
                break missingId;
            }
            id = R.id.previewContainer;
            View previewContainer = ViewBindings.findChildViewById(rootView, id);
            if (previewContainer == null) {
                break missingId;
            }
            id = R.id.saveButton;
            View saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ActivityLabelPreferenceBinding((LinearLayout) rootView, checkbox4x6, checkbox4x625, checkbox4x6Thermal, checkboxAddress, checkboxContact, checkboxNumber, checkboxPrice, checkboxProductName, checkboxProductSku, checkboxSupport, displayAddressDesc, displayMobileNoDesc, displayOrderInCodPrepaidLabelDesc, displaySupportDetailsDesc, hideProductNameDesc, labelNoteTv, previewButton, previewContainer, saveButton, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
