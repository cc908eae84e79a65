// Generated view binding for layout activity_fresh_bot_web_view.xml (written by hand in the form of the generated bindings).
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
 * Binds the LinearLayout root of activity_fresh_bot_web_view to its WebView b_4 and Toolbar c. The
 * only public factory is the one-argument c, which inflates with no parent and goes through
 * inflateInternal and then bindInternal. With a private constructor, a binding can come only from
 * a fresh inflation.
 */
public final class ActivityFreshBotWebViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.webkit.WebView b_4;

  @NonNull
  public final androidx.appcompat.widget.Toolbar c;

  private ActivityFreshBotWebViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.webkit.WebView b_4, @NonNull androidx.appcompat.widget.Toolbar c) {
    this.rootView = rootView;
    this.b_4 = b_4;
    this.c = c;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreshBotWebViewBinding c(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  private static ActivityFreshBotWebViewBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so that layout params come from parent. On the path from
    // c, parent is null and attachToParent is false, so addView is not reached.
    View root = inflater.inflate(R.layout.activity_fresh_bot_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static ActivityFreshBotWebViewBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The WebView is looked up before the Toolbar, and a missing view breaks out with id naming
    // it. So if only the Toolbar is absent, the message names fresh_bot_web_view_c.
    missingId: {
      id = R.id.fresh_bot_web_view_b_4;
      android.webkit.WebView b_4 = ViewBindings.findChildViewById(rootView, id);
      if (b_4 == null) {
        break missingId;
      }

      id = R.id.fresh_bot_web_view_c;
      androidx.appcompat.widget.Toolbar c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityFreshBotWebViewBinding((android.widget.LinearLayout) rootView, b_4, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
