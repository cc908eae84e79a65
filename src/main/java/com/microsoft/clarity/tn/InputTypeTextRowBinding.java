// Generated-code form of a view binding for R.layout.input_type_text_row (written by hand: no data-binding compiler here).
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
 * Binds input_type_text_row: a LinearLayout root and one required child, input_row_error, kept in
 * c. The factories inflate and then look the child up, so construction fails unless that view
 * exists.
 */
public final class InputTypeTextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View c;

  private InputTypeTextRowBinding(@NonNull LinearLayout rootView, @NonNull View c) {
    this.rootView = rootView;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputTypeTextRowBinding c(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return c(inflater, null, false);
  }

  @NonNull
  public static InputTypeTextRowBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the row itself. It is added to parent
    // afterwards only when asked, which then requires a non-null parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.input_type_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static InputTypeTextRowBinding a(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the error below is for input_row_error to be
    // absent, and its resource name goes into the message.
    missingId: {
      id = com.cylezo.cylezo.R.id.input_row_error;
      View cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new InputTypeTextRowBinding((LinearLayout) rootView, cV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
