// Generated view binding for layout activity_common_web_view.xml (written by hand in the form of the generated bindings).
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
 * Holds the toolbar, its title text, a progress bar and a web view from one inflated tree. The
 * fields are fixed at construction, and inflate is the only public entry point, since both the
 * inflate overload with a parent and the binder are private.
 */
public final class ActivityCommonWebViewBinding implements ViewBinding {
  /**
   * bindInternal casts the root to LinearLayout, so the layout's top view has to be one.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.webkit.WebView webView;

  private ActivityCommonWebViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull android.widget.TextView toolbarTitle, @NonNull android.widget.ProgressBar progressBar, @NonNull android.webkit.WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result is a detached tree that the caller must attach
    // itself.
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  private static ActivityCommonWebViewBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens only through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static ActivityCommonWebViewBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run toolbar, toolbar_title, progress_bar, then web_view. With toolbar_title and
      // web_view both absent, id stops at toolbar_title and only that name is reported.
      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // Searched from the root like the others, not from inside the toolbar, so it is found
      // wherever it sits beneath the root.
      android.widget.TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ActivityCommonWebViewBinding((android.widget.LinearLayout) rootView, toolbar, toolbarTitle, progressBar, webView);
    }
    // Converts the id left over from the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
