// Generated view binding for layout activity_channel_integration_web_view.xml (written by hand in the form of the generated bindings).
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
 * Holds the toolbar, web view and loading progress bar of its layout. The only public way to get
 * an instance is inflate, because inflateInternal and bindInternal are private.
 */
public final class ActivityChannelIntegrationWebViewBinding implements ViewBinding {
  /**
   * bindInternal casts the root to LinearLayout, so the layout must have one at its top.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.ProgressBar progressBarLoading;

  private ActivityChannelIntegrationWebViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull android.webkit.WebView webView, @NonNull android.widget.ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelIntegrationWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the addView branch in inflateInternal is never taken from
    // here and the caller receives a detached tree.
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  private static ActivityChannelIntegrationWebViewBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a parent, when present, would only supply layout params, and
    // attaching is left to the addView branch below.
    View root = inflater.inflate(R.layout.activity_channel_integration_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static ActivityChannelIntegrationWebViewBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run toolbar, then web_view, then progress_bar_loading. The first null breaks out
      // with id naming that view. For example, a layout lacking both the web view and the progress
      // bar reports only web_view.
      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      android.widget.ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      return new ActivityChannelIntegrationWebViewBinding((android.widget.LinearLayout) rootView, toolbar, webView, progressBarLoading);
    }
    // getResourceName turns the stored numeric id into its full resource name, so the exception
    // message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
