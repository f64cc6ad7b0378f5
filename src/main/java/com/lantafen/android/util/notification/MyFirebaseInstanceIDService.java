/*
 * Forwards a newly issued Firebase instance ID token to the server. Firebase calls onTokenRefresh,
 * which reads the current token and passes it on. The token is sent through
 * UserRequestUtil.updatePushToken together with a generated device id. It is sent only when
 * Preferences already holds an app token. The result callback is empty, so success and failure are
 * both ignored and nothing is retried.
 */
package com.lantafen.android.util.notification;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.deviceUuid.DeviceUuid;

import java.util.Map;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";
    private Preferences mPrefs;

    @Override
    public void onTokenRefresh() {
        // Reads the token just issued; onTokenRefresh is the only entry point for sending it.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token");


        sendRegistrationToServer(refreshedToken);
    }
    private void sendRegistrationToServer(String token) {


        mPrefs = new Preferences(this);
        // When no app token is stored, the refreshed token is dropped and this method does not
        // keep it anywhere.
        if(mPrefs.getApp_token() != null){
        UpdatePushTokenRequest(token);
        }
    }

    private void UpdatePushTokenRequest(String token) {


        // A device id is generated on each send and paired with the token in the request.
        String deviceId = DeviceUuid.generateDeviceUUID();

        UserRequestUtil request = new UserRequestUtil(this);

        // The listener does nothing, so a failed update is neither logged nor retried here.
        request.updatePushToken(deviceId, token, new BasePostListener() {
            @Override
            public void onBaseResult(BaseError baseError, Object object, Map params) {

            }


        });
    }




}
