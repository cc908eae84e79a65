/*
 * Binds the fragment_kyc_upload_document layout: a document-type Spinner, two sets of controls
 * prefixed doc1 and doc2 that are mostly ImageViews, and seven MaterialButtons. An inflate
 * overload inflates the layout and hands its root to bind. bind looks up twenty-two children in a
 * fixed order and throws NullPointerException naming the first one absent; otherwise it passes
 * them, with the root, to the private constructor. The root doubles as the base field, so base has
 * no lookup of its own.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout fragment_kyc_upload_document.xml (generated-code form). */
public final class FragmentKycUploadDocumentBinding implements ViewBinding {
    /**
     * The root LinearLayout returned by getRoot; base below refers to the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Neither a constructor parameter nor looked up in bind: the constructor sets it to rootView,
     * so base is always the same object as getRoot() and can never be missing.
     */
    @NonNull
    public final LinearLayout base;

    /**
     * Bound as a Spinner, so bind throws ClassCastException if another widget type carries this
     * id.
     */
    @NonNull
    public final Spinner documentType;

    /**
     * doc1Gallery is a TextView while doc2Gallery is an ImageView; changing either type in the
     * layout must be matched here and in bind, or the assignment there throws ClassCastException.
     */
    @NonNull
    public final TextView doc1Gallery;

    @NonNull
    public final ImageView doc1Camera;

    @NonNull
    public final ImageView doc1Delete;

    @NonNull
    public final ImageView doc1Replace;

    @NonNull
    public final ImageView doc1Crop;

    @NonNull
    public final ImageView doc1Rotate;

    @NonNull
    public final ImageView doc1Preview;

    @NonNull
    public final ImageView doc2Gallery;

    @NonNull
    public final ImageView doc2Camera;

    @NonNull
    public final ImageView doc2Delete;

    @NonNull
    public final ImageView doc2Replace;

    @NonNull
    public final ImageView doc2Crop;

    @NonNull
    public final ImageView doc2Rotate;

    @NonNull
    public final ImageView doc2Preview;

    /**
     * Each of the seven MaterialButton fields, from doc2Upload through submitButton, is required.
     * A layout that omits any one of them fails in bind, even though visibility does not affect
     * the lookup.
     */
    @NonNull
    public final MaterialButton doc2Upload;

    @NonNull
    public final MaterialButton doc2Submit;

    @NonNull
    public final MaterialButton doc2Remove;

    @NonNull
    public final MaterialButton doc2Done;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final MaterialButton finishButton;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Takes twenty-two views after the root, in the same order bind finds them; base has no
     * parameter because it is taken from rootView.
     */
    private FragmentKycUploadDocumentBinding(@NonNull LinearLayout rootView, @NonNull Spinner documentType, @NonNull TextView doc1Gallery, @NonNull ImageView doc1Camera, @NonNull ImageView doc1Delete, @NonNull ImageView doc1Replace, @NonNull ImageView doc1Crop, @NonNull ImageView doc1Rotate, @NonNull ImageView doc1Preview, @NonNull ImageView doc2Gallery, @NonNull ImageView doc2Camera, @NonNull ImageView doc2Delete, @NonNull ImageView doc2Replace, @NonNull ImageView doc2Crop, @NonNull ImageView doc2Rotate, @NonNull ImageView doc2Preview, @NonNull MaterialButton doc2Upload, @NonNull MaterialButton doc2Submit, @NonNull MaterialButton doc2Remove, @NonNull MaterialButton doc2Done, @NonNull MaterialButton nextButton, @NonNull MaterialButton finishButton, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        // base and rootView alias one LinearLayout, which holds because bind casts the root to
        // LinearLayout before calling here.
        this.base = rootView;
        this.documentType = documentType;
        this.doc1Gallery = doc1Gallery;
        this.doc1Camera = doc1Camera;
        this.doc1Delete = doc1Delete;
        this.doc1Replace = doc1Replace;
        this.doc1Crop = doc1Crop;
        this.doc1Rotate = doc1Rotate;
        this.doc1Preview = doc1Preview;
        this.doc2Gallery = doc2Gallery;
        this.doc2Camera = doc2Camera;
        this.doc2Delete = doc2Delete;
        this.doc2Replace = doc2Replace;
        this.doc2Crop = doc2Crop;
        this.doc2Rotate = doc2Rotate;
        this.doc2Preview = doc2Preview;
        this.doc2Upload = doc2Upload;
        this.doc2Submit = doc2Submit;
        this.doc2Remove = doc2Remove;
        this.doc2Done = doc2Done;
        this.nextButton = nextButton;
        this.finishButton = finishButton;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKycUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved and the view
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKycUploadDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly: the parent, if given, only resolves the root's layout
        // parameters, and attaching is done below so that bind always receives the new root rather
        // than the parent.
        View root = inflater.inflate(R.layout.fragment_kyc_upload_document, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKycUploadDocumentBinding bind(@NonNull View rootView) {
        // Declared before the labelled block so the code after it can read the id whose lookup
        // failed.
        int id;
        // Lookups run in declaration order and stop at the first null. For example, if doc2Crop is
        // absent, the twelve lookups before it succeed, id holds R.id.doc2Crop at the break, and
        // the nine after it are skipped.
        missingId: {
            id = R.id.documentType;
            // findChildViewById searches below rootView, so an id set on the root itself is not
            // found here.
            Spinner documentType = ViewBindings.findChildViewById(rootView, id);
            if (documentType == null) {
                break missingId;
            }
            id = R.id.doc1Gallery;
            TextView doc1Gallery = ViewBindings.findChildViewById(rootView, id);
            if (doc1Gallery == null) {
                break missingId;
            }
            id = R.id.doc1Camera;
            ImageView doc1Camera = ViewBindings.findChildViewById(rootView, id);
            if (doc1Camera == null) {
                break missingId;
            }
            id = R.id.doc1Delete;
            ImageView doc1Delete = ViewBindings.findChildViewById(rootView, id);
            if (doc1Delete == null) {
                break missingId;
            }
            id = R.id.doc1Replace;
            ImageView doc1Replace = ViewBindings.findChildViewById(rootView, id);
            if (doc1Replace == null) {
                break missingId;
            }
            id = R.id.doc1Crop;
            ImageView doc1Crop = ViewBindings.findChildViewById(rootView, id);
            if (doc1Crop == null) {
                break missingId;
            }
            id = R.id.doc1Rotate;
            ImageView doc1Rotate = ViewBindings.findChildViewById(rootView, id);
            if (doc1Rotate == null) {
                break missingId;
            }
            id = R.id.doc1Preview;
            ImageView doc1Preview = ViewBindings.findChildViewById(rootView, id);
            if (doc1Preview == null) {
                break missingId;
            }
            id = R.id.doc2Gallery;
            ImageView doc2Gallery = ViewBindings.findChildViewById(rootView, id);
            if (doc2Gallery == null) {
                break missingId;
            }
            id = R.id.doc2Camera;
            ImageView doc2Camera = ViewBindings.findChildViewById(rootView, id);
            if (doc2Camera == null) {
                break missingId;
            }
            id = R.id.doc2Delete;
            ImageView doc2Delete = ViewBindings.findChildViewById(rootView, id);
            if (doc2Delete == null) {
                break missingId;
            }
            id = R.id.doc2Replace;
            ImageView doc2Replace = ViewBindings.findChildViewById(rootView, id);
            if (doc2Replace == null) {
                break missingId;
            }
            id = R.id.doc2Crop;
            ImageView doc2Crop = ViewBindings.findChildViewById(rootView, id);
            if (doc2Crop == null) {
                break missingId;
            }
            id = R.id.doc2Rotate;
            ImageView doc2Rotate = ViewBindings.findChildViewById(rootView, id);
            if (doc2Rotate == null) {
                break missingId;
            }
            id = R.id.doc2Preview;
            ImageView doc2Preview = ViewBindings.findChildViewById(rootView, id);
            if (doc2Preview == null) {
                break missingId;
            }
            id = R.id.doc2Upload;
            MaterialButton doc2Upload = ViewBindings.findChildViewById(rootView, id);
            if (doc2Upload == null) {
                break missingId;
            }
            id = R.id.doc2Submit;
            MaterialButton doc2Submit = ViewBindings.findChildViewById(rootView, id);
            if (doc2Submit == null) {
                break missingId;
            }
            id = R.id.doc2Remove;
            MaterialButton doc2Remove = ViewBindings.findChildViewById(rootView, id);
            if (doc2Remove == null) {
                break missingId;
            }
            id = R.id.doc2Done;
            MaterialButton doc2Done = ViewBindings.findChildViewById(rootView, id);
            if (doc2Done == null) {
                break missingId;
            }
            id = R.id.nextButton;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.finishButton;
            MaterialButton finishButton = ViewBindings.findChildViewById(rootView, id);
            if (finishButton == null) {
                break missingId;
            }
            id = R.id.submitButton;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // Arguments must follow the constructor's order exactly; swapping two ImageViews of
            // the same type would still compile but would bind the wrong views to those fields.
            return new FragmentKycUploadDocumentBinding((LinearLayout) rootView, documentType, doc1Gallery, doc1Camera, doc1Delete, doc1Replace, doc1Crop, doc1Rotate, doc1Preview, doc2Gallery, doc2Camera, doc2Delete, doc2Replace, doc2Crop, doc2Rotate, doc2Preview, doc2Upload, doc2Submit, doc2Remove, doc2Done, nextButton, finishButton, submitButton);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a caller never receives a holder with some views
        // unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
