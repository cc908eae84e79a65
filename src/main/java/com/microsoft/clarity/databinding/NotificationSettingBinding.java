/*
 * Holds the views of the notification_setting layout: a LinearLayout root plus thirteen children.
 * The children form a finance group and an operations group, each with an email chip input, a
 * mobile chip input, a card, and email and phone labels, plus a save button, a scroll view and a
 * toolbar. inflate creates the tree and passes it to bind. bind resolves every child by id and
 * either constructs the binding or throws with the name of the id it could not find. Once built,
 * all fields are final and non-null, so callers read them without checks.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;
import com.tylersuehr.chips.ChipsInputLayout;

/** View binding for layout notification_setting.xml (generated-code form). */
public final class NotificationSettingBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. It is private, so callers reach it only
     * through the ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChipsInputLayout financeAccountEmailIdChip;

    @NonNull
    public final ChipsInputLayout financeAccountMobileChip;

    /**
     * Typed as plain View, so only View methods are available without a cast. The same holds for
     * operationsCard and scrollView.
     */
    @NonNull
    public final View financeCard;

    @NonNull
    public final TextView financeEmailText;

    @NonNull
    public final TextView financePhoneText;

    @NonNull
    public final ChipsInputLayout operationEmailIdChip;

    @NonNull
    public final TextView operationEmailText;

    @NonNull
    public final ChipsInputLayout operationMobileChip;

    @NonNull
    public final TextView operationPhoneText;

    @NonNull
    public final View operationsCard;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final View scrollView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private: instances come only from bind, after every view has been found, which is what makes
     * the non-null fields hold.
     */
    private NotificationSettingBinding(@NonNull LinearLayout rootView, @NonNull ChipsInputLayout financeAccountEmailIdChip, @NonNull ChipsInputLayout financeAccountMobileChip, @NonNull View financeCard, @NonNull TextView financeEmailText, @NonNull TextView financePhoneText, @NonNull ChipsInputLayout operationEmailIdChip, @NonNull TextView operationEmailText, @NonNull ChipsInputLayout operationMobileChip, @NonNull TextView operationPhoneText, @NonNull View operationsCard, @NonNull TextView saveButton, @NonNull View scrollView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.financeAccountEmailIdChip = financeAccountEmailIdChip;
        this.financeAccountMobileChip = financeAccountMobileChip;
        this.financeCard = financeCard;
        this.financeEmailText = financeEmailText;
        this.financePhoneText = financePhoneText;
        this.operationEmailIdChip = operationEmailIdChip;
        this.operationEmailText = operationEmailText;
        this.operationMobileChip = operationMobileChip;
        this.operationPhoneText = operationPhoneText;
        this.operationsCard = operationsCard;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than parent. addView
        // attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.notification_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationSettingBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Lookups run in alphabetical order of id name. When several views are absent, the message
        // names the earliest in that order, for example financeCard before toolbar.
        missingId: {
            id = R.id.financeAccountEmailIdChip;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and yields null when nothing matches. The check below turns that null into a
            // break out of the block.
            ChipsInputLayout financeAccountEmailIdChip = ViewBindings.findChildViewById(rootView, id);
            if (financeAccountEmailIdChip == null) {
                break missingId;
            }
            id = R.id.financeAccountMobileChip;
            ChipsInputLayout financeAccountMobileChip = ViewBindings.findChildViewById(rootView, id);
            if (financeAccountMobileChip == null) {
                break missingId;
            }
            id = R.id.financeCard;
            View financeCard = ViewBindings.findChildViewById(rootView, id);
            if (financeCard == null) {
                break missingId;
            }
            id = R.id.financeEmailText;
            TextView financeEmailText = ViewBindings.findChildViewById(rootView, id);
            if (financeEmailText == null) {
                break missingId;
            }
            id = R.id.financePhoneText;
            TextView financePhoneText = ViewBindings.findChildViewById(rootView, id);
            if (financePhoneText == null) {
                break missingId;
            }
            id = R.id.operationEmailIdChip;
            ChipsInputLayout operationEmailIdChip = ViewBindings.findChildViewById(rootView, id);
            if (operationEmailIdChip == null) {
                break missingId;
            }
            id = R.id.operationEmailText;
            TextView operationEmailText = ViewBindings.findChildViewById(rootView, id);
            if (operationEmailText == null) {
                break missingId;
            }
            id = R.id.operationMobileChip;
            ChipsInputLayout operationMobileChip = ViewBindings.findChildViewById(rootView, id);
            if (operationMobileChip == null) {
                break missingId;
            }
            id = R.id.operationPhoneText;
            TextView operationPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (operationPhoneText == null) {
                break missingId;
            }
            id = R.id.operationsCard;
            View operationsCard = ViewBindings.findChildViewById(rootView, id);
            if (operationsCard == null) {
                break missingId;
            }
            id = R.id.saveButton;
            TextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.scrollView;
            View scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups succeeded. The root must be a LinearLayout,
            // or this cast throws ClassCastException.
            return new NotificationSettingBinding((LinearLayout) rootView, financeAccountEmailIdChip, financeAccountMobileChip, financeCard, financeEmailText, financePhoneText, operationEmailIdChip, operationEmailText, operationMobileChip, operationPhoneText, operationsCard, saveButton, scrollView, toolbar);
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
