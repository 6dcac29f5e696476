// Stand-in for com.google.firebase:firebase-config's FirebaseRemoteConfigInfo: a small working
// replacement, because no Google service can be reached from here.
package com.google.firebase.remoteconfig;

/**
 * What remote config says about itself; here only its settings.
 */
public interface FirebaseRemoteConfigInfo {
    FirebaseRemoteConfigSettings getConfigSettings();
}
