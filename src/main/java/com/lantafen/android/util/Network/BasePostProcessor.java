/*
 * Interprets a parsed reply that must be a BaseRs. On construction it stores any refreshed token
 * in Preferences. For a status other than SUCCESS it builds a BaseError with the server's error
 * code and, for known codes, a fixed user-facing message. The caller then calls settingData, which
 * hands the error, the result model and the request params to the listener. result() reads the
 * status again each time and decides which branch settingData takes.
 */
package com.lantafen.android.util.Network;

import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.def.CodeDef;
import com.lantafen.android.util.log.FouLog;

import java.util.Map;

/**
 * @param <T>
 * @detail Generic Network Post Processor
 * @variable Generic Network Response Model
 */
public class BasePostProcessor<T>
{
    private BasePostListener mListener;
    /**
     * Stays null when the status is SUCCESS; only checkError sets it.
     */
    private BaseError mError;
    /**
     * The response is cast without a type check, so a response that is not a BaseRs throws
     * ClassCastException in the constructor.
     */
    private BaseRs mBaseRs;
    private Preferences mPrefs;

    public BasePostProcessor(Preferences _prefs, T response, BasePostListener _listener)
    {
        this.mBaseRs = (BaseRs) response;
        this.mListener = _listener;
        mPrefs = _prefs;
        // Runs last because it reads mBaseRs and mPrefs, which are assigned just before it.
        checkError();
    }

    /**
     * @param _result_model
     */
    public void settingData(Map _params, Object _result_model)
    {
        // The listener can tell success from failure by testing the error argument for null. The
        // result model is passed on both branches.
        if (result())
        {
            mListener.onBaseResult(null, _result_model, _params);
        }
        else
        {
            mListener.onBaseResult(mError, _result_model, _params);
        }
    }

    /**
     * @detail Base Network Receive Data Response Check
     */
    private void checkError()
    {
        // A new token can arrive with success or failure, so it is saved before the status is
        // checked. JFouNetwork reads it back from Preferences as the Authorization header of later
        // requests.
        String new_token = mBaseRs.getNewToken();
        if(new_token != null){
            FouLog.e("newToken received");
            mPrefs.setApp_token(new_token);
        }

        // Only the exact, case-sensitive string SUCCESS counts as success. On any other status the
        // response must carry an error object, whose code is copied into the BaseError.
        String sCode = mBaseRs.getStatusCode();
        if (!sCode.equals("SUCCESS"))
        {
            String _errCode = mBaseRs.getError().getErrorCode();
            mError = new BaseError();
            mError.setErrorCd(_errCode);

            // A String switch throws on a null code. A code with no case here keeps its code but
            // gets no message from this method. BLOCK_USER and BLOCKDEVICE share one message.
            switch (_errCode) {
                case CodeDef.LEAVE_USER:
                    mError.setErrorMsg("탈퇴한 계정입니다. 다른 닉네임으로 로그인 해주세요.");
                    break;

                case CodeDef.NO_USER_FOUND:
                    mError.setErrorMsg("해당 닉네임이 존재 하지 않습니다. 다시 입력해주세요.");
                    break;

                case CodeDef.INCORRECTPW:
                    mError.setErrorMsg("입력한 패스워드가 틀립니다. 다시 입력해주세요.");
                    break;

                case CodeDef.INVALID_EMAIL:
                    mError.setErrorMsg("이미 가입되어있는 계정입니다. 다른 계정으로 이용해주세요.");
                    break;

                case CodeDef.USERID_ALEADY_EXIST:
                    mError.setErrorMsg("이미 사용중인 아이디 입니다.");
                    break;

                case CodeDef.LONG_USER_ID:
                    mError.setErrorMsg("아이디의 길이는 15자 이하 입니다.");
                    break;

                case CodeDef.INVALIDE_USERID:
                    mError.setErrorMsg("아이디는 영문 숫자만 이용가능합니다.");
                    break;

                case CodeDef.INCORRENCT_SEX:
                    mError.setErrorMsg("성별 선택 오류 : 앱 종료 후 재시작 해주세요.");
                    break;

                case CodeDef.BLOCK_USER:
                case CodeDef.BLOCKDEVICE:
                    mError.setErrorMsg("불법사용으로 인하여 차단되었습니다.");
                    break;

                case CodeDef.LEAK_POINT:
                    mError.setErrorMsg("캐시가 부족합니다. 충전 후 이용해 주세요.");
                    break;

                case CodeDef.LeakOwnPoint:
                    mError.setErrorMsg("환전은 3000 캐시 이상 가능합니다.");
                    break;

                case CodeDef.RefundLeakPoint:
                    mError.setErrorMsg("환전을 신청한 캐시가 현재 보유한 캐시보다 많습니다.");
                    break;

                case CodeDef.LONGNICKNAME:
                    mError.setErrorMsg("닉네임의 길이는 15자 이하 입니다.");
                    break;

                case CodeDef.DUPLICATEDNICKNAME:
                    mError.setErrorMsg("이미 사용중인 닉네임 입니다.");
                    break;

                case CodeDef.GiftAtLeastCash:
                    mError.setErrorMsg("선물하기는 100캐시 이상 가능합니다.");
                    break;

                case CodeDef.GiftLeakPoint:
                    mError.setErrorMsg("선물 할 캐시가 보유 캐시보다 많습니다.");
                    break;

                case CodeDef.AlreadyAttendance:
                    mError.setErrorMsg("금일 출석체크를 완료 하였습니다.");
                    break;

                case CodeDef.WriteWaitTime:
                    mError.setErrorMsg("도배성 피드 게시글 금지합니다.");
                    break;


                case CodeDef.ALEADY_LIKE:
                    mError.setErrorMsg("이미 좋아요 한 사용자 입니다.");
                    break;

                case CodeDef.JOIN_TIME_LACK:
                    mError.setErrorMsg("출석체크는 가입 시간 기준 24시간 후 부터 이용가능합니다.");
                    break;



            }
        }
    }

    /**
     * @return result
     * @detail Get Network Response Now
     */
    public boolean result()
    {
        // The status is compared on every call instead of being cached, so the answer reflects
        // mBaseRs at the time of the call.
        String sCode = mBaseRs.getStatusCode();
        if (sCode.equals("SUCCESS"))
            return true;
        else
            return false;
    }
}
