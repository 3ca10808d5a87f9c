/*
 * Holds one list entry's name, color resource and icon resource, along with the eleven name
 * strings. AptitudeFragment uses these strings both to name the entries and to match taps against
 * them.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.aptitude_all;

public class AptitudeSelectionItem {
    public String itemName;
    public int itemColor;
    public int itemIcon;
    /**
     * These are non-final static fields, and AptitudeFragment compares itemName to them with
     * equals. Changing one text therefore changes both the entry's name and the value its tap is
     * matched on.
     */
    public static String LANG_APTI_01 = "Aptitude Test 01";
    public static String LANG_APTI_02 = "Aptitude Test 02";
    public static String LANG_APTI_03 = "Aptitude Test 03";
    public static String LANG_APTI_04 = "Aptitude Test 04";
    public static String LANG_APTI_05 = "Aptitude Test 05";
    public static String LANG_RRB_01 = "Aptitude Test 06";
    public static String LANG_RRB_02 = "Aptitude Test 07";
    public static String LANG_RRB_03 = "Aptitude Test 08";
    public static String LANG_HINDI_RRB_01 = "Aptitude Hindi Test 01";
    public static String LANG_HINDI_RRB_02 = "Aptitude Hindi Test 02";
    public static String LANG_HINDI_RRB_03 = "Aptitude Hindi Test 03";
}
