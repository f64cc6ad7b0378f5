/*
 * Hex #RRGGBB colours for male and female users, held as mutable static strings.
 */
package com.lantafen.android.util.def;

public class ColorDef {
    public static String manColor = "#1a237e";
    public static String womanColor = "#ba000d";
}
