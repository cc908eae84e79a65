// Generated view binding for layout bottom_sheet_support_buyer_comm.xml (written by hand in the form of the generated bindings).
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

public final class xe implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton E;

  @NonNull
  public final android.widget.TextView x;

  @NonNull
  public final android.view.View o;

  @NonNull
  public final android.view.View G;

  @NonNull
  public final android.view.View I;

  @NonNull
  public final android.view.View H;

  @NonNull
  public final android.view.View k;

  @NonNull
  public final android.view.View J;

  @NonNull
  public final android.view.View r;

  private xe(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.button.MaterialButton E, @NonNull android.widget.TextView x, @NonNull android.view.View o, @NonNull android.view.View G, @NonNull android.view.View I, @NonNull android.view.View H, @NonNull android.view.View k, @NonNull android.view.View J, @NonNull android.view.View r) {
    this.rootView = rootView;
    this.E = E;
    this.x = x;
    this.o = o;
    this.G = G;
    this.I = I;
    this.H = H;
    this.k = k;
    this.J = J;
    this.r = r;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static xe c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static xe inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_support_buyer_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static xe bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bottom_sheet_support_buyer_comm_E;
      com.google.android.material.button.MaterialButton E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_x;
      android.widget.TextView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_o;
      android.view.View o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_G;
      android.view.View G = ViewBindings.findChildViewById(rootView, id);
      if (G == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_I;
      android.view.View I = ViewBindings.findChildViewById(rootView, id);
      if (I == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_H;
      android.view.View H = ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_k;
      android.view.View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_J;
      android.view.View J = ViewBindings.findChildViewById(rootView, id);
      if (J == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_support_buyer_comm_r;
      android.view.View r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      return new xe((android.widget.LinearLayout) rootView, E, x, o, G, I, H, k, J, r);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
