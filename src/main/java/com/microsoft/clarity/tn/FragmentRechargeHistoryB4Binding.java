package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cylezo.cylezo.R;

/** View binding for layout fragment_recharge_history_b_4.xml (generated-code form). */
public final class FragmentRechargeHistoryB4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View f;

    private FragmentRechargeHistoryB4Binding(@NonNull LinearLayout rootView, @NonNull View f) {
        this.rootView = rootView;
        this.f = f;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRechargeHistoryB4Binding c(@NonNull LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    @NonNull
    public static FragmentRechargeHistoryB4Binding c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recharge_history_b_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    @NonNull
    public static FragmentRechargeHistoryB4Binding a(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_f;
            View f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            return new FragmentRechargeHistoryB4Binding((LinearLayout) rootView, f);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
