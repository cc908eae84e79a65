// Generated-code form of a view binding for R.layout.fragment_global_results (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentGlobalResultsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given root to LinearLayout, so a root of another
   * class throws ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerGlobal;

  /**
   * Typed as plain View, like progressLayout, showMorePaginationRetry and clearCta, so callers
   * must cast before using any widget-specific methods on them.
   */
  @NonNull
  public final View mainGlobalSearch;

  @NonNull
  public final TextView txtNoResults;

  @NonNull
  public final TextView txtEmptySearch;

  @NonNull
  public final View progressLayout;

  @NonNull
  public final ProgressBar showMorePaginationProgress;

  @NonNull
  public final View showMorePaginationRetry;

  @NonNull
  public final View clearCta;

  private FragmentGlobalResultsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerGlobal, @NonNull View mainGlobalSearch, @NonNull TextView txtNoResults, @NonNull TextView txtEmptySearch, @NonNull View progressLayout, @NonNull ProgressBar showMorePaginationProgress, @NonNull View showMorePaginationRetry, @NonNull View clearCta) {
    this.rootView = rootView;
    this.recyclerGlobal = recyclerGlobal;
    this.mainGlobalSearch = mainGlobalSearch;
    this.txtNoResults = txtNoResults;
    this.txtEmptySearch = txtEmptySearch;
    this.progressLayout = progressLayout;
    this.showMorePaginationProgress = showMorePaginationProgress;
    this.showMorePaginationRetry = showMorePaginationRetry;
    this.clearCta = clearCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container and the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but inflate never attaches here. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_global_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalResultsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first missing view for the
    // message after the block.
    missingId: {
      id = com.cylezo.cylezo.R.id.recyclerGlobal;
      // ViewBindings.findChildViewById searches only the root's children and their descendants,
      // never the root itself; the result is cast to the declared type.
      RecyclerView recyclerGlobalV = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGlobalV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.mainGlobalSearch;
      View mainGlobalSearchV = ViewBindings.findChildViewById(rootView, id);
      if (mainGlobalSearchV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.txtNoResults;
      TextView txtNoResultsV = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResultsV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.txtEmptySearch;
      TextView txtEmptySearchV = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptySearchV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.progressLayout;
      View progressLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.showMorePaginationProgress;
      ProgressBar showMorePaginationProgressV = ViewBindings.findChildViewById(rootView, id);
      if (showMorePaginationProgressV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.showMorePaginationRetry;
      View showMorePaginationRetryV = ViewBindings.findChildViewById(rootView, id);
      if (showMorePaginationRetryV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.clearCta;
      View clearCtaV = ViewBindings.findChildViewById(rootView, id);
      if (clearCtaV == null) {
        break missingId;
      }
      // Several parameters share the type View, so a swapped argument would still compile; keep
      // this order in step with the constructor's parameters.
      return new FragmentGlobalResultsBinding((LinearLayout) rootView, recyclerGlobalV, mainGlobalSearchV, txtNoResultsV, txtEmptySearchV, progressLayoutV, showMorePaginationProgressV, showMorePaginationRetryV, clearCtaV);
    }
    // Example: if txtEmptySearch is missing, the first three lookups pass and the message names
    // txtEmptySearch's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
