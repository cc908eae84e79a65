/*
 * Holds direct references to the views of the company KYC layout, so callers can reach them
 * without repeated lookups. c inflates R.layout.fragment_kyc_company and hands the root to a. a
 * can also be called on a view inflated elsewhere. a looks up eighteen child views by id in a
 * fixed order. It then either builds an instance holding all of them plus the root, or throws a
 * NullPointerException naming the first id it could not find. Every field is final and set once in
 * the constructor.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.cylezo.cylezo.customviews.KycStateImageView;

/** View binding for layout fragment_kyc_company.xml (generated-code form). */
public final class FragmentKycCompanyBinding implements ViewBinding {
    /**
     * Root of the inflated layout. a casts the bound view to LinearLayout, so the layout's root
     * must be a LinearLayout or binding fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so only View methods are available on it without a cast, whatever
     * widget the layout puts under aadharGroup.
     */
    @NonNull
    public final View aadharGroup;

    @NonNull
    public final CardView aadharVerifyCard;

    @NonNull
    public final Spinner companySelectionSpinner;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CardView cvDocumentIdentification;

    @NonNull
    public final CardView cvGstinVerification;

    @NonNull
    public final CardView cvPhotoIdentification;

    /**
     * The status icons use the app's KycStateImageView type, and a requires the view under each of
     * these ids to be an instance of it.
     */
    @NonNull
    public final KycStateImageView statusAadhar;

    @NonNull
    public final KycStateImageView statusDocId;

    @NonNull
    public final KycStateImageView statusGstin;

    @NonNull
    public final KycStateImageView statusPhotoId;

    /**
     * statusText is bound only as a View, so setting text on it needs a cast.
     * statusUnvarifiedText, by contrast, is already a TextView.
     */
    @NonNull
    public final View statusText;

    @NonNull
    public final TextView statusUnvarifiedText;

    @NonNull
    public final KycStateImageView statusVerified;

    @NonNull
    public final TextView step1Tv;

    @NonNull
    public final TextView step2Tv;

    @NonNull
    public final View textOr;

    @NonNull
    public final View textOrGroup;

    /**
     * Only a calls this. Several parameters share a type (four CardView, five KycStateImageView,
     * four View, three TextView), so a swapped argument in a's call would still compile and put a
     * view in the wrong field.
     */
    private FragmentKycCompanyBinding(@NonNull LinearLayout rootView, @NonNull View aadharGroup, @NonNull CardView aadharVerifyCard, @NonNull Spinner companySelectionSpinner, @NonNull ConstraintLayout container, @NonNull CardView cvDocumentIdentification, @NonNull CardView cvGstinVerification, @NonNull CardView cvPhotoIdentification, @NonNull KycStateImageView statusAadhar, @NonNull KycStateImageView statusDocId, @NonNull KycStateImageView statusGstin, @NonNull KycStateImageView statusPhotoId, @NonNull View statusText, @NonNull TextView statusUnvarifiedText, @NonNull KycStateImageView statusVerified, @NonNull TextView step1Tv, @NonNull TextView step2Tv, @NonNull View textOr, @NonNull View textOrGroup) {
        this.rootView = rootView;
        this.aadharGroup = aadharGroup;
        this.aadharVerifyCard = aadharVerifyCard;
        this.companySelectionSpinner = companySelectionSpinner;
        this.container = container;
        this.cvDocumentIdentification = cvDocumentIdentification;
        this.cvGstinVerification = cvGstinVerification;
        this.cvPhotoIdentification = cvPhotoIdentification;
        this.statusAadhar = statusAadhar;
        this.statusDocId = statusDocId;
        this.statusGstin = statusGstin;
        this.statusPhotoId = statusPhotoId;
        this.statusText = statusText;
        this.statusUnvarifiedText = statusUnvarifiedText;
        this.statusVerified = statusVerified;
        this.step1Tv = step1Tv;
        this.step2Tv = step2Tv;
        this.textOr = textOr;
        this.textOrGroup = textOrGroup;
    }

    /**
     * Satisfies ViewBinding by returning the root the instance was bound to, unchanged.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters from the XML
     * are not resolved against any container.
     */
    @NonNull
    public static FragmentKycCompanyBinding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentKycCompanyBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching. Passing parent still lets the inflater
        // build the root's layout parameters, and inflate then returns the layout root itself
        // rather than parent, which is what a needs.
        View root = inflater.inflate(R.layout.fragment_kyc_company, parent, false);
        // Attaching after inflation adds the root as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    /**
     * Works on any view whose hierarchy holds these ids. Lookups go through
     * ViewBindings.findChildViewById, which searches beneath the root and returns null when an id
     * is absent.
     */
    @NonNull
    public static FragmentKycCompanyBinding a(@NonNull View rootView) {
        // Declared outside the labeled block so the error path after it can still read the id
        // whose lookup failed.
        int id;
        // Each failed lookup breaks out of this block and skips the return. Falling out of the
        // block therefore always means a required view was missing.
        missingId: {
            id = R.id.aadharGroup;
            // Lookup order decides which id is reported. If both aadharGroup and step2Tv were
            // absent, only aadharGroup would be named.
            View aadharGroup = ViewBindings.findChildViewById(rootView, id);
            if (aadharGroup == null) {
                break missingId;
            }
            id = R.id.aadharVerifyCard;
            CardView aadharVerifyCard = ViewBindings.findChildViewById(rootView, id);
            if (aadharVerifyCard == null) {
                break missingId;
            }
            id = R.id.companySelectionSpinner;
            Spinner companySelectionSpinner = ViewBindings.findChildViewById(rootView, id);
            if (companySelectionSpinner == null) {
                break missingId;
            }
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.cvDocumentIdentification;
            CardView cvDocumentIdentification = ViewBindings.findChildViewById(rootView, id);
            if (cvDocumentIdentification == null) {
                break missingId;
            }
            id = R.id.cvGstinVerification;
            CardView cvGstinVerification = ViewBindings.findChildViewById(rootView, id);
            if (cvGstinVerification == null) {
                break missingId;
            }
            id = R.id.cvPhotoIdentification;
            CardView cvPhotoIdentification = ViewBindings.findChildViewById(rootView, id);
            if (cvPhotoIdentification == null) {
                break missingId;
            }
            id = R.id.statusAadhar;
            // The generic result is assigned to KycStateImageView, so a view of another class
            // under this id fails here with ClassCastException rather than at the null check.
            KycStateImageView statusAadhar = ViewBindings.findChildViewById(rootView, id);
            if (statusAadhar == null) {
                break missingId;
            }
            id = R.id.statusDocId;
            KycStateImageView statusDocId = ViewBindings.findChildViewById(rootView, id);
            if (statusDocId == null) {
                break missingId;
            }
            id = R.id.statusGstin;
            KycStateImageView statusGstin = ViewBindings.findChildViewById(rootView, id);
            if (statusGstin == null) {
                break missingId;
            }
            id = R.id.statusPhotoId;
            KycStateImageView statusPhotoId = ViewBindings.findChildViewById(rootView, id);
            if (statusPhotoId == null) {
                break missingId;
            }
            id = R.id.statusText;
            View statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.statusUnvarifiedText;
            TextView statusUnvarifiedText = ViewBindings.findChildViewById(rootView, id);
            if (statusUnvarifiedText == null) {
                break missingId;
            }
            id = R.id.statusVerified;
            KycStateImageView statusVerified = ViewBindings.findChildViewById(rootView, id);
            if (statusVerified == null) {
                break missingId;
            }
            id = R.id.step1Tv;
            TextView step1Tv = ViewBindings.findChildViewById(rootView, id);
            if (step1Tv == null) {
                break missingId;
            }
            id = R.id.step2Tv;
            TextView step2Tv = ViewBindings.findChildViewById(rootView, id);
            if (step2Tv == null) {
                break missingId;
            }
            id = R.id.textOr;
            View textOr = ViewBindings.findChildViewById(rootView, id);
            if (textOr == null) {
                break missingId;
            }
            id = R.id.textOrGroup;
            View textOrGroup = ViewBindings.findChildViewById(rootView, id);
            if (textOrGroup == null) {
                break missingId;
            }
            // Reached only when all eighteen lookups succeeded. The cast requires the bound root
            // to be a LinearLayout.
            return new FragmentKycCompanyBinding((LinearLayout) rootView, aadharGroup, aadharVerifyCard, companySelectionSpinner, container, cvDocumentIdentification, cvGstinVerification, cvPhotoIdentification, statusAadhar, statusDocId, statusGstin, statusPhotoId, statusText, statusUnvarifiedText, statusVerified, step1Tv, step2Tv, textOr, textOrGroup);
        }
        // getResourceName turns the numeric id into the package:id/entry form. For example, the
        // name ends in id/aadharVerifyCard when that card is the first view absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps every @NonNull field honest, since no instance is ever built with a
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
