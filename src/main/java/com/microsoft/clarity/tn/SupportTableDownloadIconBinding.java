// Generated view binding for layout support_table_download_icon.xml (written by hand in the form of the generated bindings).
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
 * Binds support_table_download_icon: three TextViews c, d and f, a View b and a RecyclerView e
 * under a LinearLayout root; c inflates the layout, bindInternal checks each of the five IDs, and
 * the built instance holds them for direct use.
 */
public final class SupportTableDownloadIconBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView e;

  private SupportTableDownloadIconBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView c, @NonNull android.widget.TextView d, @NonNull android.widget.TextView f, @NonNull android.view.View b, @NonNull androidx.recyclerview.widget.RecyclerView e) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.f = f;
    this.b = b;
    this.e = e;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTableDownloadIconBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards unchanged to the private inflate step.
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static SupportTableDownloadIconBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent, so bindInternal
    // searches the new views and getRoot returns that root.
    View root = inflater.inflate(R.layout.support_table_download_icon, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static SupportTableDownloadIconBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups go c, d, f, b, e; each overwrites id, so the message names only the first missing
      // view, and later IDs are not checked once one fails.
      id = R.id.support_table_download_icon_c;
      android.widget.TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.support_table_download_icon_d;
      android.widget.TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.support_table_download_icon_f;
      android.widget.TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.support_table_download_icon_b;
      // Typed as plain View, so any view type under this ID is accepted.
      android.view.View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.support_table_download_icon_e;
      // The generic lookup casts to RecyclerView; another view type with this ID throws
      // ClassCastException.
      androidx.recyclerview.widget.RecyclerView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      // Argument order c, d, f, b, e matches the constructor; a root that is not a LinearLayout
      // fails with ClassCastException.
      return new SupportTableDownloadIconBinding((android.widget.LinearLayout) rootView, c, d, f, b, e);
    }
    // The message ends in the package:type/entry resource name, such as one ending in
    // id/support_table_download_icon_c when c is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
