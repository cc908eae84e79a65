// Generated-code form of a view binding for R.layout.item_global_search_header (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds item_global_search_header: a LinearLayout root holding an ImageView (global_header_icon,
 * in b_4) and a TextView (global_header_title, in c). The static factories inflate or wrap the row
 * and check both children before the private constructor runs.
 */
public final class ItemGlobalSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b_4;

  @NonNull
  public final TextView c;

  private ItemGlobalSearchHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView b_4, @NonNull TextView c) {
    this.rootView = rootView;
    this.b_4 = b_4;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalSearchHeaderBinding c(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return c(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalSearchHeaderBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the row view is what comes back. When attachToParent is true, the
    // row is added to parent, which must then be non-null.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.item_global_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static ItemGlobalSearchHeaderBinding a(@NonNull View rootView) {
    int id;
    // The icon is checked before the title, so if both are missing the error names
    // global_header_icon.
    missingId: {
      id = com.cylezo.cylezo.R.id.global_header_icon;
      // These locals reuse the field names b_4 and c but are separate variables until they are
      // handed to the constructor.
      ImageView b_4 = ViewBindings.findChildViewById(rootView, id);
      if (b_4 == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.global_header_title;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemGlobalSearchHeaderBinding((LinearLayout) rootView, b_4, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
