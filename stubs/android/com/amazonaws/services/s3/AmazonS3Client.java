// Stand-in for the AWS SDK's AmazonS3Client (aws-android-sdk-s3: served, but it needs an AWS account, Cognito and S3, which can't be reached here): objects live in the
// stub server's store at <server.url>s3/<bucket>/<key> (server.url defaults to the stub server's
// own default address).
package com.amazonaws.services.s3;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;

public class AmazonS3Client {

    public AmazonS3Client(CognitoCachingCredentialsProvider credentialsProvider) {
    }

    public void setRegion(Region region) {
    }

    /**
     * Points at the server.url store, not at an S3 endpoint as the SDK does.
     */
    public String getResourceUrl(String bucket, String key) {
        return System.getProperty("server.url", "http://127.0.0.1:3000/") + "s3/" + bucket + "/" + key;
    }
}
