// Generated view binding for layout activity_delivery_proof_escalation.xml (written by hand in the form of the generated bindings).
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
 * Binds activity_delivery_proof_escalation around a LinearLayout root. It exposes the root again
 * as c, a LayoutEscalationToolbarBinding as d and a RecyclerView as b_4. c(inflater) inflates with
 * no parent, and bindInternal performs the lookups.
 */
public final class ActivityDeliveryProofEscalationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Same object as rootView, so c and getRoot() refer to one view, and changes made through either
   * are seen through the other.
   */
  @NonNull
  public final android.widget.LinearLayout c;

  @NonNull
  public final com.cylezo.cylezo.databinding.LayoutEscalationToolbarBinding d;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView b_4;

  private ActivityDeliveryProofEscalationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout c, @NonNull com.cylezo.cylezo.databinding.LayoutEscalationToolbarBinding d, @NonNull androidx.recyclerview.widget.RecyclerView b_4) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.b_4 = b_4;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryProofEscalationBinding c(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  private static ActivityDeliveryProofEscalationBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delivery_proof_escalation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static ActivityDeliveryProofEscalationBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // c needs no lookup because it is the root itself. The cast throws ClassCastException for a
      // non-LinearLayout root before any child is searched.
      android.widget.LinearLayout c = (android.widget.LinearLayout) rootView;

      id = R.id.delivery_proof_escalation_d;
      View d_view = ViewBindings.findChildViewById(rootView, id);
      if (d_view == null) {
        break missingId;
      }
      // LayoutEscalationToolbarBinding.bind runs on the found child before b_4 is looked up, so an
      // exception from it escapes before the RecyclerView check.
      com.cylezo.cylezo.databinding.LayoutEscalationToolbarBinding d = com.cylezo.cylezo.databinding.LayoutEscalationToolbarBinding.bind(d_view);

      id = R.id.delivery_proof_escalation_b_4;
      androidx.recyclerview.widget.RecyclerView b_4 = ViewBindings.findChildViewById(rootView, id);
      if (b_4 == null) {
        break missingId;
      }

      return new ActivityDeliveryProofEscalationBinding((android.widget.LinearLayout) rootView, c, d, b_4);
    }
    // Only two lookups can fail here, so the message names either delivery_proof_escalation_d or
    // delivery_proof_escalation_b_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
