// Generated view binding for layout support_table_date_picker.xml (written by hand in the form of the generated bindings).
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
 * Binds support_table_date_picker: two TextViews, e and d, and two plain Views, b and c, under a
 * LinearLayout root; c inflates the layout, bindInternal fills every field, and a missing ID ends
 * in NullPointerException instead of a half-filled binding.
 */
public final class SupportTableDatePickerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.view.View c;

  private SupportTableDatePickerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView e, @NonNull android.widget.TextView d, @NonNull android.view.View b, @NonNull android.view.View c) {
    this.rootView = rootView;
    this.e = e;
    this.d = d;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTableDatePickerBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The only public way in; the private steps below always run in the order inflate, attach if
    // asked, bind.
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static SupportTableDatePickerBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root even when a parent is
    // passed; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.support_table_date_picker, parent, false);
    // Calling with true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static SupportTableDatePickerBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Four lookups run as e, d, b, c; id is written before each, so the error path names the
      // first missing one, for example support_table_date_picker_b when b and c are both gone
      // while e and d exist.
      id = R.id.support_table_date_picker_e;
      android.widget.TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.support_table_date_picker_d;
      // The generic lookup casts its result to TextView; a non-TextView under this ID throws
      // ClassCastException.
      android.widget.TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.support_table_date_picker_b;
      android.view.View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.support_table_date_picker_c;
      android.view.View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // The arguments follow the constructor order e, d, b, c, which matches the lookup order; the
      // root cast needs a LinearLayout.
      return new SupportTableDatePickerBinding((android.widget.LinearLayout) rootView, e, d, b, c);
    }
    // getResourceName returns the package:type/entry name for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
