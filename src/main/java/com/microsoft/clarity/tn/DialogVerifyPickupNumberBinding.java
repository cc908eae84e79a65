// Generated view binding for layout dialog_verify_pickup_number (written by hand in the generated form).
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cylezo.cylezo.revamp.ui.customviews.OtpPasteEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Binds dialog_verify_pickup_number and exposes eleven views: close and message texts, six
 * OtpPasteEditText digit boxes, an error text, a resend text and a MaterialButton. c inflates a
 * detached copy through d, d can attach it, and a wraps a view tree that already exists.
 */
public final class DialogVerifyPickupNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView b_4;

  @NonNull
  public final TextView l;

  /**
   * f through k hold digit boxes 1 through 6 in order, so code that walks the boxes goes f, g, h,
   * i, j, k.
   */
  @NonNull
  public final OtpPasteEditText f;

  @NonNull
  public final OtpPasteEditText g;

  @NonNull
  public final OtpPasteEditText h;

  @NonNull
  public final OtpPasteEditText i;

  @NonNull
  public final OtpPasteEditText j;

  @NonNull
  public final OtpPasteEditText k;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView n;

  @NonNull
  public final MaterialButton o;

  private DialogVerifyPickupNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView b_4, @NonNull TextView l, @NonNull OtpPasteEditText f, @NonNull OtpPasteEditText g, @NonNull OtpPasteEditText h, @NonNull OtpPasteEditText i, @NonNull OtpPasteEditText j, @NonNull OtpPasteEditText k, @NonNull TextView c, @NonNull TextView n, @NonNull MaterialButton o) {
    this.rootView = rootView;
    this.b_4 = b_4;
    this.l = l;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.c = c;
    this.n = n;
    this.o = o;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyPickupNumberBinding c(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a parent.
    return d(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyPickupNumberBinding d(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false sizes the root for parent, and the addView
    // below attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(com.cylezo.cylezo.R.layout.dialog_verify_pickup_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return a(root);
  }

  @NonNull
  public static DialogVerifyPickupNumberBinding a(@NonNull View rootView) {
    // findViewById searches rootView and all its descendants by id. Each result is cast to its
    // declared type, so a view of another class under one of these ids throws ClassCastException.
    TextView b_4 = rootView.findViewById(com.cylezo.cylezo.R.id.verify_pickup_number_close_button);
    TextView l = rootView.findViewById(com.cylezo.cylezo.R.id.verify_pickup_number_message_text);
    OtpPasteEditText f = rootView.findViewById(com.cylezo.cylezo.R.id.verify_pickup_otp_digit_1);
    OtpPasteEditText g = rootView.findViewById(com.cylezo.cylezo.R.id.verify_pickup_otp_digit_2);
    OtpPasteEditText h = rootView.findViewById(com.cylezo.cylezo.R.id.verify_pickup_otp_digit_3);
    OtpPasteEditText i = rootView.findViewById(com.cylezo.cylezo.R.id.verify_pickup_otp_digit_4);
    OtpPasteEditText j = rootView.findViewById(com.cylezo.cylezo.R.id.verify_pickup_otp_digit_5);
    OtpPasteEditText k = rootView.findViewById(com.cylezo.cylezo.R.id.verify_pickup_otp_digit_6);
    TextView c = rootView.findViewById(com.cylezo.cylezo.R.id.verify_pickup_number_error_text);
    TextView n = rootView.findViewById(com.cylezo.cylezo.R.id.verify_pickup_number_resend_text);
    MaterialButton o = rootView.findViewById(com.cylezo.cylezo.R.id.verify_pickup_number_submit_button);
    // The order matches the constructor: b_4, l, the six digit boxes, then c, n and o. The root
    // must be a LinearLayout.
    return new DialogVerifyPickupNumberBinding((LinearLayout) rootView, b_4, l, f, g, h, i, j, k, c, n, o);
  }
}
