// Generated view binding for layout dialog_location_not_serviceable (written by hand in the generated form).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Holds four child views plus the LinearLayout root of dialog_location_not_serviceable. Instances
 * come only from a, which c reaches after inflating.
 */
public final class DialogLocationNotServiceableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView e;

  @NonNull
  public final MaterialButton h;

  private DialogLocationNotServiceableBinding(@NonNull LinearLayout rootView, @NonNull TextView c, @NonNull TextView g, @NonNull TextView e, @NonNull MaterialButton h) {
    this.rootView = rootView;
    this.c = c;
    this.g = g;
    this.e = e;
    this.h = h;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationNotServiceableBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root, and it is
    // then attached by hand. Passing attachToParent true needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_location_not_serviceable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static DialogLocationNotServiceableBinding a(@NonNull View rootView) {
    // Each lookup goes through View.findViewById, whose generic result is cast to the declared
    // type at the assignment. A view of another type under one of these IDs therefore throws
    // ClassCastException.
    TextView c = rootView.findViewById(com.cylezo.cylezo.R.id.location_not_serviceable_close_button);
    TextView g = rootView.findViewById(com.cylezo.cylezo.R.id.location_not_serviceable_title_text);
    TextView e = rootView.findViewById(com.cylezo.cylezo.R.id.location_not_serviceable_message_text);
    MaterialButton h = rootView.findViewById(com.cylezo.cylezo.R.id.location_not_serviceable_action_button);
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new DialogLocationNotServiceableBinding((LinearLayout) rootView, c, g, e, h);
  }
}
