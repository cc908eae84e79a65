/*
 * Wraps the inflated pickup-address bottom sheet so callers reach its 28 child views as typed
 * final fields instead of repeated id lookups. Callers either use one of the two inflate methods,
 * which both end in bind, or call bind on a view tree they already hold. bind resolves each id in
 * declaration order and stops at the first one it cannot find, throwing with that id's resource
 * name. The private constructor runs only when every lookup succeeded, so an existing instance
 * never holds a null field. The object keeps no state beyond these references.
 */
package com.microsoft.clarity.databinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader;
import com.google.android.material.button.MaterialButton;

/** View binding for layout add_pickup_bottom_sheet_layout.xml (generated-code form). */
public final class AddPickupBottomSheetLayoutBinding implements ViewBinding {
    /**
     * Top-level view of the layout, reachable only through getRoot; bind obtains it by casting the
     * view it is given, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared with its exact Material class, so the element at this id must be that class or a
     * subclass; otherwise the assignment in bind fails at runtime with ClassCastException.
     */
    @NonNull
    public final MaterialAutoCompleteTextView actvPickUpAddress;

    /**
     * This field and the other BorderedEditTextWithHeader fields expose that custom view as is;
     * how they store or validate text lives in that class, not in this binding.
     */
    @NonNull
    public final BorderedEditTextWithHeader alternatePhoneNumberEt;

    /**
     * Typed only as View, so any widget may sit at this id, and callers that need button- or
     * text-specific methods must cast it themselves.
     */
    @NonNull
    public final View btnAddRTOAddress;

    /**
     * The element at this id must be a CheckBox or subclass for the lookup in bind to assign
     * without a cast failure; rtoSwitch and scActiveDeactive carry the same requirement.
     */
    @NonNull
    public final CheckBox cbVerifyPickAddress;

    @NonNull
    public final BorderedEditTextWithHeader etAddress1;

    @NonNull
    public final BorderedEditTextWithHeader etAddress2;

    /**
     * Also held as plain View, like lblPickupAddress, the two containers, tlAddress1,
     * tlPickUpAddress and tvPickUpAddressError; only methods declared on View are available
     * without a cast.
     */
    @NonNull
    public final View etAddressDetails;

    @NonNull
    public final BorderedEditTextWithHeader etCityName;

    @NonNull
    public final BorderedEditTextWithHeader etContactName;

    /**
     * A plain EditText, unlike the bordered fields around it, so its text is read directly with
     * getText.
     */
    @NonNull
    public final EditText etCountry;

    @NonNull
    public final BorderedEditTextWithHeader etEmailId;

    /**
     * A second plain EditText; a layout change to a different widget type here means changing the
     * field type as well.
     */
    @NonNull
    public final EditText etPickUpLocation;

    @NonNull
    public final BorderedEditTextWithHeader etPickupAddressName;

    @NonNull
    public final BorderedEditTextWithHeader etState;

    /**
     * Declared as ImageView, so the element at this id must be an ImageView or subclass.
     */
    @NonNull
    public final ImageView ivDropdownPickupAddress;

    @NonNull
    public final View lblPickupAddress;

    @NonNull
    public final BorderedEditTextWithHeader phoneNumberEt;

    @NonNull
    public final View pickUpAddressContainer;

    @NonNull
    public final BorderedEditTextWithHeader pincodeEt;

    @NonNull
    public final View rtoAddressContainer;

    @NonNull
    public final CheckBox rtoSwitch;

    /**
     * The only MaterialButton in the sheet; the layout must keep that class or a subclass at this
     * id.
     */
    @NonNull
    public final MaterialButton savePickupAddress;

    @NonNull
    public final CheckBox scActiveDeactive;

    /**
     * This and tvAddressStatus are the two TextView-typed fields, so setText is available on them
     * without a cast.
     */
    @NonNull
    public final TextView selectedAddressLabel;

    @NonNull
    public final View tlAddress1;

    @NonNull
    public final View tlPickUpAddress;

    @NonNull
    public final TextView tvAddressStatus;

    @NonNull
    public final View tvPickUpAddressError;

    /**
     * Private, so instances come only from bind, which passes every argument already checked for
     * null; the body only stores the references.
     */
    private AddPickupBottomSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialAutoCompleteTextView actvPickUpAddress, @NonNull BorderedEditTextWithHeader alternatePhoneNumberEt, @NonNull View btnAddRTOAddress, @NonNull CheckBox cbVerifyPickAddress, @NonNull BorderedEditTextWithHeader etAddress1, @NonNull BorderedEditTextWithHeader etAddress2, @NonNull View etAddressDetails, @NonNull BorderedEditTextWithHeader etCityName, @NonNull BorderedEditTextWithHeader etContactName, @NonNull EditText etCountry, @NonNull BorderedEditTextWithHeader etEmailId, @NonNull EditText etPickUpLocation, @NonNull BorderedEditTextWithHeader etPickupAddressName, @NonNull BorderedEditTextWithHeader etState, @NonNull ImageView ivDropdownPickupAddress, @NonNull View lblPickupAddress, @NonNull BorderedEditTextWithHeader phoneNumberEt, @NonNull View pickUpAddressContainer, @NonNull BorderedEditTextWithHeader pincodeEt, @NonNull View rtoAddressContainer, @NonNull CheckBox rtoSwitch, @NonNull MaterialButton savePickupAddress, @NonNull CheckBox scActiveDeactive, @NonNull TextView selectedAddressLabel, @NonNull View tlAddress1, @NonNull View tlPickUpAddress, @NonNull TextView tvAddressStatus, @NonNull View tvPickUpAddressError) {
        this.rootView = rootView;
        this.actvPickUpAddress = actvPickUpAddress;
        this.alternatePhoneNumberEt = alternatePhoneNumberEt;
        this.btnAddRTOAddress = btnAddRTOAddress;
        this.cbVerifyPickAddress = cbVerifyPickAddress;
        this.etAddress1 = etAddress1;
        this.etAddress2 = etAddress2;
        this.etAddressDetails = etAddressDetails;
        this.etCityName = etCityName;
        this.etContactName = etContactName;
        this.etCountry = etCountry;
        this.etEmailId = etEmailId;
        this.etPickUpLocation = etPickUpLocation;
        this.etPickupAddressName = etPickupAddressName;
        this.etState = etState;
        this.ivDropdownPickupAddress = ivDropdownPickupAddress;
        this.lblPickupAddress = lblPickupAddress;
        this.phoneNumberEt = phoneNumberEt;
        this.pickUpAddressContainer = pickUpAddressContainer;
        this.pincodeEt = pincodeEt;
        this.rtoAddressContainer = rtoAddressContainer;
        this.rtoSwitch = rtoSwitch;
        this.savePickupAddress = savePickupAddress;
        this.scActiveDeactive = scActiveDeactive;
        this.selectedAddressLabel = selectedAddressLabel;
        this.tlAddress1 = tlAddress1;
        this.tlPickUpAddress = tlPickUpAddress;
        this.tvAddressStatus = tvAddressStatus;
        this.tvPickUpAddressError = tvPickUpAddressError;
    }

    /**
     * Returns the same LinearLayout that bind received, so hosts attach or display the whole sheet
     * through this view rather than through the individual fields.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container;
     * attachToParent is false, so no addView is attempted.
     */
    @NonNull
    public static AddPickupBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach set to false lets the inflater build layout parameters for that
     * parent while leaving the add to the explicit addView below, so bind always sees the root
     * before it joins the parent. When attachToParent is true the parent must be non-null, because
     * addView is called on it directly.
     */
    @NonNull
    public static AddPickupBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_pickup_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddPickupBottomSheetLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that just failed.
        int id;
        // A break at any null result leaves the block at once, skipping all later lookups and the
        // constructor; falling off the end of the block cannot happen because the last statement
        // inside it returns.
        missingId: {
            id = R.id.actvPickUpAddress;
            MaterialAutoCompleteTextView actvPickUpAddress = ViewBindings.findChildViewById(rootView, id);
            if (actvPickUpAddress == null) {
                break missingId;
            }
            id = R.id.alternatePhoneNumberEt;
            BorderedEditTextWithHeader alternatePhoneNumberEt = ViewBindings.findChildViewById(rootView, id);
            if (alternatePhoneNumberEt == null) {
                break missingId;
            }
            id = R.id.btnAddRTOAddress;
            View btnAddRTOAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnAddRTOAddress == null) {
                break missingId;
            }
            id = R.id.cbVerifyPickAddress;
            CheckBox cbVerifyPickAddress = ViewBindings.findChildViewById(rootView, id);
            if (cbVerifyPickAddress == null) {
                break missingId;
            }
            id = R.id.etAddress1;
            BorderedEditTextWithHeader etAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (etAddress1 == null) {
                break missingId;
            }
            id = R.id.etAddress2;
            BorderedEditTextWithHeader etAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (etAddress2 == null) {
                break missingId;
            }
            id = R.id.etAddressDetails;
            View etAddressDetails = ViewBindings.findChildViewById(rootView, id);
            if (etAddressDetails == null) {
                break missingId;
            }
            id = R.id.etCityName;
            BorderedEditTextWithHeader etCityName = ViewBindings.findChildViewById(rootView, id);
            if (etCityName == null) {
                break missingId;
            }
            id = R.id.etContactName;
            BorderedEditTextWithHeader etContactName = ViewBindings.findChildViewById(rootView, id);
            if (etContactName == null) {
                break missingId;
            }
            // Example: if the layout lacks etCountry, the ten lookups before this one succeed, id
            // is set to R.id.etCountry, the null check breaks out, and the exception names that
            // id; etEmailId and every later id are never searched.
            id = R.id.etCountry;
            EditText etCountry = ViewBindings.findChildViewById(rootView, id);
            if (etCountry == null) {
                break missingId;
            }
            id = R.id.etEmailId;
            BorderedEditTextWithHeader etEmailId = ViewBindings.findChildViewById(rootView, id);
            if (etEmailId == null) {
                break missingId;
            }
            id = R.id.etPickUpLocation;
            EditText etPickUpLocation = ViewBindings.findChildViewById(rootView, id);
            if (etPickUpLocation == null) {
                break missingId;
            }
            id = R.id.etPickupAddressName;
            BorderedEditTextWithHeader etPickupAddressName = ViewBindings.findChildViewById(rootView, id);
            if (etPickupAddressName == null) {
                break missingId;
            }
            id = R.id.etState;
            BorderedEditTextWithHeader etState = ViewBindings.findChildViewById(rootView, id);
            if (etState == null) {
                break missingId;
            }
            id = R.id.ivDropdownPickupAddress;
            ImageView ivDropdownPickupAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivDropdownPickupAddress == null) {
                break missingId;
            }
            id = R.id.lblPickupAddress;
            View lblPickupAddress = ViewBindings.findChildViewById(rootView, id);
            if (lblPickupAddress == null) {
                break missingId;
            }
            id = R.id.phoneNumberEt;
            BorderedEditTextWithHeader phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberEt == null) {
                break missingId;
            }
            id = R.id.pickUpAddressContainer;
            View pickUpAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (pickUpAddressContainer == null) {
                break missingId;
            }
            id = R.id.pincodeEt;
            BorderedEditTextWithHeader pincodeEt = ViewBindings.findChildViewById(rootView, id);
            if (pincodeEt == null) {
                break missingId;
            }
            id = R.id.rtoAddressContainer;
            View rtoAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (rtoAddressContainer == null) {
                break missingId;
            }
            id = R.id.rtoSwitch;
            CheckBox rtoSwitch = ViewBindings.findChildViewById(rootView, id);
            if (rtoSwitch == null) {
                break missingId;
            }
            id = R.id.savePickupAddress;
            MaterialButton savePickupAddress = ViewBindings.findChildViewById(rootView, id);
            if (savePickupAddress == null) {
                break missingId;
            }
            id = R.id.scActiveDeactive;
            CheckBox scActiveDeactive = ViewBindings.findChildViewById(rootView, id);
            if (scActiveDeactive == null) {
                break missingId;
            }
            id = R.id.selectedAddressLabel;
            TextView selectedAddressLabel = ViewBindings.findChildViewById(rootView, id);
            if (selectedAddressLabel == null) {
                break missingId;
            }
            id = R.id.tlAddress1;
            View tlAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (tlAddress1 == null) {
                break missingId;
            }
            id = R.id.tlPickUpAddress;
            View tlPickUpAddress = ViewBindings.findChildViewById(rootView, id);
            if (tlPickUpAddress == null) {
                break missingId;
            }
            id = R.id.tvAddressStatus;
            TextView tvAddressStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressStatus == null) {
                break missingId;
            }
            id = R.id.tvPickUpAddressError;
            View tvPickUpAddressError = ViewBindings.findChildViewById(rootView, id);
            if (tvPickUpAddressError == null) {
                break missingId;
            }
            // Reached only after all 28 checks passed; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new AddPickupBottomSheetLayoutBinding((LinearLayout) rootView, actvPickUpAddress, alternatePhoneNumberEt, btnAddRTOAddress, cbVerifyPickAddress, etAddress1, etAddress2, etAddressDetails, etCityName, etContactName, etCountry, etEmailId, etPickUpLocation, etPickupAddressName, etState, ivDropdownPickupAddress, lblPickupAddress, phoneNumberEt, pickUpAddressContainer, pincodeEt, rtoAddressContainer, rtoSwitch, savePickupAddress, scActiveDeactive, selectedAddressLabel, tlAddress1, tlPickUpAddress, tvAddressStatus, tvPickUpAddressError);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // tvPickUpAddressError shows up as a name ending in id/tvPickUpAddressError rather than as
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that no longer matches this class therefore fails here, at bind time, with a
        // message naming the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
