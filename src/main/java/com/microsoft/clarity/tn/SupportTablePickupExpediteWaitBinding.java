// Generated view binding for layout support_table_pickup_expedite_wait.xml (written by hand in the form of the generated bindings).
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

public final class SupportTablePickupExpediteWaitBinding implements ViewBinding {
  /**
   * Root view, cast to LinearLayout during binding and returned by getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Bound from R.id.support_table_pickup_expedite_wait_d; non-null because construction happens
   * only after every lookup succeeds.
   */
  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.TextView b;

  /**
   * Only bindInternal calls this, passing views in lookup order d, e, b.
   */
  private SupportTablePickupExpediteWaitBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView d, @NonNull android.widget.TextView e, @NonNull android.widget.TextView b) {
    this.rootView = rootView;
    this.d = d;
    this.e = e;
    this.b = b;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one step; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static SupportTablePickupExpediteWaitBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static SupportTablePickupExpediteWaitBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the new root, which binding needs;
    // parent, if given, still shapes its layout params.
    View root = inflater.inflate(R.layout.support_table_pickup_expedite_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a lookup failure throws with the root already
    // inside parent.
    return bindInternal(root);
  }

  @NonNull
  private static SupportTablePickupExpediteWaitBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block early keeps id at the failed lookup; if d and e are found but b is not,
    // the error names support_table_pickup_expedite_wait_b.
    missingId: {
      id = R.id.support_table_pickup_expedite_wait_d;
      android.widget.TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.support_table_pickup_expedite_wait_e;
      android.widget.TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.support_table_pickup_expedite_wait_b;
      android.widget.TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new SupportTablePickupExpediteWaitBinding((android.widget.LinearLayout) rootView, d, e, b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
