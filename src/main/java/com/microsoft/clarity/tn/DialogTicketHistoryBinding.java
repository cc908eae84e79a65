// Generated view binding for layout dialog_ticket_history.xml (written by hand in the form of the generated bindings).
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
 * Holds the nine views of dialog_ticket_history and is built only through c, which inflates the
 * layout and binds it in one step; no public method wraps an existing view.
 */
public final class DialogTicketHistoryBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View e;

  @NonNull
  public final android.widget.TextView p;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView n;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout o;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.TextView b;

  @NonNull
  public final android.widget.ImageView d;

  private DialogTicketHistoryBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View e, @NonNull android.widget.TextView p, @NonNull android.view.View c, @NonNull androidx.recyclerview.widget.RecyclerView n, @NonNull com.facebook.shimmer.ShimmerFrameLayout o, @NonNull android.widget.TextView f, @NonNull android.widget.TextView b, @NonNull android.widget.ImageView d) {
    this.rootView = rootView;
    this.e = e;
    this.p = p;
    this.c = c;
    this.n = n;
    this.o = o;
    this.f = f;
    this.b = b;
    this.d = d;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketHistoryBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // c only forwards to inflateInternal; when attachToParent is true, parent must be non-null,
    // because inflateInternal calls addView on it.
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static DialogTicketHistoryBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params that suit
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_ticket_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static DialogTicketHistoryBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break out of the labelled block
    // leaves id holding the first missing view. For example, if ticket_history_e and
    // ticket_history_p are found but ticket_history_c is not, the exception names
    // ticket_history_c, and later ids are never looked up.
    missingId: {
      id = R.id.ticket_history_e;
      // findChildViewById searches the children of rootView, not rootView itself. The result is
      // cast to the declared type when assigned, so an id on a view of another class throws
      // ClassCastException.
      android.view.View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.ticket_history_p;
      android.widget.TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.ticket_history_c;
      android.view.View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.ticket_history_n;
      androidx.recyclerview.widget.RecyclerView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.ticket_history_o;
      com.facebook.shimmer.ShimmerFrameLayout o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.ticket_history_f;
      android.widget.TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.ticket_history_b;
      android.widget.TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.ticket_history_d;
      android.widget.ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout for the
      // cast to hold.
      return new DialogTicketHistoryBinding((android.widget.LinearLayout) rootView, e, p, c, n, o, f, b, d);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
