// Generated view binding for layout bottom_sheet_support_weight_history.xml (written by hand in the form of the generated bindings).
package com.microsoft.clarity.tn;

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
 * Binds the bottom_sheet_support_weight_history layout: a LinearLayout root with three required
 * children, resolved once at creation and reachable only through the static method c.
 */
public final class BottomSheetSupportWeightHistoryBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * As a FrameLayout it can host views added at runtime. The binding only stores the reference.
   */
  @NonNull
  public final android.widget.FrameLayout fragContainer;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.view.View c;

  private BottomSheetSupportWeightHistoryBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout fragContainer, @NonNull android.widget.TextView f, @NonNull android.view.View c) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.f = f;
    this.c = c;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only public way to build this binding. parent must be non-null when attachToParent is
   * true, since it is then passed to addView.
   */
  @NonNull
  public static BottomSheetSupportWeightHistoryBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static BottomSheetSupportWeightHistoryBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root that bindInternal casts,
    // not parent.
    View root = inflater.inflate(R.layout.bottom_sheet_support_weight_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static BottomSheetSupportWeightHistoryBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run frag_container, then f, then c. Because id is set before each one, a null
      // result breaks out with id naming the missing view.
      id = R.id.frag_container;
      android.widget.FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_weight_history_f;
      android.widget.TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_weight_history_c;
      android.view.View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires a LinearLayout at the top
      // of the layout.
      return new BottomSheetSupportWeightHistoryBinding((android.widget.LinearLayout) rootView, fragContainer, f, c);
    }
    // Reached only through a break. The message carries the resource name of the first id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
