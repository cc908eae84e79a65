// Generated view binding for layout item_buyer_call_attempt.xml (written by hand in the form of the generated bindings).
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
 * Typed handle on one item_buyer_call_attempt row: playback controls and times for a call
 * recording, call details, two LinearLayout groups named for recording availability, and a
 * dotted-line image. Both inflate overloads go through inflateInternal and then bindInternal,
 * which checks all thirteen children and either fills every field or throws.
 */
public final class ItemBuyerCallAttemptBinding implements ViewBinding {
  /**
   * The view passed to bindInternal, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView playAudioCall;

  @NonNull
  public final android.widget.TextView pauseAudioCall;

  @NonNull
  public final android.widget.TextView recordingDuration;

  /**
   * The only ProgressBar here. If the layout's view class changes, this type must change too, or
   * bindInternal throws ClassCastException on assignment.
   */
  @NonNull
  public final android.widget.ProgressBar audioProgressBar;

  @NonNull
  public final android.widget.TextView audioCurrentTime;

  @NonNull
  public final android.widget.TextView audioTotalTime;

  @NonNull
  public final android.widget.TextView callAttemptTitle;

  @NonNull
  public final android.widget.TextView callStartTime;

  @NonNull
  public final android.widget.TextView callStatusText;

  @NonNull
  public final android.widget.TextView callDuration;

  /**
   * recordingAvailableGroup and recordingNotAvailableGroup are both required, so both must exist
   * in the layout whichever one the caller shows.
   */
  @NonNull
  public final android.widget.LinearLayout recordingAvailableGroup;

  @NonNull
  public final android.widget.LinearLayout recordingNotAvailableGroup;

  @NonNull
  public final android.widget.ImageView callDottedLine;

  /**
   * Parameter order must match the call at the end of bindInternal. Most parameters are TextView,
   * so a swap compiles and binds the wrong view.
   */
  private ItemBuyerCallAttemptBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView playAudioCall, @NonNull android.widget.TextView pauseAudioCall, @NonNull android.widget.TextView recordingDuration, @NonNull android.widget.ProgressBar audioProgressBar, @NonNull android.widget.TextView audioCurrentTime, @NonNull android.widget.TextView audioTotalTime, @NonNull android.widget.TextView callAttemptTitle, @NonNull android.widget.TextView callStartTime, @NonNull android.widget.TextView callStatusText, @NonNull android.widget.TextView callDuration, @NonNull android.widget.LinearLayout recordingAvailableGroup, @NonNull android.widget.LinearLayout recordingNotAvailableGroup, @NonNull android.widget.ImageView callDottedLine) {
    this.rootView = rootView;
    this.playAudioCall = playAudioCall;
    this.pauseAudioCall = pauseAudioCall;
    this.recordingDuration = recordingDuration;
    this.audioProgressBar = audioProgressBar;
    this.audioCurrentTime = audioCurrentTime;
    this.audioTotalTime = audioTotalTime;
    this.callAttemptTitle = callAttemptTitle;
    this.callStartTime = callStartTime;
    this.callStatusText = callStatusText;
    this.callDuration = callDuration;
    this.recordingAvailableGroup = recordingAvailableGroup;
    this.recordingNotAvailableGroup = recordingNotAvailableGroup;
    this.callDottedLine = callDottedLine;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root's layout_
   * attributes have no parent to resolve against.
   */
  @NonNull
  public static ItemBuyerCallAttemptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, null, false);
  }

  /**
   * Public entry that only forwards to inflateInternal.
   */
  @NonNull
  public static ItemBuyerCallAttemptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  /**
   * Inflates without attaching and adds the root by hand, so bindInternal receives the item's own
   * root. Passing a parent with attachToParent false gives the root LayoutParams from that parent
   * and leaves adding it to the parent's owner, as a RecyclerView adapter needs. parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  private static ItemBuyerCallAttemptBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buyer_call_attempt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static ItemBuyerCallAttemptBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.play_audio_call;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when there is no match.
      android.widget.TextView playAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (playAudioCall == null) {
        break missingId;
      }

      id = R.id.pause_audio_call;
      android.widget.TextView pauseAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (pauseAudioCall == null) {
        break missingId;
      }

      id = R.id.recording_duration;
      android.widget.TextView recordingDuration = ViewBindings.findChildViewById(rootView, id);
      if (recordingDuration == null) {
        break missingId;
      }

      id = R.id.audio_progress_bar;
      android.widget.ProgressBar audioProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (audioProgressBar == null) {
        break missingId;
      }

      id = R.id.audio_current_time;
      android.widget.TextView audioCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (audioCurrentTime == null) {
        break missingId;
      }

      id = R.id.audio_total_time;
      android.widget.TextView audioTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTotalTime == null) {
        break missingId;
      }

      id = R.id.call_attempt_title;
      android.widget.TextView callAttemptTitle = ViewBindings.findChildViewById(rootView, id);
      if (callAttemptTitle == null) {
        break missingId;
      }

      id = R.id.call_start_time;
      android.widget.TextView callStartTime = ViewBindings.findChildViewById(rootView, id);
      if (callStartTime == null) {
        break missingId;
      }

      id = R.id.call_status_text;
      android.widget.TextView callStatusText = ViewBindings.findChildViewById(rootView, id);
      if (callStatusText == null) {
        break missingId;
      }

      id = R.id.call_duration;
      android.widget.TextView callDuration = ViewBindings.findChildViewById(rootView, id);
      if (callDuration == null) {
        break missingId;
      }

      id = R.id.recording_available_group;
      android.widget.LinearLayout recordingAvailableGroup = ViewBindings.findChildViewById(rootView, id);
      if (recordingAvailableGroup == null) {
        break missingId;
      }

      id = R.id.recording_not_available_group;
      android.widget.LinearLayout recordingNotAvailableGroup = ViewBindings.findChildViewById(rootView, id);
      if (recordingNotAvailableGroup == null) {
        break missingId;
      }

      id = R.id.call_dotted_line;
      android.widget.ImageView callDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (callDottedLine == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The cast requires the row's root to be a LinearLayout.
      return new ItemBuyerCallAttemptBinding((android.widget.LinearLayout) rootView, playAudioCall, pauseAudioCall, recordingDuration, audioProgressBar, audioCurrentTime, audioTotalTime, callAttemptTitle, callStartTime, callStatusText, callDuration, recordingAvailableGroup, recordingNotAvailableGroup, callDottedLine);
    }
    // If call_status_text is absent, the eight lookups before it succeed, id is left as
    // R.id.call_status_text, and getResourceName turns it into its full name ending in
    // id/call_status_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; the remaining lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
