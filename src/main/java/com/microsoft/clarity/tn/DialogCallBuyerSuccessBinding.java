// Generated view binding for layout dialog_call_buyer_success.xml (written by hand in the form of the generated bindings).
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
 * Binds dialog_call_buyer_success: the LinearLayout root plus a TextView, a plain View, an
 * ImageView and the view with id cross_button. All four are looked up once in bindInternal and
 * kept in final fields.
 */
public final class DialogCallBuyerSuccessBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.view.View f;

  @NonNull
  public final android.widget.ImageView d;

  @NonNull
  public final android.view.View crossButton;

  private DialogCallBuyerSuccessBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView e, @NonNull android.view.View f, @NonNull android.widget.ImageView d, @NonNull android.view.View crossButton) {
    this.rootView = rootView;
    this.e = e;
    this.f = f;
    this.d = d;
    this.crossButton = crossButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and carries no layout params
   * from a container.
   */
  @NonNull
  public static DialogCallBuyerSuccessBinding c(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  private static DialogCallBuyerSuccessBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call_buyer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static DialogCallBuyerSuccessBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives failure a single exit. Whichever findChildViewById call returns null
    // first breaks out, and id is left holding that view's resource id.
    missingId: {
      id = R.id.call_buyer_success_e;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to TextView on assignment, so a view with this id but of another type
      // throws ClassCastException here rather than a NullPointerException.
      android.widget.TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.call_buyer_success_f;
      android.view.View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.call_buyer_success_d;
      android.widget.ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.cross_button;
      android.view.View crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      return new DialogCallBuyerSuccessBinding((android.widget.LinearLayout) rootView, e, f, d, crossButton);
    }
    // getResourceName turns the int id into its full package:type/entry name. If only the
    // ImageView is absent, the message ends with id/call_buyer_success_d.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
