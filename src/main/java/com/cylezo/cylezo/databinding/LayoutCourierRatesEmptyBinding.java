// Generated view binding for layout layout_courier_rates_empty (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the layout_courier_rates_empty layout: the root plus a container, an image and a text
 * view, each found by its ID when a builds the instance.
 */
public final class LayoutCourierRatesEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final AppCompatImageView f;

  @NonNull
  public final TextView e;

  private LayoutCourierRatesEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout c, @NonNull AppCompatImageView f, @NonNull TextView e) {
    this.rootView = rootView;
    this.c = c;
    this.f = f;
    this.e = e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourierRatesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourierRatesEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by addView below, so a receives the layout's own root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_courier_rates_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static LayoutCourierRatesEmptyBinding a(@NonNull View rootView) {
    LinearLayout c = rootView.findViewById(com.cylezo.cylezo.R.id.courier_rates_empty_container);
    AppCompatImageView f = rootView.findViewById(com.cylezo.cylezo.R.id.courier_rates_empty_image);
    TextView e = rootView.findViewById(com.cylezo.cylezo.R.id.courier_rates_empty_text);
    // The cast requires the layout root to be a LinearLayout.
    return new LayoutCourierRatesEmptyBinding((LinearLayout) rootView, c, f, e);
  }
}
