// Generated view binding for layout activity_full_screen_image.xml (written by hand in the form of the generated bindings).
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

public final class ActivityFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView b_4;

  private ActivityFullScreenImageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView b_4) {
    this.rootView = rootView;
    this.b_4 = b_4;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImageBinding c(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  private static ActivityFullScreenImageBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static ActivityFullScreenImageBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.full_screen_image_b_4;
      android.widget.ImageView b_4 = ViewBindings.findChildViewById(rootView, id);
      if (b_4 == null) {
        break missingId;
      }

      return new ActivityFullScreenImageBinding((android.widget.LinearLayout) rootView, b_4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
