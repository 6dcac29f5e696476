package com.dravedor.el_bait.General.fcm;

/**
 * Holds the step that sends an FCM registration token to the app server.
 */
public class MyAndroidFirebaseInstanceIdService{

    /**
     * Tag stays within the 23-character limit older Android versions apply to log tags.
     */
    private static final String TAG = "MyAndroidFCMIIDService";

    private void sendRegistrationToServer(String token) {
        // TODO: Implement this method to send token to your app server.
    }
}
