/*
 * Fixed string codes for sex and distance choices; both groups use "ALL", so a value alone does
 * not identify its group.
 */
package com.lantafen.android.util.def;

public class StringDef {

    /* 성별 */
    public static final String SEX_ALL = "ALL";
    public static final String SEX_MAN = "M";
    public static final String SEX_WOMAN = "F";

    /* 거리 */
    public static final String DISTANCE_ALL = "ALL";
    public static final String DISTANCE_30 = "AROUND";
    public static final String DISTANCE_10 = "NEAR";
}
