// Generated view binding for layout fragment_hyper_local_chat_support.xml (written by hand in the form of the generated bindings).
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
 * Keeps the inflated root and six child views that must all exist; each is found once in
 * bindInternal and then held in a final field.
 */
public final class FragmentHyperLocalChatSupportBinding implements ViewBinding {
  /**
   * bindInternal casts the inflated root to LinearLayout, so a layout whose top element is another
   * class fails with a ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView k;

  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final android.view.View h;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout o;

  @NonNull
  public final android.view.View j;

  @NonNull
  public final android.view.View b_4;

  /**
   * Private, so instances exist only after every lookup has succeeded.
   */
  private FragmentHyperLocalChatSupportBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView k, @NonNull android.widget.TextView c, @NonNull android.view.View h, @NonNull com.facebook.shimmer.ShimmerFrameLayout o, @NonNull android.view.View j, @NonNull android.view.View b_4) {
    this.rootView = rootView;
    this.k = k;
    this.c = c;
    this.h = h;
    this.o = o;
    this.j = j;
    this.b_4 = b_4;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only public entry point. When attachToParent is true, parent must be non-null, because
   * inflateInternal calls addView on it.
   */
  @NonNull
  public static FragmentHyperLocalChatSupportBinding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent);
  }

  @NonNull
  private static FragmentHyperLocalChatSupportBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root instead of parent; a given parent still
    // supplies the root's layout params from its XML attributes.
    View root = inflater.inflate(R.layout.fragment_hyper_local_chat_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static FragmentHyperLocalChatSupportBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id still holding the failed id, and the return is reached only
    // when all six were found. Example: if k and c are found but h is missing, the exception names
    // hyper_local_chat_support_h, and k and c are dropped.
    missingId: {
      id = R.id.hyper_local_chat_support_k;
      androidx.recyclerview.widget.RecyclerView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.hyper_local_chat_support_c;
      android.widget.TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.hyper_local_chat_support_h;
      android.view.View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.hyper_local_chat_support_o;
      com.facebook.shimmer.ShimmerFrameLayout o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.hyper_local_chat_support_j;
      android.view.View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.hyper_local_chat_support_b_4;
      android.view.View b_4 = ViewBindings.findChildViewById(rootView, id);
      if (b_4 == null) {
        break missingId;
      }

      return new FragmentHyperLocalChatSupportBinding((android.widget.LinearLayout) rootView, k, c, h, o, j, b_4);
    }
    // getResourceName turns the numeric id into its full resource name for the message; failure
    // surfaces as a NullPointerException, never as a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
