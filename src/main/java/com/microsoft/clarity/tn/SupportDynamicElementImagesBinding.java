// Generated view binding for layout support_dynamic_element_images.xml (written by hand in the form of the generated bindings).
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
 * Binds support_dynamic_element_images: c inflates the layout, bindInternal finds a TextView, a
 * RecyclerView and a View by ID under the LinearLayout root, and the instance keeps all four so
 * callers reach them without further lookups.
 */
public final class SupportDynamicElementImagesBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView b;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView d;

  @NonNull
  public final android.view.View c;

  private SupportDynamicElementImagesBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView b, @NonNull androidx.recyclerview.widget.RecyclerView d, @NonNull android.view.View c) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
    this.c = c;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportDynamicElementImagesBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static SupportDynamicElementImagesBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a given parent only supplies LayoutParams and the layout's own
    // root comes back; attaching, if asked, happens next through addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.support_dynamic_element_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static SupportDynamicElementImagesBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order b, d, c; because id is overwritten before each, the error path
      // reports the first one missing, so with b and c both absent only
      // support_dynamic_element_images_b is named.
      id = R.id.support_dynamic_element_images_b;
      android.widget.TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.support_dynamic_element_images_d;
      // findChildViewById is generic, so this assignment casts; a view with this ID that is not a
      // RecyclerView throws ClassCastException rather than the missing-view error.
      androidx.recyclerview.widget.RecyclerView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.support_dynamic_element_images_c;
      android.view.View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      return new SupportDynamicElementImagesBinding((android.widget.LinearLayout) rootView, b, d, c);
    }
    // getResourceName yields the package:type/entry form, such as a name ending in
    // id/support_dynamic_element_images_d.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
