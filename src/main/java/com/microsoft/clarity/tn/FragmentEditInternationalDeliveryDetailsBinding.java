// Generated-code form of a view binding for R.layout.fragment_edit_international_delivery_details (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the toolbar and the included bottom-sheet binding of
 * fragment_edit_international_delivery_details. a builds an instance only when both views are
 * present.
 */
public final class FragmentEditInternationalDeliveryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar d;

  /**
   * Wraps the included view found under the ID bottomSheetLayout. DeliveryDetailsSheetBinding.a
   * builds it from that view, so its own lookups run as part of a.
   */
  @NonNull
  public final DeliveryDetailsSheetBinding bottomSheetLayout;

  private FragmentEditInternationalDeliveryDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar d, @NonNull DeliveryDetailsSheetBinding bottomSheetLayout) {
    this.rootView = rootView;
    this.d = d;
    this.bottomSheetLayout = bottomSheetLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * c and inflate are interchangeable. Both one-argument forms pass a null parent and false, and
   * both three-argument forms run the same steps and end in a.
   */
  @NonNull
  public static FragmentEditInternationalDeliveryDetailsBinding c(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  @NonNull
  public static FragmentEditInternationalDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return c(inflater, null, false);
  }

  @NonNull
  public static FragmentEditInternationalDeliveryDetailsBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's top view, then attaches it by hand. A true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_edit_international_delivery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static FragmentEditInternationalDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_edit_international_delivery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static FragmentEditInternationalDeliveryDetailsBinding a(@NonNull View rootView) {
    int id;
    // The labeled block sends each failed lookup to one shared error path, and id keeps the ID
    // last tried, so the exception names the first missing view. For example, if the toolbar
    // exists but bottomSheetLayout does not, the message carries the bottomSheetLayout resource
    // name.
    missingId: {
      id = com.cylezo.cylezo.R.id.edit_delivery_toolbar;
      Toolbar dV = ViewBindings.findChildViewById(rootView, id);
      if (dV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.bottomSheetLayout;
      View bottomSheetLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutView == null) {
        break missingId;
      }
      DeliveryDetailsSheetBinding bottomSheetLayoutBinding = DeliveryDetailsSheetBinding.a(bottomSheetLayoutView);
      return new FragmentEditInternationalDeliveryDetailsBinding((ConstraintLayout) rootView, dV, bottomSheetLayoutBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
