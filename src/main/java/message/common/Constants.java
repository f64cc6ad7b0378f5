/*
 * Holds the AppSync API key, region and endpoint that ClientFactory passes to the client builder.
 */
package message.common;

import com.amazonaws.regions.Regions;

final class Constants {

    public static final String APPSYNC_API_KEY = "YOUR_APPSYNC_API_KEY";
    public static final Regions APPSYNC_REGION = Regions.AP_NORTHEAST_2;
    public static final String APPSYNC_ENDPOINT = "https://messenger-api.example/graphql";

}
