// Generated view binding for layout activity_rto_delayed_escalation.xml (written by hand in the form of the generated bindings).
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
 * Holds the root LinearLayout and four required views of activity_rto_delayed_escalation. Only the
 * one-argument c is public, so callers can get a binding only by inflating a fresh layout that is
 * not attached to any parent.
 */
public final class ActivityRtoDelayedEscalationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar e;

  /**
   * Typed as RecyclerView, so binding fails with ClassCastException if another widget carries
   * R.id.rto_delayed_escalation_b.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView b;

  @NonNull
  public final android.view.View d;

  @NonNull
  public final android.widget.TextView c;

  private ActivityRtoDelayedEscalationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.Toolbar e, @NonNull androidx.recyclerview.widget.RecyclerView b, @NonNull android.view.View d, @NonNull android.widget.TextView c) {
    this.rootView = rootView;
    this.e = e;
    this.b = b;
    this.d = d;
    this.c = c;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRtoDelayedEscalationBinding c(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and stays
    // detached.
    return inflateInternal(inflater, null, false);
  }

  /**
   * Inflates with false and adds the root to parent in a separate step; with attachToParent true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  private static ActivityRtoDelayedEscalationBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rto_delayed_escalation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  /**
   * Resolves e, b, d and c in that order with ViewBindings.findChildViewById, which searches the
   * descendants of rootView and not rootView itself. The first miss keeps its ID in id and jumps
   * to the throw below.
   */
  @NonNull
  private static ActivityRtoDelayedEscalationBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rto_delayed_escalation_e;
      androidx.appcompat.widget.Toolbar e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.rto_delayed_escalation_b;
      androidx.recyclerview.widget.RecyclerView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.rto_delayed_escalation_d;
      android.view.View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.rto_delayed_escalation_c;
      android.widget.TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      return new ActivityRtoDelayedEscalationBinding((android.widget.LinearLayout) rootView, e, b, d, c);
    }
    // Example: if e and b are found but d is not, id holds R.id.rto_delayed_escalation_d and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
