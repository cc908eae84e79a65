// Generated view binding for layout activity_early_cod.xml (written by hand in the form of the generated bindings).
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
 * Holds seven child views of its layout: four TextViews, a RecyclerView, a MaterialButton and a
 * Toolbar. They are fixed at construction, and inflate is the only public entry point, since
 * inflateInternal and bindInternal are private.
 */
public final class ActivityEarlyCodBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bindInternal, so the layout's top view must be one.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * Typed as RecyclerView; setting its adapter and layout manager is left to whoever holds this
   * binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlans;

  /**
   * Typed as MaterialButton, so the view under retry_btn must be that class or a subclass for the
   * cast in bindInternal to pass.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton retryBtn;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvWhyEarlyCod;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Only bindInternal calls this, and it passes the views in its own lookup order. The parameter
   * list must keep that order, which puts toolbar last.
   */
  private ActivityEarlyCodBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvMessage, @NonNull androidx.recyclerview.widget.RecyclerView rvPlans, @NonNull com.google.android.material.button.MaterialButton retryBtn, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvWhyEarlyCod, @NonNull android.widget.TextView tvSubtitle, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.rvPlans = rvPlans;
    this.retryBtn = retryBtn;
    this.tvTitle = tvTitle;
    this.tvWhyEarlyCod = tvWhyEarlyCod;
    this.tvSubtitle = tvSubtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarlyCodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree is returned detached and without layout params from
    // a parent.
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  private static ActivityEarlyCodBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every call; attaching is left to the addView branch, which inflate
    // never triggers.
    View root = inflater.inflate(R.layout.activity_early_cod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static ActivityEarlyCodBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run tv_message, rv_plans, retry_btn, tv_title, tv_why_early_cod, tv_subtitle, then
      // toolbar. If rv_plans and toolbar are both missing, id stops at rv_plans and only that one
      // is reported.
      id = R.id.tv_message;
      android.widget.TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.rv_plans;
      androidx.recyclerview.widget.RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      com.google.android.material.button.MaterialButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_why_early_cod;
      android.widget.TextView tvWhyEarlyCod = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyEarlyCod == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      android.widget.TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views.
      return new ActivityEarlyCodBinding((android.widget.LinearLayout) rootView, tvMessage, rvPlans, retryBtn, tvTitle, tvWhyEarlyCod, tvSubtitle, toolbar);
    }
    // Expands the leftover numeric id into its full resource name, so the message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
