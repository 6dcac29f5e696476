/*
 * Applies the saved app language and then moves straight on to CountryActivity. It reads the
 * "lang" preference, records the matching language label through PrefUtils, and sets the chosen
 * locale on both this activity's resources and the base context's resources. It then starts
 * CountryActivity and finishes itself.
 */
package com.dravedor.el_bait.AppActivities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.dravedor.el_bait.General.LanguageChanger.LanguageType;
import com.dravedor.el_bait.General.LanguageChanger.PrefUtils;

import java.util.Locale;

public class SplashScreenActivity extends AppCompatActivity {

    public static Activity activity;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        context = getBaseContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to "en" when nothing is saved, so a first launch is English. Any other stored
        // value, including an unrecognised one, takes the Arabic branch below.
        String lang = preferences.getString("lang", "en");
        Configuration newConfig;
        LanguageType languageHolder = new LanguageType();
        newConfig = new Configuration();
        if (lang.equalsIgnoreCase("en")) {
            languageHolder.languageType = "english";
            // The label stored through PrefUtils differs per branch: "english" here and the Arabic
            // label in the else branch.
            PrefUtils.setLanguage(languageHolder, context);

            newConfig.locale = Locale.ENGLISH;
            // The locale is written into two Resources objects, the activity's and the base
            // context's, so strings loaded through either one use the chosen language.
            getResources().updateConfiguration(newConfig,
                    getResources().getDisplayMetrics());
            Resources resources = context.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            Configuration conf = resources.getConfiguration();
            conf.locale = Locale.ENGLISH;
            resources.updateConfiguration(conf, metrics);
        }else{
            languageHolder.languageType = "العربيه";
            PrefUtils.setLanguage(languageHolder, context);

            newConfig.locale = new Locale("ar");
            getResources().updateConfiguration(newConfig,
                    getResources().getDisplayMetrics());
            Resources resources = context.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            Configuration conf = resources.getConfiguration();
            conf.locale = new Locale("ar");
            resources.updateConfiguration(conf, metrics);

        }
            // finish removes the splash from the back stack, so pressing back in CountryActivity
            // does not return here.
            startActivity(new Intent(this, CountryActivity.class));
            finish();
    }

}
