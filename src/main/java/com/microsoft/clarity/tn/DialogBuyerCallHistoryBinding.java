// Generated view binding for layout dialog_buyer_call_history.xml (written by hand in the form of the generated bindings).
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
 * Binding for dialog_buyer_call_history: a RecyclerView, two plain Views and three TextViews found
 * by id under a LinearLayout root.
 */
public final class DialogBuyerCallHistoryBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * b_4 is the RecyclerView under buyer_call_history_b_4; the binding sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView b_4;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.widget.TextView g;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.view.View i;

  private DialogBuyerCallHistoryBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView b_4, @NonNull android.view.View c, @NonNull android.widget.TextView j, @NonNull android.widget.TextView g, @NonNull android.widget.TextView d, @NonNull android.view.View i) {
    this.rootView = rootView;
    this.b_4 = b_4;
    this.c = c;
    this.j = j;
    this.g = g;
    this.d = d;
    this.i = i;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only public factory. It passes a null parent and attachToParent false, so the root comes
   * back detached, without layout params from a parent, and the addView branch below is not taken
   * on this path.
   */
  @NonNull
  public static DialogBuyerCallHistoryBinding c(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the returned view is the layout root that bindInternal
   * expects.
   */
  @NonNull
  private static DialogBuyerCallHistoryBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buyer_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  /**
   * Private, so callers cannot bind a view they already have and get a binding only through c.
   */
  @NonNull
  private static DialogBuyerCallHistoryBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, and the first null leaves id naming that view. Example:
    // with buyer_call_history_j missing, the message names it, and g, d and i are never searched.
    missingId: {
      id = R.id.buyer_call_history_b_4;
      androidx.recyclerview.widget.RecyclerView b_4 = ViewBindings.findChildViewById(rootView, id);
      if (b_4 == null) {
        break missingId;
      }

      id = R.id.buyer_call_history_c;
      android.view.View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.buyer_call_history_j;
      android.widget.TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.buyer_call_history_g;
      android.widget.TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.buyer_call_history_d;
      android.widget.TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.buyer_call_history_i;
      android.view.View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all six lookups have passed.
      return new DialogBuyerCallHistoryBinding((android.widget.LinearLayout) rootView, b_4, c, j, g, d, i);
    }
    // Converts the failing int id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
