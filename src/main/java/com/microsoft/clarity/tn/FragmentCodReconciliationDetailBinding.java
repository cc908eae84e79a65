// Generated view binding for layout fragment_cod_reconciliation_detail.xml (written by hand in the form of the generated bindings).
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
 * Holds typed references to the fragment_cod_reconciliation_detail root LinearLayout and ten
 * descendants: a RecyclerView, a Toolbar, one plain View and seven TextViews. The only public
 * entry is c. Binding from an existing View exists only as the private bindInternal, so instances
 * can be made only by inflating this layout.
 */
public final class FragmentCodReconciliationDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView b_4;

  @NonNull
  public final android.widget.TextView t;

  @NonNull
  public final androidx.appcompat.widget.Toolbar j;

  @NonNull
  public final android.view.View k;

  @NonNull
  public final android.widget.TextView L;

  @NonNull
  public final android.widget.TextView F;

  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final android.widget.TextView x;

  @NonNull
  public final android.widget.TextView q;

  @NonNull
  public final android.widget.TextView B;

  private FragmentCodReconciliationDetailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView b_4, @NonNull android.widget.TextView t, @NonNull androidx.appcompat.widget.Toolbar j, @NonNull android.view.View k, @NonNull android.widget.TextView L, @NonNull android.widget.TextView F, @NonNull android.widget.TextView i, @NonNull android.widget.TextView x, @NonNull android.widget.TextView q, @NonNull android.widget.TextView B) {
    this.rootView = rootView;
    this.b_4 = b_4;
    this.t = t;
    this.j = j;
    this.k = k;
    this.L = L;
    this.F = F;
    this.i = i;
    this.x = x;
    this.q = q;
    this.B = B;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodReconciliationDetailBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards the arguments unchanged to inflateInternal; with both helpers private, c is the
    // sole way callers create this binding.
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static FragmentCodReconciliationDetailBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never lets the inflater attach. Attaching, when
    // asked for, happens below, where parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_cod_reconciliation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  /**
   * Private and called only from inflateInternal, so rootView is always the root just inflated
   * from this layout.
   */
  @NonNull
  private static FragmentCodReconciliationDetailBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step writes id before its lookup, so a break carries out the first missing id in field
    // order, starting with b_4 and ending with B. If both b_4 and B are absent, only b_4 is
    // reported.
    missingId: {
      id = R.id.cod_reconciliation_detail_b_4;
      androidx.recyclerview.widget.RecyclerView b_4 = ViewBindings.findChildViewById(rootView, id);
      if (b_4 == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_detail_t;
      android.widget.TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_detail_j;
      androidx.appcompat.widget.Toolbar j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_detail_k;
      android.view.View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_detail_L;
      android.widget.TextView L = ViewBindings.findChildViewById(rootView, id);
      if (L == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_detail_F;
      android.widget.TextView F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_detail_i;
      android.widget.TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_detail_x;
      android.widget.TextView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_detail_q;
      android.widget.TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.cod_reconciliation_detail_B;
      android.widget.TextView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      // Built only when all ten lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new FragmentCodReconciliationDetailBinding((android.widget.LinearLayout) rootView, b_4, t, j, k, L, F, i, x, q, B);
    }
    // For example, a missing Toolbar gives the message "Missing required view with ID: " followed
    // by the full resource name of cod_reconciliation_detail_j.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
