/*
 * Holds one list row's data, which GKAdapter displays and GKFragment matches by name on tap. The
 * static strings are the row titles; several hold the same text, so comparing titles cannot tell
 * those rows apart.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.gk_all;

public class GKSelectionItem {

    public static String LANG_NTPC_GK_01="GK Test 01";
    public static String LANG_NTPC_GK_02 ="GK Test 02";
    public static String LANG_01_GK_01 ="GK Test 01";
    public static String LANG_01_GK_02 ="GK Test 02";
    public static String LANG_GK_01 ="GK Test 03";
    public static String LANG_GK_02 ="GK Test 04";
    public static String LANG_GK_03 ="GK Test 05";
    public static String LANG_02_GK_01 ="GK Test 01";
    public static String LANG_02_GK_02 ="GK Test 02";
    public static String LANG_HINDI_GK_01 ="GK Hindi Test 01";
    public static String LANG_HINDI_GK_02 ="GK Hindi Test 02";
    public static String LANG_HINDI_GK_03 ="GK Hindi Test 03";
    public String itemName;
    /**
     * Color resource id; GKAdapter resolves it with getColor for the title text.
     */
    public int itemColor;
    /**
     * Drawable resource id; GKAdapter resolves it with getDrawable for the row icon.
     */
    public int itemIcon;

    public GKSelectionItem(){}
}
