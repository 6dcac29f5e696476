/*
 * Saves and loads the user's LanguageType as a single object through ComplexPreferences, in the
 * private store user_pref under the key user_pref_value.
 */
package com.dravedor.el_bait.General.LanguageChanger;

import android.content.Context;

public class PrefUtils {


    public static void setLanguage(LanguageType language, Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "user_pref", Context.MODE_PRIVATE);
        complexPreferences.putObject("user_pref_value", language);
        complexPreferences.commit();
    }

    /**
     * Reads from the same store and key that setLanguage writes, so renaming either one in only
     * one method splits them apart.
     */
    public static LanguageType getLanguage(Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "user_pref", Context.MODE_PRIVATE);
        return complexPreferences.getObject("user_pref_value", LanguageType.class );
    }
}
