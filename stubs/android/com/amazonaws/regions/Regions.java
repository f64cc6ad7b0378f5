// Stand-in for the AWS SDK's Regions (aws-android-sdk-core: served, but it needs an AWS account, Cognito and S3, which can't be reached here): the region the app names.
package com.amazonaws.regions;

public enum Regions {
    /**
     * Just one of the SDK's regions.
     */
    AP_NORTHEAST_2
}
