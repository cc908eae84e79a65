// Generated view binding for layout layout_rates_error (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the error message and retry TextViews of a LinearLayout root, found once in bind.
 */
public final class LayoutRatesErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * A TextView, not a Button; whatever click handling it gets is set by callers on this view.
   */
  @NonNull
  public final TextView tvRetry;

  private LayoutRatesErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvErrorMessage, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.tvErrorMessage = tvErrorMessage;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatesErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatesErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false here; adding is done below only when the flag asks.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.layout_rates_error, parent, false);
    // A null parent with a true flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatesErrorBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and everything under it.
    TextView tvErrorMessage = rootView.findViewById(com.cylezo.cylezo.R.id.rates_error_message_text);
    TextView tvRetry = rootView.findViewById(com.cylezo.cylezo.R.id.rates_retry_text);
    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new LayoutRatesErrorBinding((LinearLayout) rootView, tvErrorMessage, tvRetry);
  }
}
