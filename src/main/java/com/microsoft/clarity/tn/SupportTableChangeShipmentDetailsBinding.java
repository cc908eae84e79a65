// Generated view binding for layout support_table_change_shipment_details.xml (written by hand in the form of the generated bindings).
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
 * Binds support_table_change_shipment_details, holding three TextViews and the LinearLayout root;
 * c inflates the layout, optionally attaches it, then bindInternal resolves each child by ID and
 * throws NullPointerException when one is missing.
 */
public final class SupportTableChangeShipmentDetailsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.TextView b;

  @NonNull
  public final android.widget.TextView c;

  private SupportTableChangeShipmentDetailsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView d, @NonNull android.widget.TextView b, @NonNull android.widget.TextView c) {
    this.rootView = rootView;
    this.d = d;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates unchanged; the boolean decides only whether the new root is added to parent, not
   * whether parent supplies LayoutParams.
   */
  @NonNull
  public static SupportTableChangeShipmentDetailsBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static SupportTableChangeShipmentDetailsBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching and makes it return the layout root, which becomes
    // getRoot.
    View root = inflater.inflate(R.layout.support_table_change_shipment_details, parent, false);
    // Adding after inflation gives the same result as attaching during it, but parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static SupportTableChangeShipmentDetailsBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The three TextViews are resolved as d, b, then c; if d and c are both missing, the error
      // names support_table_change_shipment_details_d, since the first failed lookup breaks out
      // before the rest run.
      id = R.id.support_table_change_shipment_details_d;
      android.widget.TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.support_table_change_shipment_details_b;
      // The lookup result is cast to TextView, so a view of another type under this ID throws
      // ClassCastException.
      android.widget.TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.support_table_change_shipment_details_c;
      android.widget.TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top view
      // has another type.
      return new SupportTableChangeShipmentDetailsBinding((android.widget.LinearLayout) rootView, d, b, c);
    }
    // The resource name here comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
