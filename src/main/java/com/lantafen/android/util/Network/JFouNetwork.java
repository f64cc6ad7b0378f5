/*
 * Sends one form-encoded POST to a named endpoint through Volley and parses the reply body with
 * Gson into the class given to setClass. Callers construct it with the endpoint name, queue and
 * Preferences, call setParams and setClass, and then call run. A parsed reply goes to
 * JFouSuccessNetworkListener with the raw body and the parsed object. HTTP failures and bodies
 * that cannot be parsed go to BasePostListener with a BaseError and a null result. destroy cancels
 * a pending request through its tag.
 */
package com.lantafen.android.util.Network;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.lantafen.android.BuildConfig;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.def.ServerDef;
import com.lantafen.android.util.def.SystemDef;
import com.lantafen.android.util.deviceUuid.DeviceUuid;
import com.lantafen.android.util.log.FouLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class JFouNetwork<T> {

    private String apiName;
    /**
     * Sent as the POST body and passed back to both listeners. It must be set before the request
     * is sent, because getParams iterates over it.
     */
    private Map<String, String> params;
    private JFouSuccessNetworkListener callBack;
    private RequestQueue queue;
    private Context mCtx;
    private Preferences mPrefs;
    /**
     * The target type for Gson, which must be set before the reply arrives.
     */
    private Class<T> mClass;
    private static RequestQueue sQueue;

    public JFouNetwork(String _apiName, RequestQueue _queue, Preferences _prefs)
    {
        this.apiName = _apiName;
        this.queue = _queue;
        this.mPrefs = _prefs;
    }

    /**
     * The app's one request queue, so Volley's dispatcher threads start once and not for every
     * *RequestUtil or image load.
     */
    public static synchronized RequestQueue getRequestQueue(Context ctx)
    {
        // Uses the application context, so the cached queue does not keep the Activity that was
        // passed in.
        if(sQueue == null)
            sQueue = Volley.newRequestQueue(ctx.getApplicationContext());

        return sQueue;
    }

    public void setParams(Map<String, String> _params)
    {
        this.params = _params;
    }

    public void setClass(Class<T> _class)
    {
        this.mClass = _class;
    }

    public void run(final BasePostListener _mBasePostListener, JFouSuccessNetworkListener<T> _successListener)
    {
        // Kept in a field so that destroy can clear it. The error listener is captured by the
        // inner classes and is not cleared.
        this.callBack = _successListener;

        // The base URL comes from ServerDef, using the inverse of SystemDef.sOpMode, and the
        // endpoint name is appended to it.
        String url = ServerDef.getApiURL(!SystemDef.sOpMode) + apiName;
        FouLog.e("Request Url :: " + url);

        StringRequest sr = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        FouLog.e("Response :: " + response);

                        // JSON fields map onto mClass fields by name.
                        Gson mAPIGson = new GsonBuilder().create();
                        T result;
                        try {
                            result = mAPIGson.fromJson(response, mClass);
                        } catch (JsonParseException e) {
                            // A body that does not match mClass, such as an error page, fails
                            // like a lost connection.
                            BaseError mError = new BaseError();
                            mError.setErrorCd("???");
                            mError.setErrorMsg("Error");
                            _mBasePostListener.onBaseResult(mError, null, params);
                            return;
                        }

                        callBack.onSuccess(apiName, response, params, result);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error){
                        FouLog.e("Response error:: " + error + " // params :: " + params);
                        BaseError mError = new BaseError();

                        // networkResponse is null when no HTTP reply came back, such as a timeout
                        // or a lost connection. So only a real 401 reply gets code 401, and every
                        // other failure, including other HTTP statuses, gets the generic code.
                        if(error.networkResponse != null && error.networkResponse.statusCode == 401){
                            mError.setErrorCd("401");
                            mError.setErrorMsg("Unauthorized");
                        }
                        else {
                            mError.setErrorCd("???");
                            mError.setErrorMsg("Error");
                        }

                        _mBasePostListener.onBaseResult(mError, null, params);
                    }
                }){
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {

                // Volley calls this when it builds the body, so params is read at send time rather
                // than when run was called.
                for (String key : params.keySet()) {
                    FouLog.e("REQUEST PARAM // KEY :: " + key + " // VALUE :: " + params.get(key));
                }

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // Built again on every send. A token that BasePostProcessor saved from an earlier
                // reply is therefore included in the next request without any extra step.
                Map<String,String> headers = new HashMap<>();

                if(mPrefs.getApp_token() != null){
                    headers.put("Authorization" , mPrefs.getApp_token());
                }

                if(mPrefs.getLocation() != null) {
                    headers.put("Location" , mPrefs.getLocation());
                }

                if(DeviceUuid.generateDeviceUUID() != null) {
                    headers.put("Device", DeviceUuid.generateDeviceUUID());
                }

                // The app's version and key are sent on every request.
                headers.put("Client-Version", BuildConfig.VERSION_NAME);
                headers.put("App-Key", BuildConfig.APP_KEY);

                return headers;
            }
        };

        // No retry: a POST that timed out may already have been applied (a gift, a payment).
        sr.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(20), //타임아웃 시간
                0,
                1f));
        // The tag lets destroy() cancel this request.
        sr.setTag(this);
        // Only queues the request. The reply comes back later through the listeners, so run
        // returns at once.
        queue.add(sr);

    }

    /**
     * Cancels the pending request, so no reply is delivered, and drops the parse class and success
     * listener; the queue, params and preferences are kept.
     */
    public void destroy()
    {
        // Every run tags its request with this object, so this cancels any request from this
        // instance that is still pending.
        queue.cancelAll(this);

        // Clearing these releases the caller's listener. A later run sets callBack again, but
        // mClass must be set again through setClass.
        if(mClass != null)
            mClass = null;

        if(callBack != null)
            callBack = null;
    }
}
