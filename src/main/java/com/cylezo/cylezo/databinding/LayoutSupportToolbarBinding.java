// Generated view binding for layout layout_support_toolbar.xml (written by hand in the form of the generated bindings).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds a Toolbar (b) and a TextView (c) under a LinearLayout root, checking each lookup so that
 * an absent view fails in bind rather than later.
 */
public final class LayoutSupportToolbarBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * b is the Toolbar found under R.id.support_toolbar; c is the TextView under
   * R.id.support_toolbar_title.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar b;

  @NonNull
  public final android.widget.TextView c;

  private LayoutSupportToolbarBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.Toolbar b, @NonNull android.widget.TextView c) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private: passes parent only for layout params, adds the root itself only when attachToParent
   * is true, which then needs a non-null parent.
   */
  @NonNull
  private static LayoutSupportToolbarBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_support_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  /**
   * The one public way in; it delegates to bindInternal with the same view.
   */
  @NonNull
  public static LayoutSupportToolbarBinding bind(@NonNull View rootView) {
    return bindInternal(rootView);
  }

  @NonNull
  private static LayoutSupportToolbarBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records the lookup in progress; a null result breaks to the throw below, so if both views
    // are absent only support_toolbar is reported, because it is tried first.
    missingId: {
      id = R.id.support_toolbar;
      // findChildViewById skips rootView itself and looks through its children's subtrees,
      // returning null when no view has the id.
      androidx.appcompat.widget.Toolbar b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.support_toolbar_title;
      android.widget.TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // Only reached when both lookups returned a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutSupportToolbarBinding((android.widget.LinearLayout) rootView, b, c);
    }
    // The message carries the full resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
