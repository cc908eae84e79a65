/*
 * Inflates dialog_deactivation_feature_feedback and binds ten required children of its
 * LinearLayout root into final public fields, among them a comment EditText, error TextViews and
 * action views. inflate(inflater) defers to inflate(inflater, parent, attachToParent), which
 * inflates detached, optionally adds the root to parent, and passes it to bind. bind looks up
 * every id in a fixed order inside a labeled block. It either returns a complete binding or throws
 * NullPointerException naming the first id it could not find, so a returned binding never has a
 * null field.
 */
package com.microsoft.clarity.tn;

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
import com.cylezo.cylezo.R;

/** View binding for layout dialog_deactivation_feature_feedback.xml (generated-code form). */
public final class DialogDeactivationFeatureFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View cancelBtn;

    @NonNull
    public final View closeDialog;

    @NonNull
    public final TextView deactivateBtn;

    @NonNull
    public final View deactivateReasonDropdownErrorTv;

    @NonNull
    public final TextView deactivationCommentErrorTv;

    /**
     * Typed EditText, so the view's text can be read through this field directly. The lookup in
     * bind throws ClassCastException if the view with id deactivationCommentEt is not an EditText.
     */
    @NonNull
    public final EditText deactivationCommentEt;

    @NonNull
    public final View dummySpace;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView j;

    private DialogDeactivationFeatureFeedbackBinding(@NonNull LinearLayout rootView, @NonNull View cancelBtn, @NonNull View closeDialog, @NonNull TextView deactivateBtn, @NonNull View deactivateReasonDropdownErrorTv, @NonNull TextView deactivationCommentErrorTv, @NonNull EditText deactivationCommentEt, @NonNull View dummySpace, @NonNull TextView g, @NonNull TextView h, @NonNull TextView j) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.closeDialog = closeDialog;
        this.deactivateBtn = deactivateBtn;
        this.deactivateReasonDropdownErrorTv = deactivateReasonDropdownErrorTv;
        this.deactivationCommentErrorTv = deactivationCommentErrorTv;
        this.deactivationCommentEt = deactivationCommentEt;
        this.dummySpace = dummySpace;
        this.g = g;
        this.h = h;
        this.j = j;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with a null parent and no attaching. The root's own layout_ attributes
     * therefore have no parent to be resolved against.
     */
    @NonNull
    public static DialogDeactivationFeatureFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it after
     * inflation.
     */
    @NonNull
    public static DialogDeactivationFeatureFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_deactivation_feature_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Public, so an already inflated root can be bound. rootView must be this layout's
     * LinearLayout root, since the constructor call casts it.
     */
    @NonNull
    public static DialogDeactivationFeatureFeedbackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cancelBtn;
            View cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }
            id = R.id.closeDialog;
            View closeDialog = ViewBindings.findChildViewById(rootView, id);
            if (closeDialog == null) {
                break missingId;
            }
            id = R.id.deactivateBtn;
            TextView deactivateBtn = ViewBindings.findChildViewById(rootView, id);
            if (deactivateBtn == null) {
                break missingId;
            }
            // This error view is held as a plain View, while deactivationCommentErrorTv is a
            // TextView. The declared local type decides which cast is applied to each generic
            // lookup result.
            id = R.id.deactivateReasonDropdownErrorTv;
            View deactivateReasonDropdownErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (deactivateReasonDropdownErrorTv == null) {
                break missingId;
            }
            id = R.id.deactivationCommentErrorTv;
            TextView deactivationCommentErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (deactivationCommentErrorTv == null) {
                break missingId;
            }
            id = R.id.deactivationCommentEt;
            EditText deactivationCommentEt = ViewBindings.findChildViewById(rootView, id);
            if (deactivationCommentEt == null) {
                break missingId;
            }
            id = R.id.dummySpace;
            View dummySpace = ViewBindings.findChildViewById(rootView, id);
            if (dummySpace == null) {
                break missingId;
            }
            // The last three ids use a different naming pattern from the rest but are required in
            // the same way. A missing text_h, for instance, throws with that name even though
            // every earlier view was found.
            id = R.id.text_g;
            TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.text_h;
            TextView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.button_j;
            TextView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            return new DialogDeactivationFeatureFeedbackBinding((LinearLayout) rootView, cancelBtn, closeDialog, deactivateBtn, deactivateReasonDropdownErrorTv, deactivationCommentErrorTv, deactivationCommentEt, dummySpace, g, h, j);
        }
        // getResourceName expands the int id into its package:type/entry form, so the message
        // identifies the missing view by its resource name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
