// Generated view binding for layout activity_view_image.xml (written by hand in the form of the generated bindings).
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
 * Binds activity_view_image: a close_button TextView, an image_pager ViewPager2 and an
 * image_counter TextView under a LinearLayout root. The one public entry is the one-argument
 * inflate, because inflateInternal and bindInternal are private, so no caller can bind an existing
 * view tree through this class.
 */
public final class ActivityViewImageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView closeButton;

  /**
   * Holds the ViewPager2 widget only; its adapter and pages are not part of the binding.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 imagePager;

  @NonNull
  public final android.widget.TextView imageCounter;

  private ActivityViewImageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView closeButton, @NonNull androidx.viewpager2.widget.ViewPager2 imagePager, @NonNull android.widget.TextView imageCounter) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imagePager = imagePager;
    this.imageCounter = imageCounter;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false, so the root is returned unattached and gets no LayoutParams from a
    // container.
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  private static ActivityViewImageBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, which bindInternal casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static ActivityViewImageBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup; a null result breaks out here with id naming that view.
    missingId: {
      // close_button is typed TextView, so any TextView subclass with this id, Button included,
      // binds.
      id = R.id.close_button;
      android.widget.TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.image_pager;
      androidx.viewpager2.widget.ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.image_counter;
      android.widget.TextView imageCounter = ViewBindings.findChildViewById(rootView, id);
      if (imageCounter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityViewImageBinding((android.widget.LinearLayout) rootView, closeButton, imagePager, imageCounter);
    }
    // With several views missing, the message names the first in the order close_button,
    // image_pager, image_counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
