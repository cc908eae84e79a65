// Generated view binding for layout support_table_reattempt_request.xml (written by hand in the form of the generated bindings).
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

public final class SupportTableReattemptRequestBinding implements ViewBinding {
  /**
   * Inflated support_table_reattempt_request root, cast to LinearLayout in bindInternal and
   * returned as is by getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView b;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.TextView c;

  /**
   * Assigned from a generic lookup, so a view under R.id.support_table_reattempt_request_g of
   * another type throws ClassCastException during binding.
   */
  @NonNull
  public final android.widget.AutoCompleteTextView g;

  @NonNull
  public final android.widget.TextView e;

  /**
   * A plain View field, so any view type under this id binds without a cast failure.
   */
  @NonNull
  public final android.view.View f;

  /**
   * Private; bindInternal calls it only after all six lookups return non-null views.
   */
  private SupportTableReattemptRequestBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView b, @NonNull android.widget.TextView d, @NonNull android.widget.TextView c, @NonNull android.widget.AutoCompleteTextView g, @NonNull android.widget.TextView e, @NonNull android.view.View f) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
    this.c = c;
    this.g = g;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one call; attachToParent true requires a non-null parent, since the root
   * is added to it.
   */
  @NonNull
  public static SupportTableReattemptRequestBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static SupportTableReattemptRequestBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root view, which is what bindInternal
    // searches; parent only lends its layout params here.
    View root = inflater.inflate(R.layout.support_table_reattempt_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view may already sit in parent when binding throws, since addView runs first.
    return bindInternal(root);
  }

  @NonNull
  private static SupportTableReattemptRequestBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so a break reports exactly the first missing view; if b is
    // absent, nothing else is searched and support_table_reattempt_request_b is named.
    missingId: {
      id = R.id.support_table_reattempt_request_b;
      android.widget.TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.support_table_reattempt_request_d;
      android.widget.TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.support_table_reattempt_request_c;
      android.widget.TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.support_table_reattempt_request_g;
      android.widget.AutoCompleteTextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.support_table_reattempt_request_e;
      android.widget.TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.support_table_reattempt_request_f;
      android.view.View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // Argument order follows the lookups; the LinearLayout cast throws ClassCastException for
      // any other root type.
      return new SupportTableReattemptRequestBinding((android.widget.LinearLayout) rootView, b, d, c, g, e, f);
    }
    // Reached only via break; getResourceName maps the int id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
