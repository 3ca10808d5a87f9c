package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.feature.articleandquotes.last;

/**
 * One tile of the GK parts grid. The static names are the tile labels and also the keys that
 * LangFragment matches on a tap; TAB_n opens the page gk_2020_(n-9).
 */
public class LangSelectionItem {

    public static String TAB_10 = "GK Part 1";
    public static String TAB_11 = "GK Part 2";
    public static String TAB_12 = "GK Part 3";
    public static String TAB_13 = "GK Part 4";
    public static String TAB_14 = "GK Part 5";
    public static String TAB_15 = "GK Part 6";
    public static String TAB_16 = "GK Part 7";
    public static String TAB_17 = "GK Part 8";
    public static String TAB_18 = "GK Part 9";
    public static String TAB_19 = "GK Part 10";
    public static String TAB_20 = "GK Part 11";
    public static String TAB_21 = "GK Part 12";
    public static String TAB_22 = "GK Part 13";
    public static String TAB_23 = "GK Part 14";
    public static String TAB_24 = "GK Part 15";
    public static String TAB_25 = "GK Part 16";
    public static String TAB_26 = "GK Part 17";
    public static String TAB_27 = "GK Part 18";
    public static String TAB_28 = "GK Part 19";
    public static String TAB_29 = "GK Part 20";
    public static String TAB_30 = "GK Part 21";
    public static String TAB_31 = "GK Part 22";
    public static String TAB_32 = "GK Part 23";
    public static String TAB_33 = "GK Part 24";
    public static String TAB_34 = "GK Part 25";
    public static String TAB_35 = "GK Part 26";
    public static String TAB_36 = "GK Part 27";
    public static String TAB_37 = "GK Part 28";
    public static String TAB_38 = "GK Part 29";
    public static String TAB_39 = "GK Part 30";
    public static String TAB_40 = "GK Part 31";
    public String itemName;
    /**
     * itemColor is a colour resource id and itemIcon a drawable resource id.
     */
    public int itemColor;
    public int itemIcon;

    public LangSelectionItem(){}
}
