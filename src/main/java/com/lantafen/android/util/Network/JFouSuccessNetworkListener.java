/*
 * Receives a parsed success reply with the endpoint name, the raw body and the sent params.
 */
package com.lantafen.android.util.Network;

import java.util.Map;

public interface JFouSuccessNetworkListener<T> {
    void onSuccess(String apiName, String response, Map<String, String> params, T result);
}
