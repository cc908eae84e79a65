/*
 * Holds typed references to the views of the fragment_shippin_rates_without_login layout, so
 * callers skip repeated lookups. Callers get an instance from inflate, which builds the view tree
 * from that layout and hands its root to bind. They can also call bind directly on a tree they
 * already have. bind looks up fourteen required children by id in a fixed order, stops at the
 * first one that is absent and throws with that id's resource name. Otherwise it passes them all
 * to the private constructor, so every public field of a returned instance is non-null.
 */
package com.cylezo.cylezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_shippin_rates_without_login (written by hand in the form of generated bindings). */
public final class FragmentShippinRatesWithoutLoginBinding implements ViewBinding {
    /**
     * The exact view given to bind, cast to LinearLayout. getRoot returns it, and it is the view
     * to place in a container.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Field names do not have to match the layout ids. This one is looked up as
     * shippingRatesToolbar and tabLayout as shippingRatesTabs, so renaming an id in the layout
     * means changing bind, not the field.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.TextView tvPickupCity;

    @NonNull
    public final android.widget.TextView tvPickupPincode;

    @NonNull
    public final android.widget.TextView tvDeliveryCity;

    @NonNull
    public final android.widget.TextView tvDeliveryPincode;

    @NonNull
    public final android.widget.TextView tvWeightType;

    @NonNull
    public final android.widget.TextView tvPackageWeight;

    @NonNull
    public final android.widget.TextView tvShipRateDesc;

    @NonNull
    public final android.widget.TextView tvMinAirRate;

    @NonNull
    public final android.widget.TextView tvMaxAirRate;

    @NonNull
    public final android.widget.TextView tvMinSurfaceRate;

    @NonNull
    public final android.widget.TextView tvMaxSurfaceRate;

    @NonNull
    public final android.widget.Button btnSignUp;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The parameter order must match the call at the end of bind; swapping two TextView arguments
     * would still compile but wire the wrong views.
     */
    private FragmentShippinRatesWithoutLoginBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull android.widget.TextView tvPickupCity, @NonNull android.widget.TextView tvPickupPincode, @NonNull android.widget.TextView tvDeliveryCity, @NonNull android.widget.TextView tvDeliveryPincode, @NonNull android.widget.TextView tvWeightType, @NonNull android.widget.TextView tvPackageWeight, @NonNull android.widget.TextView tvShipRateDesc, @NonNull android.widget.TextView tvMinAirRate, @NonNull android.widget.TextView tvMaxAirRate, @NonNull android.widget.TextView tvMinSurfaceRate, @NonNull android.widget.TextView tvMaxSurfaceRate, @NonNull android.widget.Button btnSignUp) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.tvPickupCity = tvPickupCity;
        this.tvPickupPincode = tvPickupPincode;
        this.tvDeliveryCity = tvDeliveryCity;
        this.tvDeliveryPincode = tvDeliveryPincode;
        this.tvWeightType = tvWeightType;
        this.tvPackageWeight = tvPackageWeight;
        this.tvShipRateDesc = tvShipRateDesc;
        this.tvMinAirRate = tvMinAirRate;
        this.tvMaxAirRate = tvMaxAirRate;
        this.tvMinSurfaceRate = tvMinSurfaceRate;
        this.tvMaxSurfaceRate = tvMaxSurfaceRate;
        this.btnSignUp = btnSignUp;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and its layout_ attributes have no
     * parent LayoutParams to resolve against.
     */
    @NonNull
    public static FragmentShippinRatesWithoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false and adds the root afterwards, so bind receives the
     * layout's own root rather than parent. Passing parent still lets the inflater build
     * LayoutParams for the root. When attachToParent is true, parent must be non-null because
     * addView is called on it.
     */
    @NonNull
    public static FragmentShippinRatesWithoutLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cylezo.cylezo.R.layout.fragment_shippin_rates_without_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout holding all fourteen ids. For any other root
     * type, the cast at the end throws ClassCastException.
     */
    @NonNull
    public static FragmentShippinRatesWithoutLoginBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup fails it still holds that view's id for the
        // error message.
        int id;
        // The labelled block gives a single failure exit. Each failed lookup breaks to the code
        // after the block, and that code runs only on failure because the success path returns
        // from inside.
        missingId: {
            id = com.cylezo.cylezo.R.id.shippingRatesToolbar;
            // View.findViewById checks the root itself and then its descendants, and returns null
            // when nothing matches. The result is cast to the declared type on assignment, so a
            // view of another class throws ClassCastException.
            androidx.appcompat.widget.Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.shippingRatesTabs;
            com.google.android.material.tabs.TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.tvPickupCity;
            android.widget.TextView tvPickupCity = rootView.findViewById(id);
            if (tvPickupCity == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.tvPickupPincode;
            android.widget.TextView tvPickupPincode = rootView.findViewById(id);
            if (tvPickupPincode == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.tvDeliveryCity;
            android.widget.TextView tvDeliveryCity = rootView.findViewById(id);
            if (tvDeliveryCity == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.tvDeliveryPincode;
            android.widget.TextView tvDeliveryPincode = rootView.findViewById(id);
            if (tvDeliveryPincode == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.tvWeightType;
            android.widget.TextView tvWeightType = rootView.findViewById(id);
            if (tvWeightType == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.tvPackageWeight;
            android.widget.TextView tvPackageWeight = rootView.findViewById(id);
            if (tvPackageWeight == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.tvShipRateDesc;
            android.widget.TextView tvShipRateDesc = rootView.findViewById(id);
            if (tvShipRateDesc == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.tvMinAirRate;
            android.widget.TextView tvMinAirRate = rootView.findViewById(id);
            if (tvMinAirRate == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.tvMaxAirRate;
            android.widget.TextView tvMaxAirRate = rootView.findViewById(id);
            if (tvMaxAirRate == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.tvMinSurfaceRate;
            android.widget.TextView tvMinSurfaceRate = rootView.findViewById(id);
            if (tvMinSurfaceRate == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.tvMaxSurfaceRate;
            android.widget.TextView tvMaxSurfaceRate = rootView.findViewById(id);
            if (tvMaxSurfaceRate == null) {
                break missingId;
            }
            id = com.cylezo.cylezo.R.id.btnSignUp;
            android.widget.Button btnSignUp = rootView.findViewById(id);
            if (btnSignUp == null) {
                break missingId;
            }
            // All fourteen references are non-null here. The cast assumes the layout's root is a
            // LinearLayout.
            return new FragmentShippinRatesWithoutLoginBinding((android.widget.LinearLayout) rootView, toolbar, tabLayout, tvPickupCity, tvPickupPincode, tvDeliveryCity, tvDeliveryPincode, tvWeightType, tvPackageWeight, tvShipRateDesc, tvMinAirRate, tvMaxAirRate, tvMinSurfaceRate, tvMaxSurfaceRate, btnSignUp);
        }
        // getResourceName gives the full package:type/entry name. For example, if tvPickupCity is
        // absent, the first two lookups succeed, id is left as R.id.tvPickupCity, and the message
        // ends in id/tvPickupCity.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported, so adding it back may expose
        // the next missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
