// Generated view binding for layout activity_cod_reconciliation.xml (written by hand in the form of the generated bindings).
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

public final class ActivityCodReconciliationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private ActivityCodReconciliationBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodReconciliationBinding c(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  private static ActivityCodReconciliationBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cod_reconciliation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static ActivityCodReconciliationBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    return new ActivityCodReconciliationBinding((android.widget.LinearLayout) rootView);
  }
}
