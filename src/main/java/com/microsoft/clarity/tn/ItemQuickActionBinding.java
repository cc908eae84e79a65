// Generated-code form of a view binding for R.layout.item_quick_action (written by hand: no data-binding compiler here).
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
import com.facebook.shimmer.ShimmerFrameLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the four required child views of item_quick_action over a LinearLayout root. Instances
 * come only from the c overloads and a(View).
 */
public final class ItemQuickActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b;

  /**
   * The field c and the static methods named c do not clash, because Java keeps field names and
   * method names in separate namespaces.
   */
  @NonNull
  public final ShimmerFrameLayout c;

  @NonNull
  public final TextView d;

  @NonNull
  public final View h;

  private ItemQuickActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView b, @NonNull ShimmerFrameLayout c, @NonNull TextView d, @NonNull View h) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.h = h;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no attaching happens and the caller places the view.
   */
  @NonNull
  public static ItemQuickActionBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  /**
   * parent is used for layout params and, when attachToParent is true, as the container for
   * addView, so it must be non-null in that case.
   */
  @NonNull
  public static ItemQuickActionBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.item_quick_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static ItemQuickActionBinding a(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.quick_action_icon;
      ImageView bV = ViewBindings.findChildViewById(rootView, id);
      if (bV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.quick_action_shimmer;
      // The view under quick_action_shimmer must be a ShimmerFrameLayout or a subclass, or this
      // assignment throws ClassCastException.
      ShimmerFrameLayout cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.quick_action_name;
      TextView dV = ViewBindings.findChildViewById(rootView, id);
      if (dV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.quick_action_new_badge;
      View hV = ViewBindings.findChildViewById(rootView, id);
      if (hV == null) {
        break missingId;
      }
      // Reached only after all four lookups succeed.
      return new ItemQuickActionBinding((LinearLayout) rootView, bV, cV, dV, hV);
    }
    // id still holds the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
