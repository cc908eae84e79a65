// Generated-code form of a view binding for R.layout.dynamic_toggle (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for dynamic_toggle. It holds a title TextView and a CheckBox under a LinearLayout root,
 * and each field is non-null once bind returns.
 */
public final class DynamicToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputTypeCheckboxTitle;

  @NonNull
  public final CheckBox inputTypeCheckbox;

  private DynamicToggleBinding(@NonNull LinearLayout rootView, @NonNull TextView inputTypeCheckboxTitle, @NonNull CheckBox inputTypeCheckbox) {
    this.rootView = rootView;
    this.inputTypeCheckboxTitle = inputTypeCheckboxTitle;
    this.inputTypeCheckbox = inputTypeCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached copy with no parent layout params. The caller adds getRoot to a container.
   */
  @NonNull
  public static DynamicToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent when attachToParent is true, since addView is called on parent.
   */
  @NonNull
  public static DynamicToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dynamic_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the title first, then the checkbox. If both are absent, the title's id is the one
   * reported.
   */
  @NonNull
  public static DynamicToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.inputTypeCheckboxTitle;
      TextView inputTypeCheckboxTitleV = ViewBindings.findChildViewById(rootView, id);
      if (inputTypeCheckboxTitleV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.inputTypeCheckbox;
      CheckBox inputTypeCheckboxV = ViewBindings.findChildViewById(rootView, id);
      if (inputTypeCheckboxV == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DynamicToggleBinding((LinearLayout) rootView, inputTypeCheckboxTitleV, inputTypeCheckboxV);
    }
    // Reached only after a break, when id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
