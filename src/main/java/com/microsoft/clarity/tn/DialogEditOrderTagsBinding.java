// Generated-code form of a view binding for R.layout.dialog_edit_order_tags (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the LinearLayout root of dialog_edit_order_tags together with three of its child views.
 * Each instance comes from the static factories because the constructor is private. A failed
 * lookup throws rather than producing a binding with a missing view.
 */
public final class DialogEditOrderTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView orderTagsAutocomplete;

  @NonNull
  public final ChipGroup tagsChipGroup;

  @NonNull
  public final MaterialButton saveOrderTags;

  /**
   * Only stores references and does no lookup or checking, so it must receive views already found
   * by a.
   */
  private DialogEditOrderTagsBinding(@NonNull LinearLayout rootView, @NonNull AutoCompleteTextView orderTagsAutocomplete, @NonNull ChipGroup tagsChipGroup, @NonNull MaterialButton saveOrderTags) {
    this.rootView = rootView;
    this.orderTagsAutocomplete = orderTagsAutocomplete;
    this.tagsChipGroup = tagsChipGroup;
    this.saveOrderTags = saveOrderTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditOrderTagsBinding c(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is inflated detached and its root gets no layout
    // params from a parent.
    return c(inflater, null, false);
  }

  @NonNull
  public static DialogEditOrderTagsBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for root.
    // Attaching happens by hand below, which means parent must not be null whenever attachToParent
    // is true.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_edit_order_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing view throws even though root is
    // already attached to parent.
    return a(root);
  }

  @NonNull
  public static DialogEditOrderTagsBinding a(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break, id still holds the view that was not
    // found. The order here decides which view is reported when several are missing.
    missingId: {
      id = com.cylezo.cylezo.R.id.orderTagsAutocomplete;
      AutoCompleteTextView orderTagsAutocompleteV = ViewBindings.findChildViewById(rootView, id);
      if (orderTagsAutocompleteV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.tagsChipGroup;
      ChipGroup tagsChipGroupV = ViewBindings.findChildViewById(rootView, id);
      if (tagsChipGroupV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.saveOrderTags;
      MaterialButton saveOrderTagsV = ViewBindings.findChildViewById(rootView, id);
      if (saveOrderTagsV == null) {
        break missingId;
      }
      // The cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new DialogEditOrderTagsBinding((LinearLayout) rootView, orderTagsAutocompleteV, tagsChipGroupV, saveOrderTagsV);
    }
    // getResourceName returns a name of the form package:id/name. If only tagsChipGroup is absent,
    // the message ends in ":id/tagsChipGroup".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
