// Generated view binding for layout layout_weight_detail_summary.xml (written by hand in the form of the generated bindings).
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

public final class LayoutWeightDetailSummaryBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView A;

  @NonNull
  public final android.widget.TextView C;

  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final android.view.View l;

  @NonNull
  public final android.view.View m;

  @NonNull
  public final android.view.View n;

  @NonNull
  public final android.view.View o;

  @NonNull
  public final android.view.View p;

  @NonNull
  public final android.widget.TextView r;

  @NonNull
  public final android.widget.TextView u;

  @NonNull
  public final android.widget.TextView w;

  @NonNull
  public final android.widget.TextView y;

  private LayoutWeightDetailSummaryBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView A, @NonNull android.widget.TextView C, @NonNull android.widget.TextView c, @NonNull android.view.View l, @NonNull android.view.View m, @NonNull android.view.View n, @NonNull android.view.View o, @NonNull android.view.View p, @NonNull android.widget.TextView r, @NonNull android.widget.TextView u, @NonNull android.widget.TextView w, @NonNull android.widget.TextView y) {
    this.rootView = rootView;
    this.A = A;
    this.C = C;
    this.c = c;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.r = r;
    this.u = u;
    this.w = w;
    this.y = y;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  private static LayoutWeightDetailSummaryBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_weight_detail_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  public static LayoutWeightDetailSummaryBinding bind(@NonNull View rootView) {
    return bindInternal(rootView);
  }

  @NonNull
  private static LayoutWeightDetailSummaryBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.weight_summary_applied_weight;
      android.widget.TextView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.weight_summary_charged_amount;
      android.widget.TextView C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = R.id.weight_summary_awb;
      android.widget.TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.weight_summary_action_accept;
      android.view.View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.weight_summary_action_dispute;
      android.view.View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.weight_summary_action_history;
      android.view.View n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.weight_summary_action_images;
      android.view.View o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.weight_summary_action_more;
      android.view.View p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.weight_summary_status;
      android.widget.TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.weight_summary_courier;
      android.widget.TextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.weight_summary_entered_weight;
      android.widget.TextView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.weight_summary_date;
      android.widget.TextView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      return new LayoutWeightDetailSummaryBinding((android.widget.LinearLayout) rootView, A, C, c, l, m, n, o, p, r, u, w, y);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
