// Generated-code form of a view binding for R.layout.item_global_search_show_more (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds item_global_search_show_more: a LinearLayout root and one required child,
 * global_show_more. The child is kept as a plain View in b_4, so a view of any type at that id
 * satisfies the lookup.
 */
public final class ItemGlobalSearchShowMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View b_4;

  private ItemGlobalSearchShowMoreBinding(@NonNull LinearLayout rootView, @NonNull View b_4) {
    this.rootView = rootView;
    this.b_4 = b_4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalSearchShowMoreBinding c(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return c(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalSearchShowMoreBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the row itself is returned, then adds it to parent only when asked;
    // parent must be non-null in that case.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.item_global_search_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static ItemGlobalSearchShowMoreBinding a(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing global_show_more leaves the block with id still set, and the message reports its
      // resource name.
      id = com.cylezo.cylezo.R.id.global_show_more;
      View b_4V = ViewBindings.findChildViewById(rootView, id);
      if (b_4V == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemGlobalSearchShowMoreBinding((LinearLayout) rootView, b_4V);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
