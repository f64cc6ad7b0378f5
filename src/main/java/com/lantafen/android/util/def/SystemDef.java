package com.lantafen.android.util.def;

public class SystemDef {
    private SystemDef() { }

    private static SystemDef instance;
    public static SystemDef getInstance(){
        // The instance is created lazily on the first call. All flags below are static and do not
        // depend on it.
        if(instance == null) instance = new SystemDef();

        return instance;
    }

    /**
     * 콘솔 로그 출력의 경우는 true, 미출력의 경우는 false로 설정한다.
     */
    public static boolean sVisibleLog = false;
    public static boolean sOpMode = false;  //develop mode면 false, operation이면 true 입니다.

    public static boolean sCustomToast = true; //false 일때 시스템 토스트 메시지 사용

    public static String chooseGoogleOnestore() {
        // Compares two literals, so this always returns "GooglePlay".
        if("2".equals("0")) {
            return "OneStore";
        }else{
            return "GooglePlay";
        }
    }
}
