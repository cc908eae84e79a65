// Generated view binding for layout bottom_dialog_ndr_re_attempt.xml (written by hand in the form of the generated bindings).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Holds direct references to the twenty views of bottom_dialog_ndr_re_attempt; an instance exists
 * only after bindInternal has found every one of them under the inflated root.
 */
public final class BottomDialogNdrReAttemptBinding implements ViewBinding {
  /**
   * Root view returned by getRoot(); bindInternal casts the inflated view to LinearLayout, so the
   * layout's top element must be one or binding throws ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed as plain View, as are callRecordingDeleteIcon, closeIconIv and micIcon, so only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View callRecordingLayout;

  @NonNull
  public final android.widget.TextView reAttemptDateDropdownPopup;

  @NonNull
  public final android.widget.TextView k;

  @NonNull
  public final android.widget.TextView z;

  /**
   * One of four fields of the app's BorderedEditTextWithHeader type; the binding stores the view
   * exactly as the layout inflated it and sets nothing on it.
   */
  @NonNull
  public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader phoneNumberEt;

  @NonNull
  public final android.widget.TextView address1Et;

  @NonNull
  public final android.widget.TextView address2Et;

  @NonNull
  public final android.widget.TextView m;

  @NonNull
  public final android.widget.TextView G;

  @NonNull
  public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader pincodeEt;

  @NonNull
  public final com.google.android.material.button.MaterialButton requestReAttemptBtn;

  @NonNull
  public final android.view.View callRecordingDeleteIcon;

  @NonNull
  public final android.widget.EditText remarkEt;

  @NonNull
  public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader alternatePhoneNumberEt;

  @NonNull
  public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader landmarkEt;

  /**
   * Looked up as a descendant of the root, so this scroll view sits inside the LinearLayout root
   * rather than being the root.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView rootScrollView;

  @NonNull
  public final android.view.View closeIconIv;

  @NonNull
  public final android.widget.TextView remarkError;

  @NonNull
  public final android.view.View micIcon;

  @NonNull
  public final android.widget.TextView l;

  /**
   * Private and positional: nine parameters are TextView and four are plain View, so swapped
   * arguments compile and silently bind the wrong views; keep this order in step with the call in
   * bindInternal.
   */
  private BottomDialogNdrReAttemptBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View callRecordingLayout, @NonNull android.widget.TextView reAttemptDateDropdownPopup, @NonNull android.widget.TextView k, @NonNull android.widget.TextView z, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader phoneNumberEt, @NonNull android.widget.TextView address1Et, @NonNull android.widget.TextView address2Et, @NonNull android.widget.TextView m, @NonNull android.widget.TextView G, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader pincodeEt, @NonNull com.google.android.material.button.MaterialButton requestReAttemptBtn, @NonNull android.view.View callRecordingDeleteIcon, @NonNull android.widget.EditText remarkEt, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader alternatePhoneNumberEt, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader landmarkEt, @NonNull androidx.core.widget.NestedScrollView rootScrollView, @NonNull android.view.View closeIconIv, @NonNull android.widget.TextView remarkError, @NonNull android.view.View micIcon, @NonNull android.widget.TextView l) {
    this.rootView = rootView;
    this.callRecordingLayout = callRecordingLayout;
    this.reAttemptDateDropdownPopup = reAttemptDateDropdownPopup;
    this.k = k;
    this.z = z;
    this.phoneNumberEt = phoneNumberEt;
    this.address1Et = address1Et;
    this.address2Et = address2Et;
    this.m = m;
    this.G = G;
    this.pincodeEt = pincodeEt;
    this.requestReAttemptBtn = requestReAttemptBtn;
    this.callRecordingDeleteIcon = callRecordingDeleteIcon;
    this.remarkEt = remarkEt;
    this.alternatePhoneNumberEt = alternatePhoneNumberEt;
    this.landmarkEt = landmarkEt;
    this.rootScrollView = rootScrollView;
    this.closeIconIv = closeIconIv;
    this.remarkError = remarkError;
    this.micIcon = micIcon;
    this.l = l;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogNdrReAttemptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build LayoutParams that match the
    // parent without attaching the view yet.
    View root = inflater.inflate(R.layout.bottom_dialog_ndr_re_attempt, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static BottomDialogNdrReAttemptBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this label skips the constructor call and reaches the throw, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.call_recording_layout;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, so an ID on the root element would not match.
      android.view.View callRecordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (callRecordingLayout == null) {
        break missingId;
      }

      id = R.id.re_attempt_date_dropdown_popup;
      android.widget.TextView reAttemptDateDropdownPopup = ViewBindings.findChildViewById(rootView, id);
      if (reAttemptDateDropdownPopup == null) {
        break missingId;
      }

      // The single-letter fields are bound from IDs that carry the field's letter after the
      // bottom_ndr_re_attempt_ prefix.
      id = R.id.bottom_ndr_re_attempt_k;
      android.widget.TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.bottom_ndr_re_attempt_z;
      android.widget.TextView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      id = R.id.phone_number_et;
      com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.address1_et;
      android.widget.TextView address1Et = ViewBindings.findChildViewById(rootView, id);
      if (address1Et == null) {
        break missingId;
      }

      id = R.id.address2_et;
      android.widget.TextView address2Et = ViewBindings.findChildViewById(rootView, id);
      if (address2Et == null) {
        break missingId;
      }

      id = R.id.bottom_ndr_re_attempt_m;
      android.widget.TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.bottom_ndr_re_attempt_G;
      android.widget.TextView G = ViewBindings.findChildViewById(rootView, id);
      if (G == null) {
        break missingId;
      }

      id = R.id.pincode_et;
      com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader pincodeEt = ViewBindings.findChildViewById(rootView, id);
      if (pincodeEt == null) {
        break missingId;
      }

      id = R.id.request_re_attempt_btn;
      com.google.android.material.button.MaterialButton requestReAttemptBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestReAttemptBtn == null) {
        break missingId;
      }

      id = R.id.call_recording_delete_icon;
      android.view.View callRecordingDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (callRecordingDeleteIcon == null) {
        break missingId;
      }

      // The same R.id constant is used by BottomDialogNdrFakeAttemptBinding; each lookup runs only
      // under its own rootView, so the two layouts do not pick up each other's views.
      id = R.id.remark_et;
      android.widget.EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.alternate_phone_number_et;
      com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader alternatePhoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (alternatePhoneNumberEt == null) {
        break missingId;
      }

      id = R.id.landmark_et;
      com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader landmarkEt = ViewBindings.findChildViewById(rootView, id);
      if (landmarkEt == null) {
        break missingId;
      }

      id = R.id.root_scroll_view;
      androidx.core.widget.NestedScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollView == null) {
        break missingId;
      }

      id = R.id.close_icon_iv;
      android.view.View closeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIconIv == null) {
        break missingId;
      }

      id = R.id.remark_error;
      android.widget.TextView remarkError = ViewBindings.findChildViewById(rootView, id);
      if (remarkError == null) {
        break missingId;
      }

      id = R.id.mic_icon;
      android.view.View micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.bottom_ndr_re_attempt_l;
      android.widget.TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view, which is what makes the @NonNull
      // fields hold.
      return new BottomDialogNdrReAttemptBinding((android.widget.LinearLayout) rootView, callRecordingLayout, reAttemptDateDropdownPopup, k, z, phoneNumberEt, address1Et, address2Et, m, G, pincodeEt, requestReAttemptBtn, callRecordingDeleteIcon, remarkEt, alternatePhoneNumberEt, landmarkEt, rootScrollView, closeIconIv, remarkError, micIcon, l);
    }
    // Example: if alternate_phone_number_et is absent, the thirteen lookups before it succeed, id
    // is left at R.id.alternate_phone_number_et, and the message ends with its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
