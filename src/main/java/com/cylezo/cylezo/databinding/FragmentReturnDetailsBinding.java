// Generated view binding for layout fragment_return_details (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cylezo.cylezo.revamp.ui.customviews.StepProgressBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds references to the toolbar, step progress bar, reason dropdown and error text, comment
 * input, image-upload views and return-order button of a LinearLayout-rooted layout. Unlike the
 * bindings that use a labeled block, its bind makes no null checks.
 */
public final class FragmentReturnDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id toolbarOrders, not under a return_details id like the other fields.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final StepProgressBar stepProgressBar;

  @NonNull
  public final LinearLayout returnLayout;

  @NonNull
  public final TextInputLayout returnReasonLayout;

  @NonNull
  public final AutoCompleteTextView returnReasonDropdown;

  @NonNull
  public final TextView returnReasonError;

  @NonNull
  public final EditText returnComment;

  @NonNull
  public final LinearLayout uploadImageLayout;

  @NonNull
  public final TextView uploadImageIcon;

  @NonNull
  public final TextView uploadText;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final TextView uploadMoreImages;

  @NonNull
  public final MaterialButton returnOrderCta;

  /**
   * Assigns each argument exactly as given; nothing here checks for null.
   */
  private FragmentReturnDetailsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull StepProgressBar stepProgressBar, @NonNull LinearLayout returnLayout, @NonNull TextInputLayout returnReasonLayout, @NonNull AutoCompleteTextView returnReasonDropdown, @NonNull TextView returnReasonError, @NonNull EditText returnComment, @NonNull LinearLayout uploadImageLayout, @NonNull TextView uploadImageIcon, @NonNull TextView uploadText, @NonNull RecyclerView imagesRecyclerView, @NonNull TextView uploadMoreImages, @NonNull MaterialButton returnOrderCta) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.stepProgressBar = stepProgressBar;
    this.returnLayout = returnLayout;
    this.returnReasonLayout = returnReasonLayout;
    this.returnReasonDropdown = returnReasonDropdown;
    this.returnReasonError = returnReasonError;
    this.returnComment = returnComment;
    this.uploadImageLayout = uploadImageLayout;
    this.uploadImageIcon = uploadImageIcon;
    this.uploadText = uploadText;
    this.imagesRecyclerView = imagesRecyclerView;
    this.uploadMoreImages = uploadMoreImages;
    this.returnOrderCta = returnOrderCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and uses only the layout file's
    // own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below. When attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_return_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnDetailsBinding bind(@NonNull View rootView) {
    // Each lookup uses View.findViewById, which searches the root and all its descendants and
    // returns null when no view has that id. No result is checked, so a missing view leaves its
    // field null instead of throwing as the other bind methods do. If a view exists under an id
    // but has a different class, the assignment to the typed local throws ClassCastException.
    Toolbar toolbar = rootView.findViewById(com.cylezo.cylezo.R.id.toolbarOrders);
    TextView toolbarTitle = rootView.findViewById(com.cylezo.cylezo.R.id.return_details_toolbar_title);
    StepProgressBar stepProgressBar = rootView.findViewById(com.cylezo.cylezo.R.id.return_details_step_progress);
    LinearLayout returnLayout = rootView.findViewById(com.cylezo.cylezo.R.id.return_details_layout);
    TextInputLayout returnReasonLayout = rootView.findViewById(com.cylezo.cylezo.R.id.return_details_reason_layout);
    AutoCompleteTextView returnReasonDropdown = rootView.findViewById(com.cylezo.cylezo.R.id.return_details_reason_dropdown);
    TextView returnReasonError = rootView.findViewById(com.cylezo.cylezo.R.id.return_details_reason_error_text);
    EditText returnComment = rootView.findViewById(com.cylezo.cylezo.R.id.return_details_comment_input);
    LinearLayout uploadImageLayout = rootView.findViewById(com.cylezo.cylezo.R.id.return_details_upload_image_layout);
    TextView uploadImageIcon = rootView.findViewById(com.cylezo.cylezo.R.id.return_details_upload_image_icon);
    TextView uploadText = rootView.findViewById(com.cylezo.cylezo.R.id.return_details_upload_text);
    RecyclerView imagesRecyclerView = rootView.findViewById(com.cylezo.cylezo.R.id.return_details_images_recycler);
    TextView uploadMoreImages = rootView.findViewById(com.cylezo.cylezo.R.id.return_details_upload_more_text);
    MaterialButton returnOrderCta = rootView.findViewById(com.cylezo.cylezo.R.id.return_details_return_order_button);
    // Arguments must follow the constructor's parameter order. Several neighbours share the
    // TextView or LinearLayout type, so a swapped pair still compiles but connects the wrong view.
    // The root cast throws ClassCastException if the root is not a LinearLayout.
    return new FragmentReturnDetailsBinding((LinearLayout) rootView, toolbar, toolbarTitle, stepProgressBar, returnLayout, returnReasonLayout, returnReasonDropdown, returnReasonError, returnComment, uploadImageLayout, uploadImageIcon, uploadText, imagesRecyclerView, uploadMoreImages, returnOrderCta);
  }
}
