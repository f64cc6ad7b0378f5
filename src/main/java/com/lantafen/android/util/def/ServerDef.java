package com.lantafen.android.util.def;

public class ServerDef {
    public static final String URL_API_DEV = "http://192.168.1.190:3000/";
    public static final String URL_API_OPERATION = "https://www.api-server.example/";

    /**
     * true selects the development URL, which the JVM system property server.url replaces when it
     * is set. Both URLs end with "/".
     */
    public static String getApiURL(boolean dev){
        return dev ? System.getProperty("server.url", URL_API_DEV) : URL_API_OPERATION;
    }
}
