// Generated view binding for layout activity_delivery_delayed_escalation.xml (written by hand in the form of the generated bindings).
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
 * Binds activity_delivery_delayed_escalation. Two public entry points, c and inflate, both inflate
 * the layout with no parent, and bindInternal resolves five required views under a LinearLayout
 * root before the binding is built.
 */
public final class ActivityDeliveryDelayedEscalationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar e;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView b_4;

  @NonNull
  public final android.widget.EditText c;

  @NonNull
  public final android.widget.TextView d;

  private ActivityDeliveryDelayedEscalationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.Toolbar e, @NonNull android.widget.TextView f, @NonNull androidx.recyclerview.widget.RecyclerView b_4, @NonNull android.widget.EditText c, @NonNull android.widget.TextView d) {
    this.rootView = rootView;
    this.e = e;
    this.f = f;
    this.b_4 = b_4;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryDelayedEscalationBinding c(@NonNull LayoutInflater inflater) {
    // c and inflate take the same path and return equivalent bindings. Both pass null and false,
    // so the root they return has no parent.
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryDelayedEscalationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  private static ActivityDeliveryDelayedEscalationBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bindInternal
    // uses as its search root and casts.
    View root = inflater.inflate(R.layout.activity_delivery_delayed_escalation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static ActivityDeliveryDelayedEscalationBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup jumps straight to the error path with id still holding the failing id.
    // Lookups run in the order R.id.toolbar, R.id.toolbar_title, R.id.escalation_chat_rv,
    // R.id.remark_et, R.id.remark_send_btn, and the first null ends the search.
    missingId: {
      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      android.widget.TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.escalation_chat_rv;
      androidx.recyclerview.widget.RecyclerView b_4 = ViewBindings.findChildViewById(rootView, id);
      if (b_4 == null) {
        break missingId;
      }

      id = R.id.remark_et;
      android.widget.EditText c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.remark_send_btn;
      // The element under R.id.remark_send_btn is assigned to a TextView. It must be a TextView or
      // a subclass, or the assignment from the generic lookup throws ClassCastException.
      android.widget.TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      return new ActivityDeliveryDelayedEscalationBinding((android.widget.LinearLayout) rootView, e, f, b_4, c, d);
    }
    // With R.id.remark_et missing, for example, the message ends in id/remark_et; the toolbar,
    // title and list already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
