// Generated view binding for layout courier_fragment (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the courier list screen: a RecyclerView, an empty-state TextView and a ShimmerFrameLayout
 * loader under a FrameLayout root.
 */
public final class CourierFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  /**
   * ShimmerFrameLayout comes from the Shimmer library; courier_list_loader must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout recyclerViewLoader;

  private CourierFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView, @NonNull ShimmerFrameLayout recyclerViewLoader) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.recyclerViewLoader = recyclerViewLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourierFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourierFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the branch below adds the root when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.courier_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourierFragmentBinding bind(@NonNull View rootView) {
    // findViewById also matches rootView itself and any depth below it; ids such as
    // courier_list_recycler are named apart from the fields, so the mapping lives only in these
    // lines.
    RecyclerView recyclerView = rootView.findViewById(com.cylezo.cylezo.R.id.courier_list_recycler);
    TextView emptyView = rootView.findViewById(com.cylezo.cylezo.R.id.courier_list_empty_text);
    ShimmerFrameLayout recyclerViewLoader = rootView.findViewById(com.cylezo.cylezo.R.id.courier_list_loader);
    // The three results go to the constructor in field order; the root must be a FrameLayout or
    // the cast throws.
    return new CourierFragmentBinding((FrameLayout) rootView, recyclerView, emptyView, recyclerViewLoader);
  }
}
