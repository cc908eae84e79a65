// Generated-code form of a view binding for R.layout.dialog_eway_bill_history (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the LinearLayout root of dialog_eway_bill_history, with b_4 bound to backButton as a plain
 * View and c bound to eway_history_list as a RecyclerView.
 */
public final class DialogEwayBillHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View b_4;

  @NonNull
  public final RecyclerView c;

  /**
   * Private, so instances come only from a, after both views have been found.
   */
  private DialogEwayBillHistoryBinding(@NonNull LinearLayout rootView, @NonNull View b_4, @NonNull RecyclerView c) {
    this.rootView = rootView;
    this.b_4 = b_4;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEwayBillHistoryBinding c(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root's layout params are not derived from any container.
    return c(inflater, null, false);
  }

  @NonNull
  public static DialogEwayBillHistoryBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separated from inflation. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_eway_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static DialogEwayBillHistoryBinding a(@NonNull View rootView) {
    int id;
    // backButton is checked first, so if both ids are missing, the error names backButton.
    missingId: {
      id = com.cylezo.cylezo.R.id.backButton;
      View b_4V = ViewBindings.findChildViewById(rootView, id);
      if (b_4V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.eway_history_list;
      RecyclerView cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogEwayBillHistoryBinding((LinearLayout) rootView, b_4V, cV);
    }
    // The message carries the resource name of the id that failed, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
