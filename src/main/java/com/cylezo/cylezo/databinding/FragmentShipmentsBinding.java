// Generated view binding for layout fragment_shipments (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.cylezo.cylezo.revamp.ui.customviews.AutoScrollViewPager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Collects the toolbar, search, banner, tab, pager, empty-state and scan views of a
 * LinearLayout-rooted shipments layout into one holder with eighteen view fields. bind makes no
 * null checks, so any id the layout lacks leaves its field null.
 */
public final class FragmentShipmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar B;

  @NonNull
  public final LinearLayout A;

  @NonNull
  public final TextView n;

  @NonNull
  public final LinearLayout u;

  @NonNull
  public final TextView m;

  @NonNull
  public final EditText k;

  @NonNull
  public final TextView o;

  @NonNull
  public final FrameLayout g;

  @NonNull
  public final AutoScrollViewPager f;

  @NonNull
  public final CheckBox v;

  @NonNull
  public final TabLayout w;

  @NonNull
  public final ViewPager2 q;

  @NonNull
  public final LinearLayout i;

  @NonNull
  public final TextView p;

  @NonNull
  public final MaterialButton b;

  @NonNull
  public final FrameLayout s;

  @NonNull
  public final AppCompatImageView r;

  @NonNull
  public final ProgressBar t;

  /**
   * Parameters follow the order B, A, n, u, m, k, o, g, f, v, w, q, i, p, b, s, r, t. Several
   * share the TextView, LinearLayout or FrameLayout type, so a reordered call still compiles but
   * wires views to the wrong fields.
   */
  private FragmentShipmentsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar B, @NonNull LinearLayout A, @NonNull TextView n, @NonNull LinearLayout u, @NonNull TextView m, @NonNull EditText k, @NonNull TextView o, @NonNull FrameLayout g, @NonNull AutoScrollViewPager f, @NonNull CheckBox v, @NonNull TabLayout w, @NonNull ViewPager2 q, @NonNull LinearLayout i, @NonNull TextView p, @NonNull MaterialButton b, @NonNull FrameLayout s, @NonNull AppCompatImageView r, @NonNull ProgressBar t) {
    this.rootView = rootView;
    this.B = B;
    this.A = A;
    this.n = n;
    this.u = u;
    this.m = m;
    this.k = k;
    this.o = o;
    this.g = g;
    this.f = f;
    this.v = v;
    this.w = w;
    this.q = q;
    this.i = i;
    this.p = p;
    this.b = b;
    this.s = s;
    this.r = r;
    this.t = t;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has only the layout file's own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_shipments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipmentsBinding bind(@NonNull View rootView) {
    // Each single-letter local takes the view for the id on its line and goes to the field of the
    // same letter; for example, B receives the Toolbar under shipments_toolbar. findViewById
    // searches the root and its descendants and returns null for an absent id. A view of another
    // class under an id makes the assignment throw ClassCastException.
    Toolbar B = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_toolbar);
    LinearLayout A = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_toolbar_content);
    TextView n = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_order_search_button);
    LinearLayout u = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_search_layout);
    TextView m = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_search_back_button);
    EditText k = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_search_edit_text);
    TextView o = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_search_clear_button);
    FrameLayout g = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_banner_container);
    AutoScrollViewPager f = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_banner_pager);
    CheckBox v = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_select_all_checkbox);
    TabLayout w = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_tabs);
    ViewPager2 q = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_pager);
    // The lookup is typed LinearLayout, so the view under shipments_empty_image must be a
    // LinearLayout or a subclass, or this assignment throws ClassCastException.
    LinearLayout i = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_empty_image);
    TextView p = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_empty_text);
    MaterialButton b = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_empty_action_button);
    FrameLayout s = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_scan_fab);
    AppCompatImageView r = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_scan_fab_icon);
    ProgressBar t = rootView.findViewById(com.cylezo.cylezo.R.id.shipments_scan_fab_progress);
    // Each local is passed to the parameter of the same letter. The root cast throws
    // ClassCastException if the root is not a LinearLayout.
    return new FragmentShipmentsBinding((LinearLayout) rootView, B, A, n, u, m, k, o, g, f, v, w, q, i, p, b, s, r, t);
  }
}
