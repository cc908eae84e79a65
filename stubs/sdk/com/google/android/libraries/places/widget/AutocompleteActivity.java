// Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity (Google Places SDK
// for Android, not served by the registry). This build has no place data and calls no service,
// so the screen answers at once the way the real one answers a failed lookup: RESULT_ERROR with a
// Status saying why, read back with Autocomplete.getStatusFromIntent. Declared in the app's
// manifest (library manifests are not merged).
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = Places.isInitialized()
                ? "No place data is available in this build."
                : "Places must be initialized first.";
        Intent result = new Intent();
        result.putExtra(Autocomplete.EXTRA_STATUS, new Status(CommonStatusCodes.ERROR, message));
        setResult(RESULT_ERROR, result);
        finish();
    }
}
