// Stand-in for com.google.firebase:firebase-config (FirebaseRemoteConfig), which the registry does
// not serve. No network: fetchAndActivate() / activate() complete at once and activate the values of
// the stand-in's own config file, remote_config.json beside this class (a classpath resource), as a
// fetch from the console would. Every getter answers from a value set on this instance (setValue),
// else an activated value, else a default (setDefaultsAsync), else the static default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static FirebaseRemoteConfig instance;
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        return activate();
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("remote_config.json");
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JSONObject config = new JSONObject(scanner.next());
            synchronized (values) {
                for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    activated.put(key, config.getString(key));
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(Boolean.TRUE);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (values) {
            for (Map.Entry<String, Object> e : defaults.entrySet()) {
                this.defaults.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Sets one value, as a fetched config would. */
    public void setValue(String key, Object value) {
        synchronized (values) {
            values.put(key, value == null ? null : String.valueOf(value));
        }
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        synchronized (values) {
            return new FirebaseRemoteConfigValue(values.containsKey(key) ? values.get(key)
                    : activated.containsKey(key) ? activated.get(key) : defaults.get(key));
        }
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }
}
