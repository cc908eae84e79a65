/*
 * Sets up the application process: on start it installs security and split support, builds the
 * dependency graph through its parent class, then starts each analytics, chat, deep-link and push
 * library in a fixed order from onCreate. After start-up it serves the rest of the app as a shared
 * tracking and profile hub. Event methods add company_id and device_type before sending to
 * CleverTap, Branch, Firebase or the Analytics tracker. Intercom methods build user and company
 * attributes from stored preferences. State is shared through the injected preference store, the
 * lazily fetched cleverTapAPI field and the static appContext, which is set only once onCreate
 * runs.
 */
package com.cylezo.cylezo;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.startup.AppInitializer;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.appevents.AppEventsLogger;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.microsoft.clarity.Clarity;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.clevertap.android.sdk.ActivityLifecycleCallback;
import androidx.hilt.work.HiltWorkerFactory;
import io.branch.referral.util.BranchEvent;
import com.microsoft.clarity.dq.DebugLog;
import com.microsoft.clarity.dq.ServerDateHelper;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.microsoft.clarity.xp.BuildFlags;
import com.microsoft.clarity.xp.PreferencesStore;
import com.microsoft.clarity.xp.ApiPayloadParser;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import com.cylezo.cylezo.revamp.models.OneSignalNotificationData;
import com.cylezo.cylezo.revamp.ui.activities.CarouselActivity;
import com.cylezo.cylezo.revamp.utility.Helper;
import com.cylezo.cylezo.startup.FirebaseInitializer;
import com.cylezo.cylezo.utilities.AnalyticsTrackers;

import io.branch.referral.Branch;
import io.intercom.android.sdk.Company;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;

public class CyleZo extends HiltBaseApplication implements androidx.work.Configuration.Provider {

    public Boolean enabled = true;
    public Context context;
    /**
     * Set in initCleverTap, and fetched again lazily by updateCleverTapProfile and
     * trackEventWithProperties if it is still null; updateCleverTapInstalledFrom does not fetch it
     * and does nothing while it is null.
     */
    private CleverTapAPI cleverTapAPI;
    /**
     * Filled by HiltBaseApplication.onCreate, so it stays null until CyleZo.onCreate has called
     * super.onCreate().
     */
    @Inject
    public HiltWorkerFactory workerFactory;
    /**
     * Injected in the same step as workerFactory; any method using it must run after
     * super.onCreate() inside onCreate.
     */
    @Inject
    public PreferencesStore preferences;
    /**
     * Stored in a field so the asynchronous listener in registerInstallReferrer can read the
     * referrer and end the connection on the same client.
     */
    private InstallReferrerClient installReferrerClient;

    /**
     * Static copy of the application context so code without a Context can reach it through
     * getAppContext.
     */
    private static Context appContext;

    /**
     * Returns null until onCreate has assigned appContext.
     */
    public static Context getAppContext() {
        return CyleZo.appContext;
    }

    /**
     * WorkManager builds workers through the injected Hilt factory, so this relies on injection
     * having already run in HiltBaseApplication.onCreate.
     */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        // Makes code and resources from split APKs that Play delivers on demand available through
        // this application context.
        SplitCompat.install(this);
    }


    /**
     * Reads the Play install referrer once per process and passes its non-organic query pairs to
     * PreferencesStore.b_4.a. startConnection returns at once, and the result arrives later
     * through the listener.
     */
    private void registerInstallReferrer() {
        installReferrerClient = InstallReferrerClient.newBuilder(this).build();

        try {
            installReferrerClient.startConnection(new InstallReferrerStateListener() {
                                        @Override
                                        public void onInstallReferrerSetupFinished(int responseCode) {
                                            switch (responseCode) {
                                                case InstallReferrerClient.InstallReferrerResponse.OK:
                                                    try {
                                                        ReferrerDetails response = installReferrerClient.getInstallReferrer();
                                                        String install_referrer = response.getInstallReferrer();
                                                        // Both timestamps are read here, but their values
                                                        // are not kept.
                                                        response.getReferrerClickTimestampSeconds();
                                                        response.getInstallBeginTimestampSeconds();

                                                        Log.i("INSTALL_TRACK", response.getInstallReferrer());
                                                        // The referrer string is already held locally, so
                                                        // the connection is released before it is parsed.
                                                        installReferrerClient.endConnection();

                                                        if (install_referrer != null) {
                                                            // The referrer is a query string. For example,
                                                            // "utm_source=abc&utm_medium=cpc" splits into two
                                                            // pairs, which are stored under
                                                            // "first_utm_source"→"abc" and
                                                            // "first_utm_medium"→"cpc".
                                                            String referrer_array[] = install_referrer.split("&");
                                                            for (String a : referrer_array) {
                                                                String keyvalue[] = a.split("=");
                                                                // A piece with no "=" (length 1) is skipped. For
                                                                // "a=b=c", only "b" is used as the value, and "c" is
                                                                // dropped.
                                                                if (keyvalue.length > 1) {

                                                                    // Pairs whose value is "google-play" or "organic"
                                                                    // are not stored, but the log line below still
                                                                    // records them.
                                                                    if (!("google-play".equals(keyvalue[1]) || "organic".equals(keyvalue[1]))) {
                                                                        // Only the "referrer" key keeps its own name; every
                                                                        // other key gets the "first_" prefix.
                                                                        if (keyvalue[0].equals("referrer")) {
                                                                            PreferencesStore.b_4.a(preferences.c(), "referrer", keyvalue[1]);
                                                                        } else {
                                                                            PreferencesStore.b_4.a(preferences.c(), "first_" + keyvalue[0], keyvalue[1]);
                                                                        }
                                                                    }

                                                                    Log.i("INSTALL_TRACK", String.format("Referres = %s : %s", keyvalue[0], keyvalue[1]));
                                                                }
                                                            }
                                                        }
                                                    } catch (RemoteException e) {
                                                        Log.e("INSTALL_TRACK", "Failed to read install referrer", e);
                                                        installReferrerClient.endConnection();
                                                    }
                                                    break;
                                                case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                                                    installReferrerClient.endConnection();
                                                    break;
                                                case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                                                    installReferrerClient.endConnection();
                                                    break;
                                            }

                                        }

                                        @Override
                                        public void onInstallReferrerServiceDisconnected() {

                                        }
                                    }
            );
        } catch (SecurityException e) {
            Log.e("securityException", e.toString());
        }
    }


    /**
     * Names the installing package, with the Play Store mapped to "play_store". Any other
     * installer name is returned as it is, and it can be null when no installer is recorded.
     * "Unknown" is returned only when this package cannot be found.
     */
    private String getInstallSource() {
        try {
            String packageName = getPackageName();
            PackageManager pm = getPackageManager();
            String installer;
            // API 30 and later use getInstallSourceInfo. Older versions fall back to
            // getInstallerPackageName, which was deprecated in API 30.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InstallSourceInfo installSourceInfo = pm.getInstallSourceInfo(packageName);
                installer = installSourceInfo.getInstallingPackageName();
                if ("com.android.vending".equals(installer)) {
                    return "play_store";
                }
                return installer;
            }
            installer = pm.getInstallerPackageName(packageName);
            if ("com.android.vending".equals(installer)) {
                return "play_store";
            }
            return installer;
        } catch (PackageManager.NameNotFoundException e) {
            return "Unknown";
        }
    }


    /**
     * Start-up order matters here. Injection happens inside super.onCreate(), so every use of
     * preferences comes after that call. Firebase is initialised before Crashlytics is used, and
     * appContext is assigned before any library callback can ask for it.
     */
    @Override
    public void onCreate() {
        try {
            // Asks Google Play services to update the security provider, then builds a TLSv1.2
            // SSLContext and engine. Any failure in these steps is caught, and start-up continues.
            // The stack trace is printed only when BuildFlags.b is true.
            ProviderInstaller.installIfNeeded(getApplicationContext());
            SSLContext sslContext;
            sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
            sslContext.createSSLEngine();
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException | NoSuchAlgorithmException | KeyManagementException e) {
            if (BuildFlags.b) {
                e.printStackTrace();
            }
        }

        CyleZo.appContext = getApplicationContext();
        com.cylezo.cylezo.activity.EndpointSelectorActivity.applySavedEndpoint(this);
        // CleverTap's lifecycle callback is registered before super.onCreate(), so activity
        // lifecycle events from the start are seen.
        ActivityLifecycleCallback.register(this);
        super.onCreate();

        // Runs FirebaseInitializer directly through androidx.startup, which also initialises its
        // declared dependencies, before Crashlytics and Firebase Analytics are used further down.
        AppInitializer.getInstance(this).initializeComponent(FirebaseInitializer.class);

        DebugLog.o(BuildFlags.b);

        // Resets "nextSessionWait" to false on every process start.
        PreferencesStore.b_4.a(preferences.c(), "nextSessionWait", Boolean.FALSE);

        initFreshchat();
        // The referrer result arrives asynchronously, so later steps here cannot rely on it
        // already being stored.
        registerInstallReferrer();

        initAnalytics();
        initCleverTap();
        com.microsoft.clarity.po.ApplicationCallbackHolder.a.i(new com.microsoft.clarity.on.CyleZoAppCallback(this));

        Places.initialize(context, getString(R.string.google_maps_api_key));
        initBranch();
        initPlaceholder();

        // Tags every crash report with the install source from getInstallSource.
        FirebaseCrashlytics.getInstance().setCustomKey("InstalledFrom", getInstallSource());

        //Register Intercom
        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID");
        initOneSignal();
    }

    /**
     * Must run before getTracker is used, because trackCampaignUrl and trackEcommerceEvent reach
     * the APP tracker through the AnalyticsTrackers instance that is initialised here.
     */
    private void initAnalytics() {
        AnalyticsTrackers.initialize(this);
        AnalyticsTrackers.getInstance().getTracker(AnalyticsTrackers.Target.APP);
    }

    private void initCleverTap() {
        cleverTapAPI = CleverTapAPI.getDefaultInstance(getApplicationContext());
        // Lets CleverTap include device network details in what it reports.
        cleverTapAPI.enableDeviceNetworkInfoReporting(true);
        // Registers the notification channel "cylezo_clevertap" with maximum importance.
        CleverTapAPI.createNotificationChannel(getApplicationContext(), "cylezo_clevertap", "CyleZo", "Important Product Information", NotificationManager.IMPORTANCE_MAX, true);
        DebugLog.e("CyleZo", "initCleverTapSDK: ClevertapId: " + cleverTapAPI.getCleverTapID());

    }

    /**
     * Pushes only the InstalledFrom property. Unlike the other CleverTap methods, it does not
     * fetch the default instance, so it does nothing until initCleverTap has run.
     */
    public void updateCleverTapInstalledFrom() {
        //update user fields
        HashMap<String, Object> userPropertyMap = new HashMap<>();
        userPropertyMap.put("InstalledFrom", getInstallSource());

        CleverTapAPI clevertapInstance = cleverTapAPI;
        if (clevertapInstance != null) clevertapInstance.pushProfile(userPropertyMap);
    }

    /**
     * Builds a CleverTap profile from stored preferences. Missing values become empty strings, the
     * time zone is fixed to Asia/Kolkata, and email, push and SMS are all enabled. Any exception
     * while building or pushing is caught and ignored.
     */
    public void updateCleverTapProfile() {
        try {
            String id = getStringPref("user_id", "");
            // Passes the same user_id to Clarity, even when it is empty.
            Clarity.setCustomUserId(id);
            HashMap<String, Object> userPropertyMap = new HashMap<>();

            userPropertyMap.put("Name", getUserFullName());
            userPropertyMap.put("Identity", id);
            userPropertyMap.put("Tz", "Asia/Kolkata");
            userPropertyMap.put("Photo", getStringPref("user_store_logo", ""));
            userPropertyMap.put("MSG-email", true); //pass value as true to enable email communication from CleverTap
            userPropertyMap.put("MSG-push", true); //pass value as true to enable push notification communication from CleverTap
            userPropertyMap.put("MSG-sms", true); //pass value as true to enable sms communication from CleverTap
            userPropertyMap.put("InstalledFrom", getInstallSource());
            if (cleverTapAPI == null) {
                cleverTapAPI = CleverTapAPI.getDefaultInstance(getApplicationContext());
            }

            CleverTapAPI clevertapInstance = cleverTapAPI;
            if (clevertapInstance != null) clevertapInstance.pushProfile(userPropertyMap);

        } catch (Exception ex) {

        }
    }

    /**
     * Gives Branch up to 5000 ms to check the Play Store referrer and creates the Branch singleton
     * that logout2 later reaches through Branch.getInstance().
     */
    private void initBranch() {
        Branch.setPlayStoreReferrerCheckTimeout(5000);
        Branch.getAutoInstance(this);
        Log.d("init", "initBranchIO");
    }

    private void initFreshchat() {
        // Freshchat is skipped entirely when BuildFlags.a is true.
        if (BuildFlags.a) return;

        FreshchatConfig freshchatConfig = new FreshchatConfig(getResources().getString(R.string.freshchat_app_id), getResources().getString(R.string.freshchat_app_key));
        freshchatConfig.setCameraCaptureEnabled(true);
        freshchatConfig.setGallerySelectionEnabled(true);
        Freshchat.setImageLoader(new com.microsoft.clarity.sn.AppFreshchatImageLoader(getApplicationContext()));
        Freshchat.getInstance(getApplicationContext()).init(freshchatConfig);
    }

    public void logEventPlaceholder(Context activity, String event, String method, String platform, String type) {

    }

    /**
     * Passes a new mutable map, because trackEventWithProperties writes keys into whatever map it
     * receives.
     */
    public void trackEvent(String event) {
        HashMap<String, Object> properties = new HashMap<>();
        trackEventWithProperties(event, properties);
    }

    /**
     * The map must be mutable: an unmodifiable one throws UnsupportedOperationException on the
     * first put. A null map is replaced with a new one. For example, {"screen":"home"} with
     * user_company_id "42" is sent as {"screen":"home","device_type":"android","company_id":"42"}.
     */
    @SuppressWarnings("unchecked")
    public void trackEventWithProperties(String event, Map<String, ?> callerProperties) {
        // Callers pass maps of strings or of mixed values; the map is filled in place either way.
        Map<String, Object> properties = (Map<String, Object>) callerProperties;
        if (properties == null) {
            properties = new HashMap<>();
        }

        // device_type is always overwritten, while a company_id the caller already set is kept.
        // trackCustomEvent instead keeps both keys if the caller supplied them.
        properties.put("device_type", "android");

        String company_id = getStringPref("user_company_id", "");
        if (!properties.containsKey("company_id"))
            if (!company_id.isEmpty())
                properties.put("company_id", company_id);

        if (cleverTapAPI == null) {
            cleverTapAPI = CleverTapAPI.getDefaultInstance(getApplicationContext());
        }
        CleverTapAPI clevertapInstance = cleverTapAPI;
        if (clevertapInstance != null) clevertapInstance.pushEvent(event, properties);

    }

    /**
     * The url must not be null, because Uri.parse is called on it. It is parsed once for each of
     * the six parameters. For a query of "utm_source=mail", tracking proceeds with utm_source
     * "mail" and the other five null.
     */
    public void trackCampaignUrl(String eventName, String url) {
        Log.d("url received", url);
        String utm_source = Uri.parse(url).getQueryParameter("utm_source");
        String utm_medium = Uri.parse(url).getQueryParameter("utm_medium");
        String utm_term = Uri.parse(url).getQueryParameter("utm_term");
        String utm_content = Uri.parse(url).getQueryParameter("utm_content");
        String utm_campaign = Uri.parse(url).getQueryParameter("utm_campaign");
        String anid = Uri.parse(url).getQueryParameter("anid");

        Log.d("campaign params", utm_source + utm_medium + utm_term + utm_content + utm_campaign + anid);

        // Returns without sending anything when none of the six campaign parameters is present.
        if (utm_source == null && utm_medium == null && utm_term == null && utm_content == null && utm_campaign == null && anid == null)
            return;


        Tracker gaTracker = CyleZo.this.getTracker();
        gaTracker.setScreenName(eventName);
        // Sends a screen view named after eventName. The campaign parameters come from the URL and
        // are also set explicitly, even when some of them are null.
        gaTracker.send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(url).set("utm_source", utm_source).set("utm_medium", utm_medium).set("utm_term", utm_term).set("utm_content", utm_content).set("utm_campaign", utm_campaign).set("anid", anid).build());


        HashMap<String, Object> properties = new HashMap<>();
        properties.put("utm_source", utm_source);
        properties.put("utm_medium", utm_medium);
        properties.put("utm_term", utm_term);
        properties.put("utm_content", utm_content);
        properties.put("utm_campaign", utm_campaign);
        properties.put("anid", anid);

        // The same values, nulls included, go to CleverTap through trackEventWithProperties, which
        // adds device_type and company_id.
        trackEventWithProperties(eventName, properties);
    }

    /**
     * Sends a Branch event with every entry copied as custom data. properties must not be null.
     * The two flags note whether the caller supplied company_id or device_type, so the defaults
     * added after the loop never overwrite those values.
     */
    public void trackCustomEvent(String name, Map<String, String> properties) {
        boolean isCompanyIDSet = false;
        boolean isDeviceTypeSet = false;
        BranchEvent event = new BranchEvent(name);

        for (Map.Entry<String, String> entry : properties.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            event.addCustomDataProperty(key, value);

            if (!isCompanyIDSet) isCompanyIDSet = key.equals("company_id");

            if (!isDeviceTypeSet) isDeviceTypeSet = key.equals("device_type");
        }

        String company_id = getStringPref("user_company_id", "");
        // The stored company id is added only when the caller gave none and the stored value is
        // not empty.
        if (!isCompanyIDSet && !company_id.isEmpty()) event.addCustomDataProperty("company_id", company_id);

        if (!isDeviceTypeSet) event.addCustomDataProperty("device_type", "android");

        event.logEvent(this);
    }

    /**
     * Sends two prebuilt hit maps on the APP tracker, products first and then the action.
     */
    public void trackEcommerceEvent(Map<String, String> products, Map<String, String> action) {
        Tracker analyticsTracker = this.getTracker();
        analyticsTracker.send(products);
        analyticsTracker.send(action);
        Log.d("ecommercelog", "sending e-commerce event");
    }

    public void logFacebookEvent(String event, Bundle parameters) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        logger.logEvent(event, parameters);
    }

    /**
     * Writes into the caller's Bundle, which must not be null. device_type is always set to
     * "android", and company_id is set, replacing any existing value, only when the stored id is
     * not empty.
     */
    public void logFirebaseEvent(String event, Bundle parameters) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        String company_id = getStringPref("user_company_id", "");

        if (!company_id.isEmpty()) {
            parameters.putString("company_id", company_id);
        }

        parameters.putString("device_type", "android");

        mFirebaseAnalytics.logEvent(event, parameters);
    }

    /**
     * trim removes the joining space when a part is missing: with only a first name "A", the
     * result is "A"; with neither part, it is "".
     */
    private String getUserFullName() {
        String full_name = "";
        String firstName = getStringPref("user_first_name", "");
        String lastName = getStringPref("user_last_name", "");
        full_name = firstName + " " + lastName;
        return full_name.trim();
    }

    /**
     * The stored is_user_is_logged_out flag makes repeat calls return early. Otherwise it logs out
     * of Branch, Intercom and OneSignal, calls preferences.a(), opens CarouselActivity as a fresh
     * task and only then sets the flag.
     */
    public void logout2() {
        Boolean isLoggedOut = getBooleanPref("is_user_is_logged_out", false);
        if (isLoggedOut) return;

        Branch.getInstance().logout();
        Intercom.client().logout();
        OneSignal.logout();
        preferences.a();

        Intent intent = new Intent(context, CarouselActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK.
        // NEW_TASK is also required when starting an activity from a non-Activity context such as
        // the application.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        SharedPreferences.Editor editor = this.preferences.c().edit();
        // apply() writes the flag asynchronously; it stays set until some other code clears it.
        editor.putBoolean("is_user_is_logged_out", true).apply();
    }


    /**
     * Sends the stored profile and company to Intercom. The result is only logged, and nothing is
     * retried on failure.
     */
    public void updateIntercomUserProfile(String registrationPlatform) {

        String userDate = getStringPref("created_at", "");

        // The raw created_at string is still sent below as signup_date_at, but the company gets
        // createdAt only when this conversion gives a value above 0.
        long unixTime = ServerDateHelper.a(userDate);
        Log.i("unixTimeofCreatedAt", "" + unixTime);


        Company.Builder companyBuilder = new Company.Builder().withName(getStringPref("user_company_name", "")).withCompanyId(getStringPref("user_company_id", ""));

        companyBuilder.withCustomAttribute("registration_device", "Android");

        if (unixTime > 0)
            companyBuilder.withCreatedAt(unixTime);

        Company company = companyBuilder.build();


        // Unlike getUserFullName, the name here is not trimmed, so a missing last name leaves a
        // trailing space.
        UserAttributes.Builder userBuilder = new UserAttributes.Builder().withName(getStringPref("user_first_name", "") + " " + getStringPref("user_last_name", "")).withEmail(getStringPref("user_email", ""))
                .withPhone(getStringPref("user_mobile", ""))
                .withCompany(company)
                .withCustomAttribute("signup_date_at", getStringPref("created_at", ""));


        // updateIntercomUserDefault reaches this method with null, so in that case no
        // registration_platform attribute is sent.
        if (registrationPlatform != null && !registrationPlatform.isEmpty())
            userBuilder.withCustomAttribute("registration_platform", registrationPlatform);


        UserAttributes userAttributes = userBuilder.build();

        //Intercom
        Intercom.client().updateUser(userAttributes, new IntercomStatusCallback() {
            @Override
            public void onSuccess() {
                Log.i("intercom-events", "update onSuccess ");
            }

            @Override
            public void onFailure(IntercomError intercomError) {
                Log.i("intercom-events", "update onFailure ");
            }
        });
    }

    //Intercom
    public void updateIntercomUserForRegistration(String platform_registration) {
        updateIntercomUserProfile(platform_registration);
    }

    //Intercom
    public void updateIntercomUserDefault() {
        // Shares the whole update path with the registration variant, only without a registration
        // platform.
        updateIntercomUserForRegistration(null);
    }

    //Intercom
    public void reloginIntercomUser() {
        loginIntercomUser();
    }

    //Intercom
    public void loginIntercomUser() {
        String user_id = getStringPref("user_id", "");

        Log.i("Intercom", "adding user with userid" + user_id);

        if (!user_id.isEmpty()) {


            Log.i("Intercom", "adding user with userid" + user_id);
            Registration registration = Registration.create().withUserId(user_id);
            Intercom.client().loginIdentifiedUser(registration, new IntercomStatusCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure(IntercomError intercomError) {

                }
            });

            if (!getStringPref("user_company_id", "").isEmpty()) {
                Company company = new Company.Builder().withCompanyId(getStringPref("user_company_id", "")).build();
                UserAttributes userAttributes = new UserAttributes.Builder().withUserId(getStringPref("user_id", "")).withCompany(company).build();

                //Intercom
                Intercom.client().updateUser(userAttributes, new IntercomStatusCallback() {
                    @Override
                    public void onSuccess() {
                        // User has successfully been updated

                    }

                    @Override
                    public void onFailure(IntercomError intercomError) {
                        // Something went wrong when updating the user
                        Log.i("Intercom", "updateUser onFailure" + intercomError.getErrorMessage());
                    }
                });


            }

        }

    }

    //Intercom
    public void updateIntercomKyc(String verificationType) {
        // Marks the stored company as KYC-verified and records the verification type on it, linked
        // to the stored user_id.
        Company companyKyc = new Company.Builder().withCompanyId(getStringPref("user_company_id", "")).withCustomAttribute("kyc", true).withCustomAttribute("kyc_verification_type", verificationType).build();
        UserAttributes userAttributes = new UserAttributes.Builder().withUserId(getStringPref("user_id", "")).withCompany(companyKyc).build();

        //Intercom
        Intercom.client().updateUser(userAttributes, new IntercomStatusCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(IntercomError intercomError) {
                // Something went wrong when updating the user
                Log.i("Intercom", "updateUser onFailure" + intercomError.getErrorMessage());
            }
        });
    }

    //Intercom
    public void updateIntercomProfileCompleted() {
        // Sets company_details_filled as a user attribute, not a company attribute as the other
        // update methods do.
        UserAttributes userAttributes = new UserAttributes.Builder().withUserId(getStringPref("user_id", "")).withCustomAttribute("company_details_filled", Boolean.valueOf(true)).build();

        //Intercom
        Intercom.client().updateUser(userAttributes, new IntercomStatusCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(IntercomError intercomError) {
                // Something went wrong when updating the user
                Log.i("intercom", "intercomUpdateUserForProfileCompletion" + intercomError.getErrorMessage());
            }
        });
    }

    //Intercom
    public void updateIntercomOtpVerified() {
        Log.i("intercom", "intercomUpdateUserForOTP");

        // Uses withCustomAttributes with a map, whereas the other company updates use
        // withCustomAttribute for each key; the effect here is one attribute,
        // company_otp_verified=true.
        HashMap customAttr = new HashMap<String, Object>();
        customAttr.put("company_otp_verified", Boolean.valueOf(true));
        Company company = new Company.Builder().withCompanyId(getStringPref("user_company_id", "")).withCustomAttributes(customAttr).build();

        UserAttributes userAttributes = new UserAttributes.Builder().withUserId(getStringPref("user_id", "")).withCompany(company).build();

        Log.i("intercom", company.toString() + userAttributes.toString());
        //Intercom
        Intercom.client().updateUser(userAttributes, new IntercomStatusCallback() {
            @Override
            public void onSuccess() {
                // User has successfully been updated

            }

            @Override
            public void onFailure(IntercomError intercomError) {
                // Something went wrong when updating the user
                Log.i("intercom", "intercomUpdateUserForOTP" + intercomError.getErrorMessage());

            }
        });
    }

    //Intercom
    public void updateIntercomRechargeInfo(double recharge_at) {
        // Milliseconds divided by 1000 give whole seconds; for example 12_345_678 ms becomes
        // 12_345. The current time is sent as first_recharge_date, and recharge_at as
        // first_recharge_amount.
        long currentunixTime = System.currentTimeMillis() / 1000L;
        Company company = new Company.Builder().withCompanyId(getStringPref("user_company_id", "")).withCustomAttribute("first_recharge_date", currentunixTime).withCustomAttribute("first_recharge_amount", recharge_at).build();
        UserAttributes userAttributes = new UserAttributes.Builder().withUserId(getStringPref("user_id", "")).withCompany(company).build();

        //Intercom
        Intercom.client().updateUser(userAttributes, new IntercomStatusCallback() {
            @Override
            public void onSuccess() {
                // User has successfully been updated

            }

            @Override
            public void onFailure(IntercomError intercomError) {
                // Something went wrong when updating the user
                Log.i("Intercom", "updateUser onFailure" + intercomError.getErrorMessage());
            }
        });
    }

    /**
     * Both preference getters only forward to the injected store, so they need injection to have
     * run first.
     */
    public Boolean getBooleanPref(String key, Boolean default_value) {
        return this.preferences.d(key, default_value);
    }

    public String getStringPref(String key, String default_value) {
        return this.preferences.e(key, default_value);
    }

    private void initPlaceholder() {

    }

    private void initOneSignal() {
        // Limits OneSignal's own logging to fatal messages before it is initialised.
        OneSignal.getDebug().setLogLevel(LogLevel.FATAL);
        OneSignal.initWithContext(this, getString(R.string.one_signal_app_id));
        OneSignal.getNotifications()
                .addClickListener(event -> {
                    OneSignalNotificationData notificationData = ApiPayloadParser.a.r(event.getNotification().getAdditionalData());
                    CyleZo.this.startActivity(Helper.INSTANCE.buildMainActivityIntent(CyleZo.this, notificationData));
                    OneSignal.getNotifications().removeNotification(event.getNotification().getAndroidNotificationId());
                });
    }

    /**
     * The OneSignal login uses the company id, not the user id, and is skipped when no company id
     * is stored.
     */
    public void pushUserToOneSignal() {
        Log.d("akt", "pushUserProfileToOneSignal: ");
        if (!getStringPref("user_company_id", "").isEmpty())
            OneSignal.login(getStringPref("user_company_id", ""));
    }

    /**
     * Synchronized so that concurrent callers all go through the same tracker lookup.
     */
    public synchronized Tracker getTracker() {
        return AnalyticsTrackers.getInstance().getTracker(AnalyticsTrackers.Target.APP);
    }

    public interface CyleZoMarker {

    }
}
