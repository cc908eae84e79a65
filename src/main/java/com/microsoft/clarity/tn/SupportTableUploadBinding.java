// Generated view binding for layout support_table_upload.xml (written by hand in the form of the generated bindings).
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
 * Inflates the support_table_upload layout and binds six required child views of its LinearLayout
 * root to public final fields. The public factory c hands off to inflateInternal, which inflates
 * the view detached, attaches it to the parent only on request, and then calls bindInternal.
 * bindInternal looks the ids up in a fixed order and stops at the first one that is not found,
 * throwing a NullPointerException that names it. It calls the private constructor only when every
 * lookup succeeds, so no instance ever holds a missing view.
 */
public final class SupportTableUploadBinding implements ViewBinding {
  /**
   * Returned by getRoot; bindInternal casts the inflated view to LinearLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView g;

  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final android.widget.ImageView c;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.TextView f;

  private SupportTableUploadBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView g, @NonNull android.widget.TextView i, @NonNull android.widget.ImageView c, @NonNull android.view.View b, @NonNull android.widget.TextView e, @NonNull android.widget.TextView f) {
    this.rootView = rootView;
    this.g = g;
    this.i = i;
    this.c = c;
    this.b = b;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, since inflateInternal calls
   * parent.addView on it.
   */
  @NonNull
  public static SupportTableUploadBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static SupportTableUploadBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching the view; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.support_table_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static SupportTableUploadBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so a break leaves it on the first missing view: if g is
    // found but i is not, the message names support_table_upload_i.
    missingId: {
      id = R.id.support_table_upload_g;
      // findChildViewById searches the root's descendants, not the root itself; a view of another
      // type fails with ClassCastException at this assignment.
      android.widget.TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.support_table_upload_i;
      android.widget.TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.support_table_upload_c;
      android.widget.ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.support_table_upload_b;
      android.view.View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.support_table_upload_e;
      android.widget.TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.support_table_upload_f;
      android.widget.TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      return new SupportTableUploadBinding((android.widget.LinearLayout) rootView, g, i, c, b, e, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
