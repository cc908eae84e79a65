// Generated view binding for layout dialog_generate_manifest (written by hand in the generated form).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the orders RecyclerView, the cancel MaterialButton and the ctaGenerateManifest
 * AppCompatTextView of dialog_generate_manifest.
 */
public final class DialogGenerateManifestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final MaterialButton c;

  @NonNull
  public final AppCompatTextView d;

  private DialogGenerateManifestBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView f, @NonNull MaterialButton c, @NonNull AppCompatTextView d) {
    this.rootView = rootView;
    this.f = f;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload. The view is added to parent only when attachToParent is
   * true, and parent must then be non-null.
   */
  @NonNull
  public static DialogGenerateManifestBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_generate_manifest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static DialogGenerateManifestBinding a(@NonNull View rootView) {
    // findViewById returns null for an id that is absent and nothing checks it, so a missing view
    // reaches the constructor as null. A mismatched type throws ClassCastException at assignment.
    RecyclerView f = rootView.findViewById(com.cylezo.cylezo.R.id.generate_manifest_orders_recycler);
    MaterialButton c = rootView.findViewById(com.cylezo.cylezo.R.id.generate_manifest_cancel_button);
    AppCompatTextView d = rootView.findViewById(com.cylezo.cylezo.R.id.ctaGenerateManifest);
    // The root must be a LinearLayout for this cast to succeed.
    return new DialogGenerateManifestBinding((LinearLayout) rootView, f, c, d);
  }
}
