// Generated view binding for layout layout_weight_list_error.xml (written by hand in the form of the generated bindings).
package com.cylezo.cylezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import java.lang.NullPointerException;
import java.lang.String;

public final class LayoutWeightListErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind reuses the root instead of searching for it, because
   * findChildViewById never matches the root itself.
   */
  @NonNull
  public final LinearLayout emptyErrorLayout;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView tvRetry;

  private LayoutWeightListErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyErrorLayout,
      @NonNull ImageView emptyImageView, @NonNull TextView e, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.emptyErrorLayout = emptyErrorLayout;
    this.emptyImageView = emptyImageView;
    this.e = e;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the image, message and retry views in that order and throws a NullPointerException
   * naming the first one that is missing. A root that is not a LinearLayout fails with
   * ClassCastException at the first cast, before any lookup runs.
   */
  @NonNull
  public static LayoutWeightListErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout emptyErrorLayout = (LinearLayout) rootView;
      id = R.id.weight_list_empty_image_view;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }
      id = R.id.weight_list_error_message;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }
      id = R.id.weight_list_tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }
      // This cast repeats the earlier one on the same object, so it cannot fail at this point.
      return new LayoutWeightListErrorBinding((LinearLayout) rootView, emptyErrorLayout, emptyImageView, e, tvRetry);
    }
    // id holds the last ID tried. For example, if only weight_list_tv_retry is absent, the message
    // ends with ":id/weight_list_tv_retry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
