// Generated view binding for layout ndr_attempt_progress.xml (written by hand in the form of the generated bindings).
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
 * Holds four ProgressBar and four TextView references. All of them are resolved and null-checked
 * once in bindInternal before an instance exists.
 */
public final class NdrAttemptProgressBinding implements ViewBinding {
  /**
   * getRoot returns this. The final cast in bindInternal requires the root to be a LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ProgressBar emptyProgressBar;

  @NonNull
  public final android.widget.TextView noDataTv;

  @NonNull
  public final android.widget.ProgressBar pendingProgressBar;

  @NonNull
  public final android.widget.ProgressBar deliveredProgressBar;

  @NonNull
  public final android.widget.ProgressBar rtoProgressBar;

  @NonNull
  public final android.widget.TextView pendingValueTv;

  @NonNull
  public final android.widget.TextView deliveredValueTv;

  @NonNull
  public final android.widget.TextView rtoValueTv;

  /**
   * Stores the references unchanged. It is private so the null checks in bindInternal cannot be
   * bypassed.
   */
  private NdrAttemptProgressBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ProgressBar emptyProgressBar, @NonNull android.widget.TextView noDataTv, @NonNull android.widget.ProgressBar pendingProgressBar, @NonNull android.widget.ProgressBar deliveredProgressBar, @NonNull android.widget.ProgressBar rtoProgressBar, @NonNull android.widget.TextView pendingValueTv, @NonNull android.widget.TextView deliveredValueTv, @NonNull android.widget.TextView rtoValueTv) {
    this.rootView = rootView;
    this.emptyProgressBar = emptyProgressBar;
    this.noDataTv = noDataTv;
    this.pendingProgressBar = pendingProgressBar;
    this.deliveredProgressBar = deliveredProgressBar;
    this.rtoProgressBar = rtoProgressBar;
    this.pendingValueTv = pendingValueTv;
    this.deliveredValueTv = deliveredValueTv;
    this.rtoValueTv = rtoValueTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  private static NdrAttemptProgressBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ndr_attempt_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  /**
   * Delegates directly to bindInternal. The view passed in must be the layout's root, because the
   * lookups search only below it.
   */
  @NonNull
  public static NdrAttemptProgressBinding bind(@NonNull View rootView) {
    return bindInternal(rootView);
  }

  /**
   * Resolves the eight views in field order and stops at the first one that is not found.
   */
  @NonNull
  private static NdrAttemptProgressBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the missing view's ID for the
    // message below.
    missingId: {
      // findChildViewById walks rootView's children and their descendants and returns the first
      // match. If rootView is not a ViewGroup, every lookup returns null, so empty_progress_bar is
      // the ID reported.
      id = R.id.empty_progress_bar;
      // The result is cast to the declared type when it is assigned. A view with this ID but a
      // different class therefore throws ClassCastException instead of being treated as missing.
      android.widget.ProgressBar emptyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (emptyProgressBar == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      android.widget.TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.pending_progress_bar;
      android.widget.ProgressBar pendingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pendingProgressBar == null) {
        break missingId;
      }

      id = R.id.delivered_progress_bar;
      android.widget.ProgressBar deliveredProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (deliveredProgressBar == null) {
        break missingId;
      }

      id = R.id.rto_progress_bar;
      android.widget.ProgressBar rtoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rtoProgressBar == null) {
        break missingId;
      }

      id = R.id.pending_value_tv;
      android.widget.TextView pendingValueTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingValueTv == null) {
        break missingId;
      }

      id = R.id.delivered_value_tv;
      android.widget.TextView deliveredValueTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveredValueTv == null) {
        break missingId;
      }

      id = R.id.rto_value_tv;
      android.widget.TextView rtoValueTv = ViewBindings.findChildViewById(rootView, id);
      if (rtoValueTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has succeeded. A wrong root type
      // therefore surfaces as a ClassCastException, not as a missing ID.
      return new NdrAttemptProgressBinding((android.widget.LinearLayout) rootView, emptyProgressBar, noDataTv, pendingProgressBar, deliveredProgressBar, rtoProgressBar, pendingValueTv, deliveredValueTv, rtoValueTv);
    }
    // If only rto_value_tv were absent, the seven earlier lookups pass and the message becomes
    // "Missing required view with ID: <package>:id/rto_value_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
