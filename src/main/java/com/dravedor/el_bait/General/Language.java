/*
 * Picks app-wide default fonts and a two-letter language code from the language saved through
 * PrefUtils, and reads the saved country code from default shared preferences. The static fields
 * hold the last values read and are overwritten on every call. When reading the language fails, a
 * value other than "English" is used, so the Arabic choices apply.
 */
package com.dravedor.el_bait.General;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.dravedor.el_bait.General.LanguageChanger.PrefUtils;
import com.dravedor.el_bait.R;

import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class Language {

    static String value;
    static SharedPreferences preferences;
    static String selectedLanguage;

    public static void SetFont(Context context) {

        // Any failure while reading the saved language, such as a thrown exception, falls through
        // to the catch, which sets a non-English value.
        try {
            selectedLanguage = PrefUtils.getLanguage(context).languageType;
        } catch (Exception e) {
            selectedLanguage = "العربيه";
            e.printStackTrace();
        }

        // Below Android 10 (API 29) the default is set through Calligraphy's initDefault; from API
        // 29 on, it is set through a ViewPump calligraphy3 interceptor. Both paths use the same
        // two font paths.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Case-insensitive, so "english" also selects the English font; every other value gets
            // the Arabic font.
            if (selectedLanguage.equalsIgnoreCase("English")) {
                CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/en/ProximaNova-Light.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build());
            } else {
                CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/ar/ge-ss-unique-light.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build());
            }
        }
        else {
            if (selectedLanguage.equalsIgnoreCase("English")) {
                ViewPump.init(ViewPump.builder()
                        .addInterceptor(new CalligraphyInterceptor(
                                new io.github.inflationx.calligraphy3.CalligraphyConfig.Builder()
                                        .setDefaultFontPath("fonts/en/ProximaNova-Light.ttf")
                                        .setFontAttrId(R.attr.fontPath)
                                        .build()))
                        .build());
            } else {
                ViewPump.init(ViewPump.builder()
                        .addInterceptor(new CalligraphyInterceptor(
                                new io.github.inflationx.calligraphy3.CalligraphyConfig.Builder()
                                        .setDefaultFontPath("fonts/ar/ge-ss-unique-light.ttf")
                                        .setFontAttrId(R.attr.fontPath)
                                        .build()))
                        .build());
            }
        }
    }

    /**
     * Maps the saved language to "en" only when it equals "English" ignoring case, and to "ar" for
     * anything else, including the fallback.
     */
    public static String getLanguage(Context context) {

        try {
            selectedLanguage = PrefUtils.getLanguage(context).languageType;
        } catch (Exception e) {
            selectedLanguage = "العربيه";
            e.printStackTrace();
        }

        if (selectedLanguage.equalsIgnoreCase("English")) {
            return "en";
        } else {
            return "ar";
        }
    }
    public static String getCountryCode(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns null when no "CountryCode" entry has been saved.
        value = preferences.getString("CountryCode",null);
        return value;
    }

}
