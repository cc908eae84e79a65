// Generated view binding for layout activity_faq.xml (written by hand in the form of the generated bindings).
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
 * Binds activity_faq. c(inflater) inflates the layout with no parent, and bindInternal resolves
 * six required children of the LinearLayout root before building the binding: three TextViews, a
 * Toolbar, a RecyclerView and a plain View.
 */
public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final androidx.appcompat.widget.Toolbar n;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView h;

  @NonNull
  public final android.view.View i;

  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final android.widget.TextView p;

  private ActivityFaqBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView e, @NonNull androidx.appcompat.widget.Toolbar n, @NonNull androidx.recyclerview.widget.RecyclerView h, @NonNull android.view.View i, @NonNull android.widget.TextView c, @NonNull android.widget.TextView p) {
    this.rootView = rootView;
    this.e = e;
    this.n = n;
    this.h = h;
    this.i = i;
    this.c = c;
    this.p = p;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding c(@NonNull LayoutInflater inflater) {
    // The only public entry point; passing null and false means the returned root is not attached
    // anywhere.
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  private static ActivityFaqBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which is what
    // bindInternal searches and casts.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static ActivityFaqBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow e, n, h, i, c, p, and each id is recorded before its search, so the first
    // null breaks out with that id.
    missingId: {
      id = R.id.faq_e;
      android.widget.TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.faq_n;
      androidx.appcompat.widget.Toolbar n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.faq_h;
      androidx.recyclerview.widget.RecyclerView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.faq_i;
      // Typed as plain android.view.View, so any widget placed under R.id.faq_i is accepted.
      android.view.View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.faq_c;
      android.widget.TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.faq_p;
      android.widget.TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException even
      // after all six views were found.
      return new ActivityFaqBinding((android.widget.LinearLayout) rootView, e, n, h, i, c, p);
    }
    // For example, with R.id.faq_h missing, faq_e and faq_n are found first, and then the message
    // ends in id/faq_h.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
