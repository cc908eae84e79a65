// Generated view binding for layout item_pickup_escalation_paging3.xml (written by hand in the form of the generated bindings).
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

/**
 * Binds the nine required child views of item_pickup_escalation_paging3 to final fields over a
 * LinearLayout root. The only public entry point is inflate, because both the inflating and the
 * binding helpers are private. An existing view therefore cannot be bound through this class.
 */
public final class ItemPickupEscalationPaging3Binding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View moreOptions;

  @NonNull
  public final android.widget.TextView l;

  @NonNull
  public final android.widget.TextView i;

  /**
   * moreOptions and getSignatureBtn are held as plain View, so any view class under more_options
   * and get_signature_btn passes.
   */
  @NonNull
  public final android.view.View getSignatureBtn;

  @NonNull
  public final android.view.View r;

  @NonNull
  public final android.widget.TextView p;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.TextView q;

  @NonNull
  public final android.widget.ImageView d;

  private ItemPickupEscalationPaging3Binding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View moreOptions, @NonNull android.widget.TextView l, @NonNull android.widget.TextView i, @NonNull android.view.View getSignatureBtn, @NonNull android.view.View r, @NonNull android.widget.TextView p, @NonNull android.widget.TextView e, @NonNull android.widget.TextView q, @NonNull android.widget.ImageView d) {
    this.rootView = rootView;
    this.moreOptions = moreOptions;
    this.l = l;
    this.i = i;
    this.getSignatureBtn = getSignatureBtn;
    this.r = r;
    this.p = p;
    this.e = e;
    this.q = q;
    this.d = d;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards unchanged to inflateInternal. There is no one-argument overload, so callers always
   * pass parent and attachToParent, and parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemPickupEscalationPaging3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static ItemPickupEscalationPaging3Binding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the item root that bindInternal expects, while
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.item_pickup_escalation_paging3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root passed on here is always the freshly inflated one, because inflateInternal is the
    // only caller of bindInternal.
    return bindInternal(root);
  }

  @NonNull
  private static ItemPickupEscalationPaging3Binding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null from any lookup breaks to the shared throw, with id still holding the value that
    // failed.
    missingId: {
      id = R.id.more_options;
      android.view.View moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.pickup_escalation_paging3_l;
      // Typed lookups such as this one throw ClassCastException if the view under the id is not a
      // TextView.
      android.widget.TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.pickup_escalation_paging3_i;
      android.widget.TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.get_signature_btn;
      android.view.View getSignatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (getSignatureBtn == null) {
        break missingId;
      }

      id = R.id.pickup_escalation_paging3_r;
      android.view.View r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.pickup_escalation_paging3_p;
      android.widget.TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.pickup_escalation_paging3_e;
      android.widget.TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.pickup_escalation_paging3_q;
      android.widget.TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.pickup_escalation_paging3_d;
      // Last lookup in the fixed order. It is reported only if all eight earlier views were found.
      android.widget.ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemPickupEscalationPaging3Binding((android.widget.LinearLayout) rootView, moreOptions, l, i, getSignatureBtn, r, p, e, q, d);
    }
    // If several ids are missing, only the first in lookup order is named, because the block exits
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
