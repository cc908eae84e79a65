// Generated view binding for layout bottom_dialog_ndr_rto.xml (written by hand in the form of the generated bindings).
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
 * Holds the four views of bottom_dialog_ndr_rto plus the root; an instance exists only after
 * bindInternal has found all four.
 */
public final class BottomDialogNdrRtoBinding implements ViewBinding {
  /**
   * Root view returned by getRoot(); bindInternal casts to LinearLayout, so the layout's top
   * element must be one or binding throws ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton requestReAttemptBtn;

  @NonNull
  public final android.widget.EditText g;

  @NonNull
  public final android.view.View closeIconIv;

  /**
   * Typed as plain View here, so setting text on it needs a cast even if the layout puts a
   * TextView under this ID.
   */
  @NonNull
  public final android.view.View remarkError;

  /**
   * Private and positional; keep the parameter order in step with the single call in bindInternal.
   */
  private BottomDialogNdrRtoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.button.MaterialButton requestReAttemptBtn, @NonNull android.widget.EditText g, @NonNull android.view.View closeIconIv, @NonNull android.view.View remarkError) {
    this.rootView = rootView;
    this.requestReAttemptBtn = requestReAttemptBtn;
    this.g = g;
    this.closeIconIv = closeIconIv;
    this.remarkError = remarkError;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogNdrRtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static BottomDialogNdrRtoBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build LayoutParams for it without
    // attaching the view yet.
    View root = inflater.inflate(R.layout.bottom_dialog_ndr_rto, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static BottomDialogNdrRtoBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this label skips the constructor call and reaches the throw;
    // findChildViewById searches below rootView, not rootView itself.
    missingId: {
      id = R.id.request_re_attempt_btn;
      com.google.android.material.button.MaterialButton requestReAttemptBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestReAttemptBtn == null) {
        break missingId;
      }

      id = R.id.bottom_ndr_rto_g;
      android.widget.EditText g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.close_icon_iv;
      android.view.View closeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIconIv == null) {
        break missingId;
      }

      id = R.id.remark_error;
      android.view.View remarkError = ViewBindings.findChildViewById(rootView, id);
      if (remarkError == null) {
        break missingId;
      }

      return new BottomDialogNdrRtoBinding((android.widget.LinearLayout) rootView, requestReAttemptBtn, g, closeIconIv, remarkError);
    }
    // Example: if close_icon_iv is absent, the first two lookups succeed, id is left at
    // R.id.close_icon_iv, and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
