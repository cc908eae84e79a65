// Generated view binding for layout fragment_tickets.xml (written by hand in the form of the generated bindings).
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
 * Typed handle on the fragment_tickets tree: a RecyclerView, a SwipeRefreshLayout, a
 * ShimmerFrameLayout and a nested binding for the view with id state_view. bind is the public
 * entry, and inflateInternal also ends in bindInternal, which either fills every field or throws.
 */
public final class FragmentTicketsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshTickets;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;

  /**
   * Not a View but the binding built by LayoutTicketsStateBinding.bind on the view with id
   * state_view. That layout's children are reached through it.
   */
  @NonNull
  public final com.cylezo.cylezo.databinding.LayoutTicketsStateBinding stateView;

  private FragmentTicketsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshTickets, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, @NonNull com.cylezo.cylezo.databinding.LayoutTicketsStateBinding stateView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshTickets = swipeRefreshTickets;
    this.shimmerViewContainer = shimmerViewContainer;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_tickets without attaching, then adds the root to parent when asked, so
   * bindInternal always gets the layout's own root. parent must be non-null if attachToParent is
   * true.
   */
  @NonNull
  private static FragmentTicketsBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  public static FragmentTicketsBinding bind(@NonNull View rootView) {
    return bindInternal(rootView);
  }

  @NonNull
  private static FragmentTicketsBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and yields null when nothing matches.
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_tickets;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshTickets = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshTickets == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.state_view;
      // Found as a plain View first, so a missing state_view is reported by the null check here
      // before its nested binding is built.
      View stateView_view = ViewBindings.findChildViewById(rootView, id);
      if (stateView_view == null) {
        break missingId;
      }
      // Binding the nested layout is left to LayoutTicketsStateBinding, so any exception it throws
      // comes from that class, not from the missingId block here.
      com.cylezo.cylezo.databinding.LayoutTicketsStateBinding stateView = com.cylezo.cylezo.databinding.LayoutTicketsStateBinding.bind(stateView_view);

      return new FragmentTicketsBinding((android.widget.LinearLayout) rootView, recyclerView, swipeRefreshTickets, shimmerViewContainer, stateView);
    }
    // Reached only when a lookup breaks out. id still holds the first absent view: if
    // shimmer_view_container is missing, the two earlier lookups have already succeeded and the
    // message names shimmer_view_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
