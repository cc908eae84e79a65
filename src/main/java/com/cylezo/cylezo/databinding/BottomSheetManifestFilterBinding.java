// Generated view binding for layout bottom_sheet_manifest_filter (written by hand in the generated form).
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the manifest filter sheet: date and status radio groups with their titles, plus clear and
 * apply buttons, all under a LinearLayout root.
 */
public final class BottomSheetManifestFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final RadioGroup dateGroup;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final RadioGroup statusGroup;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialButton applyButton;

  private BottomSheetManifestFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTitle, @NonNull RadioGroup dateGroup, @NonNull TextView statusTitle, @NonNull RadioGroup statusGroup, @NonNull MaterialButton clearButton, @NonNull MaterialButton applyButton) {
    this.rootView = rootView;
    this.dateTitle = dateTitle;
    this.dateGroup = dateGroup;
    this.statusTitle = statusTitle;
    this.statusGroup = statusGroup;
    this.clearButton = clearButton;
    this.applyButton = applyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetManifestFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout params are dropped until a caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetManifestFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, the inflater builds layout params from it while attaching waits for the
    // branch below, which requires a non-null parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.bottom_sheet_manifest_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetManifestFilterBinding bind(@NonNull View rootView) {
    // Plain findViewById searches rootView itself as well as its descendants; the ids carry a
    // manifest_filter_ prefix the field names lack, so renaming an id means editing only the
    // matching line here.
    TextView dateTitle = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_filter_date_title);
    RadioGroup dateGroup = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_filter_date_group);
    TextView statusTitle = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_filter_status_title);
    RadioGroup statusGroup = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_filter_status_group);
    // Each result is cast to its declared type on assignment; a clear or apply view that is not a
    // MaterialButton throws ClassCastException here.
    MaterialButton clearButton = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_filter_clear_button);
    MaterialButton applyButton = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_filter_apply_button);
    // Arguments follow the constructor's order, date pair before status pair; the root cast needs
    // the layout's top-level view to be a LinearLayout.
    return new BottomSheetManifestFilterBinding((LinearLayout) rootView, dateTitle, dateGroup, statusTitle, statusGroup, clearButton, applyButton);
  }
}
