// Generated view binding for layout activity_add_package (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Holds direct references to the views of the add-package layout, found once at bind time so
 * callers avoid repeated id lookups. Every field is final and is set only by the private
 * constructor, so an instance always refers to one inflated view tree.
 */
public final class ActivityAddPackageBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a layout whose root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText packageNameInput;

  @NonNull
  public final EditText lengthInput;

  @NonNull
  public final EditText breadthInput;

  @NonNull
  public final EditText heightInput;

  @NonNull
  public final EditText weightInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Only bind calls this, so the parameter order must stay in step with the argument list at the
   * end of bind.
   */
  private ActivityAddPackageBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull EditText packageNameInput, @NonNull EditText lengthInput, @NonNull EditText breadthInput, @NonNull EditText heightInput, @NonNull EditText weightInput, @NonNull TextView errorText, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.packageNameInput = packageNameInput;
    this.lengthInput = lengthInput;
    this.breadthInput = breadthInput;
    this.heightInput = heightInput;
    this.weightInput = weightInput;
    this.errorText = errorText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree comes back detached and gets no layout params from a
    // parent; the caller decides where to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params to the
    // inflated root. Attaching is done by the explicit addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_add_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPackageBinding bind(@NonNull View rootView) {
    // Each lookup uses findViewById, which searches rootView and all its descendants. The result
    // is cast to the local's declared type, so a view of another class under that id throws
    // ClassCastException on this assignment.
    Toolbar toolbar = rootView.findViewById(com.cylezo.cylezo.R.id.add_package_toolbar);
    EditText packageNameInput = rootView.findViewById(com.cylezo.cylezo.R.id.add_package_name_input);
    EditText lengthInput = rootView.findViewById(com.cylezo.cylezo.R.id.add_package_length_input);
    EditText breadthInput = rootView.findViewById(com.cylezo.cylezo.R.id.add_package_breadth_input);
    EditText heightInput = rootView.findViewById(com.cylezo.cylezo.R.id.add_package_height_input);
    EditText weightInput = rootView.findViewById(com.cylezo.cylezo.R.id.add_package_weight_input);
    TextView errorText = rootView.findViewById(com.cylezo.cylezo.R.id.add_package_error_text);
    MaterialButton saveButton = rootView.findViewById(com.cylezo.cylezo.R.id.add_package_save_button);
    // The cast of rootView happens only after all seven lookups have run.
    return new ActivityAddPackageBinding((LinearLayout) rootView, toolbar, packageNameInput, lengthInput, breadthInput, heightInput, weightInput, errorText, saveButton);
  }
}
