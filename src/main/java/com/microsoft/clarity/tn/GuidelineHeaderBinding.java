// Generated-code form of a view binding for R.layout.layout_customer_list_header (written by hand: no data-binding compiler here).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the root ConstraintLayout of layout_customer_list_header and five child views found by id.
 * Instances come only from the static factories because the constructor is private. c inflates the
 * layout and hands the root to a, which resolves each child and throws if any is absent, so a
 * returned binding always has all five references set.
 */
public final class GuidelineHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline b_4;

  @NonNull
  public final TextView f;

  @NonNull
  public final View c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final TextView e;

  /**
   * Only a calls this, after every lookup has returned non-null; the constructor stores the
   * references without checking them again.
   */
  private GuidelineHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline b_4, @NonNull TextView f, @NonNull View c, @NonNull ImageView d, @NonNull TextView e) {
    this.rootView = rootView;
    this.b_4 = b_4;
    this.f = f;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineHeaderBinding c(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root's XML layout params are not resolved
    // against any container, and nothing is attached.
    return c(inflater, null, false);
  }

  @NonNull
  public static GuidelineHeaderBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with attachToParent false, so it returns the new root itself (with
    // layout params from parent when one is given). The root is then attached by hand, and passing
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_customer_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static GuidelineHeaderBinding a(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path, and on exit id still
    // holds the first id not found. For example, if the guideline exists but
    // customer_list_state_action doesn't, the message names customer_list_state_action.
    missingId: {
      id = com.cylezo.cylezo.R.id.customer_list_header_guideline;
      Guideline b_4V = ViewBindings.findChildViewById(rootView, id);
      if (b_4V == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_list_state_action;
      TextView fV = ViewBindings.findChildViewById(rootView, id);
      if (fV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_list_state_layout;
      View cV = ViewBindings.findChildViewById(rootView, id);
      if (cV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_list_state_image;
      ImageView dV = ViewBindings.findChildViewById(rootView, id);
      if (dV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.customer_list_state_message;
      TextView eV = ViewBindings.findChildViewById(rootView, id);
      if (eV == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new GuidelineHeaderBinding((ConstraintLayout) rootView, b_4V, fV, cV, dV, eV);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The label
    // and this local share a name, which Java allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
