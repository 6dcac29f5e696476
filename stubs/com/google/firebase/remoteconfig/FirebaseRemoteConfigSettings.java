// Stand-in for com.google.firebase:firebase-config's FirebaseRemoteConfigSettings (the older
// developer-mode setting the app uses): a small working replacement, because no Google service can
// be reached from here.
package com.google.firebase.remoteconfig;

/**
 * Remote config settings: only developer mode, which the stand-in keeps but does not act on.
 */
public class FirebaseRemoteConfigSettings {

    private final boolean developerModeEnabled;

    private FirebaseRemoteConfigSettings(boolean developerModeEnabled) {
        this.developerModeEnabled = developerModeEnabled;
    }

    public boolean isDeveloperModeEnabled() {
        return developerModeEnabled;
    }

    public static class Builder {

        private boolean developerModeEnabled;

        public Builder() {
        }

        public Builder setDeveloperModeEnabled(boolean enabled) {
            developerModeEnabled = enabled;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(developerModeEnabled);
        }
    }
}
