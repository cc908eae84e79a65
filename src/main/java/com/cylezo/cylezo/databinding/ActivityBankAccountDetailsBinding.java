package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;

/** View binding for layout activity_bank_account_details.xml (generated-code form). */
public final class ActivityBankAccountDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View Save;

    @NonNull
    public final BorderedEditTextWithHeader accountNumber;

    @NonNull
    public final View accountTypeLayout;

    @NonNull
    public final AutoCompleteTextView accountTypeSpinner;

    @NonNull
    public final TextView bankBranch;

    @NonNull
    public final EditText bankName;

    @NonNull
    public final View baseLayout;

    @NonNull
    public final BorderedEditTextWithHeader beneficiaryName;

    @NonNull
    public final TextView cancelledChequeLabel;

    @NonNull
    public final View cancelledChequeLayout;

    @NonNull
    public final TextView chequeError;

    @NonNull
    public final BorderedEditTextWithHeader ifscCode;

    @NonNull
    public final ImageView ivCancelledCheque;

    @NonNull
    public final BorderedEditTextWithHeader reEnterBeneficiaryAccountNo;

    @NonNull
    public final View statusLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View uploadChequeLayout;

    @NonNull
    public final View uploadImageIcon;

    @NonNull
    public final View uploadText;

    @NonNull
    public final View verifiedLayout;

    @NonNull
    public final TextView verifiedText;

    private ActivityBankAccountDetailsBinding(@NonNull LinearLayout rootView, @NonNull View Save, @NonNull BorderedEditTextWithHeader accountNumber, @NonNull View accountTypeLayout, @NonNull AutoCompleteTextView accountTypeSpinner, @NonNull TextView bankBranch, @NonNull EditText bankName, @NonNull View baseLayout, @NonNull BorderedEditTextWithHeader beneficiaryName, @NonNull TextView cancelledChequeLabel, @NonNull View cancelledChequeLayout, @NonNull TextView chequeError, @NonNull BorderedEditTextWithHeader ifscCode, @NonNull ImageView ivCancelledCheque, @NonNull BorderedEditTextWithHeader reEnterBeneficiaryAccountNo, @NonNull View statusLayout, @NonNull TextView statusText, @NonNull Toolbar toolbar, @NonNull View uploadChequeLayout, @NonNull View uploadImageIcon, @NonNull View uploadText, @NonNull View verifiedLayout, @NonNull TextView verifiedText) {
        this.rootView = rootView;
        this.Save = Save;
        this.accountNumber = accountNumber;
        this.accountTypeLayout = accountTypeLayout;
        this.accountTypeSpinner = accountTypeSpinner;
        this.bankBranch = bankBranch;
        this.bankName = bankName;
        this.baseLayout = baseLayout;
        this.beneficiaryName = beneficiaryName;
        this.cancelledChequeLabel = cancelledChequeLabel;
        this.cancelledChequeLayout = cancelledChequeLayout;
        this.chequeError = chequeError;
        this.ifscCode = ifscCode;
        this.ivCancelledCheque = ivCancelledCheque;
        this.reEnterBeneficiaryAccountNo = reEnterBeneficiaryAccountNo;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.uploadChequeLayout = uploadChequeLayout;
        this.uploadImageIcon = uploadImageIcon;
        this.uploadText = uploadText;
        this.verifiedLayout = verifiedLayout;
        this.verifiedText = verifiedText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bank_account_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankAccountDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.Save;
            View Save = ViewBindings.findChildViewById(rootView, id);
            if (Save == null) {
                break missingId;
            }
            id = R.id.accountNumber;
            BorderedEditTextWithHeader accountNumber = ViewBindings.findChildViewById(rootView, id);
            if (accountNumber == null) {
                break missingId;
            }
            id = R.id.accountTypeLayout;
            View accountTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountTypeLayout == null) {
                break missingId;
            }
            id = R.id.accountTypeSpinner;
            AutoCompleteTextView accountTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (accountTypeSpinner == null) {
                break missingId;
            }
            id = R.id.bankBranch;
            TextView bankBranch = ViewBindings.findChildViewById(rootView, id);
            if (bankBranch == null) {
                break missingId;
            }
            id = R.id.bankName;
            EditText bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }
            id = R.id.baseLayout;
            View baseLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseLayout == null) {
                break missingId;
            }
            id = R.id.beneficiaryName;
            BorderedEditTextWithHeader beneficiaryName = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryName == null) {
                break missingId;
            }
            id = R.id.cancelledChequeLabel;
            TextView cancelledChequeLabel = ViewBindings.findChildViewById(rootView, id);
            if (cancelledChequeLabel == null) {
                break missingId;
            }
            id = R.id.cancelledChequeLayout;
            View cancelledChequeLayout = ViewBindings.findChildViewById(rootView, id);
            if (cancelledChequeLayout == null) {
                break missingId;
            }
            id = R.id.chequeError;
            TextView chequeError = ViewBindings.findChildViewById(rootView, id);
            if (chequeError == null) {
                break missingId;
            }
            id = R.id.ifscCode;
            BorderedEditTextWithHeader ifscCode = ViewBindings.findChildViewById(rootView, id);
            if (ifscCode == null) {
                break missingId;
            }
            id = R.id.image_ivCancelledCheque;
            ImageView ivCancelledCheque = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelledCheque == null) {
                break missingId;
            }
            id = R.id.reEnterBeneficiaryAccountNo;
            BorderedEditTextWithHeader reEnterBeneficiaryAccountNo = ViewBindings.findChildViewById(rootView, id);
            if (reEnterBeneficiaryAccountNo == null) {
                break missingId;
            }
            id = R.id.statusLayout;
            View statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.uploadChequeLayout;
            View uploadChequeLayout = ViewBindings.findChildViewById(rootView, id);
            if (uploadChequeLayout == null) {
                break missingId;
            }
            id = R.id.uploadImageIcon;
            View uploadImageIcon = ViewBindings.findChildViewById(rootView, id);
            if (uploadImageIcon == null) {
                break missingId;
            }
            id = R.id.uploadText;
            View uploadText = ViewBindings.findChildViewById(rootView, id);
            if (uploadText == null) {
                break missingId;
            }
            id = R.id.verifiedLayout;
            View verifiedLayout = ViewBindings.findChildViewById(rootView, id);
            if (verifiedLayout == null) {
                break missingId;
            }
            id = R.id.verifiedText;
            TextView verifiedText = ViewBindings.findChildViewById(rootView, id);
            if (verifiedText == null) {
                break missingId;
            }
            return new ActivityBankAccountDetailsBinding((LinearLayout) rootView, Save, accountNumber, accountTypeLayout, accountTypeSpinner, bankBranch, bankName, baseLayout, beneficiaryName, cancelledChequeLabel, cancelledChequeLayout, chequeError, ifscCode, ivCancelledCheque, reEnterBeneficiaryAccountNo, statusLayout, statusText, toolbar, uploadChequeLayout, uploadImageIcon, uploadText, verifiedLayout, verifiedText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
