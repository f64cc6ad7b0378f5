/*
 * Lazily builds one shared AppSync client that is configured with the Cognito user pool provider,
 * an API key, and the region and endpoint from Constants.
 */
package message.common;

import android.content.Context;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.sigv4.BasicAPIKeyAuthProvider;
import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;

public class ClientFactory {

    private static volatile AWSAppSyncClient client;

    /**
     * Synchronized, so concurrent first calls build only one client. Once the client exists, the
     * provider and context passed on later calls are ignored.
     */
    public static synchronized AWSAppSyncClient getInstance(CognitoUserPoolsAuthProvider cuppAuthProvider, Context context){
        if(client == null){
            client = AWSAppSyncClient.builder()
                    .cognitoUserPoolsAuthProvider(cuppAuthProvider)
                    .context(context)
                    .apiKey(new BasicAPIKeyAuthProvider(Constants.APPSYNC_API_KEY))
                    .region(Constants.APPSYNC_REGION)
                    .serverUrl(Constants.APPSYNC_ENDPOINT)
                    .build();
        }
        return client;
    }
}
