// Generated view binding for layout dialog_buyer_feedback.xml (written by hand in the form of the generated bindings).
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
 * Binding for dialog_buyer_feedback: ten child views found by id under a LinearLayout root, among
 * them a RadioGroup, three CompoundButtons, an EditText and a BorderedEditTextWithHeader.
 */
public final class DialogBuyerFeedbackBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View i;

  /**
   * g is the RadioGroup under buyer_feedback_g. The binding does not check whether e, o and n are
   * its children, and sets no checked state.
   */
  @NonNull
  public final android.widget.RadioGroup g;

  @NonNull
  public final android.widget.EditText l;

  @NonNull
  public final com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader c;

  @NonNull
  public final android.view.View q;

  /**
   * e, o and n are typed CompoundButton, so any checkable button subclass in the layout fits, such
   * as a RadioButton or CheckBox, and callers get isChecked and setChecked without a cast.
   */
  @NonNull
  public final android.widget.CompoundButton e;

  @NonNull
  public final android.widget.CompoundButton o;

  @NonNull
  public final android.widget.CompoundButton n;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.TextView k;

  /**
   * Private; only bindInternal calls it, with arguments in field order. Same-typed neighbours such
   * as e, o, n or f, k would still compile if swapped.
   */
  private DialogBuyerFeedbackBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View i, @NonNull android.widget.RadioGroup g, @NonNull android.widget.EditText l, @NonNull com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader c, @NonNull android.view.View q, @NonNull android.widget.CompoundButton e, @NonNull android.widget.CompoundButton o, @NonNull android.widget.CompoundButton n, @NonNull android.widget.TextView f, @NonNull android.widget.TextView k) {
    this.rootView = rootView;
    this.i = i;
    this.g = g;
    this.l = l;
    this.c = c;
    this.q = q;
    this.e = e;
    this.o = o;
    this.n = n;
    this.f = f;
    this.k = k;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only public factory, and it always takes a parent argument; callers with no parent pass
   * null and false. attachToParent true needs a non-null parent, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static DialogBuyerFeedbackBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  /**
   * attachToRoot is false so inflate returns the feedback root; a non-null parent still supplies
   * its layout params.
   */
  @NonNull
  private static DialogBuyerFeedbackBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buyer_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static DialogBuyerFeedbackBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup and the block exits at the first null. So if
    // buyer_feedback_e and buyer_feedback_k are both missing, the message names buyer_feedback_e.
    missingId: {
      id = R.id.buyer_feedback_i;
      android.view.View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.buyer_feedback_g;
      // The declared local type drives the generic cast, so a view under buyer_feedback_g that is
      // not a RadioGroup throws ClassCastException instead of the missing-view exception.
      android.widget.RadioGroup g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.buyer_feedback_l;
      android.widget.EditText l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.buyer_feedback_c;
      com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.buyer_feedback_q;
      android.view.View q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.buyer_feedback_e;
      android.widget.CompoundButton e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.buyer_feedback_o;
      android.widget.CompoundButton o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.buyer_feedback_n;
      android.widget.CompoundButton n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.buyer_feedback_f;
      android.widget.TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.buyer_feedback_k;
      android.widget.TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root cast assumes a LinearLayout.
      return new DialogBuyerFeedbackBinding((android.widget.LinearLayout) rootView, i, g, l, c, q, e, o, n, f, k);
    }
    // Converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
