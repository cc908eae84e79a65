/*
 * Binds the signature screen's toolbar, signature pad and two buttons under a LinearLayout root.
 * inflate never lets the inflater attach the tree itself and passes the root to bind. bind
 * resolves each id among the root's descendants in a fixed order and throws a NullPointerException
 * naming the first one not found. The public bind also lets a caller wrap a tree it inflated
 * elsewhere, provided the root is a LinearLayout.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.cylezo.cylezo.customviews.SignaturePadView;

/** View binding for layout activity_get_signature.xml (generated-code form). */
public final class ActivityGetSignatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The view found under this id is cast to SignaturePadView, so the layout must use that class
     * or a subclass there.
     */
    @NonNull
    public final SignaturePadView signaturePad;

    @NonNull
    public final Button clearSignatureButton;

    @NonNull
    public final Button submitSignatureButton;

    /**
     * Called only from bind once every lookup has succeeded; the argument order must match that
     * call.
     */
    private ActivityGetSignatureBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull SignaturePadView signaturePad, @NonNull Button clearSignatureButton, @NonNull Button submitSignatureButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.signaturePad = signaturePad;
        this.clearSignatureButton = clearSignatureButton;
        this.submitSignatureButton = submitSignatureButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGetSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the caller gets a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGetSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; the addView below attaches the tree and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_get_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGetSignatureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order of lookups is toolbar, signaturePad, clearSignatureButton,
            // submitSignatureButton. With both buttons missing, id stops at clearSignatureButton,
            // and only that id is reported.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.signaturePad;
            SignaturePadView signaturePad = ViewBindings.findChildViewById(rootView, id);
            if (signaturePad == null) {
                break missingId;
            }
            id = R.id.clearSignatureButton;
            Button clearSignatureButton = ViewBindings.findChildViewById(rootView, id);
            if (clearSignatureButton == null) {
                break missingId;
            }
            id = R.id.submitSignatureButton;
            Button submitSignatureButton = ViewBindings.findChildViewById(rootView, id);
            if (submitSignatureButton == null) {
                break missingId;
            }
            return new ActivityGetSignatureBinding((LinearLayout) rootView, toolbar, signaturePad, clearSignatureButton, submitSignatureButton);
        }
        // getResourceName turns the id left from the break into its full name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
