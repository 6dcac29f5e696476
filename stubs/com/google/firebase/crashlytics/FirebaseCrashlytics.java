// Stand-in for com.google.firebase:firebase-crashlytics's FirebaseCrashlytics: a small working
// replacement, because no Google service can be reached from here. No report is ever sent.
package com.google.firebase.crashlytics;

/**
 * Crash reporting switch; the stand-in only keeps the setting.
 */
public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
