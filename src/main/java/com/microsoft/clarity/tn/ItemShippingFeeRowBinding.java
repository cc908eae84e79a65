// Generated view binding for layout item_shipping_fee_row (written by hand in the generated form).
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
 * Binds the two TextViews of item_shipping_fee_row over a LinearLayout root. It has only the
 * three-argument c, which inflates and then calls a(View).
 */
public final class ItemShippingFeeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  private ItemShippingFeeRowBinding(@NonNull LinearLayout rootView, @NonNull TextView b, @NonNull TextView c) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingFeeRowBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the row itself, and adding it to parent is left to the
    // branch below.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.item_shipping_fee_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Unlike the other bindings here, it looks up both views with View.findViewById and passes the
   * results straight to the constructor. It has no missing-view branch and no exception path.
   */
  @NonNull
  public static ItemShippingFeeRowBinding a(@NonNull View rootView) {
    TextView b = rootView.findViewById(com.cylezo.cylezo.R.id.shipping_fee_name_text);
    TextView c = rootView.findViewById(com.cylezo.cylezo.R.id.shipping_fee_value_text);
    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemShippingFeeRowBinding((LinearLayout) rootView, b, c);
  }
}
