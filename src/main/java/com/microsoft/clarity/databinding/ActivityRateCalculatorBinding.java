// Generated view binding for layout activity_rate_calculator (written by hand in the generated form).
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Exposes the rate calculator's toolbar, tab layout and pager together with the LinearLayout root.
 * Instances come only from bind, through the private constructor.
 */
public final class ActivityRateCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRateCalculatorBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sizes the root. The root is attached below just when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_rate_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateCalculatorBinding bind(@NonNull View rootView) {
    // The looked-up ids differ from the field names, for example toolbar reads
    // rate_calculator_toolbar, so the id decides which view a field holds. Each result is cast to
    // the declared type.
    Toolbar toolbar = rootView.findViewById(com.cylezo.cylezo.R.id.rate_calculator_toolbar);
    TabLayout tabLayout = rootView.findViewById(com.cylezo.cylezo.R.id.rate_calculator_tabs);
    ViewPager viewPager = rootView.findViewById(com.cylezo.cylezo.R.id.rate_calculator_pager);
    // The arguments follow the constructor's order of toolbar, tabs, pager. The root cast throws
    // ClassCastException unless the root is a LinearLayout.
    return new ActivityRateCalculatorBinding((LinearLayout) rootView, toolbar, tabLayout, viewPager);
  }
}
