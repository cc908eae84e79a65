// Generated view binding for layout bulk_action_status_dialog (written by hand in the generated form).
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the close control and the four count texts of the bulk-action status dialog. Unlike the
 * checked lookups in other bindings, bind calls findViewById once per field and passes each result
 * on unchecked, so an id absent from the layout leaves that field null instead of raising an
 * error.
 */
public final class BulkActionStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView crossButton;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView processedText;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final TextView failedText;

  private BulkActionStatusDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView crossButton, @NonNull TextView totalText, @NonNull TextView processedText, @NonNull TextView pendingText, @NonNull TextView failedText) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.totalText = totalText;
    this.processedText = processedText;
    this.pendingText = pendingText;
    this.failedText = failedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulkActionStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulkActionStatusDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.bulk_action_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulkActionStatusDialogBinding bind(@NonNull View rootView) {
    // Field names differ from the resource ids, for example crossButton is looked up as
    // bulk_action_close_button, so renaming an id in the layout means updating the matching line
    // here.
    TextView crossButton = rootView.findViewById(com.cylezo.cylezo.R.id.bulk_action_close_button);
    TextView totalText = rootView.findViewById(com.cylezo.cylezo.R.id.bulk_action_total_text);
    TextView processedText = rootView.findViewById(com.cylezo.cylezo.R.id.bulk_action_processed_text);
    TextView pendingText = rootView.findViewById(com.cylezo.cylezo.R.id.bulk_action_pending_text);
    TextView failedText = rootView.findViewById(com.cylezo.cylezo.R.id.bulk_action_failed_text);
    // The cast throws ClassCastException if the inflated root is not a LinearLayout.
    return new BulkActionStatusDialogBinding((LinearLayout) rootView, crossButton, totalText, processedText, pendingText, failedText);
  }
}
