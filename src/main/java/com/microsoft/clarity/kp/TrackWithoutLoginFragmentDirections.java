package com.microsoft.clarity.kp;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.cylezo.cylezo.R;

/** Safe Args directions of TrackWithoutLoginFragment (graph track_without_login_navigations). */
public class TrackWithoutLoginFragmentDirections {
    private TrackWithoutLoginFragmentDirections() {
    }

    /** To the rate calculator without login. */
    @NonNull
    public static NavDirections a() {
        return new ActionOnlyNavDirections(R.id.action_track_without_login_to_calculate_rate);
    }
}
