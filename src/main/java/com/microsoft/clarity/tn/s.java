// Generated-code form of a view binding for R.layout.activity_customer_list (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class s implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GuidelineHeaderBinding c;

  @NonNull
  public final View g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final TextView l;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final View b_4;

  private s(@NonNull LinearLayout rootView, @NonNull GuidelineHeaderBinding c, @NonNull View g, @NonNull ImageView h, @NonNull TextView l, @NonNull RecyclerView f, @NonNull View b_4) {
    this.rootView = rootView;
    this.c = c;
    this.g = g;
    this.h = h;
    this.l = l;
    this.f = f;
    this.b_4 = b_4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static s c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  @NonNull
  public static s c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.activity_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static s a(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.activity_customer_list_c;
      View cView = ViewBindings.findChildViewById(rootView, id);
      if (cView == null) {
        break missingId;
      }
      GuidelineHeaderBinding cBinding = GuidelineHeaderBinding.a(cView);
      id = com.cylezo.cylezo.R.id.customer_list_empty;
      View gV = ViewBindings.findChildViewById(rootView, id);
      if (gV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_list_empty_image;
      ImageView hV = ViewBindings.findChildViewById(rootView, id);
      if (hV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_list_empty_text;
      TextView lV = ViewBindings.findChildViewById(rootView, id);
      if (lV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_list_recycler;
      RecyclerView fV = ViewBindings.findChildViewById(rootView, id);
      if (fV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_list_add_fab;
      View b_4V = ViewBindings.findChildViewById(rootView, id);
      if (b_4V == null) {
        break missingId;
      }
      return new s((LinearLayout) rootView, cBinding, gV, hV, lV, fV, b_4V);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
