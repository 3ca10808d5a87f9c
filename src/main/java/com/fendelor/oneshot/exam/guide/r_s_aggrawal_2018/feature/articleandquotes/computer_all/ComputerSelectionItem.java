/*
 * Holds one grid entry: display name, colour resource id and drawable resource id.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.computer_all;

public class ComputerSelectionItem {

    public static String LANG_COMP_01 = "Computer Test 01";

    public String itemName;
    public int itemColor;
    public int itemIcon;
}
