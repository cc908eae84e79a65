package com.microsoft.clarity.kp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/** Safe Args arguments of TrackWithoutLoginFragment: is_buyer (set on the graph by TrackWithoutLoginActivity). */
public class TrackWithoutLoginFragmentArgs implements NavArgs {
    private final boolean isBuyer;

    private TrackWithoutLoginFragmentArgs(boolean isBuyer) {
        this.isBuyer = isBuyer;
    }

    @NonNull
    public static TrackWithoutLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(TrackWithoutLoginFragmentArgs.class.getClassLoader());
        return new TrackWithoutLoginFragmentArgs(bundle.containsKey("is_buyer") && bundle.getBoolean("is_buyer"));
    }

    /** is_buyer */
    public boolean a() {
        return isBuyer;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_buyer", isBuyer);
        return bundle;
    }
}
