/*
 * Holds one list row, made of a display name and drawable and colour resource ids, plus the test
 * names GSFragment uses as row labels and to choose the screen opened on a tap.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.gs_all;

public class GSSelectionItem {

    /**
     * These are mutable statics, and GSFragment compares against their current values, so
     * reassigning one changes both a row's label and the branch it matches.
     */
    public static String LANG_NTPC_GS_02 = "GS Test 02";
    public static String LANG_NTPC_GS_01 = "GS Test 01";

    public static String LANG_GS_01 = "GS Test 03";
    public static String LANG_GS_02 = "GS Test 04";
    public static String LANG_GS_03 = "GS Test 05";


    public static String LANG_HINDI_GS_01 = "GS Hindi Test 01";
    public static String LANG_HINDI_GS_02 = "GS Hindi Test 02";

    public String itemName;
    public int itemIcon;
    public int itemColor;
}
