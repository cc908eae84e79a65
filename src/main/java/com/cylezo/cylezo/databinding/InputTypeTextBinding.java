// Generated-code form of a view binding for R.layout.input_type_text (written by hand: no data-binding compiler here).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Typed handle on the input_type_text layout: a title, a tooltip view, the EditText that takes
 * input and an error label, all under a LinearLayout root. Each inflate goes through bind, which
 * fills all four fields or throws, so none is null on a returned instance.
 */
public final class InputTypeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputTypeTextTitle;

  /**
   * Declared as TextView, so the view with id tooltipInfoIv must be a TextView or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final android.widget.TextView tooltipInfoIv;

  @NonNull
  public final EditText inputTypeTextEt;

  @NonNull
  public final TextView inputTypeTextErrorTv;

  private InputTypeTextBinding(@NonNull LinearLayout rootView, @NonNull TextView inputTypeTextTitle, @NonNull android.widget.TextView tooltipInfoIv, @NonNull EditText inputTypeTextEt, @NonNull TextView inputTypeTextErrorTv) {
    this.rootView = rootView;
    this.inputTypeTextTitle = inputTypeTextTitle;
    this.tooltipInfoIv = tooltipInfoIv;
    this.inputTypeTextEt = inputTypeTextEt;
    this.inputTypeTextErrorTv = inputTypeTextErrorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the root to parent if asked, so bind always receives this
   * layout's root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static InputTypeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.input_type_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputTypeTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.cylezo.cylezo.R.id.inputTypeTextTitle;
      // Locals carry a V suffix to keep them apart from the fields. Lookups search below the root,
      // and their order sets which missing id is reported: a layout lacking both inputTypeTextEt
      // and inputTypeTextErrorTv reports inputTypeTextEt.
      TextView inputTypeTextTitleV = ViewBindings.findChildViewById(rootView, id);
      if (inputTypeTextTitleV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.tooltipInfoIv;
      android.widget.TextView tooltipInfoIvV = ViewBindings.findChildViewById(rootView, id);
      if (tooltipInfoIvV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.inputTypeTextEt;
      EditText inputTypeTextEtV = ViewBindings.findChildViewById(rootView, id);
      if (inputTypeTextEtV == null) {
        break missingId;
      }
      id = com.cylezo.cylezo.R.id.inputTypeTextErrorTv;
      TextView inputTypeTextErrorTvV = ViewBindings.findChildViewById(rootView, id);
      if (inputTypeTextErrorTvV == null) {
        break missingId;
      }
      return new InputTypeTextBinding((LinearLayout) rootView, inputTypeTextTitleV, tooltipInfoIvV, inputTypeTextEtV, inputTypeTextErrorTvV);
    }
    // Reached only after a break, with id naming the first absent view. getResourceName turns it
    // into the full package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
