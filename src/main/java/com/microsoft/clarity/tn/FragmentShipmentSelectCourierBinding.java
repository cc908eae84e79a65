// Generated view binding for layout fragment_shipment_select_courier (written by hand in the generated form).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_shipment_select_courier: a toolbar, four text views, a tab strip, a pager and a
 * button, all looked up directly from the root.
 */
public final class FragmentShipmentSelectCourierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar b;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView d;

  @NonNull
  public final TabLayout e;

  @NonNull
  public final ViewPager2 i;

  @NonNull
  public final MaterialButton c;

  private FragmentShipmentSelectCourierBinding(@NonNull LinearLayout rootView, @NonNull Toolbar b, @NonNull TextView f, @NonNull TextView m, @NonNull TextView q, @NonNull TextView d, @NonNull TabLayout e, @NonNull ViewPager2 i, @NonNull MaterialButton c) {
    this.rootView = rootView;
    this.b = b;
    this.f = f;
    this.m = m;
    this.q = q;
    this.d = d;
    this.e = e;
    this.i = i;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then attaches by hand if asked. A non-null parent is needed when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentShipmentSelectCourierBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_shipment_select_courier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static FragmentShipmentSelectCourierBinding a(@NonNull View rootView) {
    // These are plain findViewById lookups with no null check, so a missing ID is not reported and
    // the field is stored as returned. Unlike findChildViewById, findViewById also tests the root
    // view itself.
    Toolbar b = rootView.findViewById(com.cylezo.cylezo.R.id.select_courier_toolbar);
    TextView f = rootView.findViewById(com.cylezo.cylezo.R.id.select_courier_route_text);
    TextView m = rootView.findViewById(com.cylezo.cylezo.R.id.select_courier_count_text);
    // The sort-dropdown ID is read as a TextView. The view carrying that ID must be a TextView or
    // a subclass, or this assignment throws ClassCastException.
    TextView q = rootView.findViewById(com.cylezo.cylezo.R.id.select_courier_sort_dropdown);
    TextView d = rootView.findViewById(com.cylezo.cylezo.R.id.select_courier_error_text);
    TabLayout e = rootView.findViewById(com.cylezo.cylezo.R.id.select_courier_mode_tabs);
    ViewPager2 i = rootView.findViewById(com.cylezo.cylezo.R.id.select_courier_pager);
    MaterialButton c = rootView.findViewById(com.cylezo.cylezo.R.id.select_courier_ship_button);
    // Arguments must follow the constructor's order b, f, m, q, d, e, i, c. The four TextViews
    // share a type, so swapping two of them still compiles yet binds the wrong view to a field.
    return new FragmentShipmentSelectCourierBinding((LinearLayout) rootView, b, f, m, q, d, e, i, c);
  }
}
