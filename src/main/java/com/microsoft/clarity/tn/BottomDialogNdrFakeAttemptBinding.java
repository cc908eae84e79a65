// Generated view binding for layout bottom_dialog_ndr_fake_attempt.xml (written by hand in the form of the generated bindings).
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
 * Holds direct references to the fifteen views of bottom_dialog_ndr_fake_attempt, so callers read
 * fields instead of calling findViewById; an instance exists only after every one of those views
 * was found.
 */
public final class BottomDialogNdrFakeAttemptBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView callRecordingTitle;

  /**
   * Typed as plain View, as are several other fields here, so only View methods are available on
   * it without a cast; the layout may put any View subclass under this ID.
   */
  @NonNull
  public final android.view.View callRecordingDeleteIcon;

  @NonNull
  public final android.view.View screenShotDeleteIcon;

  @NonNull
  public final android.view.View callRecordingLayout;

  @NonNull
  public final android.view.View chatScreenShotLayout;

  @NonNull
  public final android.view.View fakeAttemptSubmitBtn;

  @NonNull
  public final android.widget.EditText remarkEt;

  /**
   * Looked up as a descendant of the root, so this scroll view sits inside the LinearLayout root
   * rather than being the root itself.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView rootScrollView;

  @NonNull
  public final android.view.View closeIconIv;

  @NonNull
  public final android.widget.TextView remarkError;

  @NonNull
  public final android.view.View micIcon;

  @NonNull
  public final android.widget.TextView uploadHintText;

  @NonNull
  public final android.view.View chatImageIcon;

  @NonNull
  public final android.view.View screenShotTv;

  @NonNull
  public final android.widget.ImageView uploadedImageIv;

  /**
   * Private and positional: nine of the parameters are plain View, so passing two of them in
   * swapped order compiles and silently binds the wrong views; keep this order in step with the
   * call in bindInternal.
   */
  private BottomDialogNdrFakeAttemptBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView callRecordingTitle, @NonNull android.view.View callRecordingDeleteIcon, @NonNull android.view.View screenShotDeleteIcon, @NonNull android.view.View callRecordingLayout, @NonNull android.view.View chatScreenShotLayout, @NonNull android.view.View fakeAttemptSubmitBtn, @NonNull android.widget.EditText remarkEt, @NonNull androidx.core.widget.NestedScrollView rootScrollView, @NonNull android.view.View closeIconIv, @NonNull android.widget.TextView remarkError, @NonNull android.view.View micIcon, @NonNull android.widget.TextView uploadHintText, @NonNull android.view.View chatImageIcon, @NonNull android.view.View screenShotTv, @NonNull android.widget.ImageView uploadedImageIv) {
    this.rootView = rootView;
    this.callRecordingTitle = callRecordingTitle;
    this.callRecordingDeleteIcon = callRecordingDeleteIcon;
    this.screenShotDeleteIcon = screenShotDeleteIcon;
    this.callRecordingLayout = callRecordingLayout;
    this.chatScreenShotLayout = chatScreenShotLayout;
    this.fakeAttemptSubmitBtn = fakeAttemptSubmitBtn;
    this.remarkEt = remarkEt;
    this.rootScrollView = rootScrollView;
    this.closeIconIv = closeIconIv;
    this.remarkError = remarkError;
    this.micIcon = micIcon;
    this.uploadHintText = uploadHintText;
    this.chatImageIcon = chatImageIcon;
    this.screenShotTv = screenShotTv;
    this.uploadedImageIv = uploadedImageIv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogNdrFakeAttemptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static BottomDialogNdrFakeAttemptBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build LayoutParams that match the
    // parent without attaching the view yet.
    View root = inflater.inflate(R.layout.bottom_dialog_ndr_fake_attempt, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static BottomDialogNdrFakeAttemptBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this label skips the constructor call and reaches the throw, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.call_recording_title;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, so an ID on the root element would not match.
      android.widget.TextView callRecordingTitle = ViewBindings.findChildViewById(rootView, id);
      if (callRecordingTitle == null) {
        break missingId;
      }

      id = R.id.call_recording_delete_icon;
      android.view.View callRecordingDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (callRecordingDeleteIcon == null) {
        break missingId;
      }

      id = R.id.screen_shot_delete_icon;
      android.view.View screenShotDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (screenShotDeleteIcon == null) {
        break missingId;
      }

      id = R.id.call_recording_layout;
      android.view.View callRecordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (callRecordingLayout == null) {
        break missingId;
      }

      id = R.id.chat_screen_shot_layout;
      android.view.View chatScreenShotLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatScreenShotLayout == null) {
        break missingId;
      }

      id = R.id.fake_attempt_submit_btn;
      android.view.View fakeAttemptSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (fakeAttemptSubmitBtn == null) {
        break missingId;
      }

      id = R.id.remark_et;
      android.widget.EditText remarkEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.root_scroll_view;
      androidx.core.widget.NestedScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollView == null) {
        break missingId;
      }

      id = R.id.close_icon_iv;
      android.view.View closeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIconIv == null) {
        break missingId;
      }

      id = R.id.remark_error;
      android.widget.TextView remarkError = ViewBindings.findChildViewById(rootView, id);
      if (remarkError == null) {
        break missingId;
      }

      id = R.id.mic_icon;
      android.view.View micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.upload_hint_text;
      android.widget.TextView uploadHintText = ViewBindings.findChildViewById(rootView, id);
      if (uploadHintText == null) {
        break missingId;
      }

      id = R.id.chat_image_icon;
      android.view.View chatImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatImageIcon == null) {
        break missingId;
      }

      id = R.id.screen_shot_tv;
      android.view.View screenShotTv = ViewBindings.findChildViewById(rootView, id);
      if (screenShotTv == null) {
        break missingId;
      }

      id = R.id.uploaded_image_iv;
      android.widget.ImageView uploadedImageIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadedImageIv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view, which is what makes the @NonNull
      // fields hold.
      return new BottomDialogNdrFakeAttemptBinding((android.widget.LinearLayout) rootView, callRecordingTitle, callRecordingDeleteIcon, screenShotDeleteIcon, callRecordingLayout, chatScreenShotLayout, fakeAttemptSubmitBtn, remarkEt, rootScrollView, closeIconIv, remarkError, micIcon, uploadHintText, chatImageIcon, screenShotTv, uploadedImageIv);
    }
    // Example: if remark_et is absent, the six lookups before it succeed, id is left at
    // R.id.remark_et, and the message ends with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
