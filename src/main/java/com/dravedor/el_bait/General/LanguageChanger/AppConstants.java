/*
 * Holds two constant language labels, one English and one Arabic.
 */
package com.dravedor.el_bait.General.LanguageChanger;

public class AppConstants {
    public static final String English = "english";
    public static final String Arabic = "العربيه";


}
