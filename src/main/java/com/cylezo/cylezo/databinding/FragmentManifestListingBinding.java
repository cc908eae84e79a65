// Generated view binding for layout fragment_manifest_listing (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

public final class FragmentManifestListingBinding implements ViewBinding {
  /**
   * The root LinearLayout, which bind obtains by casting the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is bound from an id prefixed manifest_listing_ rather than one matching the field
   * name, so renaming either side needs a matching change in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView manifestRecycler;

  @NonNull
  public final TextView emptyText;

  private FragmentManifestListingBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull MaterialButton filterButton, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView manifestRecycler, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.filterButton = filterButton;
    this.swipeRefresh = swipeRefresh;
    this.manifestRecycler = manifestRecycler;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManifestListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManifestListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout parameters; attaching happens below, so bind
    // receives the new root.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_manifest_listing, parent, false);
    // addView is called on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManifestListingBinding bind(@NonNull View rootView) {
    // View.findViewById also checks rootView itself and returns null for an absent id. These
    // lookups have no null check, so a view absent from the layout is passed on as null, the
    // matching field holds null, and no exception names the id.
    Toolbar toolbar = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_listing_toolbar);
    MaterialButton filterButton = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_listing_filter_button);
    SwipeRefreshLayout swipeRefresh = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_listing_swipe_refresh);
    RecyclerView manifestRecycler = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_listing_recycler);
    TextView emptyText = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_listing_empty_text);
    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentManifestListingBinding((LinearLayout) rootView, toolbar, filterButton, swipeRefresh, manifestRecycler, emptyText);
  }
}
