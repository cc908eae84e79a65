// Generated view binding for layout dialog_shipping_fee (written by hand in the generated form).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the dialog_shipping_fee layout; c inflates a new copy and a wraps a view tree
 * that already exists.
 */
public final class DialogShippingFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final LinearLayout d;

  private DialogShippingFeeBinding(@NonNull LinearLayout rootView, @NonNull TextView b, @NonNull LinearLayout d) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShippingFeeBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_shipping_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static DialogShippingFeeBinding a(@NonNull View rootView) {
    // findViewById checks rootView itself and then every descendant, so these ids may sit at any
    // depth.
    TextView b = rootView.findViewById(com.cylezo.cylezo.R.id.shipping_fee_close_button);
    LinearLayout d = rootView.findViewById(com.cylezo.cylezo.R.id.shipping_fee_rows_container);
    // The cast requires the inflated root to be a LinearLayout, otherwise it throws
    // ClassCastException.
    return new DialogShippingFeeBinding((LinearLayout) rootView, b, d);
  }
}
