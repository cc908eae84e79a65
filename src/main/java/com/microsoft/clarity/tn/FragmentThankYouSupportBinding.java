// Generated view binding for layout fragment_thank_you_support.xml (written by hand in the form of the generated bindings).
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
 * Keeps the LinearLayout root of fragment_thank_you_support and three child views, each found once
 * by id, so callers reach them without repeated lookups. Every field is final and set only by the
 * private constructor.
 */
public final class FragmentThankYouSupportBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View d;

  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.widget.TextView i;

  private FragmentThankYouSupportBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View d, @NonNull android.widget.TextView j, @NonNull android.widget.TextView i) {
    this.rootView = rootView;
    this.d = d;
    this.j = j;
    this.i = i;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  private static FragmentThankYouSupportBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, while parent still supplies layout
    // params; attaching is left to addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_thank_you_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  public static FragmentThankYouSupportBinding bind(@NonNull View rootView) {
    // Public entry for a tree inflated elsewhere; rootView must be this layout's LinearLayout
    // root, or the cast in bindInternal fails.
    return bindInternal(rootView);
  }

  @NonNull
  private static FragmentThankYouSupportBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set in the outer variable before each lookup, so after a break it still names the
      // view that was not found. Lookups run in field order, so if two views are absent, the
      // earlier one is reported.
      id = R.id.thank_you_support_d;
      android.view.View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.thank_you_support_j;
      android.widget.TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.thank_you_support_i;
      android.widget.TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null; throws ClassCastException if rootView is
      // not a LinearLayout.
      return new FragmentThankYouSupportBinding((android.widget.LinearLayout) rootView, d, j, i);
    }
    // For example, if thank_you_support_j is absent, id still holds R.id.thank_you_support_j here,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
