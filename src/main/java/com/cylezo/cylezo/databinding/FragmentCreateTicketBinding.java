// Generated view binding for layout fragment_create_ticket.xml (written by hand in the form of the generated bindings).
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
 * Holds typed references to the views that the fragment_create_ticket layout exposes by id, under
 * a LinearLayout root. Only bindInternal constructs it, after every lookup has returned non-null,
 * so no field of a finished instance is null.
 */
public final class FragmentCreateTicketBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.AutoCompleteTextView categoryAutoComplete;

  @NonNull
  public final android.widget.AutoCompleteTextView subCategoryAutoComplete;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout subCategoryDropdown;

  @NonNull
  public final android.widget.LinearLayout linearLayoutDynamicForm;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout formShimmer;

  /**
   * Typed as the included layout's own binding, not as a View: bindInternal finds the include's
   * root by id and wraps it, so views inside it are reached through this object.
   */
  @NonNull
  public final com.cylezo.cylezo.databinding.LayoutSupportErrorBinding errorLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSubmit;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout pageShimmer;

  @NonNull
  public final android.widget.TextView txtHeadingCategory;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout categoryDropdown;

  @NonNull
  public final android.widget.TextView txtHeadingSubCategory;

  /**
   * The parameter order must match the argument order in bindInternal exactly. Several parameters
   * share a type (two AutoCompleteTextView, two TextInputLayout, two ShimmerFrameLayout and two
   * TextView), so swapping two of them would still compile but bind the wrong views. The body
   * assigns fields in a different order from the parameters, which is harmless because each
   * assignment is by name.
   */
  private FragmentCreateTicketBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.AutoCompleteTextView categoryAutoComplete, @NonNull android.widget.AutoCompleteTextView subCategoryAutoComplete, @NonNull com.google.android.material.textfield.TextInputLayout subCategoryDropdown, @NonNull android.widget.LinearLayout linearLayoutDynamicForm, @NonNull com.facebook.shimmer.ShimmerFrameLayout formShimmer, @NonNull com.cylezo.cylezo.databinding.LayoutSupportErrorBinding errorLayout, @NonNull com.google.android.material.button.MaterialButton btnSubmit, @NonNull com.facebook.shimmer.ShimmerFrameLayout pageShimmer, @NonNull android.widget.TextView txtHeadingCategory, @NonNull com.google.android.material.textfield.TextInputLayout categoryDropdown, @NonNull android.widget.TextView txtHeadingSubCategory) {
    this.rootView = rootView;
    this.txtHeadingSubCategory = txtHeadingSubCategory;
    this.categoryDropdown = categoryDropdown;
    this.txtHeadingCategory = txtHeadingCategory;
    this.pageShimmer = pageShimmer;
    this.categoryAutoComplete = categoryAutoComplete;
    this.subCategoryAutoComplete = subCategoryAutoComplete;
    this.subCategoryDropdown = subCategoryDropdown;
    this.linearLayoutDynamicForm = linearLayoutDynamicForm;
    this.formShimmer = formShimmer;
    this.errorLayout = errorLayout;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrowing the View return type of ViewBinding.
    return rootView;
  }

  @NonNull
  private static FragmentCreateTicketBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of this layout's root. The parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_create_ticket, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  public static FragmentCreateTicketBinding bind(@NonNull View rootView) {
    // Public entry point for a tree inflated elsewhere. It shares bindInternal with
    // inflateInternal, so both paths apply the same checks.
    return bindInternal(rootView);
  }

  @NonNull
  private static FragmentCreateTicketBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching and breaks out of this block on null. After the
    // block, id therefore holds the first missing view in lookup order; if both btn_submit and
    // page_shimmer were absent, only btn_submit would be reported.
    missingId: {
      id = R.id.category_auto_complete;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees but
      // not rootView itself. A view of the wrong class at the id fails at this assignment with a
      // ClassCastException.
      android.widget.AutoCompleteTextView categoryAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (categoryAutoComplete == null) {
        break missingId;
      }

      id = R.id.sub_category_auto_complete;
      android.widget.AutoCompleteTextView subCategoryAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryAutoComplete == null) {
        break missingId;
      }

      id = R.id.sub_category_dropdown;
      com.google.android.material.textfield.TextInputLayout subCategoryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryDropdown == null) {
        break missingId;
      }

      id = R.id.linear_layout_dynamic_form;
      android.widget.LinearLayout linearLayoutDynamicForm = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDynamicForm == null) {
        break missingId;
      }

      id = R.id.form_shimmer;
      com.facebook.shimmer.ShimmerFrameLayout formShimmer = ViewBindings.findChildViewById(rootView, id);
      if (formShimmer == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // The include is first fetched as a plain View, so a missing include breaks out with
      // error_layout as the reported id before any nested binding is attempted.
      View errorLayout_view = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout_view == null) {
        break missingId;
      }
      // Runs only after the null check. The field keeps the resulting LayoutSupportErrorBinding,
      // not the raw include view.
      com.cylezo.cylezo.databinding.LayoutSupportErrorBinding errorLayout = com.cylezo.cylezo.databinding.LayoutSupportErrorBinding.bind(errorLayout_view);

      id = R.id.btn_submit;
      com.google.android.material.button.MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.page_shimmer;
      com.facebook.shimmer.ShimmerFrameLayout pageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (pageShimmer == null) {
        break missingId;
      }

      id = R.id.txt_heading_category;
      android.widget.TextView txtHeadingCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingCategory == null) {
        break missingId;
      }

      id = R.id.category_dropdown;
      com.google.android.material.textfield.TextInputLayout categoryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (categoryDropdown == null) {
        break missingId;
      }

      id = R.id.txt_heading_sub_category;
      android.widget.TextView txtHeadingSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingSubCategory == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // LinearLayout, and the arguments follow the constructor's parameter order.
      return new FragmentCreateTicketBinding((android.widget.LinearLayout) rootView, categoryAutoComplete, subCategoryAutoComplete, subCategoryDropdown, linearLayoutDynamicForm, formShimmer, errorLayout, btnSubmit, pageShimmer, txtHeadingCategory, categoryDropdown, txtHeadingSubCategory);
    }
    // getResourceName converts the numeric id into its package:type/entry name, for example one
    // ending in id/txt_heading_category, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
