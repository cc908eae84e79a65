// Generated-code form of a view binding for R.layout.item_global_search_text (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds item_global_search_text: a LinearLayout root and one required TextView,
 * global_search_text, held in b. Inflating through c and wrapping through a both go through the
 * same check.
 */
public final class ItemGlobalSearchTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView b;

  private ItemGlobalSearchTextBinding(@NonNull LinearLayout rootView, @NonNull TextView b) {
    this.rootView = rootView;
    this.b = b;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalSearchTextBinding c(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return c(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalSearchTextBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row view rather than parent. addView attaches it afterwards
    // only when requested, and parent must be non-null then.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.item_global_search_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static ItemGlobalSearchTextBinding a(@NonNull View rootView) {
    int id;
    missingId: {
      // The only failure path is global_search_text being absent, which is reported by its
      // resource name.
      id = com.cylezo.cylezo.R.id.global_search_text;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemGlobalSearchTextBinding((LinearLayout) rootView, b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
