package com.lantafen.android.util.Network;

import java.util.Map;

/**
 * @param <T>
 * @detail Base Response Interface
 */
public interface BasePostListener<T>
{
    /**
     * _mError is null on success. On a transport failure, result is null and params are the
     * request's own parameters.
     */
    void onBaseResult(BaseError _mError, T result, Map params);
}
