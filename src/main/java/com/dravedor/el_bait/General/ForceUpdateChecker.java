package com.dravedor.el_bait.General;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Reads the newest major and minor version codes from remote config and hands them to the
 * listener, which compares them with the app's own version code.
 * Usage: ForceUpdateChecker.with(context).onUpdateNeeded(listener).check();
 */
public class ForceUpdateChecker {

    public static final String KEY_CURRENT_VERSION_MAJOR = "current_version_major";
    public static final String KEY_CURRENT_VERSION_MINOR = "current_version_minor";

    /**
     * Version codes as remote config returns them, as strings; empty when no value is set.
     */
    public static String currentVersionMajor;
    public static String currentVersionMinor;

    private Context context;
    private OnUpdateNeededListener onUpdateNeededListener;

    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private ForceUpdateChecker(Context context, OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.onUpdateNeededListener = onUpdateNeededListener;
    }

    public void check() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        currentVersionMajor = remoteConfig.getString(KEY_CURRENT_VERSION_MAJOR);
        currentVersionMinor = remoteConfig.getString(KEY_CURRENT_VERSION_MINOR);

        if (onUpdateNeededListener != null) {
            onUpdateNeededListener.onUpdateNeeded("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        }
    }

    public static class Builder {

        private Context context;
        private OnUpdateNeededListener onUpdateNeededListener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
            this.onUpdateNeededListener = onUpdateNeededListener;
            return this;
        }

        public void check() {
            new ForceUpdateChecker(context, onUpdateNeededListener).check();
        }
    }
}
