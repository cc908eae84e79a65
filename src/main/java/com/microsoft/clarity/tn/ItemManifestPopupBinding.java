// Generated view binding for layout item_manifest_popup (written by hand in the generated form).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds item_manifest_popup: a LinearLayout root and eight children. g is
 * manifest_popup_item_card, e is manifest_popup_courier_logo, k is
 * manifest_popup_channel_order_id_text, c is manifest_popup_awb_text, m is
 * manifest_popup_product_label_text, n is manifest_popup_product_name_text, f is
 * manifest_popup_courier_name_text, and h is manifest_popup_remove_button, typed as TextView.
 */
public final class ItemManifestPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final AppCompatImageView e;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView h;

  private ItemManifestPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout g, @NonNull AppCompatImageView e, @NonNull TextView k, @NonNull TextView c, @NonNull TextView m, @NonNull TextView n, @NonNull TextView f, @NonNull TextView h) {
    this.rootView = rootView;
    this.g = g;
    this.e = e;
    this.k = k;
    this.c = c;
    this.m = m;
    this.n = n;
    this.f = f;
    this.h = h;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument factory exists, so callers always pass parent and the attach flag. The
   * layout is inflated detached so the root comes back, and attaching requires a non-null parent.
   */
  @NonNull
  public static ItemManifestPopupBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.item_manifest_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static ItemManifestPopupBinding a(@NonNull View rootView) {
    // Each lookup is typed by its local, so a view of another class at one of these ids throws
    // ClassCastException on assignment.
    LinearLayout g = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_popup_item_card);
    AppCompatImageView e = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_popup_courier_logo);
    TextView k = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_popup_channel_order_id_text);
    TextView c = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_popup_awb_text);
    TextView m = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_popup_product_label_text);
    TextView n = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_popup_product_name_text);
    TextView f = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_popup_courier_name_text);
    TextView h = rootView.findViewById(com.cylezo.cylezo.R.id.manifest_popup_remove_button);
    // Locals are passed in constructor order, and the root cast throws ClassCastException unless
    // the root is a LinearLayout.
    return new ItemManifestPopupBinding((LinearLayout) rootView, g, e, k, c, m, n, f, h);
  }
}
