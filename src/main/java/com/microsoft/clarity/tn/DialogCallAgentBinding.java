// Generated view binding for layout dialog_call_agent.xml (written by hand in the form of the generated bindings).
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
 * Holds the LinearLayout root of dialog_call_agent plus four required child views found by id.
 * Instances come only from the private static factories below, so each field is set once and is
 * never null after construction.
 */
public final class DialogCallAgentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton initiateCallBtn;

  @NonNull
  public final android.view.View crossButton;

  @NonNull
  public final android.widget.TextView c;

  @NonNull
  public final android.widget.TextView l;

  private DialogCallAgentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.button.MaterialButton initiateCallBtn, @NonNull android.view.View crossButton, @NonNull android.widget.TextView c, @NonNull android.widget.TextView l) {
    this.rootView = rootView;
    this.initiateCallBtn = initiateCallBtn;
    this.crossButton = crossButton;
    this.c = c;
    this.l = l;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only public entry point. It passes a null parent and false, so the attach branch in
   * inflateInternal is never taken from here, and the returned root has no parent until the caller
   * adds it somewhere.
   */
  @NonNull
  public static DialogCallAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  private static DialogCallAgentBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent. Attaching, when asked, happens on the next line, and parent must then be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_call_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindInternal(root);
  }

  @NonNull
  private static DialogCallAgentBinding bindInternal(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching. A null result breaks out of this labeled
    // block and skips the return, so the throw below names the first missing view in lookup order.
    // For example, if initiate_call_btn is found but cross_button is not, the message names
    // cross_button.
    missingId: {
      id = R.id.initiate_call_btn;
      com.google.android.material.button.MaterialButton initiateCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (initiateCallBtn == null) {
        break missingId;
      }

      id = R.id.cross_button;
      android.view.View crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.call_agent_c;
      android.widget.TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.call_agent_l;
      android.widget.TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching getRoot's return type. It
      // runs only after all four lookups have succeeded.
      return new DialogCallAgentBinding((android.widget.LinearLayout) rootView, initiateCallBtn, crossButton, c, l);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
