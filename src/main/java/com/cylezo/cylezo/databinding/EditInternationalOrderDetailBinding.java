// Generated-code form of a view binding for R.layout.edit_international_order_detail (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class EditInternationalOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton saveInternationalOrderDetailBtn;

  @NonNull
  public final View layoutInternationalOrderDetail;

  @NonNull
  public final View closeDialogOrder;

  @NonNull
  public final View internationalOrderDetailBase;

  private EditInternationalOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton saveInternationalOrderDetailBtn, @NonNull View layoutInternationalOrderDetail, @NonNull View closeDialogOrder, @NonNull View internationalOrderDetailBase) {
    this.rootView = rootView;
    this.saveInternationalOrderDetailBtn = saveInternationalOrderDetailBtn;
    this.layoutInternationalOrderDetail = layoutInternationalOrderDetail;
    this.closeDialogOrder = closeDialogOrder;
    this.internationalOrderDetailBase = internationalOrderDetailBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditInternationalOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInternationalOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.edit_international_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditInternationalOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.saveInternationalOrderDetailBtn;
      MaterialButton saveInternationalOrderDetailBtnV = ViewBindings.findChildViewById(rootView, id);
      if (saveInternationalOrderDetailBtnV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.layoutInternationalOrderDetail;
      View layoutInternationalOrderDetailV = ViewBindings.findChildViewById(rootView, id);
      if (layoutInternationalOrderDetailV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.closeDialogOrder;
      View closeDialogOrderV = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogOrderV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.internationalOrderDetailBase;
      View internationalOrderDetailBaseV = ViewBindings.findChildViewById(rootView, id);
      if (internationalOrderDetailBaseV == null) {
        break missingId;
      }
      return new EditInternationalOrderDetailBinding((LinearLayout) rootView, saveInternationalOrderDetailBtnV, layoutInternationalOrderDetailV, closeDialogOrderV, internationalOrderDetailBaseV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
