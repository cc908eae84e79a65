// Generated view binding for layout fragment_next_support.xml (written by hand in the form of the generated bindings).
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

public final class FragmentNextSupportBinding implements ViewBinding {
  /**
   * The root view; bindInternal fills it by casting whatever view it receives to LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Both LinearLayout fields must really be LinearLayouts under their ids, or the assignment in
   * bindInternal throws ClassCastException.
   */
  @NonNull
  public final android.widget.LinearLayout linearLayoutDynamicForm;

  @NonNull
  public final android.widget.LinearLayout layoutSubmitAndBack;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSubmit;

  @NonNull
  public final com.google.android.material.button.MaterialButton backButton;

  private FragmentNextSupportBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout linearLayoutDynamicForm, @NonNull android.widget.LinearLayout layoutSubmitAndBack, @NonNull com.google.android.material.button.MaterialButton btnSubmit, @NonNull com.google.android.material.button.MaterialButton backButton) {
    this.rootView = rootView;
    this.linearLayoutDynamicForm = linearLayoutDynamicForm;
    this.layoutSubmitAndBack = layoutSubmitAndBack;
    this.btnSubmit = btnSubmit;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so code outside this class gets a binding through bind on a view inflated elsewhere.
   * Attaching is left to addView, which needs a non-null parent when attachToParent is true, and
   * the new root rather than the parent is passed to bindInternal.
   */
  @NonNull
  private static FragmentNextSupportBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_next_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  /**
   * The public entry point; it adds nothing to bindInternal and shares its failure behaviour.
   */
  @NonNull
  public static FragmentNextSupportBinding bind(@NonNull View rootView) {
    return bindInternal(rootView);
  }

  @NonNull
  private static FragmentNextSupportBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Layout ids use snake_case while fields use camelCase; for example, R.id.btn_submit fills
    // btnSubmit. Each lookup records its id before searching, so a null result breaks out with id
    // naming that view. If back_button alone is absent, the first three lookups succeed and id is
    // R.id.back_button at the break.
    missingId: {
      id = R.id.linear_layout_dynamic_form;
      android.widget.LinearLayout linearLayoutDynamicForm = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDynamicForm == null) {
        break missingId;
      }

      id = R.id.layout_submit_and_back;
      android.widget.LinearLayout layoutSubmitAndBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmitAndBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      com.google.android.material.button.MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.back_button;
      com.google.android.material.button.MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new FragmentNextSupportBinding((android.widget.LinearLayout) rootView, linearLayoutDynamicForm, layoutSubmitAndBack, btnSubmit, backButton);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
