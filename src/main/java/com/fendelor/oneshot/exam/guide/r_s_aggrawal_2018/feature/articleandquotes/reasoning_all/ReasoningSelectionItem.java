/*
 * Plain holder for one list entry: an icon drawable resource id, a label and a color resource id.
 * It also holds the eight labels, which serve both as row titles and as keys in
 * ReasoningFragment's click dispatch.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.reasoning_all;

public class ReasoningSelectionItem {
    public int itemIcon;
    public String itemName;
    public int itemColor;

    /**
     * The values must stay distinct, because ItemClickListener runs the first branch whose
     * constant equals the tapped name.
     */
    public static String LANG_NTPC_RES_01="Reasoning Test 01";
    public static String LANG_NTPC_RES_02="Reasoning Test 02";
    public static String LANG_RES_01="Reasoning Test 03";
    public static String LANG_RES_02="Reasoning Test 04";
    public static String LANG_RES_03="Reasoning Test 05";
    public static String LANG_HINDI_RES_01="Reasoning Hindi Test 01";
    public static String LANG_HINDI_RES_02="Reasoning Hindi Test 02";
    public static String LANG_HINDI_RES_03="Reasoning Hindi Test 03";
}
