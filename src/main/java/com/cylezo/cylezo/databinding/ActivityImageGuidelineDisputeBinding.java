// Generated view binding for layout activity_image_guideline_dispute.xml (written by hand in the form of the generated bindings).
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
 * Binds the two views with ids in activity_image_guideline_dispute, a toolbar and the
 * guideline_list TextView, under a LinearLayout root. The only public way to get an instance is
 * the one-argument inflate, since the parent-aware inflate and the bind step are private.
 */
public final class ActivityImageGuidelineDisputeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView guidelineList;

  private ActivityImageGuidelineDisputeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull android.widget.TextView guidelineList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.guidelineList = guidelineList;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGuidelineDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and the addView branch in
    // inflateInternal is not taken from here.
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  private static ActivityImageGuidelineDisputeBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so it returns the layout root rather
    // than parent, which the LinearLayout cast in bindInternal needs.
    View root = inflater.inflate(R.layout.activity_image_guideline_dispute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static ActivityImageGuidelineDisputeBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout uses snake_case ids, which map to camelCase fields, as guideline_list maps to
      // guidelineList.
      id = R.id.guideline_list;
      android.widget.TextView guidelineList = ViewBindings.findChildViewById(rootView, id);
      if (guidelineList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityImageGuidelineDisputeBinding((android.widget.LinearLayout) rootView, toolbar, guidelineList);
    }
    // After a break, the message names the first missing id in check order; with both views absent
    // it names toolbar, because toolbar is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
