// Stand-in for com.google.firebase:firebase-config's FirebaseRemoteConfig (the older calls the app
// makes): a small working replacement, because no Google service can be reached from here.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Remote config whose console is the Java system properties: getString(key) gives the property
 * named after the key (e.g. -Dcurrent_version_major=5, or System.setProperty in a test), read at
 * each call, and "" when it is not set. fetch always succeeds at once and activateFetched has
 * nothing to switch, so a value set before the read is the value read.
 */
public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return () -> settings;
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.forResult(null);
    }

    public boolean activateFetched() {
        return true;
    }

    public String getString(String key) {
        return System.getProperty(key, "");
    }
}
