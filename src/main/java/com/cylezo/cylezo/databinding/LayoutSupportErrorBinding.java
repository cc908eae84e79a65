// Generated view binding for layout layout_support_error.xml (written by hand in the form of the generated bindings).
package com.cylezo.cylezo.databinding;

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
 * Binds a LinearLayout root with a null check per view, so a view that the layout lacks makes bind
 * throw at once, naming its resource id, instead of leaving a null field.
 */
public final class LayoutSupportErrorBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout emptyErrorLayout;

  @NonNull
  public final android.widget.TextView txtErrorMessage;

  @NonNull
  public final android.widget.Button btnRetry;

  private LayoutSupportErrorBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout emptyErrorLayout, @NonNull android.widget.TextView txtErrorMessage, @NonNull android.widget.Button btnRetry) {
    this.rootView = rootView;
    this.emptyErrorLayout = emptyErrorLayout;
    this.txtErrorMessage = txtErrorMessage;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private: it passes parent only for layout params, adds the root itself when attachToParent is
   * true (which needs a non-null parent), and then binds.
   */
  @NonNull
  private static LayoutSupportErrorBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_support_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  /**
   * The public entry point; it passes rootView straight to bindInternal.
   */
  @NonNull
  public static LayoutSupportErrorBinding bind(@NonNull View rootView) {
    return bindInternal(rootView);
  }

  @NonNull
  private static LayoutSupportErrorBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the last id tried, so when a lookup fails and breaks out of this block, the throw
    // below names that view; the first absent view in lookup order is the one reported.
    missingId: {
      id = R.id.empty_error_layout;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and returns null when nothing matches or when rootView is not a ViewGroup.
      android.widget.LinearLayout emptyErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyErrorLayout == null) {
        break missingId;
      }

      id = R.id.txt_error_message;
      android.widget.TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      android.widget.Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must still be a LinearLayout for
      // the cast.
      return new LayoutSupportErrorBinding((android.widget.LinearLayout) rootView, emptyErrorLayout, txtErrorMessage, btnRetry);
    }
    // getResourceName turns the numeric id into its full resource name, e.g. the entry for
    // R.id.btn_retry when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
