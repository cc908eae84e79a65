// Generated view binding for layout view_video.xml (written by hand in the form of the generated bindings).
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
 * Holds the root LinearLayout of view_video and three child views that must all be present.
 */
public final class ViewVideoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView backBtn;

  @NonNull
  public final android.widget.VideoView videoView;

  @NonNull
  public final android.widget.ProgressBar progress;

  private ViewVideoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView backBtn, @NonNull android.widget.VideoView videoView, @NonNull android.widget.ProgressBar progress) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.videoView = videoView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and is never attached.
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  private static ViewVideoBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. Attaching is done, if asked for, by addView on the
    // next line.
    View root = inflater.inflate(R.layout.view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  /**
   * Looks up back_btn, then video_view, then progress. The first one missing stops the search, and
   * id still holds it, so the exception names that view.
   */
  @NonNull
  private static ViewVideoBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.back_btn;
      android.widget.TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.video_view;
      android.widget.VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.progress;
      android.widget.ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws.
      return new ViewVideoBinding((android.widget.LinearLayout) rootView, backBtn, videoView, progress);
    }
    // getResourceName gives the full package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
