/*
 * Creates Typefaces from the app's assets through the static MainActivity.activity, which must
 * already be set when any method runs. Each call loads a new Typeface from the asset file.
 */
package com.dravedor.el_bait.General;

import android.graphics.Typeface;

import com.dravedor.el_bait.AppActivities.MainActivity;

public class FontTypeChanger {

    public static Typeface FontBold() {
        return Typeface.createFromAsset(MainActivity.activity.getAssets(), "fonts/ProximaNova/ProximaNova-Bold.otf");
    }
    public static Typeface FontPacifico(String appLanguage) {
        // matches uses a whole-string regex, so only exactly "en" selects the English font; any
        // other code, such as "ar", gets the other font, and null throws.
        if (appLanguage.matches("en")) {
            return Typeface.createFromAsset(MainActivity.activity.getAssets(), "fonts/pacifico.TTF");
        } else {
            return Typeface.createFromAsset(MainActivity.activity.getAssets(), "fonts/JF FLAT MEDIUM.TTF");
        }
    }
    public static Typeface MainActivityFontBold(String appLanguage) {
        if (appLanguage.matches("en")) {
            return Typeface.createFromAsset(MainActivity.activity.getAssets(), "fonts/ProximaNova-Bold.otf");
        } else {
            return Typeface.createFromAsset(MainActivity.activity.getAssets(), "fonts/JF FLAT MEDIUM.TTF");
        }
    }
}
