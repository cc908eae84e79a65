// Generated view binding for layout dialog_filter_ticket.xml (written by hand in the form of the generated bindings).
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
 * Binds two RecyclerViews and three plain Views of dialog_filter_ticket under a LinearLayout root.
 * The only public entry is c, which routes through two private helpers, so there is no public way
 * to bind a view that is already inflated.
 */
public final class DialogFilterTicketBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * f and i are bound to filter_ticket_f and filter_ticket_i; both must be RecyclerViews or
   * subclasses.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView f;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView i;

  /**
   * d, b_4 and c are typed as plain View, so any widget with ids filter_ticket_d,
   * filter_ticket_b_4 and filter_ticket_c will do.
   */
  @NonNull
  public final android.view.View d;

  @NonNull
  public final android.view.View b_4;

  @NonNull
  public final android.view.View c;

  private DialogFilterTicketBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView f, @NonNull androidx.recyclerview.widget.RecyclerView i, @NonNull android.view.View d, @NonNull android.view.View b_4, @NonNull android.view.View c) {
    this.rootView = rootView;
    this.f = f;
    this.i = i;
    this.d = d;
    this.b_4 = b_4;
    this.c = c;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterTicketBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes all three arguments through unchanged; inflateInternal does the work.
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static DialogFilterTicketBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so parent only supplies layout params. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_filter_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static DialogFilterTicketBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order f, i, d, b_4, c. Because id is set before each one, it names the
    // first view not found.
    missingId: {
      id = R.id.filter_ticket_f;
      androidx.recyclerview.widget.RecyclerView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.filter_ticket_i;
      androidx.recyclerview.widget.RecyclerView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.filter_ticket_d;
      android.view.View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.filter_ticket_b_4;
      android.view.View b_4 = ViewBindings.findChildViewById(rootView, id);
      if (b_4 == null) {
        break missingId;
      }

      id = R.id.filter_ticket_c;
      android.view.View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups and the field declarations.
      return new DialogFilterTicketBinding((android.widget.LinearLayout) rootView, f, i, d, b_4, c);
    }
    // For example, with only filter_ticket_d missing, f and i are found, the third check breaks,
    // and the message ends in ":id/filter_ticket_d".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
