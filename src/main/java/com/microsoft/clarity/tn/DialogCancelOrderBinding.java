// Generated-code form of a view binding for R.layout.dialog_cancel_order (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds dialog_cancel_order, whose root is a ConstraintLayout. It exposes two CTA TextViews, a
 * TextView f, a View k and the close view, all required.
 */
public final class DialogCancelOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View k;

  @NonNull
  public final TextView cancelShipmentCta;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView cancelOrderCta;

  @NonNull
  public final View crossButton;

  private DialogCancelOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View k, @NonNull TextView cancelShipmentCta, @NonNull TextView f, @NonNull TextView cancelOrderCta, @NonNull View crossButton) {
    this.rootView = rootView;
    this.k = k;
    this.cancelShipmentCta = cancelShipmentCta;
    this.f = f;
    this.cancelOrderCta = cancelOrderCta;
    this.crossButton = crossButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for c(inflater, null, false). With no parent, the root's layout_ attributes have no
   * container to be resolved against, and the root is returned unattached.
   */
  @NonNull
  public static DialogCancelOrderBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  /**
   * Shares its name with the one-argument form and differs only in arity. It always inflates
   * detached and, if attachToParent is true, adds the root to parent itself, so parent must then
   * be non-null.
   */
  @NonNull
  public static DialogCancelOrderBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  /**
   * Public, so a root inflated elsewhere can be bound directly. rootView must be this layout's
   * ConstraintLayout root, or the cast in the constructor call fails.
   */
  @NonNull
  public static DialogCancelOrderBinding a(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in constructor-argument order, and id is overwritten before each search. The
      // first id whose view is absent is therefore the one the throw below reports.
      id = com.cylezo.cylezo.R.id.cancel_order_return_group;
      View kV = ViewBindings.findChildViewById(rootView, id);
      if (kV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.cancelShipmentCta;
      TextView cancelShipmentCtaV = ViewBindings.findChildViewById(rootView, id);
      if (cancelShipmentCtaV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.cancelTExt;
      TextView fV = ViewBindings.findChildViewById(rootView, id);
      if (fV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.cancelOrderCta;
      TextView cancelOrderCtaV = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderCtaV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.crossButton;
      View crossButtonV = ViewBindings.findChildViewById(rootView, id);
      if (crossButtonV == null) {
        break missingId;
      }
      // Reached only when all five lookups succeed. The locals ending in V keep the found views
      // apart from the fields with matching names.
      return new DialogCancelOrderBinding((ConstraintLayout) rootView, kV, cancelShipmentCtaV, fV, cancelOrderCtaV, crossButtonV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
