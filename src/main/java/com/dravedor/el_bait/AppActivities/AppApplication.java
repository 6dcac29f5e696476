/*
 * Application start-up: it stores a static context, starts a Remote Config fetch, reads the saved
 * "lang" preference (default "en"), applies that language with SetLocal, and then sets up Fresco
 * with progressive JPEG decoding, network resize and rotate, and downsampling. SetLocal picks
 * English or Arabic, writes the choice back to preferences and to PrefUtils, updates the resources
 * of both the application and the stored context, and sets the font through Language.SetFont. The
 * order matters: context and lang must be set before SetLocal runs, and SetLocal must fill config
 * before onConfigurationChanged can use it.
 */
package com.dravedor.el_bait.AppActivities;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.LanguageChanger.LanguageType;
import com.dravedor.el_bait.General.LanguageChanger.PrefUtils;

import java.util.Locale;

public class AppApplication extends Application {

    /**
     * Static, so it outlives the instance; on API 25 and up SetLocal replaces it with a
     * configuration context for the chosen locale, and Language.SetFont receives that context.
     */
    static Context context;
    String selectedLanguage;
    String lang ;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Holds the locale chosen by SetLocal; onConfigurationChanged reads it, so SetLocal must run
     * in onCreate before any configuration change arrives.
     */
    Configuration config;




    @Override
    public void onCreate() {
        super.onCreate();

         // Assigned first because SetLocal uses it for PrefUtils, preferences and resources.
         context = getBaseContext();
        initFirebaseRemoteConfig();
         // With no saved value, the first launch takes the English branch.
         lang  = PreferenceManager.getDefaultSharedPreferences(this).getString("lang","en");
        SetLocal();
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setProgressiveJpegConfig(new SimpleProgressiveJpegConfig())
                .setResizeAndRotateEnabledForNetwork(true)
                .setDownsampleEnabled(true)
                .build();
        Fresco.initialize(this,config);

    }
    public void SetLocal() {

        LanguageType item = new LanguageType();
        config = new Configuration();
        // matches needs the whole string to equal "en", so any other value, such as "fr" or
        // "en-US", takes the Arabic branch.
        if (lang.matches("en")) {
                item.languageType = "english";
                PrefUtils.setLanguage(item, context);
                config.locale = Locale.ENGLISH;
                getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                // Writing the value back means "lang" holds exactly "en" or "ar" after this runs.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.putString("lang", "en");
                editor.apply();
                selectedLanguage = "english";

                Resources resources = context.getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                Configuration conf = resources.getConfiguration();
                conf.locale = Locale.ENGLISH;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    // The context is swapped for one built from the updated configuration, and the
                    // next line derives a further context from that one.
                    context = context.getApplicationContext().createConfigurationContext(conf);
                    context = context.createConfigurationContext(conf);
                }
                // The stored context's resources are updated on every API level, including those
                // below the branch.
                resources.updateConfiguration(conf, dm);
            } else {
                item.languageType = "العربيه";
                PrefUtils.setLanguage(item, context);
                config.locale = new Locale("ar");
                getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.putString("lang", "ar");
                editor.apply();
                selectedLanguage = "العربيه";
                Resources resources = context.getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                Configuration conf = resources.getConfiguration();
                conf.locale = new Locale("ar");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    context = context.getApplicationContext().createConfigurationContext(conf);
                    context = context.createConfigurationContext(conf);
                }
                resources.updateConfiguration(conf, dm);
            }

        // Uses the context as it stands after the possible swap above.
        Language.SetFont(context);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Putting the chosen locale into the incoming configuration before super keeps the app
        // language when the system locale changes.
        newConfig.setLocale(config.locale);
        super.onConfigurationChanged(newConfig);
    }

    private void initFirebaseRemoteConfig() {

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();


        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);


        mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled();


        // An expiration of 0 asks for fresh values on each start; values are activated only when
        // the fetch succeeds, so a failed fetch leaves the previously active values in place.
        mFirebaseRemoteConfig.fetch(0L)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            mFirebaseRemoteConfig.activateFetched();
                        }
                    }
                });
    }


}
