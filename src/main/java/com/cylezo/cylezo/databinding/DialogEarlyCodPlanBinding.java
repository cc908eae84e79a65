// Generated view binding for layout dialog_early_cod_plan.xml (written by hand in the form of the generated bindings).
package com.cylezo.cylezo.databinding;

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
 * Binding for dialog_early_cod_plan with four required views. Unlike the other bindings, only the
 * one-argument inflate is public. The attaching variant and the lookup method are private.
 */
public final class DialogEarlyCodPlanBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView crossBtn;

  @NonNull
  public final android.widget.EditText otherReasonInput;

  @NonNull
  public final android.widget.TextView reasonDropdownPopup;

  @NonNull
  public final com.google.android.material.button.MaterialButton confirmButton;

  /**
   * Called only from bindInternal, after all four lookups have succeeded.
   */
  private DialogEarlyCodPlanBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView crossBtn, @NonNull android.widget.EditText otherReasonInput, @NonNull android.widget.TextView reasonDropdownPopup, @NonNull com.google.android.material.button.MaterialButton confirmButton) {
    this.rootView = rootView;
    this.crossBtn = crossBtn;
    this.otherReasonInput = otherReasonInput;
    this.reasonDropdownPopup = reasonDropdownPopup;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates unattached: it passes a null parent and false. The caller must therefore add
   * getRoot to a dialog or container itself.
   */
  @NonNull
  public static DialogEarlyCodPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null for addView. The only caller shown passes
   * null and false.
   */
  @NonNull
  private static DialogEarlyCodPlanBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_early_cod_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static DialogEarlyCodPlanBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The ids here are snake_case resource names paired with camelCase fields, for example
      // cross_btn with crossBtn. id keeps the last one tried, so the error names the view that is
      // missing.
      id = R.id.cross_btn;
      android.widget.TextView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.other_reason_input;
      android.widget.EditText otherReasonInput = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonInput == null) {
        break missingId;
      }

      id = R.id.reason_dropdown_popup;
      android.widget.TextView reasonDropdownPopup = ViewBindings.findChildViewById(rootView, id);
      if (reasonDropdownPopup == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      com.google.android.material.button.MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Requires the dialog layout's root to be a LinearLayout. Otherwise the cast throws.
      return new DialogEarlyCodPlanBinding((android.widget.LinearLayout) rootView, crossBtn, otherReasonInput, reasonDropdownPopup, confirmButton);
    }
    // The first of the four ids to be missing, in the order above, is the one named in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
