// Stand-in for the AWS SDK's CognitoCachingCredentialsProvider (aws-android-sdk-core: served, but it needs an AWS account, Cognito and S3, which can't be reached here):
// plain sign-in, the stand-in S3 store needs no credentials.
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.regions.Regions;

/**
 * Every argument is ignored, and no credentials are fetched.
 */
public class CognitoCachingCredentialsProvider {
    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
    }
}
