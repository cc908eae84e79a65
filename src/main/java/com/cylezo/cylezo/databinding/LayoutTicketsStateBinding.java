// Generated view binding for layout layout_tickets_state.xml (written by hand in the form of the generated bindings).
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
 * Binds a retry MaterialButton and two TextViews, one for no results and one for errors, under a
 * LinearLayout root, failing in bind if any of the three is absent.
 */
public final class LayoutTicketsStateBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton retryButton;

  /**
   * noResultsTextView and errorTextView are separate views; which one shows is up to callers, not
   * this binding.
   */
  @NonNull
  public final android.widget.TextView noResultsTextView;

  @NonNull
  public final android.widget.TextView errorTextView;

  private LayoutTicketsStateBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.button.MaterialButton retryButton, @NonNull android.widget.TextView noResultsTextView, @NonNull android.widget.TextView errorTextView) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.noResultsTextView = noResultsTextView;
    this.errorTextView = errorTextView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private: builds the root with the parent's layout params, adds it only when attachToParent is
   * true (with a non-null parent) and then binds it.
   */
  @NonNull
  private static LayoutTicketsStateBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tickets_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  /**
   * Public entry point; it delegates straight to bindInternal.
   */
  @NonNull
  public static LayoutTicketsStateBinding bind(@NonNull View rootView) {
    return bindInternal(rootView);
  }

  @NonNull
  private static LayoutTicketsStateBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order retry button, no-results text, error text; the first one returning null
    // breaks here with id still holding its id, and later lookups are skipped.
    missingId: {
      id = R.id.retry_button;
      // findChildViewById looks only under rootView's children, not at rootView itself, and
      // returns null both for no match and for a root that is not a ViewGroup.
      com.google.android.material.button.MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.no_results_text_view;
      android.widget.TextView noResultsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTextView == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      android.widget.TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // Only reached with all three views present; the root must be a LinearLayout for the cast.
      return new LayoutTicketsStateBinding((android.widget.LinearLayout) rootView, retryButton, noResultsTextView, errorTextView);
    }
    // Turns the failing numeric id into its resource name, e.g. the entry for R.id.error_text_view
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
