// Generated view binding for layout dialog_proceed.xml (written by hand in the form of the generated bindings).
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
 * Binds dialog_proceed to three required child Views, one required child LinearLayout and the
 * LinearLayout root. Only c creates instances, because the binding routine is private.
 */
public final class DialogProceedBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final android.view.View e;

  @NonNull
  public final android.view.View d;

  @NonNull
  public final android.widget.LinearLayout f;

  private DialogProceedBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View c, @NonNull android.view.View e, @NonNull android.view.View d, @NonNull android.widget.LinearLayout f) {
    this.rootView = rootView;
    this.c = c;
    this.e = e;
    this.d = d;
    this.f = f;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProceedBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. The next lines attach it
    // by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_proceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static DialogProceedBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id keeps the ID of the current lookup, so after a break the throw below can name the
      // absent view. The order c, e, d, f decides which one is reported first when several are
      // missing.
      id = R.id.proceed_c;
      android.view.View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.proceed_e;
      android.view.View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.proceed_d;
      android.view.View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.proceed_f;
      // f is typed as LinearLayout, so the view under proceed_f must be one, or this assignment
      // throws ClassCastException.
      android.widget.LinearLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // The inflated root itself must also be a LinearLayout.
      return new DialogProceedBinding((android.widget.LinearLayout) rootView, c, e, d, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
