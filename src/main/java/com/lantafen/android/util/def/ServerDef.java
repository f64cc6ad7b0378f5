package com.lantafen.android.util.def;

public class ServerDef {
    public static final String URL_API_DEV = "http://192.168.1.190:3000/";
    public static final String URL_API_OPERATION = "https://www.api-server.example/";

    /**
     * true selects the development URL. Both URLs end with "/".
     */
    public static String getApiURL(boolean dev){
        return dev ? URL_API_DEV : URL_API_OPERATION;
    }
}
