/*
 * Error codes returned by the server, compared with BaseError.getErrorCd() to choose which message
 * to show, as UnityAdsUtil does for attendance errors.
 */
package com.lantafen.android.util.def;

public class CodeDef {
    /**
     * Comparisons use String.equals, so each value must match the server's text exactly, including
     * its mixed casing such as "joinTimeLack" versus "LEAK_POINT".
     */
    public static final String LEAVE_USER = "LeaveUser";
    public static final String BLOCK_USER = "BlockUser";
    public static final String BLOCKDEVICE = "BlockDevice";
    public static final String DUPLICATEDNICKNAME = "DuplicatedNickname";
    public static final String LONGNICKNAME = "LongNickname";
    public static final String LONG_USER_ID = "LongUserId";
    public static final String INVALID_EMAIL = "InvalidEmail";
    public static final String INCORRENCT_SEX = "IncorrectSex";
    public static final String INVALIDE_USERID = "InvalidUserId";
    public static final String USERID_ALEADY_EXIST = "UserIdAlreadyExist";
    public static final String JOIN_TIME_LACK = "joinTimeLack";
    public static final String NO_USER_FOUND = "noUserFound";
    public static final String INCORRECTPW = "incorrectPw";
    public static final String LEAK_POINT = "LEAK_POINT";

    public static final String ALEADY_LIKE = "alreadyLike";

    public static final String LeakOwnPoint = "LeakOwnPoint";
    public static final String RefundLeakPoint = "RefundLeakPoint";
    public static final String GiftLeakPoint = "GiftLeakPoint";
    public static final String GiftAtLeastCash  = "GiftAtLeastCash";
    public static final String WriteWaitTime = "WriteWaitTime";
    /**
     * Together with JOIN_TIME_LACK, this is one of the two codes for which UnityAdsUtil shows the
     * server's own message.
     */
    public static final String AlreadyAttendance = "AlreadyAttendance";
}
