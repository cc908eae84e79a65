// Generated view binding for layout fragment_all_courier (written by hand in the generated form).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Holds typed references to a root LinearLayout and five descendants: a ShimmerFrameLayout, a
 * RecyclerView, a nested LinearLayout, a TextView and a MaterialButton. a fills all of them once.
 */
public final class FragmentAllCourierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout c;

  @NonNull
  public final RecyclerView b_4;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final TextView f;

  @NonNull
  public final MaterialButton g;

  private FragmentAllCourierBinding(@NonNull LinearLayout rootView, @NonNull ShimmerFrameLayout c, @NonNull RecyclerView b_4, @NonNull LinearLayout d, @NonNull TextView f, @NonNull MaterialButton g) {
    this.rootView = rootView;
    this.c = c;
    this.b_4 = b_4;
    this.d = d;
    this.f = f;
    this.g = g;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCourierBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without letting the inflater attach, so a non-null parent only supplies layout
    // params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_all_courier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static FragmentAllCourierBinding a(@NonNull View rootView) {
    // Plain findViewById with no null check. An id found neither on this view nor on its
    // descendants leaves that field null instead of throwing, and the root's own id is also
    // matched.
    ShimmerFrameLayout c = rootView.findViewById(com.cylezo.cylezo.R.id.courier_settings_loader);
    RecyclerView b_4 = rootView.findViewById(com.cylezo.cylezo.R.id.courier_settings_recycler);
    LinearLayout d = rootView.findViewById(com.cylezo.cylezo.R.id.courier_settings_error_layout);
    TextView f = rootView.findViewById(com.cylezo.cylezo.R.id.courier_settings_error_text);
    MaterialButton g = rootView.findViewById(com.cylezo.cylezo.R.id.courier_settings_retry_button);
    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new FragmentAllCourierBinding((LinearLayout) rootView, c, b_4, d, f, g);
  }
}
