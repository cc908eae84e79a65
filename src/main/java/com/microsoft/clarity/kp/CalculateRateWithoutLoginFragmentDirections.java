package com.microsoft.clarity.kp;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;

/** Safe Args directions of CalculateRateWithoutLoginFragment (graph track_without_login_navigations). */
public class CalculateRateWithoutLoginFragmentDirections {
    private CalculateRateWithoutLoginFragmentDirections() {
    }

    @NonNull
    public static NavDirections moveToTrackOrder() {
        return new ActionOnlyNavDirections(R.id.move_to_track_order);
    }

    @NonNull
    public static NavDirections moveToShippingRates() {
        return new ActionOnlyNavDirections(R.id.move_to_shipping_rates);
    }
}
