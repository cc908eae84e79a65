// Stand-in for com.google.android.libraries.places.widget.Autocomplete (Google Places SDK for
// Android, not served by the registry). Only what the app calls: IntentBuilder(mode, fields)
// .setCountry(code).setHint(text).build(context), which makes the Intent for AutocompleteActivity, and
// getPlaceFromIntent / getStatusFromIntent, which read that activity's result extras.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    static final String EXTRA_MODE = "places/mode";
    static final String EXTRA_FIELDS = "places/fields";
    static final String EXTRA_COUNTRY = "places/country";
    static final String EXTRA_HINT = "places/hint";
    static final String EXTRA_PLACE = "places/selected_place";
    static final String EXTRA_STATUS = "places/status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent.getParcelableExtra(EXTRA_STATUS);
        return status != null ? status : Status.RESULT_SUCCESS;
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private String country;
        private String hint;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public IntentBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        /**
         * The Intent opens this stub's AutocompleteActivity, which finishes at once with
         * RESULT_ERROR and a status extra, so getPlaceFromIntent on that result gives null; the
         * real screen lets the user choose a place.
         */
        public Intent build(Context context) {
            Intent intent = new Intent(context, AutocompleteActivity.class);
            intent.putExtra(EXTRA_MODE, mode.name());
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) {
                names.add(field.name());
            }
            intent.putStringArrayListExtra(EXTRA_FIELDS, names);
            if (country != null) {
                intent.putExtra(EXTRA_COUNTRY, country);
            }
            if (hint != null) {
                intent.putExtra(EXTRA_HINT, hint);
            }
            return intent;
        }
    }
}
