/*
 * Gives typed access to the nine child views of the account-deletion layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which looks up each id in declaration order with
 * ViewBindings.findChildViewById and throws on the first one not found, so an instance exists only
 * when all nine are present. Most fields are held as plain View; only deleteDescTv and
 * deletionCommentEt carry narrower types, so callers cast the others to use widget-specific
 * methods.
 */
package com.microsoft.clarity.databinding;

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

/** View binding for layout delete_account.xml (generated-code form). */
public final class DeleteAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View crossButton;

    @NonNull
    public final TextView deleteDescTv;

    @NonNull
    public final View deleteStep1Group;

    @NonNull
    public final View deleteStep2Group;

    @NonNull
    public final View deletionCommentErrorTv;

    @NonNull
    public final EditText deletionCommentEt;

    @NonNull
    public final View noTv;

    @NonNull
    public final View proceedBtn;

    @NonNull
    public final View yesTv;

    /**
     * Private, so the only way to obtain an instance is bind, after every lookup has returned a
     * non-null view.
     */
    private DeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull View crossButton, @NonNull TextView deleteDescTv, @NonNull View deleteStep1Group, @NonNull View deleteStep2Group, @NonNull View deletionCommentErrorTv, @NonNull EditText deletionCommentEt, @NonNull View noTv, @NonNull View proceedBtn, @NonNull View yesTv) {
        this.rootView = rootView;
        this.crossButton = crossButton;
        this.deleteDescTv = deleteDescTv;
        this.deleteStep1Group = deleteStep1Group;
        this.deleteStep2Group = deleteStep2Group;
        this.deletionCommentErrorTv = deletionCommentErrorTv;
        this.deletionCommentEt = deletionCommentEt;
        this.noTv = noTv;
        this.proceedBtn = proceedBtn;
        this.yesTv = yesTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; attachToParent decides whether addView runs, and a true
     * value with a null parent fails on that call.
     */
    @NonNull
    public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteAccountBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failing id survives the break and can be turned
        // into a name below.
        int id;
        missingId: {
            id = R.id.crossButton;
            View crossButton = ViewBindings.findChildViewById(rootView, id);
            if (crossButton == null) {
                break missingId;
            }
            id = R.id.deleteDescTv;
            TextView deleteDescTv = ViewBindings.findChildViewById(rootView, id);
            if (deleteDescTv == null) {
                break missingId;
            }
            // Example: if the layout lacks deleteStep1Group, crossButton and deleteDescTv are
            // found, id becomes R.id.deleteStep1Group, the break skips the six remaining lookups,
            // and the thrown message names deleteStep1Group.
            id = R.id.deleteStep1Group;
            View deleteStep1Group = ViewBindings.findChildViewById(rootView, id);
            if (deleteStep1Group == null) {
                break missingId;
            }
            id = R.id.deleteStep2Group;
            View deleteStep2Group = ViewBindings.findChildViewById(rootView, id);
            if (deleteStep2Group == null) {
                break missingId;
            }
            id = R.id.deletionCommentErrorTv;
            View deletionCommentErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (deletionCommentErrorTv == null) {
                break missingId;
            }
            id = R.id.deletionCommentEt;
            EditText deletionCommentEt = ViewBindings.findChildViewById(rootView, id);
            if (deletionCommentEt == null) {
                break missingId;
            }
            id = R.id.noTv;
            View noTv = ViewBindings.findChildViewById(rootView, id);
            if (noTv == null) {
                break missingId;
            }
            id = R.id.proceedBtn;
            View proceedBtn = ViewBindings.findChildViewById(rootView, id);
            if (proceedBtn == null) {
                break missingId;
            }
            id = R.id.yesTv;
            View yesTv = ViewBindings.findChildViewById(rootView, id);
            if (yesTv == null) {
                break missingId;
            }
            // Only reached when all nine checks passed; the cast fails with ClassCastException if
            // the root is not a LinearLayout.
            return new DeleteAccountBinding((LinearLayout) rootView, crossButton, deleteDescTv, deleteStep1Group, deleteStep2Group, deletionCommentErrorTv, deletionCommentEt, noTv, proceedBtn, yesTv);
        }
        // Converts the numeric id to its package:type/entry name so the message identifies the
        // absent view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
