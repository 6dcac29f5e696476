/*
 * Reports through a static check whether the device is currently online, using the system
 * connectivity service.
 */
package com.dravedor.el_bait.General;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utilities {

    /**
     * True when the device has an active network that is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check comes
        // first and turns that case into false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
