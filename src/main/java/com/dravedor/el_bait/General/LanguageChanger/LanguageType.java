/*
 * Mutable holder for one language label, stored and read by PrefUtils.
 */
package com.dravedor.el_bait.General.LanguageChanger;

public class LanguageType {
    public String languageType;
    public LanguageType(){
    }
}
