// Generated-code form of a view binding for R.layout.load_more_orders (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.leo.simplearcloader.SimpleArcLoader;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the load_more_orders layout, exposing its load_more container and the arc loader view
 * found under avi_progress.
 */
public final class LoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadMore;

  @NonNull
  public final SimpleArcLoader aviProgress;

  private LoadMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadMore, @NonNull SimpleArcLoader aviProgress) {
    this.rootView = rootView;
    this.loadMore = loadMore;
    this.aviProgress = aviProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreBinding c(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by delegating to the three-argument c.
    return c(inflater, null, false);
  }

  @NonNull
  public static LoadMoreBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, which a needs.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.load_more_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Looks up load_more and then avi_progress. The first missing one is named in the
   * NullPointerException, and the final cast requires the root to be a LinearLayout.
   */
  @NonNull
  public static LoadMoreBinding a(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.load_more;
      // The search covers rootView's descendants only, so load_more names a separate LinearLayout
      // inside the root even though both have the same type.
      LinearLayout loadMoreV = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.avi_progress;
      SimpleArcLoader aviProgressV = ViewBindings.findChildViewById(rootView, id);
      if (aviProgressV == null) {
        break missingId;
      }
      return new LoadMoreBinding((LinearLayout) rootView, loadMoreV, aviProgressV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
