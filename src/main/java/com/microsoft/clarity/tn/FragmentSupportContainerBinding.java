// Generated view binding for layout fragment_support_container.xml (written by hand in the form of the generated bindings).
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
 * Binds fragment_support_container: a pager, a tab strip, a frame container, and a toolbar include
 * bound through LayoutSupportToolbarBinding. Public creation goes only through c, which inflates.
 * bindInternal is private, so an already inflated view cannot be bound from outside.
 */
public final class FragmentSupportContainerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 f;

  @NonNull
  public final com.google.android.material.tabs.TabLayout d;

  @NonNull
  public final android.widget.FrameLayout c;

  /**
   * A nested binding for the included toolbar layout, not a raw view.
   */
  @NonNull
  public final com.cylezo.cylezo.databinding.LayoutSupportToolbarBinding e;

  private FragmentSupportContainerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.viewpager2.widget.ViewPager2 f, @NonNull com.google.android.material.tabs.TabLayout d, @NonNull android.widget.FrameLayout c, @NonNull com.cylezo.cylezo.databinding.LayoutSupportToolbarBinding e) {
    this.rootView = rootView;
    this.f = f;
    this.d = d;
    this.c = c;
    this.e = e;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportContainerBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to inflateInternal. There is no one-argument overload here, so callers pass parent
    // and the attach flag.
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static FragmentSupportContainerBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bindInternal needs. Attaching, if
    // asked, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_support_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static FragmentSupportContainerBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order f, d, c, e. Each sets id first, so a break leaves id naming the
    // first missing view for the message below.
    missingId: {
      id = R.id.support_container_f;
      androidx.viewpager2.widget.ViewPager2 f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.support_container_d;
      com.google.android.material.tabs.TabLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      // The frame container is found by containerNextForm, an ID that does not follow the
      // support_container_ pattern of the others. Renaming it in the layout requires the same
      // change here.
      id = R.id.containerNextForm;
      android.widget.FrameLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.support_container_e;
      View e_view = ViewBindings.findChildViewById(rootView, id);
      if (e_view == null) {
        break missingId;
      }
      // The include's root view is wrapped by LayoutSupportToolbarBinding.bind, so the include's
      // children are reached through e rather than through fields here.
      com.cylezo.cylezo.databinding.LayoutSupportToolbarBinding e = com.cylezo.cylezo.databinding.LayoutSupportToolbarBinding.bind(e_view);

      // The cast assumes the root element is a LinearLayout, and the arguments match the
      // constructor order f, d, c, e.
      return new FragmentSupportContainerBinding((android.widget.LinearLayout) rootView, f, d, c, e);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
