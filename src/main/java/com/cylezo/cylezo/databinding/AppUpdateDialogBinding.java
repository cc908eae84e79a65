// Generated-code form of a view binding for R.layout.app_update_dialog (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds title, closeDialog and btYes from app_update_dialog; bind is public, so a view inflated
 * elsewhere from this layout can be bound too.
 */
public final class AppUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, as is btYes, so the layout may use any widget class under these ids
   * without bind failing.
   */
  @NonNull
  public final View closeDialog;

  @NonNull
  public final View btYes;

  private AppUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull View closeDialog, @NonNull View btYes) {
    this.rootView = rootView;
    this.title = title;
    this.closeDialog = closeDialog;
    this.btYes = btYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.app_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.title;
      // The generic result is cast to TextView on assignment, so a view of another class under
      // title throws ClassCastException here rather than reaching the null check.
      TextView titleV = ViewBindings.findChildViewById(rootView, id);
      if (titleV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.closeDialog;
      View closeDialogV = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.btYes;
      View btYesV = ViewBindings.findChildViewById(rootView, id);
      if (btYesV == null) {
        break missingId;
      }
      return new AppUpdateDialogBinding((LinearLayout) rootView, titleV, closeDialogV, btYesV);
    }
    // Reached only through a break, with id holding the first id not found; getResourceName turns
    // it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
