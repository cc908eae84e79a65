/*
 * Binds the selfie KYC layout. inflate loads R.layout.fragment_kyc_selfie and passes its root to
 * bind, which finds six required child views by id and stores them with the root in a new
 * instance. If any lookup returns null, bind throws a NullPointerException naming the first
 * missing id, so a returned instance has every field set.
 */
package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout fragment_kyc_selfie.xml (generated-code form). */
public final class FragmentKycSelfieBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View imageContainerCard;

    @NonNull
    public final View submitButton;

    @NonNull
    public final View tryAgainButton;

    /**
     * Bound from id section_z, not from an id named after the field.
     */
    @NonNull
    public final View z;

    @NonNull
    public final TextView noSelfieTextMsg;

    @NonNull
    public final ImageView selfieImgView;

    /**
     * Called only from bind. Four parameters are plain View, so their order must match bind's
     * call, because swapped arguments would still compile.
     */
    private FragmentKycSelfieBinding(@NonNull LinearLayout rootView, @NonNull View imageContainerCard, @NonNull View submitButton, @NonNull View tryAgainButton, @NonNull View z, @NonNull TextView noSelfieTextMsg, @NonNull ImageView selfieImgView) {
        this.rootView = rootView;
        this.imageContainerCard = imageContainerCard;
        this.submitButton = submitButton;
        this.tryAgainButton = tryAgainButton;
        this.z = z;
        this.noSelfieTextMsg = noSelfieTextMsg;
        this.selfieImgView = selfieImgView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's XML layout parameters are not applied until
     * something adds it to a container.
     */
    @NonNull
    public static FragmentKycSelfieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKycSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself. Attaching happens
        // next and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_kyc_selfie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Public, so a view inflated elsewhere can be bound without inflating it again.
     */
    @NonNull
    public static FragmentKycSelfieBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageContainerCard;
            View imageContainerCard = ViewBindings.findChildViewById(rootView, id);
            if (imageContainerCard == null) {
                break missingId;
            }
            id = R.id.submitButton;
            View submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.tryAgainButton;
            View tryAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainButton == null) {
                break missingId;
            }
            id = R.id.section_z;
            View z = ViewBindings.findChildViewById(rootView, id);
            if (z == null) {
                break missingId;
            }
            id = R.id.noSelfieTextMsg;
            TextView noSelfieTextMsg = ViewBindings.findChildViewById(rootView, id);
            if (noSelfieTextMsg == null) {
                break missingId;
            }
            id = R.id.selfieImgView;
            // The ImageView type is enforced by the assignment: another view class under
            // selfieImgView throws ClassCastException.
            ImageView selfieImgView = ViewBindings.findChildViewById(rootView, id);
            if (selfieImgView == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout.
            return new FragmentKycSelfieBinding((LinearLayout) rootView, imageContainerCard, submitButton, tryAgainButton, z, noSelfieTextMsg, selfieImgView);
        }
        // id still holds the last id tried, which is the missing one. For example, if only
        // noSelfieTextMsg is absent, the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
