// Generated view binding for layout activity_share_feedback.xml (written by hand in the form of the generated bindings).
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
 * Holds the root LinearLayout and five required views of activity_share_feedback. The constructor
 * and both helpers are private, so the one-argument c, which inflates a new detached layout, is
 * the only way to get an instance.
 */
public final class ActivityShareFeedbackBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText emailEt;

  @NonNull
  public final android.widget.EditText feedbackEt;

  @NonNull
  public final android.widget.TextView feedbackErrorText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar notificationSettingsToolbar;

  /**
   * Declared as plain View, so any widget class may carry R.id.submit_btn; callers must cast to
   * use anything beyond View methods.
   */
  @NonNull
  public final android.view.View submitBtn;

  private ActivityShareFeedbackBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText emailEt, @NonNull android.widget.EditText feedbackEt, @NonNull android.widget.TextView feedbackErrorText, @NonNull androidx.appcompat.widget.Toolbar notificationSettingsToolbar, @NonNull android.view.View submitBtn) {
    this.rootView = rootView;
    this.emailEt = emailEt;
    this.feedbackEt = feedbackEt;
    this.feedbackErrorText = feedbackErrorText;
    this.notificationSettingsToolbar = notificationSettingsToolbar;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls inflateInternal with no parent and false, so the root gets no parent layout params.
   */
  @NonNull
  public static ActivityShareFeedbackBinding c(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, null, false);
  }

  /**
   * Passing false to inflate and then calling addView keeps the creation of layout params separate
   * from attaching; attachToParent true needs a non-null parent.
   */
  @NonNull
  private static ActivityShareFeedbackBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  /**
   * Resolves emailEt, feedbackEt, feedbackErrorText, notificationSettingsToolbar and submitBtn in
   * order with ViewBindings.findChildViewById, which does not match rootView itself. The first
   * null keeps its ID in id and leaves the block, and a view of the wrong class under a listed ID
   * throws ClassCastException at its assignment.
   */
  @NonNull
  private static ActivityShareFeedbackBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.email_et;
      android.widget.EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.feedback_et;
      android.widget.EditText feedbackEt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEt == null) {
        break missingId;
      }

      id = R.id.feedback_error_text;
      android.widget.TextView feedbackErrorText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackErrorText == null) {
        break missingId;
      }

      id = R.id.notification_settings_toolbar;
      androidx.appcompat.widget.Toolbar notificationSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      android.view.View submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout, or this throws ClassCastException.
      return new ActivityShareFeedbackBinding((android.widget.LinearLayout) rootView, emailEt, feedbackEt, feedbackErrorText, notificationSettingsToolbar, submitBtn);
    }
    // Example: if email_et and feedback_et exist but feedback_error_text does not, id is
    // R.id.feedback_error_text and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
